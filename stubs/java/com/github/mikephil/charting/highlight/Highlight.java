/*
 * Stand-in for MPAndroidChart 3.0.x's Highlight (com.github.mikephil.charting, not served here):
 * the touched point that LineChart hands to its marker with the entry.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }
}

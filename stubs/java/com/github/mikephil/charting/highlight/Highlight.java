/*
 * Stand-in for MPAndroidChart 3.0.x's Highlight (com.github.mikephil.charting, not served here):
 * the touched point that LineChart hands to its marker with the entry, which is all the marker
 * reads.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
}

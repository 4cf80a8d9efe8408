/*
 * Stand-in for MPAndroidChart 3.0.x's Description (com.github.mikephil.charting, not served here):
 * the description text of a chart, which the app only switches off.
 */
package com.github.mikephil.charting.components;

public class Description {
    public void setEnabled(boolean enabled) {
    }
}

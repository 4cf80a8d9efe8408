/*
 * Stand-in for MPAndroidChart 3.0.x's XAxis (com.github.mikephil.charting, not served here): the x
 * axis of a LineChart and where its labels go. Only the members the app calls.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition position) {
    }
}

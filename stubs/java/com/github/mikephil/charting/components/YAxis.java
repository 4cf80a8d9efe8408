/*
 * Stand-in for MPAndroidChart 3.0.x's YAxis (com.github.mikephil.charting, not served here): the
 * left or right y axis of a LineChart; the app calls only the settings of AxisBase on it.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}

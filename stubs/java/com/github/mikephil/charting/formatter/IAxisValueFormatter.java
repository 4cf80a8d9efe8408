/*
 * Stand-in for MPAndroidChart 3.0.x's IAxisValueFormatter (com.github.mikephil.charting, not served
 * here): turns an axis value into the label shown for it. Only the member the app calls is here.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}

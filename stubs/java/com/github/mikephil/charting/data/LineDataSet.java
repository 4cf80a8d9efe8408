/*
 * Stand-in for MPAndroidChart 3.0.x's LineDataSet (com.github.mikephil.charting, not served here):
 * one line of a chart, its entries and its look. The setters are the ones the app calls; LineChart
 * draws from the entries, the colour, the line width and the circle settings.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet {

    /** How the points are joined; the app asks for straight lines. */
    public enum Mode {
        LINEAR
    }

    private final List<Entry> entries;
    private int color = Color.BLUE;
    private int circleColor = Color.BLUE;
    private float lineWidth = 1f;
    private float circleRadius = 4f;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public int getColor() {
        return color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    public void setDrawCircleHole(boolean drawCircleHole) {
    }

    public void setDrawValues(boolean drawValues) {
    }

    public void setValueTextSize(float valueTextSize) {
    }

    public void setDrawFilled(boolean drawFilled) {
    }

    public void setFormLineWidth(float formLineWidth) {
    }

    public void setFormSize(float formSize) {
    }

    public void setMode(Mode mode) {
    }
}

/*
 * Stand-in for MPAndroidChart 3.0.x's LineChart (com.github.mikephil.charting, not served here; the
 * real one is a renderer). A plain View that keeps the data it is given, draws each line as
 * straight segments with a dot on each entry (or the no-data text), and, while touch is enabled,
 * shows its marker over the entry nearest to the touch. Only the members the app calls; the
 * settings that this plain drawing has no use for are taken and dropped.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private MarkerView marker;
    private Entry highlighted;
    private String noDataText = "";
    private boolean touchEnabled = true;
    /** Value range of the drawn entries, set by computeRange. */
    private float minX, maxX, minY, maxY;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    /** The lines are drawn at once, without animation. */
    public void animateX(int durationMillis) {
    }

    public void animateY(int durationMillis) {
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public LineData getLineData() {
        return data;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /**
     * Takes the range of all entries; the axes' minimums, where given, start it, and 10 % of the
     * range is left free above the highest value, as the library's y axis does by default.
     */
    private boolean computeRange() {
        if (data == null) {
            return false;
        }
        boolean any = false;
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        minY = Float.MAX_VALUE;
        maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                any = true;
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (xAxis.getAxisMinimum() != null) {
            minX = xAxis.getAxisMinimum();
        }
        if (axisLeft.getAxisMinimum() != null) {
            minY = axisLeft.getAxisMinimum();
        }
        if (maxX <= minX) {
            maxX = minX + 1;
        }
        if (maxY <= minY) {
            maxY = minY + 1;
        }
        maxY += (maxY - minY) * 0.1f;
        return any;
    }

    private float pixelX(float x) {
        float left = getPaddingLeft();
        return left + (x - minX) / (maxX - minX) * (getWidth() - getPaddingRight() - left);
    }

    private float pixelY(float y) {
        float bottom = getHeight() - getPaddingBottom();
        return bottom - (y - minY) / (maxY - minY) * (bottom - getPaddingTop());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!computeRange()) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(36f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            Entry previous = null;
            for (Entry e : set.getEntries()) {
                if (previous != null) {
                    canvas.drawLine(pixelX(previous.getX()), pixelY(previous.getY()),
                            pixelX(e.getX()), pixelY(e.getY()), paint);
                }
                previous = e;
            }
            paint.setColor(set.getCircleColor());
            for (Entry e : set.getEntries()) {
                canvas.drawCircle(pixelX(e.getX()), pixelY(e.getY()), set.getCircleRadius(), paint);
            }
        }
        if (highlighted != null && marker != null) {
            marker.draw(canvas, pixelX(highlighted.getX()), pixelY(highlighted.getY()));
        }
    }

    /** A touch picks the entry nearest to it on x and hands it to the marker. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !computeRange()) {
            return false;
        }
        float best = Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                float distance = Math.abs(pixelX(e.getX()) - event.getX());
                if (distance < best) {
                    best = distance;
                    highlighted = e;
                }
            }
        }
        if (marker != null) {
            marker.refreshContent(highlighted, new Highlight());
        }
        invalidate();
        return true;
    }
}

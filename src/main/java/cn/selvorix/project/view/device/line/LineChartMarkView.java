/*
 * A marker popup for the highlighted entry. It shows the x label produced by the chart's axis
 * formatter, plus the y value with two decimals. The value is labelled as an AD value when ptype
 * is "ad", and as a weight in tonnes otherwise. getOffset places the popup centred horizontally
 * and just above the touched point.
 */
package cn.selvorix.project.view.device.line;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import cn.selvorix.project.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

@SuppressLint("ViewConstructor")
public class LineChartMarkView extends MarkerView {

    /**
     * The ".00" pattern always prints two fraction digits but no leading zero below 1; for
     * example, 12.3 becomes "12.30" and 0.5 becomes ".50".
     */
    DecimalFormat df = new DecimalFormat(".00");

    private TextView tvDate;
    private TextView tvValue;

    private IAxisValueFormatter xAxisValueFormatter;
    private String ptype;

    public LineChartMarkView(Context context, IAxisValueFormatter xAxisValueFormatter, String ptype) {
        super(context, R.layout.layout_markview);
        this.xAxisValueFormatter = xAxisValueFormatter;
        this.ptype = ptype;
        tvDate = findViewById(R.id.tv_date);
        tvValue = findViewById(R.id.tv_value);
    }

    // 这个用于更新标记视图的内容, 您可以为其执行自定义绘制操作
    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        // A null axis is passed; the formatter supplied by LineChartManager ignores that argument
        // and indexes by the entry's x.
        tvDate.setText(xAxisValueFormatter.getFormattedValue(entry.getX(), null));
        if("ad".equals(ptype)){
            tvValue.setText("AD值："+df.format(entry.getY()));
        }else{
            tvValue.setText("重量："+df.format(entry.getY())+"吨");
        }
        // The superclass is called after the text is set, so it sizes the marker around the new
        // text.
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // getWidth() / 2 is integer division. With a width of 200 and a height of 80 the offset is
        // (-100, -80), which centres the view and puts its bottom edge at the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}

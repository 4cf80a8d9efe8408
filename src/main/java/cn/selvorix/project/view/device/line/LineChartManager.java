/*
 * Wraps an MPAndroidChart LineChart. showLineChart stores the bean list, reapplies every chart,
 * axis, legend and marker setting through initChart, then plots each bean's Y at its list index as
 * one data set. addLine appends further data sets to the chart's current LineData, so it needs
 * showLineChart to have run first. The x-axis formatter reads the stored dataList to turn an
 * integer x back into the bean's X string. The marker view is handed that same formatter, so its
 * title matches the axis labels.
 */
package cn.selvorix.project.view.device.line;

import android.content.Context;
import android.graphics.Color;

import cn.selvorix.project.view.device.bean.LinChartBean;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class LineChartManager {

    private Context context;
    private LineChart lineChart;
    private YAxis leftYAxis;
    private YAxis rightYaxis;
    private XAxis xAxis;
    private Legend legend;
    /**
     * Assigned only by showLineChart and read by the x-axis formatter each time a label is drawn,
     * so callers go through showLineChart rather than initChart alone before the chart renders
     * labels.
     */
    private List<LinChartBean> dataList;
    /**
     * Passed unchanged to LineChartMarkView, where "ad" selects the AD-value text and any other
     * value selects the weight text.
     */
    private String ptype;

    public LineChartManager(Context context, LineChart lineChart,String ptype) {
        this.context = context;
        this.lineChart = lineChart;
        this.ptype = ptype;
    }

    /**
     * 初始化LineChart
     */
    public void initChart() {
        /***图表设置***/
        //是否展示网格背景
        lineChart.setDrawGridBackground(false);
        //是否显示边界
        lineChart.setDrawBorders(true);
        //是否可以拖动
        lineChart.setDragEnabled(true);
        //是否有触摸事件
        lineChart.setTouchEnabled(true);

        // With the master switch on, X scaling on and Y scaling off, a pinch zooms only
        // horizontally and the vertical range stays as computed.
        lineChart.setScaleEnabled(true);//设置比例事件开关（总控制）
        lineChart.setScaleXEnabled(true);// 设置X缩放的开关
        lineChart.setScaleYEnabled(false);// 设置Y缩放的开关

        lineChart.setNoDataText("无可用数据");

        /***XY轴的设置***/
        //设置XY轴动画效果
        lineChart.animateY(1500);
        // Both animations run when initChart is called, and showLineChart calls it every time, so
        // each new data load replays them.
        lineChart.animateX(1000);
        leftYAxis = lineChart.getAxisLeft();
        rightYaxis = lineChart.getAxisRight();

        //---------左侧Y轴
        leftYAxis.setDrawGridLines(true);//是否展示分割线
        // A dash of 10 and a gap of 10, with phase 0, so each grid line starts with a dash.
        leftYAxis.enableGridDashedLine(10f, 10f, 0f);//分隔线为虚线
        // Both Y axes are pinned to start at 0, so any negative Y value would fall below the
        // visible range.
        leftYAxis.setAxisMinimum(0f);

        //---------右侧Y轴
        rightYaxis.setAxisMinimum(0f);
        rightYaxis.setDrawGridLines(false);
        rightYaxis.setEnabled(true);

        /***X轴设置***/
        xAxis = lineChart.getXAxis();

        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Starting at 0 lines the axis up with the first entry, which always gets x = 0 from its
        // list index.
        xAxis.setAxisMinimum(0f);

        // A granularity of 1 keeps labels on whole-number x values, so the formatter's (int) cast
        // lands on a real index; at 2.5 the cast would give 2 and repeat that label.
        xAxis.setGranularity(1f); // 1  最小间距
        xAxis.setLabelCount(6);//设置x轴标签个数
        xAxis.setDrawGridLines(false);//是否展示坐标分割线

        xAxis.setDrawGridLines(true);
        xAxis.setDrawLabels(true);
        /***折线下面标题 Legend 标签 设置***/
        legend = lineChart.getLegend();
        // 设置Title icon图标
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(12f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);

        /////***设置背景，边框
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.setDrawBorders(false);

        // no description text,对图表的描述
        Description des = new Description();
        des.setEnabled(false);
        lineChart.setDescription(des);

        //设置x轴的数据格式
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Returns null instead of indexing past the end. For example, with 5 beans, value
                // 4.0 maps to dataList.get(4), while 5.0 fails the check and yields no label.
                if (value < dataList.size()) {
                    return dataList.get((int) value).getX();
                }
                return null;
            }
        });

        //标记显示View
        LineChartMarkView mLineChartMarkView = new LineChartMarkView(context, xAxis.getValueFormatter(), ptype);
        mLineChartMarkView.setChartView(lineChart);
        lineChart.setMarker(mLineChartMarkView);

        // Redraws with the new settings; data is attached afterwards by the caller.
        lineChart.invalidate();
    }

    /*****************************
     ****将一些设置项抽出来，统一设置，也可以单独设置
     *******************************/
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {

        //坐标点字体是否显示
        lineDataSet.setDrawValues(true);
        //折线颜色
        lineDataSet.setColor(color);
        //坐标点圆圈颜色
        lineDataSet.setCircleColor(color);
        //折线宽
        lineDataSet.setLineWidth(1f);
        //圆点半径
        lineDataSet.setCircleRadius(1f);
        //设置点类型,实心圆
        lineDataSet.setDrawCircleHole(false);
        //坐标点字体大小
        lineDataSet.setValueTextSize(10f);
        //是否填充折线下方区域
        lineDataSet.setDrawFilled(false);
        //坐标点字体是否显示
        lineDataSet.setDrawValues(true);
        // Width and size of this set's legend form, which initChart set to a line shape.
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15.f);

        // A null mode falls back to LINEAR; both callers in this class pass null.
        if (mode == null) {
            //折线类型
            lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        } else {
            lineDataSet.setMode(mode);
        }
    }


    /**
     * 展示曲线
     *
     * @param dataList  数据集合
     * @param dataName  曲线名称
     * @param color 曲线颜色
     */
    public void showLineChart(List<LinChartBean> dataList, String dataName, int color) {
        this.dataList = dataList;
        // dataList is assigned first because initChart creates a new formatter and marker that
        // read it. Re-running initChart on each call resets any axis or legend changes made in
        // between.
        initChart();
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            LinChartBean linChartBean = dataList.get(i);
            // 折线图的数据
            entries.add(new Entry(i, linChartBean.getY()));
        }
        // 每一个LineDataSet代表一条线
        LineDataSet lineDataSet = new LineDataSet(entries, dataName);
        initLineDataSet(lineDataSet, color, null);
        LineData lineData = new LineData(lineDataSet);
        lineChart.setData(lineData);
    }

    /**
     * 添加曲线
     */
    public void addLine(List<LinChartBean> dataList, String dataName, int color) {
        List<Entry> entries = new ArrayList<>();
        // Entries are again indexed from 0, so the added line aligns by position with the first
        // one, and its labels still come from the list stored by showLineChart.
        for (int i = 0; i < dataList.size(); i++) {
            LinChartBean linChartBean = dataList.get(i);
            // 折线图的数据
            entries.add(new Entry(i, linChartBean.getY()));
        }

        // 每一个LineDataSet代表一条线
        LineDataSet lineDataSet = new LineDataSet(entries, dataName);
        initLineDataSet(lineDataSet, color, null);
        lineChart.getLineData().addDataSet(lineDataSet);
        // Makes the chart recompute its axis ranges so the new set's values are taken into
        // account.
        lineChart.notifyDataSetChanged();
    }
}

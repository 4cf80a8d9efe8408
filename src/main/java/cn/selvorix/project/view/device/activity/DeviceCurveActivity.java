/*
 * Shows a line chart of one device's readings over a date range chosen on screen. onCreate reads
 * the device's identifiers from the launching Intent, then initView fills in default dates and a
 * reading type. loadData reads those three TextViews back, checks the range, maps the type label
 * to a query code and posts the request. A non-empty response list goes to drawLine, which
 * converts it into chart points for LineChartManager. The query button calls loadData again, which
 * rereads whatever the three fields show at that moment.
 */
package cn.selvorix.project.view.device.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selvorix.project.Constant;
import cn.selvorix.project.R;
import cn.selvorix.project.manager.base.BaseActivity;
import cn.selvorix.project.manager.okhttp.OkhttpUtils;
import cn.selvorix.project.manager.okhttp.ResponseCallBack;
import cn.selvorix.project.utils.DateUtil;
import cn.selvorix.project.utils.FastJsonUtil;
import cn.selvorix.project.utils.StringUtil;
import cn.selvorix.project.view.device.bean.CurveSimBean;
import cn.selvorix.project.view.device.bean.LinChartBean;
import cn.selvorix.project.view.device.line.LineChartManager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 设备数据曲线
 */
public class DeviceCurveActivity extends BaseActivity {
    /**
     * Assigned by DeviceCurveActivity_ViewBinding when ButterKnife.bind runs in onCreate; these
     * fields are null before that call and after unbind.
     */
    @BindView(R.id.tv_startDate)
    TextView tvStartDate;
    @BindView(R.id.tv_endDate)
    TextView tvEndDate;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_label)
    TextView tvLabel;

    @BindView(R.id.chart)
    LineChart mChart;

    private LineDataSet set, set1, set2;
    /**
     * Choices for the reading-type sheet; cleared and refilled on every tap of tvType so they
     * follow the container type rqlx.
     */
    protected List<String> bottomList = new ArrayList<>();
    private ArrayList<String> xValues = new ArrayList<>();


    /**
     * Copied from the launching Intent in onCreate. deviceId goes into every query, rqlx and
     * productType choose the default and offered reading types, and companyBh and deviceBh only
     * build the header label.
     */
    String deviceId = "";
    String rqlx = "";
    String productType = "";
    String companyBh="";
    String deviceBh="";
    String protocolType="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_curve);
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra("deviceId");
        rqlx = getIntent().getStringExtra("rqlx");
        productType = getIntent().getStringExtra("productType");
        companyBh=getIntent().getStringExtra("companyBh");
        deviceBh=getIntent().getStringExtra("deviceBh");
        protocolType=getIntent().getStringExtra("protocolType");

        tvLabel.setText(deviceBh+"("+companyBh+")");

        // initView must run before loadData, because loadData reads the dates and the type back
        // from these TextViews rather than from fields.
        initView();

        loadData();
    }

    public void initView() {
        // The default range is yesterday to today, both formatted yyyy-MM-dd, so the first query
        // covers one day.
        String tpNow = DateUtil.currentDate("yyyy-MM-dd");

        String tpPre = DateUtil.Date2String(DateUtil.getYesterday(new Date()), "yyyy-MM-dd");
        tvStartDate.setText(tpPre);
        tvEndDate.setText(tpNow);
        // The default type is 重锤 for 罐体 containers whose productType is dz_dtu_son, 存量A for other
        // 罐体, and 贴片A otherwise; each of these labels maps to a qType in loadData.
        if ("罐体".equals(rqlx)) {
            if ("dz_dtu_son".equals(productType)) {
                tvType.setText("重锤");
            } else {
                tvType.setText("存量A");
            }
        } else {
            tvType.setText("贴片A");
        }

    }

    public void loadData() {
        // mJsonObj is cleared and rebuilt on each query because drawLine later reads qType back
        // from it after the response.
        mJsonObj.clear();
        mJsonObj.put("deviceId", deviceId);

        String tpStart = StringUtil.getTextString(tvStartDate);
        String tpEnd = StringUtil.getTextString(tvEndDate);

        // dtStart holds the parsed end text and dtEnd the parsed start text, so the check below
        // computes end minus start.
        Date dtStart = DateUtil.String2Date(tpEnd, false);
        Date dtEnd = DateUtil.String2Date(tpStart, false);
        //起始时间最多跨越3天。
        int day = 24 * 60 * 60 * 1000 * 3;
        // Three days is 259,200,000 ms, which fits in an int. A start on day one and an end on day
        // four differ by exactly three days and pass; an end on day five is rejected. An end
        // before the start gives a negative difference and passes this check.
        if ((dtStart.getTime() - dtEnd.getTime()) > day) {
            showFailed("查询日期不能超过3天");
            return;
        }

        mJsonObj.put("startDate", tpStart);
        mJsonObj.put("endDate", tpEnd);

        // The 存量 and 贴片 variants of A and B share the tpa and tpb codes. Any label not listed
        // here, including an empty field, falls back to tpa.
        String qType = StringUtil.getTextString(tvType);
        if ("贴片A".equals(qType) || "存量A".equals(qType)) {
            //查tpA
            mJsonObj.put("qType", "tpa");
        } else if ("贴片B".equals(qType) || "存量B".equals(qType)) {
            //查tpB
            mJsonObj.put("qType", "tpb");
        } else if ("贴片A+B".equals(qType)) {
            mJsonObj.put("qType", "tpab");
        } else if ("重锤".equals(qType)) {
            //查zc
            mJsonObj.put("qType", "zc");
        } else if ("AD值".equals(qType)) {
            //查询ad
            mJsonObj.put("qType", "ad");
        } else {
            //默认是tpa
            mJsonObj.put("qType", "tpa");
        }
        showLoading();
        /***
         * 请求服务器，查询数据
         */
        OkhttpUtils.post(Constant.SVC_DEVICE_CURVE_ZL, mJsonObj, new ResponseCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                hideLoading();
                // An empty result shows a message and empties the chart instead of calling drawLine.
                List<CurveSimBean> list = FastJsonUtil.toList(CurveSimBean.class, response.toString());
                if (list.size() <= 0) {
                    mChart.setData(null);
                    mChart.invalidate();
                    showFailed("没有查找到数据");
                    return;
                } else {
                    drawLine(list);
                }
            }

            @Override
            public void onFailure(String msg) {
                showFailed(msg);
            }
        });
    }

    private void drawLine(List<CurveSimBean> list) {
        // The Y-axis label stays 重量 for every type except ad, which is labelled AD值.
        String tpType = "重量";
        List<LinChartBean> linList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each getXval() is passed to new Date as a millisecond timestamp and shown as MM-dd
            // HH:mm. getYval() goes through toString and Float.parseFloat, so a non-numeric value
            // throws NumberFormatException.
            Date tp = new Date(list.get(i).getXval());
            LinChartBean linChartBean = new LinChartBean();
            linChartBean.setX(DateUtil.GetStringDate(tp,"MM-dd HH:mm"));
            linChartBean.setY(Float.parseFloat(list.get(i).getYval().toString()));
            linList.add(linChartBean);
        }
        String qType=mJsonObj.getString("qType");
        if("ad".equals(qType)){
            tpType = "AD值";
        }
        // A new LineChartManager is built for every draw and is also given the qType code.
        LineChartManager lineChartManager = new LineChartManager(this, mChart, mJsonObj.getString("qType"));
        lineChartManager.showLineChart(linList, tpType, Color.RED);
    }

    @OnClick({R.id.tv_startDate, R.id.tv_endDate, R.id.tv_type, R.id.iv_back, R.id.btn_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_startDate:
                // The callback is empty and nothing is queried here; whatever tvStartDate shows is
                // read only when btn_query runs loadData.
                selectDatePicker(tvStartDate, new CallBack() {
                    @Override
                    public void click(String data) {

                    }
                });
                break;
            case R.id.tv_endDate:
                selectDatePicker(tvEndDate, new CallBack() {
                    @Override
                    public void click(String data) {

                    }
                });
                break;
            case R.id.tv_type:
                bottomList.clear();
                // 罐体 containers are offered three types and all others five. Only the second list
                // offers 贴片A+B and AD值, which map to the tpab and ad codes in loadData.
                if ("罐体".equals(rqlx)) {
                    bottomList.add("存量A");
                    bottomList.add("存量B");
                    bottomList.add("重锤");
                } else {
                    bottomList.add("贴片A");
                    bottomList.add("贴片B");
                    bottomList.add("贴片A+B");
                    bottomList.add("重锤");
                    bottomList.add("AD值");
                }

                bottomListSheet(tvType, bottomList, new CallBack() {
                    @Override
                    public void click(String data) {
                    }
                });
                break;
            case R.id.btn_query:
                loadData();
                break;
        }
    }

}

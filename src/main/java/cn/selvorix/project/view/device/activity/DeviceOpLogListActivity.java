/*
 * Shows a paged list of operation-log entries for one device, filtered by operation type and by
 * date. onCreate binds the views, reads the device id from the intent and wires the adapter and
 * the pull-to-refresh and load-more listeners. onResume and each filter choice reload from page 1.
 * getData builds the request in the shared mJsonObj from the page, the device id and the two
 * filter views' text, then posts it. On reply it appends the parsed rows to allList, which the
 * adapter displays, and ends the refresh or load-more animation.
 */
package cn.selvorix.project.view.device.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selvorix.project.Constant;
import cn.selvorix.project.R;
import cn.selvorix.project.manager.base.BaseActivity;
import cn.selvorix.project.manager.okhttp.OkhttpUtils;
import cn.selvorix.project.manager.okhttp.ResponseCallBack;
import cn.selvorix.project.utils.FastJsonUtil;
import cn.selvorix.project.utils.StringUtil;
import cn.selvorix.project.view.device.adapter.DeviceOpLogListAdapter;
import cn.selvorix.project.view.device.bean.DeviceOpLogBean;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备操作日志列表
 * */
public class DeviceOpLogListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Replaced in onCreate by the "deviceId" intent extra and sent unchanged with every page
     * request.
     */
    String deviceId = "";
    private boolean isRefresh;   //是否下拉刷新
    /**
     * Page numbers start at 1. Refresh resets to 1, load-more increments first, and an empty or
     * failed load-more rolls it back.
     */
    private int page;
    /**
     * The adapter is given this same list object, so getData must clear and append in place and
     * then notify the adapter; assigning a new list here would disconnect the adapter.
     */
    private List<DeviceOpLogBean> allList = new ArrayList<>();

    private DeviceOpLogListAdapter adapter;
    private String keyword = "";


    /**
     * The visible text of this view is the operation-type filter; getData reads it back rather
     * than keeping the choice in a field.
     */
    @BindView(R.id.tv_czlx)
    TextView tvCzlx;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_oplog_list);
        // Binding must happen before initView, which uses lv and refreshLayout.
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra("deviceId");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first open as well as on each return to the screen, so the first fetch happens
        // here and every return restarts from page 1.
        getData(true);
    }

    private void initView() {

        // The adapter must exist before any getData call, because getData notifies it right away
        // when refreshing.
        adapter = new DeviceOpLogListAdapter(DeviceOpLogListActivity.this, allList);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        //加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(false);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_czlx, R.id.tv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_czlx:
                // The shared bottomList is cleared first so repeated taps don't stack another copy
                // of the options onto the previous ones.
                bottomList.clear();
                bottomList.add("全部");
                bottomList.add("清零");
                bottomList.add("开阀");
                bottomList.add("允许");
                bottomList.add("重启");
                bottomList.add("停止");
                bottomList.add("心跳设置");
                bottomList.add("空罐料重");
                bottomList.add("分度AD值设置");
                bottomList.add("砝码标定");
                bottomList.add("标定密码");
                bottomList.add("满量程");
                bottomList.add("IP设置");
                bottomList.add("砝码标定");

                bottomListSheet(tvCzlx, bottomList, new CallBack() {
                    @Override
                    public void click(String s) {
                        // The chosen string is ignored; getData takes the filter from tvCzlx's
                        // text instead.
                        getData(true);
                    }
                });
                break;
            case R.id.tv_date:
                selectDatePicker(tvDate, new CallBack() {
                    @Override
                    public void click(String s) {
                        // As with the type filter, the date is read back from tvDate's text on
                        // reload.
                        getData(true);
                    }
                });
                break;
        }
    }

    /**
     * Example: after pages 1 to 3 have loaded, load-more sets page to 4; if page 4 returns no rows
     * the layout is marked as having no more data and page falls back to 3, so the next load-more
     * asks for page 4 again.
     */
    private void getData(boolean refresh) {
        this.isRefresh = refresh;
        if (isRefresh) {
            page = 1;
            // Clearing and notifying before the request removes rows from the previous filter at
            // once instead of after the reply.
            allList.clear();
            adapter.notifyDataSetChanged();
        } else {
            page = page + 1;
        }
        // mJsonObj is reused across calls, so it is cleared to drop keys left from an earlier
        // request.
        mJsonObj.clear();
        mJsonObj.put("page", String.valueOf(page));
        mJsonObj.put("deviceId", deviceId);
        mJsonObj.put("rq", StringUtil.getTextString(tvDate));
        String czlx = StringUtil.getTextString(tvCzlx);
        // The first option "全部" is sent as an empty czlx rather than as literal text.
        if ("全部".equals(czlx)) {
            mJsonObj.put("czlx", "");
        } else {
            mJsonObj.put("czlx", czlx);
        }
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_OP_LOG, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                hideLoading();
                List<DeviceOpLogBean> list = FastJsonUtil.toList(DeviceOpLogBean.class, obj.toString());
                // A null parse result returns before allList, the page counter or the refresh
                // state are touched.
                if (list == null) {
                    return;
                }
                allList.addAll(list);
                // The whole refresh layout is hidden whenever no rows have been collected, after a
                // refresh as well as after a load-more.
                if (allList.size() == 0) {
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    refreshLayout.setVisibility(View.VISIBLE);
                }
                if (refresh) {
                    refreshLayout.finishRefresh(1000);
                } else {
                    if (list.size() > 0) {
                        // finishLoadMore takes a delay in milliseconds, a success flag and a
                        // no-more-data flag; only an empty page sets the last one.
                        refreshLayout.finishLoadMore(500, true, false);
                    } else {
                        refreshLayout.finishLoadMore(500, true, true);
                        page = page - 1;
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String error) {
                showFailed(error);
                // A failed refresh keeps page at 1; a failed load-more undoes its increment so the
                // same page is asked for next time.
                if (refresh) {
                    refreshLayout.finishRefresh(1000);
                } else {
                    refreshLayout.finishLoadMore(500, false, false);
                    page = page - 1;
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }


}

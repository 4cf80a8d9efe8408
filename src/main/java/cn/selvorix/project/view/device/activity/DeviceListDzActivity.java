/*
 * Shows the same paged device list as DeviceListActivity, laid out as a two-column grid in a
 * RecyclerView and filtered only by container type, search text and online status. onCreate reads
 * the container type from the intent, sets the title and wires the listeners. onResume triggers a
 * full reload through getData, which adds each page to allList, the list shared with the adapter,
 * and refreshes the online/total counter through loadCount. A Handler repeats loadCount every 40
 * seconds until onDestroy removes it.
 */
package cn.selvorix.project.view.device.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import cn.selvorix.project.view.device.adapter.DeviceListDzAdapter;
import cn.selvorix.project.view.device.bean.DeviceInforSimBean;
import cn.selvorix.project.view.device.bean.DeviceStateSumBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备列表界面(两列网格)
 */
public class DeviceListDzActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Its text is the selected status and also the status filter; the all-devices label is sent as
     * an empty status.
     */
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Named lv but a RecyclerView; initView gives it a two-column vertical grid.
     */
    @BindView(R.id.lv)
    RecyclerView lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private DeviceListDzAdapter adapter;
    private boolean isRefresh;
    /**
     * Shared with the adapter, so it is changed in place and never reassigned.
     */
    private List<DeviceInforSimBean> allList = new ArrayList<>();
    /**
     * 1-based page last requested. It is stepped back after an empty or failed load-more so the
     * same page is requested again.
     */
    private int page;
    /**
     * Only decides whether a search action reloads; the requests read etSearch directly.
     */
    private String keyword = "";
    private String queryRqlx = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list_dz);
        ButterKnife.bind(this);
        // May be null when the extra is absent; the literal-first equals checks tolerate that. If
        // neither matches, the layout's title stays.
        queryRqlx = getIntent().getStringExtra("queryRqlx");
        if ("1".equals(queryRqlx)) {
            tvTitle.setText("筒仓列表");
        } else if ("2".equals(queryRqlx)) {
            tvTitle.setText("外加剂罐列表");
        }
        initView();
        // Only the counter is fetched here. The list comes from onResume, which calls loadCount
        // again through getData(true).
        loadCount();
        timingUpdate();
    }

    /**
     * 获取设备在线数/总数
     */
    private void loadCount() {
        // A local body, separate from the shared mJsonObj that getData refills.
        JSONObject mJsonObj = new JSONObject();
        mJsonObj.put("queryRqlx", queryRqlx);
        mJsonObj.put("queryName", StringUtil.getTextString(etSearch));
        String status = StringUtil.getTextString(tvStatus);
        // The all-devices label maps to an empty status; the other labels are sent as shown.
        mJsonObj.put("status", status.equals("全部设备") ? "" : status);
        OkhttpUtils.post(Constant.SVC_DEVICE_COUNT, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object data) {
                hideLoading();
                DeviceStateSumBean info = FastJsonUtil.toBean(DeviceStateSumBean.class, data.toString());
                // For example, 7 online out of 10 shows "7/10".
                tvState.setText(info.getOnline() +"/"+ info.getAll());
            }

            @Override
            public void onFailure(String message) {
                showFailed(message);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Full reload on every resume, including the first start.
        getData(true);
    }

    private void initView() {
        adapter = new DeviceListDzAdapter(this, allList);
        // Two columns, filled left to right and top to bottom; for example, 5 devices take 3 rows.
        lv.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        lv.setAdapter(adapter);
        
        // Pull-down restarts from page 1; pull-up asks for the next page.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(false);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed; other actions fall through to the EditText.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String temp = StringUtil.getTextString(etSearch);
                    // Unchanged text only hides the keyboard and does not reload.
                    if (!keyword.equals(temp)) {
                        keyword = temp;
                        getData(true);
                    }
                    KeyboardUtils.hideSoftInput(DeviceListDzActivity.this);
                    return true;
                }
                return false;
            }
        });
        adapter.setCallBack(new DeviceListDzAdapter.CallBack() {
            @Override
            public void dataStatus(String status, DeviceInforSimBean dzInfo) {
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_status:
                // Cleared first because bottomList is shared and refilled on each tap.
                bottomList.clear();
                bottomList.add("全部设备");
                bottomList.add("在线");
                bottomList.add("离线");
                bottomListSheet(tvStatus, bottomList, new CallBack() {
                    @Override
                    public void click(String text) {
                        getData(true);
                    }
                });
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the container type decides here: 罐体 opens the tank real-data screen, anything else
        // the generic one, with the device's id as deviceId.
        if ("罐体".equals(allList.get(position).getRqlx())) {
            ARouter.getInstance().build("/device/realGtData").withSerializable("deviceId", allList.get(position).getId()).navigation();
        } else {
            ARouter.getInstance().build("/device/realData").withSerializable("deviceId", allList.get(position).getId()).navigation();
        }

    }

    /**
     * true clears the rows and restarts at page 1; false moves on to the next page.
     */
    private void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
            allList.clear();
            adapter.notifyDataSetChanged();
            loadCount();
        } else {
            ++page;
        }
        // Shared inherited body, cleared so keys from earlier requests do not carry over.
        mJsonObj.clear();
        mJsonObj.put("page", String.valueOf(page));
        mJsonObj.put("queryName", StringUtil.getTextString(etSearch));
        mJsonObj.put("queryRqlx", queryRqlx);
        String status = StringUtil.getTextString(tvStatus);
        if (status.equals("全部设备")) {
            status = "";
        }
        mJsonObj.put("status", status);
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_LIST, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object data) {
                hideLoading();
                List<DeviceInforSimBean> list = FastJsonUtil.toList(DeviceInforSimBean.class, data.toString());
                // A null parse result leaves the rows and the page number as they were.
                if (list != null) {
                    // No second clear here; a refresh relies on the clear made at the start of
                    // getData.
                    allList.addAll(list);
                    // The refresh area is hidden when there are no rows at all.
                    if (allList.size() == 0) {
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                    // isRefresh is the captured parameter, so each response uses the mode of its
                    // own request.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(1000);
                    } else {
                        if (list.size() > 0) {
                            refreshLayout.finishLoadMore(500, true, false);
                        } else {
                            // An empty page stops further load-more and steps page back; for
                            // example, an empty page 3 leaves 2.
                            refreshLayout.finishLoadMore(500, true, true);//将不会再次触发加载更多事件
                            --page;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String message) {
                showFailed(message);
                if (isRefresh) {
                    refreshLayout.finishRefresh(1000);
                } else {
                    refreshLayout.finishLoadMore(500, false, false);
                    // A failed load-more steps page back so the retry requests the same page.
                    --page;
                }
            }
        });
    }

    /**
     * Bound to the activity's thread, so the runnable may update views.
     */
    Handler handler = new Handler();

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Reschedules before loading, giving one count every 40000 ms until removed.
            handler.postDelayed(this, 40000);
            loadCount();

        }
    };

    /**
     * @Description timingUpdate 定时更新数据
     */
    public void timingUpdate() {
        // First tick 40 s after onCreate; each extra call would start another chain.
        handler.postDelayed(runnable, 40000);

    }

    @Override
    protected void onDestroy() {
        // Cancels the pending tick so the chain ends with the activity.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}

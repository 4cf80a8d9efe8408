/*
 * Lists device applications page by page. getData builds the query from the page number and the
 * operation-type and date filters shown in tvCzlx and tvDate, posts it, and appends the parsed
 * beans to allList, which the adapter displays. A refresh on resume, on pull-down or after a
 * filter change resets to page 1 and empties the list first. Load-more moves to the next page and
 * steps back when that page comes back empty or fails. Tapping a row opens "/device/applyDetail"
 * with that row's id.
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
import cn.selvorix.project.view.device.adapter.DeviceApplyListAdapter;
import cn.selvorix.project.view.device.bean.DeviceApplyBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DeviceApplyListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.tv_czlx)
    TextView tvCzlx;
    @BindView(R.id.tv_date)
    TextView tvDate;
    private DeviceApplyListAdapter adapter;
    /**
     * The adapter holds this same list, so it is only mutated with clear and addAll, never
     * reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<DeviceApplyBean> allList = new ArrayList<>();
    /**
     * The 1-based page number of the latest request.
     */
    private int page;
    private boolean isRefresh;
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_apply_list);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume always follows onCreate, so the adapter already exists; reloading here also
        // refreshes the list when the user returns from the detail screen.
        getData(true);
    }

    private void initView() {
        adapter = new DeviceApplyListAdapter(this, allList);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this::onItemClick);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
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
                // bottomList comes from BaseActivity and is rebuilt on each tap; getData later
                // reads the chosen filter back from tvCzlx's text.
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
                    public void click(String type) {
                        // The filter changed, so the list reloads from page 1 rather than
                        // appending to results from the old filter.
                        getData(true);
                    }
                });
                break;
            case R.id.tv_date:
                selectDatePicker(tvDate, new CallBack() {
                    @Override
                    public void click(String type) {
                        getData(true);
                    }
                });
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter shows allList directly, so position indexes it one to one.
        ARouter.getInstance().build("/device/applyDetail")
                .withSerializable("id", allList.get(position).getId())
                .navigation();
    }

    private void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // Trace: a refresh requests page 1, a load-more requests 2, and if page 2 comes back empty
        // page drops back to 1, so the next load-more asks for 2 again.
        if (isRefresh) {
            page = 1;
            // The list is emptied, and the adapter told, before the request is sent.
            allList.clear();
            adapter.notifyDataSetChanged();
        } else {
            page++;
        }
        mJsonObj.clear();
        mJsonObj.put("page", String.valueOf(page));
        mJsonObj.put("keyWord", "");
        // The first option's label "全部" is stripped, so choosing it sends an empty queryType.
        mJsonObj.put("queryType", StringUtil.getTextString(tvCzlx).replace("全部", ""));
        // keyWord and status are always sent empty here.
        mJsonObj.put("status", "");
        mJsonObj.put("rq", StringUtil.getTextString(tvDate));
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_APPLY_LIST, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                hideLoading();
                List<DeviceApplyBean> list = FastJsonUtil.toList(DeviceApplyBean.class, object.toString());
                // When parsing yields null, nothing below runs, so neither the list nor the
                // refresh indicators are updated.
                if (list != null) {
                    allList.addAll(list);
                    if (allList.size() == 0) {
                        // The refresh layout hides when the combined list is still empty after the
                        // append.
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                    // This reads the method parameter rather than the field, so each response
                    // finishes in the mode of its own request even if another call started in
                    // between.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(1000);
                    } else {
                        if (list.size() > 0) {
                            // The arguments are delay in ms, success, and no-more-data; an empty
                            // page sets no-more-data, so the footer stops offering further loads.
                            refreshLayout.finishLoadMore(500, true, false);
                        } else {
                            // no more data: step back to the last loaded page
                            refreshLayout.finishLoadMore(500, true, true);
                            page--;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                showFailed(errorMessage);
                if (isRefresh) {
                    refreshLayout.finishRefresh(1000);
                } else {
                    // The failed page is undone, so the next load-more asks for the same page
                    // again.
                    refreshLayout.finishLoadMore(500, false, false);
                    page--;
                }
            }
        });
    }

}

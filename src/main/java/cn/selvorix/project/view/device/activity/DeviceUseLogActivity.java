/*
 * Shows a device's usage-log records for a date range, with a total weight. getData checks the
 * device number typed in the search box, fills the shared mJsonObj with page, number and dates,
 * and appends the returned records to allList, which the adapter renders. Typing in the box
 * separately runs getJson, which fetches matching numbers and installs a new dropdown adapter. A
 * number passed as the queryBh extra is prefilled and queried on every resume.
 */
package cn.selvorix.project.view.device.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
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
import cn.selvorix.project.utils.DateUtil;
import cn.selvorix.project.utils.FastJsonUtil;
import cn.selvorix.project.utils.StringUtil;
import cn.selvorix.project.view.device.adapter.DeviceUseLogAdapter;
import cn.selvorix.project.view.device.adapter.SearchAdapter;
import cn.selvorix.project.view.device.bean.DeviceUseLogBean;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DeviceUseLogActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.tv_startDate)
    TextView tvStartDate;
    @BindView(R.id.tv_endDate)
    TextView tvEndDate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sum_zl)
    TextView tv_sum_zl;
    @BindView(R.id.atv_search)
    AutoCompleteTextView atv_search;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page number sent to the service; a refresh resets it to 1, and it steps back by one when a
     * load-more page comes back empty.
     */
    private int page;
    private DeviceUseLogAdapter adapter;
    private List<DeviceUseLogBean> allList = new ArrayList<>();
    private boolean isRefresh;
    List<String> list = new ArrayList<>();
    /**
     * Device number from the starting intent; when non-empty it prefills the search box and
     * triggers the automatic query in onResume.
     */
    private String queryBh = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_use_log);
        ButterKnife.bind(this);
        queryBh = getIntent().getStringExtra("queryBh");
        tvTitle.setText("用料统计");
        if (StringUtil.isNotEmpty(queryBh)) {
            // Runs before initView attaches the text watcher, so prefilling the box does not start
            // a suggestion request.
            atv_search.setText(queryBh);
        }
        // The end date defaults to today and the start date to an offset of -10 days from now,
        // giving the initial query range.
        tvEndDate.setText(DateUtil.currentDate(false));
        tvStartDate.setText(DateUtil.getDayForString(new Date(), -10));
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so returning to the screen reloads page 1 and discards what
        // was listed.
        if (StringUtil.isNotEmpty(queryBh)) {
            getData(true);
        }
    }

    private void initView() {
        adapter = new DeviceUseLogAdapter(this, allList);
        lv.setAdapter(adapter);
        // With load-more switched off, only pull-to-refresh and the query button drive getData,
        // both with isRefresh true.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        atv_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                final String keyword = s.toString();
                new getJson().execute(keyword);// 开始异步请求
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.tv_startDate, R.id.tv_endDate, R.id.iv_back, R.id.btn_query, R.id.btn_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_startDate:
                // The callback body is empty; getData reads both dates from the TextViews' text
                // when it runs.
                selectDatePicker(tvStartDate, new CallBack() {
                    @Override
                    public void click(String result) {

                    }
                });
                break;
            case R.id.tv_endDate:
                selectDatePicker(tvEndDate, new CallBack() {
                    @Override
                    public void click(String result) {

                    }
                });
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_query:
                getData(true);
                break;
            case R.id.btn_clear:
                // Clearing the text fires the watcher, so a suggestion request with an empty
                // keyword follows.
                atv_search.setText("");
                break;
        }
    }

    private void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // The list is emptied before the device number is validated, so a rejected query still
        // clears the previous results.
        if (isRefresh) {
            page = 1;
            allList.clear();
            adapter.notifyDataSetChanged();
        } else {
            page++;
        }
        // mJsonObj is request state shared through the base class, cleared so keys from an earlier
        // call don't carry over.
        mJsonObj.clear();
        String startDate = StringUtil.getTextString(tvStartDate);
        String endDate = StringUtil.getTextString(tvEndDate);
        String bh = StringUtil.getTextString(atv_search);
        if (StringUtil.isEmpty(bh)) {
            showFailed("请输入设备编号进行查询");
            refreshLayout.finishRefresh(1000);
            return;
        }
        // A number under 10 characters, e.g. the 5-character "12345", is rejected without a
        // request; the refresh indicator is still closed after 1000 ms so a pull gesture doesn't
        // stay open.
        if (bh.length() < 10) {
            showFailed("设备编号至少为10位");
            refreshLayout.finishRefresh(1000);
            return;
        }

        mJsonObj.put("page", String.valueOf(page));
        mJsonObj.put("deviceBh", StringUtil.getTextString(atv_search));
        mJsonObj.put("startDate", startDate);
        mJsonObj.put("endDate", endDate);
        showLoading();
        OkhttpUtils.post(Constant.SVC_GET_YLXX, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object result) {
                hideLoading();
                // The response carries a "list" array of records and a "sum" value, which is shown
                // with a kg suffix.
                JSONObject jsonObject = FastJsonUtil.toJSONObject(result.toString());
                List<DeviceUseLogBean> list = FastJsonUtil.toList(DeviceUseLogBean.class, jsonObject.getString("list"));
                tv_sum_zl.setText(jsonObject.getString("sum") + "kg");
                if (list != null) {
                    allList.addAll(list);
                    // Visibility follows the combined list, so the layout hides only when every
                    // page loaded so far is empty.
                    if (allList.size() == 0) {
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh(1000);// 刷新结束
                    } else {
                        // An empty load-more page marks the end of data and steps page back, e.g.
                        // page 3 returning nothing leaves page at 2, so a later load asks for 3
                        // again.
                        if (list.size() > 0) {
                            refreshLayout.finishLoadMore(500, true, false);// false表示还有更多数据
                        } else {
                            refreshLayout.finishLoadMore(500, true, true);// true表示没有更多数据了
                            page--;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String result) {
                showFailed(result);
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Fetches numbers matching the keyword. doInBackground hands the post call a callback and
     * returns null right away, so suggestions arrive through onSuccess, not onPostExecute.
     */
    class getJson extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... params) {
            list.clear();
            JSONObject obj = new JSONObject();
            obj.put("keyword", params[0]);
            OkhttpUtils.post(Constant.SVC_DEVICE_AUTO_BH, obj, new ResponseCallBack() {
                @Override
                public void onSuccess(Object result) {
                    hideLoading();
                    // The list field is replaced by a new parsed list and a fresh SearchAdapter is
                    // installed, so the dropdown reflects whichever response arrives last.
                    list = FastJsonUtil.toList(String.class, result.toString());
                    SearchAdapter<String> adapter = new SearchAdapter<>(DeviceUseLogActivity.this, android.R.layout.simple_list_item_1, list, -1);
                    atv_search.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(String result) {
                    showFailed(result);
                }
            });
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }

    }

}

/*
 * Queries log records for one device number over a date range and shows them with a weight total.
 * onCreate binds the views, prefills the search field from the "queryBh" extra and sets the end
 * date to today and the start date to an offset of -10 from today. onResume fetches automatically
 * only when that extra was given; otherwise the query button starts the search. getData checks the
 * device number, posts the page, the number and the dates, then appends the returned list to
 * allList, which backs the adapter, and shows the returned sum. Typing in the search field fires a
 * separate suggestion request whose reply replaces the field's dropdown adapter.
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
import cn.selvorix.project.view.device.adapter.DevicePutLogAdapter;
import cn.selvorix.project.view.device.adapter.SearchAdapter;
import cn.selvorix.project.view.device.bean.DevicePutLogBean;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 设备放料记录
 * */
public class DevicePutLogActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    private boolean isRefresh;   //是否下拉刷新
    private DevicePutLogAdapter adapter;
    /**
     * Load-more is disabled in initView, so every getData call in this class refreshes and this
     * stays 1.
     */
    private int page;
    private List<DevicePutLogBean> allList = new ArrayList<>();
    /**
     * Holds the device number passed in by the caller; empty means the user must type one and
     * press query.
     */
    private String queryBh = "";

    @BindView(R.id.tv_startDate)
    TextView tvStartDate;
    @BindView(R.id.tv_endDate)
    TextView tvEndDate;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.atv_search)
    AutoCompleteTextView atv_search;
    @BindView(R.id.tv_sum_zl)
    TextView tv_sum_zl;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_put_log);
        ButterKnife.bind(this);
        queryBh = getIntent().getStringExtra("queryBh");
        if (StringUtil.isNotEmpty(queryBh)) {

            // Setting the text also fires the TextWatcher added later in initView only if it were
            // already attached; here it is not yet, so no suggestion request starts.
            atv_search.setText(queryBh);
        }
        tvEndDate.setText(DateUtil.currentDate(false));
        tvStartDate.setText(DateUtil.getDayForString(new Date(), -10));
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a number passed in there is nothing valid to query, so no request is made on
        // resume.
        if (StringUtil.isNotEmpty(queryBh)) {
            getData(true);
        }

    }

    /**
     * Suggestion strings; cleared when each suggestion request starts and replaced by the parsed
     * reply.
     */
    List<String> list = new ArrayList<>();

    private void initView() {
        adapter = new DevicePutLogAdapter(DevicePutLogActivity.this, allList);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        // With load-more off, the else branches for paging in getData are never reached from this
        // class.
        refreshLayout.setEnableLoadMore(false);

        //输入时查询设备编号联想
        atv_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String keyword = s.toString();
                // Every text change, including the clear button's setText(""), starts a new
                // suggestion task with the current text as keyword.
                new getJson().execute(keyword);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tv_startDate, R.id.tv_endDate, R.id.btn_query, R.id.btn_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_startDate:
                selectDatePicker(tvStartDate, new CallBack() {
                    // The date callbacks do nothing, so a new date takes effect only at the next
                    // query.
                    @Override
                    public void click(String s) {
                    }
                });
                break;
            case R.id.tv_endDate:
                selectDatePicker(tvEndDate, new CallBack() {
                    @Override
                    public void click(String s) {
                    }
                });
                break;
            case R.id.btn_query:
                getData(true);
                break;
            case R.id.btn_clear:
                atv_search.setText("");
                break;
        }
    }

    /**
     * Example: a 5-character number fails the length check and a 10-character one passes; either
     * way allList has already been cleared above, so a rejected query leaves the list empty.
     */
    private void getData(boolean refresh) {
        this.isRefresh = refresh;
        if (isRefresh) {
            page = 1;
            allList.clear();
            adapter.notifyDataSetChanged();
        } else {
            page = page + 1;
        }
        mJsonObj.clear();

        String startDate = StringUtil.getTextString(tvStartDate);
        String endDate = StringUtil.getTextString(tvEndDate);
        final String deviceBh = StringUtil.getTextString(atv_search);
        if (StringUtil.isEmpty(deviceBh)) {
            showFailed("请输入设备编号进行查询");
            // The refresh animation is ended here because this early return skips the request
            // callbacks that would otherwise end it.
            refreshLayout.finishRefresh(1000);
            return;
        } else if (deviceBh.length() < 10) {
            showFailed("设备编号至少为10位");
            refreshLayout.finishRefresh(1000);
            return;
        }
        mJsonObj.put("page", String.valueOf(page));
        // Same text as deviceBh, read again from the field.
        mJsonObj.put("deviceBh", StringUtil.getTextString(atv_search));
        mJsonObj.put("startDate", startDate);
        mJsonObj.put("endDate", endDate);

        showLoading();
        OkhttpUtils.post(Constant.SVC_GET_RLXX, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                hideLoading();
                // The reply is an object whose "list" holds the rows and whose "sum" holds the
                // total; the total is shown with "kg" appended before the list is null-checked, so
                // it updates even when the rows can't be parsed.
                JSONObject jsonObject = FastJsonUtil.toJSONObject(obj.toString());
                List<DevicePutLogBean> list = FastJsonUtil.toList(DevicePutLogBean.class, jsonObject.getString("list"));
                tv_sum_zl.setText(jsonObject.getString("sum") + "kg");


                if (list == null) {
                    return;
                }
                allList.addAll(list);
                // The refresh layout is hidden when the query returns no rows.
                if (allList.size() == 0) {
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    refreshLayout.setVisibility(View.VISIBLE);
                }
                if (refresh) {
                    refreshLayout.finishRefresh(1000);
                } else {
                    if (list.size() > 0) {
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
                // Only the refresh animation is ended, since load-more is disabled.
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Background task for device-number suggestions; doInBackground only starts the request and
     * returns null, so the dropdown is built in the request callback and onPostExecute has nothing
     * to use.
     */
    class getJson extends AsyncTask<String, String, String> {


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }

        @Override
        protected String doInBackground(String... params) {
            list.clear();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("keyword", params[0]);

            OkhttpUtils.post(Constant.SVC_DEVICE_AUTO_BH, jsonObject, new ResponseCallBack() {
                @Override
                public void onSuccess(Object obj) {
                    hideLoading();
                    list = FastJsonUtil.toList(String.class, obj.toString());
                    // A new SearchAdapter is built for each reply and set on the search field,
                    // replacing the previous dropdown contents.
                    SearchAdapter searchAdapter = new SearchAdapter(DevicePutLogActivity.this, android.R.layout.simple_list_item_1, list, -1);
                    atv_search.setAdapter(searchAdapter);
                    searchAdapter.notifyDataSetChanged();


                }

                @Override
                public void onFailure(String error) {
                    showFailed(error);

                }
            });


            return null;
        }

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}

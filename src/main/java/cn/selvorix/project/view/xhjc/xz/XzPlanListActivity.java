/*
 * Shows a searchable, paged list of plans for one month and lets the user open a plan or its
 * records. Each load goes through getData, which builds the request in mJsonObj from xjType, the
 * search text, the month shown in tvYearMonth and the page number, posts it, and writes the
 * returned rows into allList, the list given to the adapter. A refresh starts again at page 1 and
 * runs on resume, on pull-down, on a changed search and after the month picker; load more asks for
 * the next page. Taps on a row or on a row's buttons open other screens through ARouter.
 */
package cn.selvorix.project.view.xhjc.xz;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selvorix.project.Constant;
import cn.selvorix.project.R;
import cn.selvorix.project.manager.base.BaseActivity;
import cn.selvorix.project.manager.base.IItemBtnClick;
import cn.selvorix.project.manager.okhttp.OkhttpUtils;
import cn.selvorix.project.manager.okhttp.ResponseCallBack;
import cn.selvorix.project.utils.DateUtil;
import cn.selvorix.project.utils.FastJsonUtil;
import cn.selvorix.project.utils.StringUtil;
import cn.selvorix.project.view.sbtz.gdxx.GdxxBean;
import cn.selvorix.project.view.xhjc.xz.adapter.XzPlanListAdapter;
import cn.selvorix.project.view.xhjc.xz.bean.XhjcPlanBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the ListView's item listener in initView; the view fields are filled by the
 * binding class when ButterKnife.bind runs in onCreate.
 */
public class XzPlanListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.tv_yearMonth)
    TextView tvYearMonth;
    @BindView(R.id.et_queryName)
    EditText etQueryName;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private XzPlanListAdapter adapter;
    private String queryName = "";
    /**
     * Replaced in onCreate by the intent's xjType extra, which is sent with every request and
     * passed on to every screen opened from here.
     */
    private String xjType = "jqz";
    private List<XhjcPlanBean> allList = new ArrayList<>();
    private boolean isRefresh;
    /**
     * Page of the last request; getData raises it before a load more and lowers it again when that
     * load fails or returns no rows, so the next attempt asks for the same page.
     */
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xz_plan);
        ButterKnife.bind(this);
        xjType = getIntent().getStringExtra("xjType");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show after onCreate and on every return to this screen, so the list
        // restarts at page 1 with the current filters each time.
        getData(true);
    }

    private void initView() {
        adapter = new XzPlanListAdapter(this, allList);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this::onItemClick);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(true);
            }
        });
        // The label uses the same pattern that onItemClick compares plan months against, and
        // getData sends this text as queryYearMonth.
        String yearMonth = DateUtil.currentDate("yyyy年MM月");
        tvYearMonth.setText(yearMonth);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getData(false);
            }
        });

        etQueryName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = StringUtil.getTextString(etQueryName);
                    // Reloads only when the search text changed; searching the same text again
                    // just closes the keyboard.
                    if (!queryName.equals(text)) {
                        queryName = text;
                        getData(true);
                    }
                    KeyboardUtils.hideSoftInput(XzPlanListActivity.this);
                    return true;
                }
                return false;
            }
        });
        adapter.setItemBtnClick(new IItemBtnClick<XhjcPlanBean>() {
            @Override
            public void click(String tag, XhjcPlanBean obj) {

                // btnChange opens the same screen as tapping a row but skips onItemClick's
                // current-month check; btnXjjl opens the record list for this plan and its month.
                if ("btnChange".equals(tag)) {
                    ARouter.getInstance().build("/xz/qy/activity")
                            .withString("xjType",xjType)
                            .withString("id",obj.getXjddId()).navigation();
                }else if ("btnXjjl".equals(tag)){

                    ARouter.getInstance().build("/xzjl/list/activity")
                            .withString("xjType",xjType)
                            .withString("jqzId",obj.getXjddId())
                            .withString("yearMonth", obj.getJhyf()).navigation();
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_yearMonth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
               finish();
                break;
            case R.id.tv_yearMonth:
                // The callback only reloads; getData reads the month from tvYearMonth's text, so
                // the query uses whatever that view shows when it runs.
                selectYearMonthPicker(tvYearMonth, new CallBack() {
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
        String yearMonth = DateUtil.currentDate("yyyy年MM月");
        // A row opens only when its plan month, getJhyf, equals the current month in the yyyy年MM月
        // pattern; any other month, including one picked in the month picker, shows an error
        // instead.
        if (allList.get(position).getJhyf().equals(yearMonth)) {
            ARouter.getInstance().build("/xz/qy/activity")
                    .withString("xjType", xjType)
                    .withString("id", allList.get(position).getXjddId()).navigation();
        } else {
            showFailed("只能巡检本月计划");
        }

    }

    /**
     * 获取计划列表
     */
    private void getData(final boolean isRefresh) {
        // mJsonObj is not declared here and is reused by every call, so it is cleared first to
        // keep keys of an earlier request out of this one.
        mJsonObj.clear();
        mJsonObj.put("xjType", xjType);
        mJsonObj.put("queryName", queryName);
        mJsonObj.put("queryYearMonth", StringUtil.getTextString(tvYearMonth));
        // A refresh restarts at page 1 and empties the list, so on success the list shows only the
        // rows of this response; load more asks for the next page and appends it.
        if (isRefresh) {
            page = 1;
            allList.clear();
            adapter.notifyDataSetChanged();
        } else {
            page++;
        }
        mJsonObj.put("page", String.valueOf(page));
        OkhttpUtils.post(Constant.SVC_XHJC_PLAN, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                List list = FastJsonUtil.toList(XhjcPlanBean.class, obj.toString());
                // When toList returns null nothing below runs, so the list stays as it was and
                // neither finishRefresh nor finishLoadMore is called.
                if (list != null) {
                    // Cleared again so that if two refreshes overlap, each response replaces the
                    // rows instead of adding to those of the other.
                    if (isRefresh) allList.clear();
                    allList.addAll(list);
                    // An empty result hides the whole refresh layout, list included; a later
                    // search or month pick still calls getData and shows it again once rows come
                    // back.
                    if (allList.size() == 0) refreshLayout.setVisibility(View.GONE);
                    else refreshLayout.setVisibility(View.VISIBLE);
                    if (isRefresh) {
                        refreshLayout.finishRefresh(1000);
                    } else {
                        // The third argument of finishLoadMore marks that no more data is left
                        // when the page came back empty; e.g. an empty page 3 sets page back to 2,
                        // so a later load more asks for page 3 again.
                        if (list.size() > 0) refreshLayout.finishLoadMore(500, true, false);
                        else {
                            refreshLayout.finishLoadMore(500, true, true);//没有更多数据
                            page--;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String error) {
                showFailed(error);
                // A failed load more also steps page back; a failed refresh keeps page at 1 and
                // leaves the list empty, since it was cleared before the request.
                if (isRefresh) {
                    refreshLayout.finishRefresh(1000);
                } else {
                    refreshLayout.finishLoadMore(500, false, false);
                    page--;
                }
            }
        });
    }

    public interface updateCallBack {
        void xj(GdxxBean bean);
    }
}

/*
 * Lists inspection records page by page, filtered by the intent's xjType and jqzId, the search box
 * text and the month shown in tvYearMonth. Filters are read from the views each time a request is
 * built, so the pull-to-refresh, load-more, keyboard search and month picker paths all go through
 * getData. Paging works as on the area screens: a refresh sets page to 1, a load-more moves
 * forward, and an empty or failed load-more rolls back. The reply body is itself the record array.
 * Tapping a record opens "/xjjl/qy/activity" with the record's id under "id".
 */
package cn.selvorix.project.view.xhjc.xzjl;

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
import cn.selvorix.project.manager.okhttp.OkhttpUtils;
import cn.selvorix.project.manager.okhttp.ResponseCallBack;
import cn.selvorix.project.utils.FastJsonUtil;
import cn.selvorix.project.utils.StringUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检记录页面
 * 根据巡检类型查看巡检记录  比如 xjType = jqz 则查看加强制的巡检记录
 */
public class XzjlActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private static final String TAG = "XzjlActivity";
    private List<XzjlBean> allList = new ArrayList<>();
    /**
     * Used only to detect whether a search changed anything; the request reads etSearch directly.
     */
    private String keyword = "";     //查询条件
    /**
     * Overwritten in initView by the intent extra, and getStringExtra gives null when the extra is
     * absent.
     */
    private String xjType = "jqz";   //默认为加强制
    private XzjlAdapter adapter;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private boolean isRefresh;
    private int page;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_yearMonth)
    TextView tvYearMonth;
    /**
     * Used only to fill tvYearMonth once; the request reads the month back from that TextView.
     */
    private String yearMonth;
    private String jqzId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xzjl);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate, so it performs the first load and then a fresh load on every return
        // to the screen.
        getData(true);
    }

    private void initView() {
        adapter = new XzjlAdapter(this, allList);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this::onItemClick);
        //刷新控制器 添加监听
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
        //添加接口监听 点击键盘搜索进行查询
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; any other action
                // returns false, so the default behaviour still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String _keyword = StringUtil.getTextString(etSearch);
                    // A repeated search for the same text skips the request; for example,
                    // submitting "abc" twice sends one request. The keyboard is hidden either way.
                    if (!keyword.equals(_keyword)) {
                        keyword = _keyword;
                        getData(true);
                    }
                    /*隐藏软键盘*/
                    KeyboardUtils.hideSoftInput(XzjlActivity.this);
                    return true;
                }
                return false;
            }
        });

        //获取传递的值
        xjType = getIntent().getStringExtra("xjType");
        yearMonth = getIntent().getStringExtra("yearMonth");

        // When the extra is null or empty, tvYearMonth keeps its layout text, and that text is
        // what gets sent as yearMonth.
        if (StringUtil.isNotEmpty(yearMonth)) {
            tvYearMonth.setText(yearMonth);
        }

        jqzId = getIntent().getStringExtra("jqzId");

    }

    @OnClick({R.id.iv_back, R.id.tv_yearMonth})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_yearMonth) {
            // On a pick, the list reloads from page 1; getData ignores the date argument and reads
            // tvYearMonth.
            selectYearMonthPicker(tvYearMonth, new CallBack() {
                @Override
                public void click(String date) {
                    getData(true);
                }
            });
        }
    }

    /**
     * 条目点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The record id is passed under the key "id".
        String recordId = allList.get(position).getId();
        /*
        跳转到详细巡检页面
         */
        ARouter.getInstance()
                .build("/xjjl/qy/activity")
                .withString("id", recordId)
                .navigation();

    }

    /*
    获取巡检记录
     */
    private void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
            allList.clear();
            adapter.notifyDataSetChanged();
        } else {
            ++page;
        }
        mJsonObj.clear();
        mJsonObj.put("page", String.valueOf(page));
        mJsonObj.put("xjType", xjType);  //巡检类型
        // Read live, so text that was typed but never submitted still filters the next refresh or
        // load-more.
        mJsonObj.put("queryName", StringUtil.getTextString(etSearch));
        mJsonObj.put("jqzId", jqzId);
        mJsonObj.put("yearMonth", StringUtil.getTextString(tvYearMonth));
        OkhttpUtils.post(Constant.SVC_XHJC_XZ_JL, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                // Unlike the area screens, the whole reply is parsed as the list, with no wrapping
                // object.
                List<XzjlBean> list = FastJsonUtil.toList(XzjlBean.class, obj.toString());
                if (list != null) {
                    if (isRefresh) allList.clear();
                    allList.addAll(list);
                    if (allList.size() == 0) {
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh(1000);
                    } else {
                        if (list.size() > 0) {
                            refreshLayout.finishLoadMore(500, true, false);
                        } else {
                            // An empty page marks that there is no more data and rolls page back.
                            refreshLayout.finishLoadMore(500, true, true);
                            page--;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String err) {
                showFailed(err);
                if (isRefresh) {
                    refreshLayout.finishRefresh(1000);
                } else {
                    // On a failed load-more, success is false and page rolls back so that the same
                    // page is asked for next time.
                    refreshLayout.finishLoadMore(500, false, false);
                    page--;
                }
            }
        });

    }

}

/*
 * Shows the areas of an existing inspection record, read-only and page by page. A refresh sets
 * page to 1 and a load-more moves to the next page; each request posts the page and the intent's
 * "id" to SVC_XHJC_XZ_JL_QY. The reply's "qyList" fills allList, shared with XzQyAdapter, and its
 * "record" supplies the id passed on. Tapping an inspected area opens "/xz/detail/look"; tapping
 * an uninspected one only shows a message.
 */
package cn.selvorix.project.view.xhjc.xzjl;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selvorix.project.Constant;
import cn.selvorix.project.R;
import cn.selvorix.project.manager.base.BaseActivity;
import cn.selvorix.project.manager.okhttp.OkhttpUtils;
import cn.selvorix.project.manager.okhttp.ResponseCallBack;
import cn.selvorix.project.utils.FastJsonUtil;
import cn.selvorix.project.view.xhjc.xz.qy.XzQyAdapter;
import cn.selvorix.project.view.xhjc.xz.qy.XzQyBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检记录的详细区域
 */
public class XjjlQyActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.lv)
    ListView lv;
    private XzQyAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private boolean isRefresh;
    /**
     * The page last requested. It is rolled back when a load-more fails or returns no rows, so the
     * next load-more asks for the same page again.
     */
    private int page;
    private List<XzQyBean> allList = new ArrayList<>();
    /**
     * Taken from the reply's record.id and passed to the detail route on taps.
     */
    private String recordId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xjjl_qy);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads from page 1, discarding pages loaded earlier.
        getData(true);
    }

    private void initView() {
        adapter = new XzQyAdapter(this, allList);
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
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String qyId = allList.get(position).getId();
        //判断是否未巡检
        if (allList.get(position).getXjzt() == 0){
            showFailed("该区域未巡检");
            return;
        }

        ARouter.getInstance()
                .build("/xz/detail/look")
                .withString("recordId", recordId)
                .withString("qyId", qyId)
                .navigation();
    }

    /*
    获取巡检区域
     */
    private void getData(final boolean isRefresh) {
        // The flag is kept in a field, but the callback uses the final parameter, so each reply
        // knows which kind of request it answers.
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
            allList.clear();
            adapter.notifyDataSetChanged();
        } else {
            // For example, a refresh sets page 1 and two load-mores request pages 2 and 3; if page
            // 3 comes back empty, page drops to 2.
            ++page;
        }
        mJsonObj.clear();
        mJsonObj.put("page", String.valueOf(page));
        // The "recordId" key carries the intent's "id", not the recordId field that the reply
        // fills in.
        mJsonObj.put("recordId", getIntent().getStringExtra("id"));
        OkhttpUtils.post(Constant.SVC_XHJC_XZ_JL_QY, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                JSONObject object = FastJsonUtil.toJSONObject(obj.toString());
                List<XzQyBean> list = FastJsonUtil.toList(XzQyBean.class, object.getString("qyList"));
                if (list != null) {
                    // On a refresh the list is cleared again at arrival, so the reply replaces the
                    // rows rather than adding to any already there; a load-more appends instead.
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
                            // The arguments are the delay, success, and no-more-data. An empty
                            // page sets no-more-data, which stops further load-more until the next
                            // refresh.
                            refreshLayout.finishLoadMore(500, true, false);
                        } else {
                            refreshLayout.finishLoadMore(500, true, true);
                            page--;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                // The record is read even when qyList gave null, so recordId still updates.
                JSONObject recordObj = FastJsonUtil.toJSONObject(object.getString("record"));
                recordId = recordObj.getString("id");
            }

            @Override
            public void onFailure(String err) {
                showFailed(err);
                if (isRefresh) {
                    refreshLayout.finishRefresh(1000);
                } else {
                    // Closes load-more as failed and rolls page back so that the same page is
                    // retried.
                    refreshLayout.finishLoadMore(500, false, false);
                    page--;
                }
            }
        });

    }
}

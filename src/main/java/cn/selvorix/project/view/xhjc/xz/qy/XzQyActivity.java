/*
 * Lists the areas of one inspection. Each time the screen comes to the foreground, or on
 * pull-to-refresh, it posts the intent's "id" as jqzId, the xjType extra and the current recordId
 * to SVC_XHJC_XZ_2. The reply's "qyList" replaces the rows, and its "record" object supplies the
 * record id. Tapping a row opens the "/xz/detail/update" route with that record id and the area's
 * id. The rows live in allList, which the activity shares with the adapter by reference, so every
 * change to it is followed by notifyDataSetChanged.
 */
package cn.selvorix.project.view.xhjc.xz.qy;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检的详细区域
 */
public class XzQyActivity extends BaseActivity implements AdapterView.OnItemClickListener{
    @BindView(R.id.lv)
    ListView lv;
    private XzQyAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private boolean isRefresh;
    private int page;
    private List<XzQyBean> allList = new ArrayList<>();
    /**
     * Starts empty and is overwritten from record.id after every successful request. It is then
     * sent with the next request and handed to the detail route on a tap.
     */
    private String recordId = "";
    private String xjType ="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xz_qy);
        ButterKnife.bind(this);
        // Read once here and sent unchanged with every request.
        xjType = getIntent().getStringExtra("xjType");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes area statuses changed on the detail screen show up on
        // return; it also performs the first load, since onResume follows onCreate.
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
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The ListView has no header rows, so the click position indexes allList directly.
        String qyId = allList.get(position).getId();
        ARouter.getInstance()
                .build("/xz/detail/update")
                .withString("recordId", recordId)
                .withString("qyId", qyId)
                .navigation();
    }

    /**
     * 获取该巡检的区域
     */
    private void getData(final boolean isRefresh) {
        // mJsonObj is an inherited request map that is reused, so it is cleared first to stop keys
        // from an earlier request from leaking into this one.
        mJsonObj.clear();
        mJsonObj.put("jqzId", getIntent().getStringExtra("id"));
        mJsonObj.put("xjType", xjType);
        mJsonObj.put("recordId", recordId);
        // Old rows are removed before the request is sent, so a failed request leaves an empty
        // list rather than stale areas.
        allList.clear();
        adapter.notifyDataSetChanged();
        OkhttpUtils.post(Constant.SVC_XHJC_XZ_2, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                JSONObject object = FastJsonUtil.toJSONObject(obj.toString());
                List<XzQyBean> list = FastJsonUtil.toList(XzQyBean.class, object.getString("qyList"));
                // When parsing gives null, the rows and the layout visibility stay as they were,
                // but the record id below is still read.
                if (list != null) {
                    allList.clear();
                    allList.addAll(list);
                    // With zero areas the whole refresh layout, list included, is hidden.
                    if (allList.size() == 0) {
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                    if (isRefresh) {
                        // The argument is a delay in milliseconds before the refresh header
                        // closes.
                        refreshLayout.finishRefresh(1000);
                    } else {
                        if (list.size() > 0) {
                            refreshLayout.finishLoadMore(500, true, false);
                        } else {
                            refreshLayout.finishLoadMore(500, true, true);
                            page--;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }

                // This runs whether or not qyList parsed, so recordId tracks the latest reply.
                JSONObject recordObj = FastJsonUtil.toJSONObject(object.getString("record"));
                recordId = recordObj.getString("id");
            }

            @Override
            public void onFailure(String err) {
                showFailed(err);
                // Only the refresh indicator is closed here; the list stays cleared.
                refreshLayout.finishRefresh(1000);
            }
        });

    }
}

/*
 * Shows a searchable, pull-to-refresh list of JqzBean entries fetched from the server and opens a
 * detail route for the tapped entry. initView wires the adapter to allList, sets up the refresh
 * listener and the search action, and then triggers the first load. Each of these goes through
 * getData, which resets or advances page, posts the request and, in the callback, fills allList
 * and tells the adapter. allList is the one list the adapter reads, so it is changed only together
 * with notifyDataSetChanged.
 */
package cn.selvorix.project.view.xhjc.xz.jqz;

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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class JqzListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private JqzAdapter adapter;
    private List<JqzBean> allList = new ArrayList<>();
    private boolean isRefresh;
    /**
     * The page number sent to the server; it starts again at 1 on every refresh.
     */
    private int page;
    private String keyword = "";
    private String xjType = "jqz";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jqz_list2);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 初始化
     */
    private void initView() {
        // Overwrites the default with the launcher's extra; if the intent carries no xjType,
        // getStringExtra returns null, and null is then sent as xjlx.
        xjType = getIntent().getStringExtra("xjType");
        adapter = new JqzAdapter(this, allList);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(true);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword_=StringUtil.getTextString(etSearch);
                    // Reloads only when the submitted text differs from the last search, so
                    // repeating the same search just hides the keyboard.
                    if(!keyword.equals(keyword_)){
                        keyword=keyword_;
                        //开始获取数据
                        getData(true);
                    }
                    KeyboardUtils.hideSoftInput(JqzListActivity.this);
                    return true;
                }
                return false;
            }
        });
        getData(true);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes allList directly; the tapped entry's id and the current xjType are
        // passed on to the route.
        ARouter.getInstance().build("/xz/qy/activity")
                .withString("xjType",xjType)
                .withString("id",allList.get(position).getJqzId())
                .navigation();

    }

    /**
     * 获取数据
     */
    private void getData(final boolean isRefresh) {
        // A refresh empties the list at once so that stale rows disappear while the request runs;
        // a load-more advances the page instead.
        if (isRefresh) {
            page = 1;
            allList.clear();
            adapter.notifyDataSetChanged();
        } else {
            page++;
        }
        mJsonObj.clear();
        mJsonObj.put("page",String.valueOf(page));
        mJsonObj.put("xjlx",xjType);
        // The query uses the field's current text, not the keyword field.
        mJsonObj.put("queryName", StringUtil.getTextString(etSearch));

        OkhttpUtils.post(Constant.SVC_XHJC_XZ_1, mJsonObj, new ResponseCallBack() {

            @Override
            public void onSuccess(Object data) {
                List<JqzBean> list = FastJsonUtil.toList(JqzBean.class, data.toString());
                if(list!=null) {
                    // Clears again on success so that rows added by an earlier overlapping refresh
                    // are dropped before the new page is added.
                    if (isRefresh) allList.clear();
                    allList.addAll(list);
                    // An empty result hides the whole list area.
                    if(allList.size()==0){
                        refreshLayout.setVisibility(View.GONE);
                    }else {
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh(1000);
                    } else {
                        if (list.size() > 0) {
                            refreshLayout.finishLoadMore(500, true, false);
                        } else {
                            // The third argument marks that no more data exists. page is stepped
                            // back so that the counter stays on the last page that returned rows.
                            refreshLayout.finishLoadMore(500, true, true);
                            page--;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg) {
                showFailed(msg);
                refreshLayout.finishRefresh(1000);
            }
        });
    }



}

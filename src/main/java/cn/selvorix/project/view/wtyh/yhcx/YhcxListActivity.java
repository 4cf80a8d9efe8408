/*
 * Shows a paged, searchable list of WdgzListBean records fetched with a POST to
 * Constant.SVC_QUERY_LIST. getData is the single loading path: a refresh resets to page one and
 * empties allList, a load-more asks for the next page, and the response appends to allList, which
 * the adapter reads directly. Pull-to-refresh, load-more, the search key, the category picker and
 * every onResume all feed into it. Row taps and the adapter's callback open other screens through
 * ARouter, passing the bean as a Serializable.
 */
package cn.selvorix.project.view.wtyh.yhcx;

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
import cn.selvorix.project.view.wtyh.wdgz.WdgzListBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class YhcxListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_wtfl)
    TextView tvWtfl;


    private YhcxAdapter adapter;
    /**
     * Shared with the adapter, which reads this same list; change it only together with
     * notifyDataSetChanged.
     */
    private List<WdgzListBean> allList = new ArrayList<>();
    /**
     * Page last requested; stepped back when a load-more fails or returns nothing, so the next
     * attempt asks for it again.
     */
    private int page;
    private boolean isRefresh;
    /**
     * Last submitted search text, used only to skip a search that did not change.
     */
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhcx_list);
        ButterKnife.bind(this);
        initView();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page one on every return to the screen, including the first start, so the
        // list is current each time it shows.
        getData(true);
    }


    private void initView() {

        adapter = new YhcxAdapter(this, allList);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this::onItemClick);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getData(false);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String queryName = StringUtil.getTextString(etSearch);
                    // Only a changed query reloads; getData itself sends the current field text,
                    // not keyword.
                    if (!keyword.equals(queryName)) {
                        keyword = queryName;
                        getData(true);
                    }
                    KeyboardUtils.hideSoftInput(YhcxListActivity.this);
                    return true;
                }
                return false;
            }
        });

        adapter.setCallBack(new YhcxAdapter.CallBack() {
            @Override
            public void dataStatus(String status, WdgzListBean bean) {
                // Only the "整改" status, sent for rows with cgzt 1 and dataZt 2, opens the
                // /wdgz/zg/activity route with that bean.
                if(status.equals("整改")){
                    ARouter.getInstance().build("/wdgz/zg/activity").withSerializable("bean", bean).navigation();
                }
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_wtfl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_wtfl:
                // The list is refilled with the two fixed categories each time; the pick callback
                // reloads page one, and getData reads the chosen category from tvWtfl's text.
                bottomList.clear();
                bottomList.add("生产作业现场");
                bottomList.add("施工作业现场");
                bottomListSheet(tvWtfl, bottomList, new BaseActivity.CallBack() {
                    @Override
                    public void click(String string) {
                        getData(true);
                    }
                });

                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // position indexes allList directly, which matches because the adapter shows this same
        // list.
        ARouter.getInstance().build("/wdgz/detail/activity").withSerializable("bean", allList.get(position)).navigation();
    }


    /**
     * Example: after pages 1 to 3, a load-more sets page to 4; an empty reply sets it back to 3
     * and marks no more data, while a non-empty one is appended. A refresh clears the list and
     * notifies the adapter before the request, so the old rows vanish at once.
     */
    private void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
            allList.clear();
            adapter.notifyDataSetChanged();
        } else {
            page++;
        }

        // The request map is inherited and reused, so it is cleared first to drop keys from any
        // earlier request.
        mJsonObj.clear();
        mJsonObj.put("page", String.valueOf(page));
        mJsonObj.put("queryName", StringUtil.getTextString(etSearch));
        mJsonObj.put("qWtfl", StringUtil.getTextString(tvWtfl));

        showLoading();
        OkhttpUtils.post(Constant.SVC_QUERY_LIST, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                hideLoading();
                List<WdgzListBean> list = FastJsonUtil.toList(WdgzListBean.class, response.toString());
                // Only a non-null parse result updates the data, visibility and refresh state; a
                // null one is handled as a failed request.
                if (list != null) {
                    allList.addAll(list);

                    // An empty result hides the whole refresh layout, list included.
                    if (allList.size() == 0) {
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                    }

                    // isRefresh here is this call's parameter, not the field, so each response
                    // finishes the gesture it started even if another load began meanwhile.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(1000);

                    } else {
                        if (list.size() > 0) {
                            // Arguments are delay in milliseconds, success, and no-more-data; an
                            // empty page stops further load-more.
                            refreshLayout.finishLoadMore(500, true, false);
                        } else {
                            refreshLayout.finishLoadMore(500, true, true);
                            page--;
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    onFailure("服务器返回数据错误");
                }
            }

            @Override
            public void onFailure(String e) {
                showFailed(e);
                // Ends the pull as onSuccess does; a failed load-more asks for the same page next.
                if (isRefresh) {
                    refreshLayout.finishRefresh(1000);
                } else {
                    refreshLayout.finishLoadMore(500, false, false);
                    page--;
                }
            }
        });
    }
}

/*
 * Shows a paged list of DjBean rows that can be searched and filtered by category, and opens other
 * routes for the add, row tap and two row-button actions. getData is the single loader. onResume,
 * pull-to-refresh, load-more, a changed search submit and a category pick all call it. getData
 * shares page and allList with its network callback. A refresh resets to page 1 and empties the
 * rows before posting, and a load-more increases page and appends. DjAdapter calls back into gxzb
 * and change for its row buttons, and a plain row tap goes through onItemClick.
 */
package cn.selvorix.project.view.sbtz.dj;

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

import cn.selvorix.project.BaseData;
import cn.selvorix.project.Constant;
import cn.selvorix.project.R;
import cn.selvorix.project.framework.bean.ComboxBean;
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

public class DjListActivity extends BaseActivity implements DjAdapter.updateCallBack, AdapterView.OnItemClickListener {
    @BindView(R.id.lv)
    ListView lv;
    private DjAdapter adapter;
    /**
     * The adapter holds this same list by reference. Clearing or appending here, followed by
     * notifyDataSetChanged, is what changes the rows on screen.
     */
    private List<DjBean> allList = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_fl)
    TextView tvFl;
    /**
     * Holds the number of the last page requested. It is 1 after a refresh, and it is rolled back
     * when a load-more fails or returns nothing, so the next load-more asks for the same page
     * again.
     */
    private int page;
    private boolean isRefresh;
    /**
     * Holds the last submitted search text and only serves to skip a reload when the same text is
     * submitted again. The request reads etSearch itself.
     */
    private String keyword = "";
    protected List<String> lxList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dj_list);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen comes back to the foreground, so changes made
        // on the screens opened from here appear on return.
        getData(true);
    }

    private void initView() {
        adapter = new DjAdapter(this, allList, this);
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
                    String search = StringUtil.getTextString(etSearch);
                    // Submitting unchanged text does not fetch again, but the keyboard is still
                    // hidden and the action is still consumed.
                    if (!keyword.equals(search)) {
                        keyword = search;
                        getData(true);
                    }
                    KeyboardUtils.hideSoftInput(DjListActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_add, R.id.tv_fl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                ARouter.getInstance()
                        .build("/dj/add/activity")
                        .navigation();
                break;
            case R.id.tv_fl:
                // Rebuilds the options on every tap from BaseData.listJx, with the catch-all "全部"
                // entry first. getData turns that entry into an empty jx filter.
                lxList.clear();
                lxList.add("全部");
                for (ComboxBean bean : BaseData.listJx) {
                    lxList.add(bean.getValue());
                }
                // The callback ignores pos and just reloads. getData reads the chosen category
                // back from tvFl's text.
                bottomListSheet(tvFl, lxList, new CallBack() {
                    @Override
                    public void click(String pos) {
                        getData(true);
                    }
                });
                break;
        }
    }

    @Override
    public void gxzb(DjBean bean) {
        ARouter.getInstance()
                .build("/dj/dw/activity")
                .withSerializable("bean", bean)
                .navigation();
    }

    @Override
    public void change(DjBean bean) {
        ARouter.getInstance()
                .build("/dj/edit/activity")
                .withSerializable("bean", bean)
                .navigation();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ARouter.getInstance()
                .build("/dj/look/activity")
                .withSerializable("bean", allList.get(position))
                .navigation();
    }

    private void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
            allList.clear();
            adapter.notifyDataSetChanged();
        } else {
            page++;
        }
        // mJsonObj is reused across requests, so it is cleared first to drop any keys left from an
        // earlier call.
        mJsonObj.clear();
        mJsonObj.put("page", String.valueOf(page));
        mJsonObj.put("isNoZb", "");
        // The current field text is sent rather than keyword, so text that was typed but not
        // submitted also goes out on a refresh or load-more.
        mJsonObj.put("queryName", StringUtil.getTextString(etSearch));
        String jx = StringUtil.getTextString(tvFl);
        // Example: when tvFl shows "全部", jx is sent as ""; any other label from listJx is sent
        // unchanged.
        if ("全部".equals(jx)) jx = "";
        mJsonObj.put("jx", jx);
        OkhttpUtils.post(Constant.SVC_TZ_DJ_LIST, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object data) {
                List<DjBean> list = FastJsonUtil.toList(DjBean.class, data.toString());
                // A null parse result is handled as a failed request.
                if (null == list) {
                    onFailure("服务器返回数据错误");
                    return;
                }
                allList.addAll(list);
                // Hides the whole refresh container when the combined list has no rows, whichever
                // page was loaded.
                if (allList.size() == 0) {
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    refreshLayout.setVisibility(View.VISIBLE);
                }
                // This isRefresh is the getData parameter captured by the callback, not the field.
                if (isRefresh) {
                    refreshLayout.finishRefresh(1000);
                } else {
                    // The third argument of finishLoadMore marks that there is no more data.
                    // Example: if page 3 comes back empty, page goes from 3 to 2, so a later
                    // load-more requests 3 again.
                    if (list.size() > 0) {
                        refreshLayout.finishLoadMore(500, true, false);
                    } else {
                        refreshLayout.finishLoadMore(500, true, true);
                        page--;
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String cause) {
                showFailed(cause);
                // Ends the pull as onSuccess does; a failed load more asks for the same page next.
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

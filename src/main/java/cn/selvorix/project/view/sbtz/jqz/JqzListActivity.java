/*
 * Shows a paged, searchable list of JqzBean records. getData posts the page number and search text
 * to the list service, appends the returned beans to allList for the JqzAdapter to display, and
 * ends the SmartRefreshLayout's refresh or load-more. A refresh resets to page 1 and empties the
 * list. A load-more advances the page and steps it back when nothing new arrives or the request
 * fails. Taps open other screens through ARouter with the tapped bean, and onResume reloads page
 * 1.
 */
package cn.selvorix.project.view.sbtz.jqz;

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

public class JqzListActivity extends BaseActivity
        implements JqzAdapter.updateCallBack, AdapterView.OnItemClickListener
{

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * allList is the same list object the adapter shows, so it is only changed in place, and each
     * change is followed by notifyDataSetChanged.
     */
    private List<JqzBean> allList = new ArrayList();
    /**
     * The last page asked for: 1 after a refresh, raised by one for each load-more.
     */
    private int page;
    private JqzAdapter adapter;
    private boolean isRefresh;
    /**
     * The last submitted search text; it only decides whether pressing search triggers a reload.
     */
    private String keyword = "";

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jqz_list);

        ButterKnife.bind(this);

        initView();
    }

    @Override protected void onResume()
    {
        super.onResume();
        // This also runs after onCreate, so the first load happens here, and the list is reloaded
        // from page 1 whenever the activity resumes, such as after an opened screen closes.
        getData(true);
    }

    private void initView()
    {
        adapter = new JqzAdapter(JqzListActivity.this, allList, this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this::onItemClick);

        refreshLayout.setOnRefreshListener(new OnRefreshListener()
        {
            @Override public void onRefresh(RefreshLayout layout)
            {
                getData(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override public void onLoadMore(RefreshLayout layout)
            {
                getData(false);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    String queryName = StringUtil.getTextString(etSearch);
                    // Pressing search with unchanged text skips the request but still hides the
                    // keyboard and consumes the action.
                    if (!keyword.equals(queryName))
                    {
                        keyword = queryName;
                        getData(true);
                    }
                    KeyboardUtils.hideSoftInput(JqzListActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({ R.id.iv_back, R.id.iv_add }) public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                ARouter.getInstance().build("/jqz/add/activity").navigation();
                break;
        }
    }

    /**
     * Called back by the adapter; gxzb and change each open their route with the bean as a
     * Serializable extra.
     */
    @Override public void gxzb(JqzBean bean)
    {
        ARouter.getInstance().build("/jqz/dw/activity").withSerializable("bean", bean).navigation();
    }

    @Override public void change(JqzBean bean)
    {
        ARouter.getInstance().build("/jqz/edit/activity").withSerializable("bean", bean).navigation();
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // position indexes allList directly, which lines up with the rows because the adapter was
        // given that same list.
        ARouter.getInstance()
               .build("/jqz/look/activity")
               .withSerializable("bean", allList.get(position))
               .navigation();
    }

    private void getData(boolean isRefresh)
    {
        // The field keeps the mode of the latest call, but the callback below reads the parameter,
        // so each response finishes the pull of its own call.
        this.isRefresh = isRefresh;
        if (isRefresh)
        {
            page = 1;
            // Clearing and notifying before the request empties the screen at once rather than
            // when the response arrives.
            allList.clear();
            adapter.notifyDataSetChanged();
        }
        else
        {
            page++;
        }

        mJsonObj.clear();
        mJsonObj.put("page", String.valueOf(page));
        mJsonObj.put("isNoZb", "");
        // queryName is read from the field at request time, not from keyword, so a pull after
        // editing the text uses the new text.
        mJsonObj.put("queryName", StringUtil.getTextString(etSearch));

        OkhttpUtils.post(Constant.SVC_TZ_JQZ_LIST, mJsonObj, new ResponseCallBack()
        {
            @Override public void onSuccess(Object obj)
            {
                // A null list is handled as a failed request.
                List<JqzBean> list = FastJsonUtil.toList(JqzBean.class, obj.toString());
                if (list != null)
                {
                    allList.addAll(list);

                    // After appending, an empty allList hides the whole refresh layout, e.g. after
                    // a refresh whose response is an empty array.
                    if (allList.size() == 0)
                    {
                        refreshLayout.setVisibility(View.GONE);
                    }
                    else
                    {
                        refreshLayout.setVisibility(View.VISIBLE);
                    }

                    if (isRefresh)
                    {
                        refreshLayout.finishRefresh(1000);
                    }
                    else
                    {
                        // An empty page ends load-more with no more data and undoes the increment.
                        // For example, page 2 returns nothing, page goes back to 1, and the next
                        // load-more asks for page 2 again.
                        if (list.size() > 0)
                        {
                            refreshLayout.finishLoadMore(500, true, false);
                        }
                        else
                        {
                            refreshLayout.finishLoadMore(500, true, true);
                            page--;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                else
                {
                    onFailure("服务器返回数据错误");
                }
            }

            @Override public void onFailure(String msg)
            {
                showFailed(msg);
                // Ends the pull as onSuccess does; a failed load-more asks for the same page next.
                if (isRefresh)
                {
                    refreshLayout.finishRefresh(1000);
                }
                else
                {
                    refreshLayout.finishLoadMore(500, false, false);
                    page--;
                }
            }
        });
    }

}

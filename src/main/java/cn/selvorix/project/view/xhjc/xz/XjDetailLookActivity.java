/*
 * Shows a record's details without editing. onCreate reads recordId and qyId from the launching
 * intent, attaches the row adapter and posts one request. The response fills the row list and,
 * when it contains images, a photo grid. Tapping a photo navigates to the /pic/look/activity route
 * with that image's small-file path, and the back button finishes the activity.
 */
package cn.selvorix.project.view.xhjc.xz;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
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
import cn.selvorix.project.view.xhjc.xz.adapter.LookImgAdapter;
import cn.selvorix.project.view.xhjc.xz.adapter.XjRecordLxAdapter;
import cn.selvorix.project.view.xhjc.xz.bean.XhjcXzRecordLxBean;
import cn.selvorix.project.view.xhjc.xz.bean.YhglImgBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class XjDetailLookActivity extends BaseActivity {

    /**
     * Backing list shared with the adapter. Rows are appended in place, so the adapter sees them
     * once notifyDataSetChanged runs.
     */
    List<XhjcXzRecordLxBean> allList = new ArrayList<>();
    @BindView(R.id.lv)
    ListView lv;
    XjRecordLxAdapter adapter;

    private String recordId = "";
    private String qyId = "";
    @BindView(R.id.tv_xjzpbt)
    TextView tvXjzpbt;
    @BindView(R.id.gv_yhzp)
    GridView gridView;
    List<YhglImgBean> listImg = new ArrayList<>();
    LookImgAdapter imgAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xj_record_xq1);
        ButterKnife.bind(this);
        // A missing extra leaves the field null rather than the empty default.
        recordId = getIntent().getStringExtra("recordId");
        qyId = getIntent().getStringExtra("qyId");
        adapter = new XjRecordLxAdapter(this, allList);
        lv.setAdapter(adapter);
        getData();
    }

    private void initGridView() {
        // With no images, the grid and its heading keep whatever visibility the layout gives them,
        // and no adapter is attached.
        if (listImg != null && listImg.size() > 0) {
            gridView.setVisibility(View.VISIBLE);
            tvXjzpbt.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        imgAdapter = new LookImgAdapter(XjDetailLookActivity.this, listImg);
        gridView.setAdapter(imgAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // position indexes listImg directly because the adapter was built on that same
                // list.
                ARouter.getInstance().build("/pic/look/activity")
                        .withString("url", listImg.get(position).getFilePathSmall()).navigation();
            }
        });
    }

    private void getData() {
        showLoading();
        // mJsonObj is request state inherited from the base activity. Clearing it keeps keys from
        // an earlier request out of this body.
        mJsonObj.clear();
        mJsonObj.put("recordId", recordId);
        mJsonObj.put("qyId", qyId);
        OkhttpUtils.post(Constant.SVC_XHJC_XZ_JL_XQ, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                hideLoading();
                JSONObject object = FastJsonUtil.toJSONObject(response.toString());
                List<XhjcXzRecordLxBean> list = FastJsonUtil.toList(XhjcXzRecordLxBean.class,
                        object.getString("listRecordLx"));
                // Assigns the parsed list to the field before initGridView runs, since
                // initGridView reads the field rather than a parameter.
                listImg = FastJsonUtil.toList(YhglImgBean.class, object.getString("listImg"));
                initGridView();
                allList.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String message) {
                showFailed(message);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}

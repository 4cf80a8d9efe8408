/*
 * Form screen that builds a save request from four inputs and posts it to
 * Constant.SVC_TZ_FZFS_UPDATE. Tapping tv_lx offers two type labels in a bottom sheet. save turns
 * whichever label tvLx shows into the code fz or fs. Validation reads values back from mJsonObj,
 * so it runs after the request body is filled. On success the screen shows a message and closes
 * two seconds later.
 */
package cn.selvorix.project.view.sbtz.fzfs;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selvorix.project.Constant;
import cn.selvorix.project.R;
import cn.selvorix.project.manager.base.BaseActivity;
import cn.selvorix.project.manager.okhttp.OkhttpUtils;
import cn.selvorix.project.manager.okhttp.ResponseCallBack;
import cn.selvorix.project.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 阀组阀室添加
 */
public class FzfsAddActivity extends BaseActivity {
    @BindView(R.id.tv_fzmc)
    EditText tvFzmc;
    @BindView(R.id.tv_lx)
    TextView tvLx;
    @BindView(R.id.tv_orgName)
    EditText tvOrgName;
    @BindView(R.id.tv_dlwz)
    EditText tvDlwz;
    /**
     * Rebuilt on every tv_lx tap, so it holds exactly the two type labels each time.
     */
    protected List<String> lxList = new ArrayList<>();

    private static final String TAG = "FzfsAddActivity";

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fzfs_add);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.btn_save, R.id.tv_lx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_save:
                save();
                break;
            case R.id.tv_lx:
                lxList.clear();
                lxList.add("阀组");
                lxList.add("阀室");
                // No callback is passed here; save reads the type from tvLx's text when it runs.
                bottomListSheet(tvLx, lxList, null);
                break;
        }
    }

    private void save() {
        showLoading();
        mJsonObj.clear();
        mJsonObj.put("action", "save");
        mJsonObj.put("fzmc", StringUtil.getTextString(tvFzmc));
        // Example: the label "阀室" sends lx "fs". If tvLx shows neither label, for instance before
        // any pick, lx is left out of the request.
        String lxText = StringUtil.getTextString(tvLx);
        if ("阀组".equals(lxText)) {
            mJsonObj.put("lx", "fz");
        } else if ("阀室".equals(lxText)) {
            mJsonObj.put("lx", "fs");
        }
        mJsonObj.put("orgName", StringUtil.getTextString(tvOrgName));
        mJsonObj.put("dlwz", StringUtil.getTextString(tvDlwz));
        // These checks read back what was just put into mJsonObj, so they test the same values
        // that would be sent. Only the name and orgName are required; lx and dlwz may be missing
        // or empty.
        if (StringUtil.isEmpty(mJsonObj.getString("fzmc"))) {
            showFailed("请输入名称");
            return;
        }
        if (StringUtil.isEmpty(mJsonObj.getString("orgName"))) {
            showFailed("请输入所属单位");
            return;
        }
        OkhttpUtils.post(Constant.SVC_TZ_FZFS_UPDATE, mJsonObj,
                new ResponseCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        hideLoading();
                        showSucess("添加成功");
                        // The two-second delay keeps the success message on screen before finish
                        // closes the activity.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                finish();
                            }
                        }, 2000);
                    }

                    @Override
                    public void onFailure(String cause) {
                        showFailed(cause);
                    }
                });
    }

}

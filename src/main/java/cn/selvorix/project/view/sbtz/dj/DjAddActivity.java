/*
 * Collects a new record from a form, takes the type from a bottom-sheet list, and posts the record
 * to the server with action save. ButterKnife.bind in onCreate fills the form fields and routes
 * taps on back, type and save to onViewClicked, so it must follow setContentView. save copies the
 * fields into the shared mJsonObj, checks the required ones, then posts. On success the screen
 * closes two seconds after the success message.
 */
package cn.selvorix.project.view.sbtz.dj;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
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
import cn.selvorix.project.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class DjAddActivity extends BaseActivity {
    private static final String TAG = DjAddActivity.class.getSimpleName();

    @BindView(R.id.tv_zm)
    EditText tvZm;
    @BindView(R.id.tv_jx)
    TextView tvJx;
    @BindView(R.id.tv_wzjs)
    EditText tvWzjs;
    @BindView(R.id.tv_dw)
    EditText tvDw;
    @BindView(R.id.tv_wz)
    EditText tvWz;

    protected List<String> lxList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dj_add);
        ButterKnife.bind(this);
        init();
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

    void init() {


    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @OnClick({R.id.iv_back, R.id.tv_jx, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            /* 选择井型 */
            case R.id.tv_jx:
                // Cleared first so repeated taps rebuild the labels from BaseData.listJx instead
                // of appending duplicates.
                lxList.clear();
                for (ComboxBean bean : BaseData.listJx) {
                    lxList.add(bean.getValue());
                }
                bottomListSheet(tvJx, lxList, null);
                break;
            case R.id.btn_save: //保存信息
                save();
                break;
            default:
                break;
        }
    }

    private void save() {
        showLoading();
        // mJsonObj is inherited and reused between requests, so clearing it drops keys left from
        // any earlier request.
        mJsonObj.clear();
        mJsonObj.put("action", "save");
        mJsonObj.put("jh", StringUtil.getTextString(tvZm));
        mJsonObj.put("jx", StringUtil.getTextString(tvJx));
        mJsonObj.put("wzjs", StringUtil.getTextString(tvWzjs));
        mJsonObj.put("orgName", StringUtil.getTextString(tvDw));
        mJsonObj.put("dlwz", StringUtil.getTextString(tvWz));
        // Validation reads the values back from the JSON. jh, jx and orgName are required, checked
        // in that order, and only the first missing one is reported; wzjs and dlwz may be empty.
        if (StringUtil.isEmpty(mJsonObj.getString("jh"))) {
            showFailed("请输入井号");
            return;
        }
        if (StringUtil.isEmpty(mJsonObj.getString("jx"))) {
            showFailed("请选择井型");
            return;
        }
        if (StringUtil.isEmpty(mJsonObj.getString("orgName"))) {
            showFailed("请输入所属单位");
            return;
        }
        // Posted with action save to the update endpoint; onFailure shows the server's message and
        // keeps the form open for another try.
        OkhttpUtils.post(Constant.SVC_TZ_DJ_UPDATE, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object result) {
                hideLoading();
                showSucess("添加成功");
                // The two-second delay keeps the success message visible before finish closes the
                // screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000L);
            }

            @Override
            public void onFailure(String failureMsg) {
                showFailed(failureMsg);
            }
        });
    }

}

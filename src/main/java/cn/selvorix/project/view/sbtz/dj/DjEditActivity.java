/*
 * Lets the user edit a well record's text fields and send them to the server. onCreate fills the
 * inputs from the DjBean passed under the intent key "bean". The jx field is picked from a bottom
 * sheet filled from BaseData.listJx rather than typed. save copies every field into mJsonObj,
 * checks the three required ones, posts the update with action "update" and closes the screen two
 * seconds after success.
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

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 电井-修改
 */
public class DjEditActivity extends BaseActivity {

    private static final String TAG = "DjEditActivity";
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

    /**
     * Rebuilt from BaseData.listJx on every tap on the jx field.
     */
    protected List<String> lxList = new ArrayList<>();//井型
    private BitmapDescriptor ICON_YELLOW = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW);

    /**
     * Read in onCreate; save sends only its id from it, with all other values taken from the
     * inputs.
     */
    private DjBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dj_edit);
        ButterKnife.bind(this);
        bean = (DjBean) getIntent().getSerializableExtra("bean");
        tvZm.setText(bean.getJh());
        // Puts the cursor after the existing text, which requires the bean's jh to be non-null.
        tvZm.setSelection(bean.getJh().length());
        tvJx.setText(bean.getJx());
        // Concatenating with "" turns the value into text, so setText gets a string rather than a
        // number.
        tvWzjs.setText(bean.getWzjs() + "");
        tvDw.setText(bean.getOrgName());
        tvWz.setText(bean.getDlwz());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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

    /**
     * One handler serves back, save and the jx field, chosen by view id.
     */
    @OnClick({R.id.iv_back, R.id.btn_save, R.id.tv_jx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_save:
                save();
                break;
            case R.id.tv_jx:
                // Cleared first so repeated taps do not append the same values again: a listJx of
                // three entries always yields three items.
                lxList.clear();
                for (ComboxBean item : BaseData.listJx) {
                    lxList.add(item.getValue());
                }
                // bottomListSheet receives tvJx together with the list; its last argument is null
                // here.
                bottomListSheet(tvJx,lxList,null);
                break;
        }
    }

    private void save() {
        showLoading();
        // Cleared first so keys from an earlier save attempt are not resent.
        mJsonObj.clear();
        mJsonObj.put("action", "update");
        mJsonObj.put("id", bean.getId());//主键id
        // Every field is copied into mJsonObj before checking, and the checks read the values back
        // from it.
        mJsonObj.put("jh", StringUtil.getTextString(tvZm));
        mJsonObj.put("jx", StringUtil.getTextString(tvJx));//井型
        mJsonObj.put("wzjs", StringUtil.getTextString(tvWzjs));//完整井数
        mJsonObj.put("orgName", StringUtil.getTextString(tvDw));
        mJsonObj.put("dlwz", StringUtil.getTextString(tvWz));

        // Only jh, jx and orgName are required, so wzjs and dlwz may be sent empty. A failed check
        // shows a message and returns before any request is made.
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

        // Same endpoint as DjDwActivity's position save, but this request carries action "update"
        // and the edited fields, with no coordinates.
        OkhttpUtils.post(Constant.SVC_TZ_DJ_UPDATE, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object res) {
                hideLoading();
                showSucess("修改成功");
                // The screen closes 2000 ms after success, leaving the message on screen
                // meanwhile.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000);
            }

            @Override
            public void onFailure(String msg) {
                showFailed(msg);
            }
        });
    }
}

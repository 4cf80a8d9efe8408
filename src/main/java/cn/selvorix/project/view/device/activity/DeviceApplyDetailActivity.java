/*
 * Shows one device application. onCreate takes the "id" extra, and loadData posts it to the
 * apply-look service. On success the response is parsed into a DeviceApplyBean, and showView
 * copies its fields into the bound TextViews; the status code picks the status label and its
 * colours. The phone number kept from the bean backs the phone button, and a returning result with
 * request code 666 reloads the data.
 */
package cn.selvorix.project.view.device.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import cn.selvorix.project.view.device.bean.DeviceApplyBean;

public class DeviceApplyDetailActivity extends BaseActivity {
    @BindView(R.id.tv_bh)
    TextView tv_bh;
    @BindView(R.id.tv_gdmc)
    TextView tv_gdmc;
    @BindView(R.id.tv_gdfzr)
    TextView tv_gdfzr;
    @BindView(R.id.tv_sqr)
    TextView tv_sqr;

    @BindView(R.id.tv_lxfs)
    TextView tv_lxfs;
    @BindView(R.id.tv_sqdz)
    TextView tv_sqdz;
    @BindView(R.id.tv_slzl)
    TextView tv_slzl;
    @BindView(R.id.tv_xq)
    TextView tv_xq;

    @BindView(R.id.tv_sqsj)
    TextView tv_sqsj;
    @BindView(R.id.tv_sqzt)
    TextView tv_sqzt;

    @BindView(R.id.tv_shsj)
    TextView tv_shsj;
    @BindView(R.id.tv_shr)
    TextView tv_shr;
    @BindView(R.id.tv_shyj)
    TextView tv_shyj;
    /**
     * getStringExtra returns null when the intent has no "id" extra, so this empty default is
     * replaced by null in that case and null is what gets posted.
     */
    String id = "";
    DeviceApplyBean bean;
    /**
     * Set only by showView, so it stays null until the first successful load; until then the phone
     * button shows the failure message instead of dialling.
     */
    String tel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_apply_detail);
        // Must run after setContentView, because the binding looks the ids up in the inflated
        // layout.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        loadData();
    }

    private void showView() {
        // Runs only from the success callback, after bean has been parsed from the response.
        tv_bh.setText(bean.getBh());
        tv_gdmc.setText(bean.getGdmc());
        // The person and the number are joined with a dash, e.g. "A" and "123" give "A-123"; a
        // null part prints as "null" through string concatenation.
        tv_gdfzr.setText(bean.getGdfzr() + "-" + bean.getGdfzrsj());
        // The same number shown after the dash above is the one the phone button dials.
        tel = bean.getGdfzrsj();
        tv_sqr.setText(bean.getCreateName());
        tv_lxfs.setText(bean.getApplyTel());
        tv_sqdz.setText("申请开阀");
        tv_slzl.setText(bean.getApplyTel());
        tv_xq.setText(bean.getOperateDesc());
        tv_sqsj.setText(bean.getCreateDate());

        tv_shsj.setText(bean.getCheckDate());
        tv_shr.setText(bean.getCheckName());
        tv_shyj.setText(bean.getCheckIdea());
        // -2 cancelled, -1 rejected, 0 waiting, 1 confirmed
        int sh = bean.getDataZt();
        // A code other than these four leaves tv_sqzt as the layout set it and keeps the opinion
        // text set just above.
        if (sh == -2) {
            tv_sqzt.setText("已取消");
            tv_sqzt.setTextColor(getResources().getColor(R.color.gray));
        } else if (sh == -1) {
            tv_sqzt.setText("不通过");
            tv_sqzt.setTextColor(getResources().getColor(R.color.red));
            tv_shyj.setText(bean.getCheckIdea());
            tv_shyj.setTextColor(getResources().getColor(R.color.red));
        } else if (sh == 0) {
            tv_sqzt.setText("等待确认");
            tv_sqzt.setTextColor(getResources().getColor(R.color.blue));
            // While the application is waiting there is no check yet, so the opinion text set
            // above is blanked.
            tv_shyj.setText("");
            tv_shyj.setTextColor(getResources().getColor(R.color.gray));
        } else if (sh == 1) {
            tv_sqzt.setText("已确认");
            tv_sqzt.setTextColor(getResources().getColor(R.color.green));
            tv_shyj.setText(bean.getCheckIdea());
            tv_shyj.setTextColor(getResources().getColor(R.color.green));
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_update, R.id.iv_tel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_update:
                break;
            case R.id.iv_tel:
                // Also covers the null case before the first load completes.
                if (StringUtil.isNotEmpty(tel)) {
                    callPhone(tel);
                } else {
                    showFailed("电话为空，无法拨打");
                }
                break;
        }
    }

    public void loadData() {
        // mJsonObj is shared with other requests through BaseActivity, so it is cleared first to
        // keep earlier keys out of this request.
        mJsonObj.clear();
        mJsonObj.put("id", id);
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_APPLY_LOOK, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                hideLoading();
                // The response object's string form is parsed as JSON into the bean, replacing any
                // earlier one.
                bean = FastJsonUtil.toBean(DeviceApplyBean.class, object.toString());
                showView();
            }

            @Override
            public void onFailure(String errorMessage) {
                showFailed(errorMessage);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with this request code reloads the detail so the screen shows the server's
        // current state.
        if (requestCode == 666) {
            loadData();
        }
    }
}

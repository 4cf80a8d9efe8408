/*
 * Shows a device found from a scanned code and lets the user file a "kf" operation request for it.
 * onCreate takes the "code" extra and keeps the text after its last slash as the device number.
 * loadData posts that number to the device lookup service, parses the reply into bean and passes
 * it to showView. applyKf reads bean and the edit fields, so it only sends once a lookup has
 * succeeded. Both calls share the inherited mJsonObj and clear it before building each request,
 * and the tel value set in showView feeds the call button.
 */
package cn.selvorix.project.view.device.activity;

import android.content.Intent;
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
import cn.selvorix.project.utils.FastJsonUtil;
import cn.selvorix.project.utils.RegexUtil;
import cn.selvorix.project.utils.StringUtil;
import cn.selvorix.project.view.device.bean.DeviceInforBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;

public class DeviceDetailSmActivity extends BaseActivity {
    @BindView(R.id.tv_bh)
    TextView tvBh;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_gdmc)
    TextView tvGdmc;
    @BindView(R.id.tv_gdfzr)
    TextView tvGdfzr;
    @BindView(R.id.tv_rl)
    TextView tvRl;
    @BindView(R.id.et_sqr)
    EditText et_sqr;
    @BindView(R.id.et_tel)
    EditText et_tel;
    @BindView(R.id.et_zl)
    EditText et_zl;
    @BindView(R.id.et_desc)
    EditText et_desc;

    /**
     * Parsed lookup reply; stays null until loadData succeeds, and applyKf checks for that before
     * building a request.
     */
    DeviceInforBean bean;

    /**
     * Device number cut from the scanned code and sent as "bh" by loadData.
     */
    String deviceBh ="";
    /**
     * Phone of the person shown in tvGdfzr, set by showView; it stays null until a lookup
     * succeeds, which the iv_tel handler guards against.
     */
    String tel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_detail_sm);
        ButterKnife.bind(this);
        String code = getIntent().getStringExtra("code");
        if(StringUtil.isNotEmpty(code)){
            // Only codes with the expected host prefix are accepted. For example, a code ending in
            // "/A123" yields deviceBh "A123" through lastIndexOf. An invalid code only shows a
            // message and leaves the screen open.
            if(code.contains("i.devices.example/")){
                deviceBh = code.substring(code.lastIndexOf("/")+1);
                loadData();
            }else{
                System.out.println("无效二维码");
                showFailed("无效二维码");
            }
        }else{
            // An empty or missing code shows the message and then closes the screen after the
            // three-second delay in close().
            showFailed("code为空");
            close();
        }

    }

    private void showView() {
        // The number is shown with the company number in brackets, e.g. "B01(C9)". The applicant
        // name and phone are prefilled from the values SPUtils holds under Constant.NAME and
        // Constant.PHONE.
        tvBh.setText(bean.getBh()+"("+bean.getCompanyBh()+")");
        tvCompanyName.setText(bean.getCompanyName());
        tvGdfzr.setText(bean.getGdfzr()+"-"+bean.getGdfzrsj());
        tel= bean.getGdfzrsj();
        // Concatenating with "" turns a null name into the text "null" instead of passing null to
        // setText.
        tvGdmc.setText(""+bean.getGdmc());
        tvRl.setText(bean.getRl()+"吨");
        et_sqr.setText(SPUtils.getInstance().getString(Constant.NAME));
        et_tel.setText(SPUtils.getInstance().getString(Constant.PHONE));
    }

    /**
     * One handler serves all four bound views and picks the action by view id.
     */
    @OnClick({R.id.iv_back, R.id.btn_kf, R.id.btn_jl,R.id.iv_tel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_kf:
                applyKf();
                break;
            case R.id.btn_jl:
                ARouter.getInstance().build("/device/applyList").navigation();
                break;
            case R.id.iv_tel:
                if(StringUtil.isNotEmpty(tel)){
                    callPhone(tel);
                }else{
                    showFailed("电话为空，无法拨打");
                }
                break;
        }
    }

    private void applyKf(){
        // Clears the shared request object first, so keys left by an earlier loadData or apply
        // call are not sent.
        mJsonObj.clear();
        if(bean == null){
            showFailed("没有找到该设备");
            return ;
        }
        // Form values go into the request before validation, and the checks read them back from
        // mJsonObj. The order is applicant name present, then phone present, then phone format by
        // RegexUtil.checkPhone. The first failure is shown and nothing is posted.
        mJsonObj.put("deviceId",bean.getId());
        mJsonObj.put("applyName",StringUtil.getTextString(et_sqr));
        mJsonObj.put("applyTel",StringUtil.getTextString(et_tel));
        mJsonObj.put("operate","kf");
        mJsonObj.put("operateDesc",StringUtil.getTextString(et_desc));
        if(StringUtil.isEmpty(mJsonObj.getString("applyName"))){
            showFailed("请输入申请人");
            return ;
        }
        if(StringUtil.isEmpty(mJsonObj.getString("applyTel"))){
            showFailed("请输入申请电话");
            return ;
        }
        if(!RegexUtil.checkPhone(mJsonObj.getString("applyTel"))){
            showFailed("请输入正确的联系方式");
            return ;
        }
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_APPLY_SAVE, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object res) {
                hideLoading();
                showSucess("申请成功，等待审核。请在审核记录中查看。");
                // After a successful request the screen closes three seconds later, which leaves
                // the success message time to be read.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 3000);
            }

            @Override
            public void onFailure(String message) {
                showFailed(message);
            }
        });
    }

    public void loadData() {
        // Posts {"bh": deviceBh} to the lookup service. If that fails, the message is shown and
        // the screen closes after two seconds, since it has nothing to display.
        mJsonObj.clear();
        mJsonObj.put("bh", deviceBh );
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_LOOK, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object res) {
                hideLoading();
                bean = FastJsonUtil.toBean(DeviceInforBean.class,res.toString());
                showView();
            }
            @Override
            public void onFailure(String message) {
                hideLoading();
                showFailed(message);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                },2000);
            }
        });
    }

    /**
     * Closes the screen three seconds after the call, so a message shown just before stays
     * visible.
     */
    public void close() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 3000);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 666 triggers a fresh lookup, so coming back from a screen started with that
        // code reloads the device.
        if (requestCode == 666) {
            loadData();
        }
    }

}

/*
 * The login screen. On create it shows the app version and opens the privacy dialog unless the
 * stored agreement flag holds something other than empty or "false". login checks the agreement
 * box, the username and the password, RSA-encrypts the password and posts both fields. On success
 * it stores the session fields in SPUtils, routes to one of two home screens and finishes two
 * seconds later. Both requests reuse the inherited mJsonObj, so each request clears it before
 * filling it.
 */
package cn.selvorix.project.view.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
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
import cn.selvorix.project.utils.BaseUtils;
import cn.selvorix.project.utils.FastJsonUtil;
import cn.selvorix.project.utils.RSAUtil;
import cn.selvorix.project.utils.StringUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_login_user)
    EditText etLoginUser;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @BindView(R.id.cb_checkBox)
    CheckBox cb_checkBox;
    /**
     * Kept as a field so the agree button's listener can cancel it. It is assigned after the
     * listeners are created, but clicks can only arrive once the dialog is shown.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        tvVersion.setText("V " + BaseUtils.getVersionName());
        String s = SPUtils.getInstance().getString(Constant.ISAGREE);
        // Only an empty value or "false" triggers the dialog. The agree button writes "true", so
        // later launches skip it.
        if (StringUtil.isEmpty(s) || "false".equals(s)) {
            lookYs();
        }
    }

    @OnClick({R.id.bt_login_submit,R.id.tv_xieyi, R.id.tv_yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login_submit:
                login();
                break;
            case R.id.tv_xieyi:
                userAgreeMent();
                break;
            case R.id.tv_yinsi:
                protectAgree();
                break;
        }
    }

    private void protectAgree() {
        // 应用内跳转到网页页面
        ARouter.getInstance().build("/web/activity")
                .withString("url", Constant.WEB_URL + "app/agreement?id=protectAgree")
                .withString("title", "隐私保护指导")
                .navigation();
    }

    private void userAgreeMent() {
        // 应用内跳转到网页页面
        ARouter.getInstance().build("/web/activity")
                .withString("url", Constant.WEB_URL + "app/agreement?id=userAgree")
                .withString("title", "用户协议")
                .navigation();
    }

    private void login() {
        // The box is ticked either by the user or by the dialog's agree button; login stops here
        // until it is ticked.
        if (!cb_checkBox.isChecked()){
            showInfo("请先阅读隐私保护指引政策");
            return;
        }
        if (StringUtil.viewTextisEmpty(etLoginUser)) {
            showFailed("账号不能为空");
            return;
        }
        if (StringUtil.viewTextisEmpty(etLoginPwd)) {
            showFailed("密码不能为空");
            return;
        }
        showLoading();
        // mJsonObj is shared with lookYs, so clearing it removes the "id" key left by the
        // agreement request.
        mJsonObj.clear();
        mJsonObj.put("userName", StringUtil.getTextString(etLoginUser));
        // Declared final so the callback can store it; the callback saves this encrypted string,
        // not the typed text.
        final String passWord = RSAUtil.get_publicencrypt(StringUtil.getTextString(etLoginPwd));
        mJsonObj.put("passWord", passWord);
        OkhttpUtils.post(Constant.SVC_CODE_LOGIN, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                hideLoading();
                LoginBean bean = FastJsonUtil.toBean(LoginBean.class, response.toString());
                List<UserRolesBean> userRoles = bean.getUserRoles();
                // 拼接用户角色值：roleStr
                StringBuffer roleStr = new StringBuffer();
                // The string starts with a comma and every id is followed by one. For example, ids
                // 3 and 7 give ",3,7,", and a null role list gives ",".
                roleStr.append(",");
                if (userRoles != null) {
                    for (UserRolesBean u : userRoles) {
                        roleStr.append(u.getId() + ",");
                    }
                }

                SPUtils.getInstance().put(Constant.TOKEN, bean.getToken());
                SPUtils.getInstance().put(Constant.USERID, bean.getUser().getUserId());
                SPUtils.getInstance().put(Constant.NAME, bean.getUser().getName());
                SPUtils.getInstance().put(Constant.USERNAME, bean.getUser().getUserName());
                SPUtils.getInstance().put(Constant.PHONE, bean.getUser().getIphone());
                SPUtils.getInstance().put(Constant.LOGINUSERNAME, StringUtil.getTextString(etLoginUser));
                SPUtils.getInstance().put(Constant.LOGINPASSWORD, passWord);
                SPUtils.getInstance().put(Constant.ROLESTR, roleStr.toString());
                SPUtils.getInstance().put(Constant.USERTYPE, bean.getUserType());
                // A null manageType is stored as -1, so the stored preference always holds a
                // number.
                if(bean.getUser().getManageType() != null ){
                    SPUtils.getInstance().put(Constant.MANAGETYPE, bean.getUser().getManageType());
                }else{
                    SPUtils.getInstance().put(Constant.MANAGETYPE, -1);
                }

                // The null check comes before == 21 because getManageType returns a reference that
                // is unboxed for the comparison, and unboxing null would throw
                // NullPointerException.
                if("bsys".equals(bean.getUserType())&&bean.getUser().getManageType()!=null&&bean.getUser().getManageType()==21){
                    ARouter.getInstance().build("/home/activity2").navigation();
                }else{
                    ARouter.getInstance().build("/home/activity").navigation();
                }

                //2秒后关闭页面
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000);
            }

            @Override
            public void onFailure(String result) {
                showFailed(result);
            }
        });

    }

    public void lookYs() {
        final View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_show, null);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        tv_title.setText("用户隐私政策");
        final TextView tv_content = inflate.findViewById(R.id.tv_content);
        tv_content.setText("");
        Button btn_agree = inflate.findViewById(R.id.btn_agree);
        btn_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SPUtils.getInstance().put(Constant.ISAGREE,"true");
                cb_checkBox.setChecked(true);
                dialog.cancel();
            }
        });
        Button btn_disagree = inflate.findViewById(R.id.btn_disagree);
        btn_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Non-cancelable, so back and outside taps do nothing. The only exits are agree, which
        // cancels the dialog, and disagree, which finishes the activity.
        dialog = new AlertDialog.Builder(this).setView(inflate).setCancelable(false).show();
        DisplayMetrics d = new DisplayMetrics(); //获取屏幕尺寸
        this.getWindowManager().getDefaultDisplay().getMetrics(d);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog is sized from the screen; a 1080×1920 display gives 945 × 1280 pixels.
        params.width =  d.widthPixels*7/8;
        params.height =  d.heightPixels*2/3;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mJsonObj.clear();
        mJsonObj.put("id","protectAgree");
        OkhttpUtils.post(Constant.SVC_USER_AGREEMENT, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                hideLoading();
                // The body is parsed only when a response arrived. Its "cont" field is rendered as
                // HTML into the dialog text, replacing the text set above.
                if (response != null) {
                    JSONObject jsonObject = FastJsonUtil.toJSONObject(response.toString());
                    tv_content.setText(Html.fromHtml(jsonObject.getString("cont")));//协议内容
                }
            }
            @Override
            public void onFailure(String result) {
                showFailed(result);
            }
        });



    }
}

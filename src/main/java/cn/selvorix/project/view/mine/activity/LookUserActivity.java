/*
 * Wires the back arrow, then at once posts an empty body to SVC_USER_INFO. The reply is parsed as
 * LoginBean.UserBean, and its name, user name and phone fill three labels, each with a fixed
 * Chinese prefix.
 */
package cn.selvorix.project.view.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.selvorix.project.Constant;
import cn.selvorix.project.R;
import cn.selvorix.project.manager.base.BaseActivity;
import cn.selvorix.project.manager.okhttp.OkhttpUtils;
import cn.selvorix.project.manager.okhttp.ResponseCallBack;
import cn.selvorix.project.utils.FastJsonUtil;
import cn.selvorix.project.view.login.LoginBean;

/**
 * Shows the logged-in user's data as the server holds it.
 */
public class LookUserActivity extends BaseActivity {
    TextView tvName;
    TextView tvUserName;
    TextView tvPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_user);
        tvName = findViewById(R.id.tv_name);
        tvUserName = findViewById(R.id.tv_user_name);
        tvPhone = findViewById(R.id.tv_phone);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        loadData();
    }

    /**
     * Public, so it can be called again to refresh the labels; each call clears mJsonObj so the
     * request carries no parameters.
     */
    public void loadData() {
        mJsonObj.clear();
        showLoading();
        OkhttpUtils.post(Constant.SVC_USER_INFO, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object res) {
                hideLoading();
                // res.toString() is handed to FastJsonUtil as JSON text, and the labels use the
                // result with no null check, so the reply must hold a user object.
                LoginBean.UserBean user = FastJsonUtil.toBean(LoginBean.UserBean.class, res.toString());
                tvName.setText("姓名：" + user.getName());
                tvUserName.setText("账号：" + user.getUserName());
                tvPhone.setText("手机号：" + user.getIphone());
            }

            @Override
            public void onFailure(String message) {
                showFailed(message);
            }
        });
    }
}

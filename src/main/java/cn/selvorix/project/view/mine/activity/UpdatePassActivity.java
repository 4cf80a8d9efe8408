/*
 * Presents old- and new-password boxes and sends nothing unless both hold text. It then posts
 * both, each passed through RSAUtil.get_publicencrypt, to SVC_UPDATE_PASSWORD and closes one
 * second after success. The back arrow and the submit button share one listener that branches on
 * view id.
 */
package cn.selvorix.project.view.mine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import cn.selvorix.project.Constant;
import cn.selvorix.project.R;
import cn.selvorix.project.manager.base.BaseActivity;
import cn.selvorix.project.manager.okhttp.OkhttpUtils;
import cn.selvorix.project.manager.okhttp.ResponseCallBack;
import cn.selvorix.project.utils.RSAUtil;
import cn.selvorix.project.utils.StringUtil;

/**
 * Changes the logged-in user's password: the old and the new one, each sent encrypted as at log-in.
 */
public class UpdatePassActivity extends BaseActivity {
    EditText etOldPwd;
    EditText etNewPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pass);
        etOldPwd = findViewById(R.id.et_old_pwd);
        etNewPwd = findViewById(R.id.et_new_pwd);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.btn_submit) {
                    submit();
                } else {
                    finish();
                }
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(listener);
        findViewById(R.id.btn_submit).setOnClickListener(listener);
    }

    private void submit() {
        // The old password is checked first, so when both boxes are empty only the old-password
        // prompt shows.
        if (StringUtil.viewTextisEmpty(etOldPwd)) {
            showFailed("请输入原密码");
            return;
        }
        if (StringUtil.viewTextisEmpty(etNewPwd)) {
            showFailed("请输入新密码");
            return;
        }
        showLoading();
        // The body is cleared before it is filled, since mJsonObj is the shared request object
        // from BaseActivity.
        mJsonObj.clear();
        // Each password is encrypted by its own call, and only the results go into the body, under
        // the keys oldPassWord and newPassWord.
        mJsonObj.put("oldPassWord", RSAUtil.get_publicencrypt(StringUtil.getTextString(etOldPwd)));
        mJsonObj.put("newPassWord", RSAUtil.get_publicencrypt(StringUtil.getTextString(etNewPwd)));
        OkhttpUtils.post(Constant.SVC_UPDATE_PASSWORD, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object res) {
                hideLoading();
                showSucess("密码修改成功");
                // Finishing waits 1000 ms so the success message shows first; a failure leaves the
                // screen open and shows the server's message.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);
            }

            @Override
            public void onFailure(String message) {
                showFailed(message);
            }
        });
    }
}

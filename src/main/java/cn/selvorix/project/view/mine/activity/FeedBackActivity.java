/*
 * Shows the feedback form, checks that the text box is not empty, posts its text to
 * SVC_MINE_FEEDBACK through OkhttpUtils and closes itself one second after the server accepts it.
 * One click listener serves both the back arrow and the submit button, telling them apart by view
 * id.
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
import cn.selvorix.project.utils.StringUtil;

/**
 * Sends the user's feedback on the app.
 */
public class FeedBackActivity extends BaseActivity {
    EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        etContent = findViewById(R.id.et_content);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any view other than btn_submit closes the screen; only iv_back and btn_submit
                // are given this listener.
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
        if (StringUtil.viewTextisEmpty(etContent)) {
            showFailed("请输入反馈内容");
            return;
        }
        showLoading();
        // mJsonObj is the request body inherited from BaseActivity, and clearing it first keeps
        // keys from an earlier request out of this one.
        mJsonObj.clear();
        mJsonObj.put("content", StringUtil.getTextString(etContent));
        OkhttpUtils.post(Constant.SVC_MINE_FEEDBACK, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object res) {
                hideLoading();
                showSucess("提交成功，感谢您的反馈");
                // The 1000 ms delay lets the success message be seen before the screen closes.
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

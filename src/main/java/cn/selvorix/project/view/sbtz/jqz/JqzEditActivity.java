/*
 * Edits one JqzBean passed in the launching intent under "bean". onCreate fills three text fields
 * from it, and the save button sends an update request with the bean's id and the edited texts
 * through OkhttpUtils. Back finishes at once. A successful save shows a message and finishes two
 * seconds later, while an empty zm or orgName stops the save before any request is sent.
 */
package cn.selvorix.project.view.sbtz.jqz;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selvorix.project.Constant;
import cn.selvorix.project.R;
import cn.selvorix.project.manager.base.BaseActivity;
import cn.selvorix.project.manager.okhttp.OkhttpUtils;
import cn.selvorix.project.manager.okhttp.ResponseCallBack;
import cn.selvorix.project.utils.StringUtil;

public class JqzEditActivity extends BaseActivity
{

    private static final String TAG = "JqzEditActivity";

    @BindView(R.id.et_zm)
    EditText etZm;
    @BindView(R.id.et_dw)
    EditText etDw;
    @BindView(R.id.et_wz)
    EditText etWz;

    private JqzBean bean;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jqz_edit);

        ButterKnife.bind(this);

        // The intent must carry a JqzBean under "bean"; every later use of bean assumes it is
        // non-null.
        bean = (JqzBean) getIntent().getSerializableExtra("bean");

        etZm.setText(bean.getZm());
        // Places the cursor after the last character of zm, e.g. at index 5 for a five-character
        // name.
        etZm.setSelection(bean.getZm().length());

        etDw.setText(bean.getOrgName());
        etWz.setText(bean.getDlwz());
    }

    @Override protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override protected void onResume()
    {
        super.onResume();
    }

    @Override protected void onPause()
    {
        super.onPause();
    }

    @Override protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    @OnClick({ R.id.iv_back, R.id.btn_save }) public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    private void save()
    {
        showLoading();

        // mJsonObj is inherited from BaseActivity and reused across requests, so it is cleared
        // first to drop keys left by an earlier request.
        mJsonObj.clear();
        mJsonObj.put("action", "update");

        mJsonObj.put("id", bean.getId());
        mJsonObj.put("zm", StringUtil.getTextString(etZm));
        mJsonObj.put("orgName", StringUtil.getTextString(etDw));
        mJsonObj.put("dlwz", StringUtil.getTextString(etWz));

        // Validation runs on the values already placed in mJsonObj; dlwz is not checked, so an
        // empty one is sent as is.
        if (StringUtil.isEmpty(mJsonObj.getString("zm")))
        {
            showFailed("请输入站名");
            return;
        }
        if (StringUtil.isEmpty(mJsonObj.getString("orgName")))
        {
            showFailed("请输入所属单位");
            return;
        }

        OkhttpUtils.post(Constant.SVC_TZ_JQZ_UPDATE, mJsonObj, new ResponseCallBack()
        {
            @Override public void onSuccess(Object obj)
            {
                hideLoading();
                showSucess("修改成功");
                // The two-second delay keeps the success message on screen before the activity
                // closes.
                new Handler().postDelayed(new Runnable()
                {
                    @Override public void run()
                    {
                        finish();
                    }
                }, 2000);
            }

            @Override public void onFailure(String msg)
            {
                showFailed(msg);
            }
        });

    }
}

/*
 * Lets a user confirm or return the record passed in the "bean" extra. On start it shows two of
 * the record's fields and loads the option list for the "一般" level. Switching the radio group
 * reloads the list for the other level and clears the chosen option. Tapping the person field
 * loads users once per screen and then reuses them. Save posts the id, the level, a person key and
 * an option key, matched by display text; cancel asks for a reason text and posts it with the id.
 * Both finish the screen two seconds after success. Every request reuses the inherited mJsonObj
 * and every picker reuses bottomList, so each is cleared before it is filled.
 */
package cn.selvorix.project.view.wtyh.wdgz.cl;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import cn.selvorix.project.view.wtyh.baseData.BaseDataBean;
import cn.selvorix.project.view.wtyh.baseData.KeyValueBean;
import cn.selvorix.project.view.wtyh.wdgz.WdgzListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认隐患
 */
public class WdgzQrActivity extends BaseActivity {


    @BindView(R.id.rb_yb)
    RadioButton rbYb;
    @BindView(R.id.rb_jd)
    RadioButton rbJd;
    @BindView(R.id.tv_zgbm)
    TextView tvZgbm;
    @BindView(R.id.tv_zgr)
    TextView tvZgr;
    @BindView(R.id.tv_clyj)
    TextView tvClyj;
    @BindView(R.id.rg_yhjb)
    RadioGroup rgYhjb;
    /**
     * Options for the level now selected. Each successful getWtxl replaces it, and both the option
     * picker and save read it.
     */
    private List<KeyValueBean> qryjList = new ArrayList<>();
    /**
     * Users for the record's department. Once it is non-empty, later taps on tvZgr reuse it and
     * send no new request.
     */
    private List<KeyValueBean> zgrList = new ArrayList<>();
    WdgzListBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wdgz_qr);
        ButterKnife.bind(this);
        // getSerializableExtra returns null when the extra is absent, and the next line then
        // throws on bean.getZgzrbm().
        bean = (WdgzListBean) getIntent().getSerializableExtra("bean");
        tvZgbm.setText(bean.getZgzrbm());
        tvZgr.setText(bean.getZgzrr());
        // Loads the "一般" list once by hand, because the listener below runs only when the checked
        // button changes, not for the first state.
        getWtxl("一般");
        rgYhjb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_yb) {
                    getWtxl("一般");
                    // The option text is cleared on each level change. save matches tvClyj's text
                    // against the newly loaded list, so an option left over from the other level
                    // must not stay shown.
                    tvClyj.setText("");
                } else {
                    getWtxl("较大");
                    tvClyj.setText("");
                }
            }
        });
    }

    /**
     * 选择人员
     *
     * @param bmbm
     */
    private void initSelectUser(String bmbm) {
        // A cached, non-empty user list is shown at once. Otherwise the department name is turned
        // into an org id first and the users are fetched.
        if (zgrList.size() > 0) {
            bottomList.clear();
            for (KeyValueBean bean : zgrList) {
                bottomList.add(bean.getValue());
            }
            bottomListSheet(tvZgr, bottomList, null);
        } else {
            String orgId = "";
            // Scans the inherited dataBeans for a matching org name. The last match wins, and with
            // no match the empty initial orgId is posted.
            for (BaseDataBean bean : dataBeans) {
                if (bean.getOrgName().equals(bmbm)) {
                    orgId = bean.getId();
                }
            }

            //初始化请求信息
            mJsonObj.clear();
            mJsonObj.put("orgId", orgId);
            OkhttpUtils.post(Constant.SVC_WORK_GET_USER, mJsonObj, new ResponseCallBack() {
                @Override
                public void onSuccess(Object response) {
                    // The response replaces the cache. If it holds no users, the next tap sees an
                    // empty list and sends the request again.
                    zgrList = FastJsonUtil.toList(KeyValueBean.class, response.toString());
                    bottomList.clear();
                    for (KeyValueBean bean : zgrList) {
                        bottomList.add(bean.getValue());
                    }
                    bottomListSheet(tvZgr, bottomList, null);
                }

                @Override
                public void onFailure(String error) {
                    showFailed(error);
                }

            });
        }
    }

    /**
     * A successful response replaces qryjList. A failure empties it, so no option of the previous
     * level can be picked or sent, and shows the error.
     */
    private void getWtxl(String nd) {
        // mJsonObj is shared with every other request on this screen, so it is cleared to drop
        // keys left by them.
        mJsonObj.clear();
        mJsonObj.put("name", nd);
        OkhttpUtils.post(Constant.SVC_BASE_WTFL, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                // clear() empties the old list object, and the next line then points the field at
                // the freshly parsed list.
                qryjList.clear();
                qryjList = FastJsonUtil.toList(KeyValueBean.class, response.toString());
            }

            @Override
            public void onFailure(String error) {
                // On failure the list is emptied rather than kept, so no option of the previous
                // level can be picked or sent.
                qryjList.clear();
                showFailed(error);
            }
        });
    }


    @OnClick({R.id.btn_cancle, R.id.iv_back, R.id.tv_clyj, R.id.tv_zgr, R.id.btn_save, R.id.tv_zgbm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_zgbm:
                // Tapping the department does nothing, though the view is still registered for
                // clicks.
                break;
            case R.id.btn_cancle:
                // Return first asks for a reason text in a dialog; the request goes out only from
                // the dialog's callback.
                showEditTextDialog(new EditCallBack() {
                    @Override
                    public void editText(String msgStr) {
                        cancle(msgStr);
                    }
                });
                break;
            case R.id.btn_save:
                save();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_clyj:
                // bottomList is shared with the user picker, so it is refilled here from
                // qryjList's display values on each tap.
                bottomList.clear();
                for (KeyValueBean bean : qryjList) {
                    bottomList.add(bean.getValue());
                }
                bottomListSheet(tvClyj, bottomList, null);
                break;
            case R.id.tv_zgr:
                // Looks users up by the record's zgzrbm, which is the same text shown in tvZgbm.
                initSelectUser(bean.getZgzrbm());
                break;
        }

    }

    private void save() {
        showLoading();
        //初始化请求信息
        mJsonObj.clear();
        mJsonObj.put("id", bean.getId());
        // Anything other than rbYb being checked sends "较大".
        mJsonObj.put("yhjb", rbYb.isChecked() ? "一般" : "较大");
        // zgrId comes from the bean unless a person picked through tv_zgr matches the shown name.
        mJsonObj.put("zgrId", bean.getZgzrrId());
        // Matches by shown text and stops at the first hit, so two users with the same display
        // value both resolve to the first one's key.
        for (KeyValueBean keyValueBean : zgrList) {
            if (keyValueBean.getValue().equals(StringUtil.getTextString(tvZgr))) {
                mJsonObj.put("zgrId", keyValueBean.getKey());
                break;
            }
        }
        // "clyjId" is set only on a text match. After a level switch clears tvClyj, no clyjId is
        // sent unless an option is picked again.
        for (KeyValueBean keyValueBean : qryjList) {
            if (keyValueBean.getValue().equals(StringUtil.getTextString(tvClyj))) {
                mJsonObj.put("clyjId", keyValueBean.getKey());
                break;
            }
        }
        OkhttpUtils.post(Constant.SVC_WORK_QR, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                hideLoading();
                showSucess("确认成功");
                // The 2000 ms delay keeps the success message on screen before the activity
                // closes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000L);
            }

            @Override
            public void onFailure(String error) {
                showFailed(error);
            }
        });
    }

    /**
     * thyy is the text typed in the dialog from the cancel button, posted with the record's id.
     */
    private void cancle(String thyy) {
        showLoading();
        //初始化请求信息
        mJsonObj.clear();
        mJsonObj.put("id", bean.getId());
        mJsonObj.put("thyy", thyy);
        OkhttpUtils.post(Constant.SVC_WORK_QR_TH, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                hideLoading();
                showSucess("退回成功");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000L);
            }

            @Override
            public void onFailure(String error) {
                showFailed(error);
            }
        });
    }
}

/*
 * A screen that pushes one item, received as the serializable "bean" extra, to a chosen department
 * and person, or returns it with a typed reason. Tapping the department label opens a picker.
 * Tapping the person label then posts that department's org id to SVC_WORK_GET_USER and fills
 * zgrList with the people it returns. save() turns the two labels back into a department name and
 * a person id. Every request reuses the shared mJsonObj and clears it first, so each call sends
 * only its own keys.
 */
package cn.selvorix.project.view.wtyh.wdgz.cl;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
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

public class WdgzTsActivity extends BaseActivity {
    private static final String TAG = "WdgzTsActivity";
    @BindView(R.id.rb_dx)
    RadioButton rbDx;
    @BindView(R.id.rb_cf)
    RadioButton rbCf;
    /**
     * Filled only by the SVC_WORK_GET_USER response in seleZgr(). Until a person list has loaded
     * it stays empty, so getZgrId() returns "" and save() sends an empty zgzrrId.
     */
    private List<KeyValueBean> zgrList = new ArrayList<>();
    WdgzListBean bean;
    @BindView(R.id.tv_zgbm)
    TextView tvZgbm;
    @BindView(R.id.tv_zgr)
    TextView tvZgr;
    @BindView(R.id.tv_jcsj)
    TextView tvJcsj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wdgz_ts);
        ButterKnife.bind(this);
        // Every request in this screen reads bean.getId(), so the starting intent must carry a
        // WdgzListBean under "bean".
        bean = (WdgzListBean) getIntent().getSerializableExtra("bean");
    }


    @OnClick({R.id.iv_back, R.id.btn_save, R.id.btn_cancle, R.id.tv_jcsj, R.id.tv_zgbm, R.id.tv_zgr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_save:
                save();
                break;
            case R.id.btn_cancle:
                // The text typed into the dialog becomes the return reason that cancle() sends as
                // thyy.
                showEditTextDialog(new EditCallBack() {
                    @Override
                    public void editText(String s) {
                        cancle(s);
                    }
                });
                break;
            case R.id.tv_jcsj:
                selectDatePicker(tvJcsj);
                break;
            case R.id.tv_zgbm:
                showPickerView(tvZgbm);
                break;
            case R.id.tv_zgr:
                // The person list is looked up by the org id found from the department label, so
                // it cannot be fetched before a department is chosen.
                if (StringUtil.viewTextisEmpty(tvZgbm)) {
                    showInfo("请先选择整改部门");
                    return;
                }
                seleZgr();
                break;
            default:
                break;
        }
    }


    private void save() {
        showLoading();
        mJsonObj.clear();
        mJsonObj.put("id", bean.getId());
        // Only two values are possible: 典型 when rb_dx is checked, otherwise 重复.
        mJsonObj.put("wtxz", rbDx.isChecked() ? "典型" : "重复");
        mJsonObj.put("zgzrbm", getZgbm());
        mJsonObj.put("zgzrrId", getZgrId());
        mJsonObj.put("zgxdrq", StringUtil.getTextString(tvJcsj));
        // The post goes to SVC_WORK_ZDFZR. On success the screen closes 2000 ms after the success
        // message is shown.
        OkhttpUtils.post(Constant.SVC_WORK_ZDFZR, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object o) {
                hideLoading();
                showSucess("推送成功");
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

    /**
     * Posts the item id and the reason s as thyy to SVC_WORK_TS_TH. On success it closes the
     * screen after the same 2000 ms delay as save().
     */
    private void cancle(String s) {
        showLoading();
        mJsonObj.clear();
        mJsonObj.put("id", bean.getId());
        mJsonObj.put("thyy", s);
        OkhttpUtils.post(Constant.SVC_WORK_TS_TH, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object o) {
                hideLoading();
                showSucess("退回成功");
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

    /**
     * Splits the department label at its first "-" and keeps the part after it. If that part is
     * 全部, the part before it is kept instead. For example, "A-B" gives "B", "A-全部" gives "A",
     * "A-B-C" gives "B-C", and "A" with no dash is returned as it is.
     */
    private String getZgbm(){
        String s1 ="" ,s = StringUtil.getTextString(tvZgbm), s2 = s;
        if(s.contains("-")) {
            s1 = s.substring(0, s.indexOf("-"));
            s2 = s.substring(s.indexOf("-") + 1);
            if(s2.equals("全部")) {
                s2 = s1;
            }
        }
        return s2 ;
    }

    /**
     * Maps the chosen person's display text back to its key in zgrList. If several entries share
     * that text, the last one wins. If none match, the result is "".
     */
    private String getZgrId(){
        String zgid = "";
        for (KeyValueBean bean : zgrList) {
            if (bean.getValue().equals(StringUtil.getTextString(tvZgr))) {
                zgid = bean.getKey();
            }
        }
        return zgid;
    }

    /**
     * Finds the org id for the department label in the inherited dataBeans tree. A top-level org
     * whose name equals the part before the first "-" supplies its id. A child whose name equals
     * the part after the dash then overrides it, so "A-全部" falls back to A's own id unless a child
     * is named 全部. If nothing matches, an empty orgId is sent.
     */
    private void seleZgr() {
        String s = StringUtil.getTextString(tvZgbm);
        String s1 = s, s2 = "";
        if(s.contains("-")) {
             s1 = s.substring(0, s.indexOf("-"));
             s2 = s.substring(s.indexOf("-") + 1);
        }
        Log.e(TAG, "onViewClicked: s1 = "+s1 );
        Log.e(TAG, "onViewClicked: s2 = "+s2 );
        String id = "";
        for (BaseDataBean bean : dataBeans) {
            if (bean.getOrgName().equals(s1)) {
                id = bean.getId();
                if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                    for (int i = 0; i <bean.getChildren().size() ; i++) {
                        if(bean.getChildren().get(i).getOrgName().equals(s2)){
                            id = bean.getChildren().get(i).getId();
                        }
                    }
                }
            }
        }
        Log.e(TAG, "onViewClicked: " + id);
        mJsonObj.clear();
        mJsonObj.put("orgId", id);
        OkhttpUtils.post(Constant.SVC_WORK_GET_USER, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object o) {

                // Replaces the whole list, so a department change drops any people loaded earlier.
                zgrList = FastJsonUtil.toList(KeyValueBean.class, o.toString());

                bottomList.clear();
                for (KeyValueBean bean : zgrList) {
                    bottomList.add(bean.getValue());
                }
                // The sheet shows the values in the same order as zgrList. getZgrId() later
                // matches the picked text against that list.
                bottomListSheet(tvZgr, bottomList, null);

            }

            @Override
            public void onFailure(String msg) {
                showFailed(msg);
            }
        });

    }


}

/*
 * Fills an edit form from the DeviceInforBean passed in by the caller and lets the user type the
 * text fields and pick three values from bottom sheets. On save it checks two required fields and
 * posts the form as JSON together with the device id. The bean itself is never changed, because
 * every value sent is read back from the views. A successful save sets RESULT_OK and closes the
 * screen a second later, while a failure keeps the screen open and shows the message.
 */
package cn.selvorix.project.view.device.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.selvorix.project.BaseData;
import cn.selvorix.project.Constant;
import cn.selvorix.project.R;
import cn.selvorix.project.framework.bean.ComboxBean;
import cn.selvorix.project.manager.base.BaseActivity;
import cn.selvorix.project.manager.okhttp.OkhttpUtils;
import cn.selvorix.project.manager.okhttp.ResponseCallBack;
import cn.selvorix.project.utils.StringUtil;
import cn.selvorix.project.view.device.bean.DeviceInforBean;

import java.util.Arrays;

/**
 * 设备信息修改: edits the registration data that DeviceDetailActivity shows (the "bean" extra), the
 * system type, body type and calibration state picked from BaseData's lists, and saves it with
 * SVC_DEVICE_UPDATE. The caller reloads when this screen returns.
 */
public class DeviceUpdateActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set once in onCreate; when saving, only its id is read from it.
     */
    DeviceInforBean bean;
    EditText etGdmc;
    EditText etGdfzr;
    EditText etGdfzrsj;
    EditText etKzqscqy;
    EditText etDqdz;
    EditText etKgad;
    EditText etNbfdz;
    EditText etRl;
    TextView tvXtlb;
    TextView tvRqlx;
    TextView tvBdzt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_update);
        // The caller must pass a DeviceInforBean under "bean"; if it is missing, getBh on null
        // throws. A null number or company field shows as the text "null" through string
        // concatenation.
        bean = (DeviceInforBean) getIntent().getSerializableExtra("bean");
        ((TextView) findViewById(R.id.tv_bh)).setText(bean.getBh() + "(" + bean.getCompanyBh() + ") " + bean.getCompanyName());
        etGdmc = edit(R.id.et_gdmc, bean.getGdmc());
        etGdfzr = edit(R.id.et_gdfzr, bean.getGdfzr());
        etGdfzrsj = edit(R.id.et_gdfzrsj, bean.getGdfzrsj());
        etKzqscqy = edit(R.id.et_kzqscqy, bean.getKzqscqy());
        etDqdz = edit(R.id.et_dqdz, bean.getDqdz());
        etKgad = edit(R.id.et_kgad, bean.getKgad());
        etNbfdz = edit(R.id.et_nbfdz, bean.getNbfdz());
        etRl = edit(R.id.et_rl, bean.getRl());
        tvXtlb = findViewById(R.id.tv_xtlb);
        // xtlb is stored as an int key, so it is turned into text and looked up in
        // BaseData.getXtlb() to show the matching label. save does the reverse with getComboxKey.
        tvXtlb.setText(getComboxValue(String.valueOf(bean.getXtlb()), BaseData.getXtlb()));
        tvRqlx = findViewById(R.id.tv_rqlx);
        tvRqlx.setText(StringUtil.getString(bean.getRqlx()));
        tvBdzt = findViewById(R.id.tv_bdzt);
        tvBdzt.setText(StringUtil.getString(bean.getBdzt()));
        // Only these five views get this listener, and onClick handles exactly these ids.
        for (int id : new int[]{R.id.iv_back, R.id.btn_save, R.id.tv_xtlb, R.id.tv_rqlx, R.id.tv_bdzt}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    private EditText edit(int id, Object value) {
        EditText editText = findViewById(id);
        editText.setText(StringUtil.getString(value));
        return editText;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_save:
                save();
                break;
            case R.id.tv_xtlb:
                // bottomList is inherited and shared, so it is emptied before the labels from
                // BaseData.getXtlb() are copied in. rqlx and bdzt use fixed arrays directly
                // instead.
                bottomList.clear();
                for (ComboxBean item : BaseData.getXtlb()) {
                    bottomList.add(item.getValue());
                }
                bottomListSheet(tvXtlb, bottomList, null);
                break;
            case R.id.tv_rqlx:
                bottomListSheet(tvRqlx, Arrays.asList(BaseData.RQLX), null);
                break;
            case R.id.tv_bdzt:
                bottomListSheet(tvBdzt, Arrays.asList(BaseData.BDZT), null);
                break;
        }
    }

    private void save() {
        // Only capacity and system type are required; every other field may be sent empty.
        if (StringUtil.viewTextisEmpty(etRl)) {
            showFailed("请输入容量");
            return;
        }
        if (StringUtil.viewTextisEmpty(tvXtlb)) {
            showFailed("请选择系统类别");
            return;
        }
        // mJsonObj is inherited and shared, so it is cleared first to keep keys from any earlier
        // request out of this one.
        mJsonObj.clear();
        mJsonObj.put("id", bean.getId());
        mJsonObj.put("gdmc", StringUtil.getTextString(etGdmc));
        mJsonObj.put("gdfzr", StringUtil.getTextString(etGdfzr));
        mJsonObj.put("gdfzrsj", StringUtil.getTextString(etGdfzrsj));
        mJsonObj.put("kzqscqy", StringUtil.getTextString(etKzqscqy));
        mJsonObj.put("dqdz", StringUtil.getTextString(etDqdz));
        mJsonObj.put("kgad", StringUtil.getTextString(etKgad));
        mJsonObj.put("nbfdz", StringUtil.getTextString(etNbfdz));
        mJsonObj.put("rl", StringUtil.getTextString(etRl));
        // tvXtlb holds a label, which getComboxKey maps back to the key the onCreate lookup
        // started from. rqlx and bdzt are sent as their shown text.
        mJsonObj.put("xtlb", getComboxKey(StringUtil.getTextString(tvXtlb), BaseData.getXtlb()));
        mJsonObj.put("rqlx", StringUtil.getTextString(tvRqlx));
        mJsonObj.put("bdzt", StringUtil.getTextString(tvBdzt));
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_UPDATE, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object res) {
                hideLoading();
                showSucess("修改成功");
                // The result is set at once, before the delayed finish, so the caller still gets
                // RESULT_OK if the screen closes by other means during that second.
                setResult(RESULT_OK);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);
            }

            @Override
            public void onFailure(String msg) {
                showFailed(msg);
            }
        });
    }
}

/*
 * Shows one device's stored record and its live readings, refreshing the readings on a timer while
 * the screen is open. onCreate takes the device id from the intent, and loadData fetches the
 * record into bean; on success showView fills the static fields, loadRealData fetches the first
 * reading and timingUpdate starts the repeating poll. Each reading reaches showRealView, which
 * fills the per-channel values, colours two switch lamps from kgZt, keeps those states in arrZt
 * for the status dialog and judges online state from lastDate. Clicks go through onViewClicked,
 * which needs bean loaded, and onDestroy cancels the pending poll.
 */
package cn.selvorix.project.view.device.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selvorix.project.Constant;
import cn.selvorix.project.R;
import cn.selvorix.project.manager.base.BaseActivity;
import cn.selvorix.project.manager.okhttp.OkhttpUtils;
import cn.selvorix.project.manager.okhttp.ResponseCallBack;
import cn.selvorix.project.utils.DateUtil;
import cn.selvorix.project.utils.FastJsonUtil;
import cn.selvorix.project.utils.StringUtil;
import cn.selvorix.project.view.device.bean.DeviceInforBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DeviceRealData04Activity extends BaseActivity {
    @BindView(R.id.tv_bh)
    TextView tvBh;
    @BindView(R.id.tv_dqzl1)
    TextView tvDqzl1;
    @BindView(R.id.tv_zl)
    TextView tvZl;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_gdmc)
    TextView tvGdmc;
    @BindView(R.id.tv_gdfzr)
    TextView tvGdfzr;
    @BindView(R.id.tv_kgad)
    TextView tvKgad;
    @BindView(R.id.tv_nbfdz)
    TextView tvNbfdz;
    @BindView(R.id.tv_xtlb)
    TextView tvXtlb;
    @BindView(R.id.tv_rl)
    TextView tvRl;
    @BindView(R.id.tv_zt1)
    TextView tvZt1;
    @BindView(R.id.tv_zt2)
    TextView tvZt2;
    @BindView(R.id.tv_lastDate)
    TextView tvLastDate;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_nmpc)
    TextView tv_nmpc;
    @BindView(R.id.tv_ch1_nm)
    TextView tv_ch1_nm;
    @BindView(R.id.tv_ch2_nm)
    TextView tv_ch2_nm;
    @BindView(R.id.tv_ch3_nm)
    TextView tv_ch3_nm;
    @BindView(R.id.tv_ch4_nm)
    TextView tv_ch4_nm;
    @BindView(R.id.tv_ch1_pc)
    TextView tv_ch1_pc;
    @BindView(R.id.tv_ch2_pc)
    TextView tv_ch2_pc;
    @BindView(R.id.tv_ch3_pc)
    TextView tv_ch3_pc;
    @BindView(R.id.tv_ch4_pc)
    TextView tv_ch4_pc;
    @BindView(R.id.tv_ch1_bj)
    TextView tv_ch1_bj;
    @BindView(R.id.tv_ch2_bj)
    TextView tv_ch2_bj;
    @BindView(R.id.tv_ch3_bj)
    TextView tv_ch3_bj;
    @BindView(R.id.tv_ch4_bj)
    TextView tv_ch4_bj;
    /**
     * Set to this in onCreate and used for resource lookups in the colouring code below.
     */
    public Context mContext;
    protected List<String> lxList = new ArrayList<>();

    //接收数据
    String deviceId = "";
    /**
     * Assigned only in loadData's success callback; showView and every click target except back
     * read it.
     */
    DeviceInforBean bean;

    @BindView(R.id.btn_set)
    Button btnSet;

    /**
     * Copied from gdfzrsj in showView; the phone icon reads it when clicked.
     */
    String tel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind has to follow setContentView, because binding looks up the views of the
        // layout just set and would find none before it.
        setContentView(R.layout.activity_device_real_04);
        ButterKnife.bind(this);
        mContext = this;
        // The caller must pass the device id as the string extra "deviceId"; both the record
        // request and every live-data request are keyed by it.
        deviceId = getIntent().getStringExtra("deviceId");
        loadData();
    }

    /**
     * Fills the fields that come from the device record, so it may run only after bean has been
     * set by loadData.
     */
    private void showView() {
        tvBh.setText(bean.getBh() + "(" + bean.getCompanyBh() + ")");
        tvCompanyName.setText(bean.getCompanyName());
        tvGdfzr.setText(StringUtil.getString(bean.getGdfzr()) + "-" + StringUtil.getString(bean.getGdfzrsj()));
        tvKgad.setText(bean.getKgad() + "");
        tvNbfdz.setText(bean.getNbfdz() + "");
        tel = bean.getGdfzrsj();
        tvGdmc.setText(bean.getGdmc() + "");
        // Maps the numeric system category 1 to 5 to a label; any other value leaves the label
        // empty, e.g. getXtlb() 3 picks the third label while 0 or 6 show nothing.
        String xtlb = "";
        if (bean.getXtlb() == 1) {
            xtlb = "重锤料位单系统";
        } else if (bean.getXtlb() == 2) {
            xtlb = "贴片料位单系统";
        } else if (bean.getXtlb() == 3) {
            xtlb = "安保重锤全系统";
        } else if (bean.getXtlb() == 4) {
            xtlb = "安保贴片全系统";
        } else if (bean.getXtlb() == 5) {
            xtlb = "安保重锤+料位全系统";
        }
        tvXtlb.setText(xtlb);
        tvRl.setText(bean.getRl() + "吨");

        // The settings button is hidden only for product type "dz_dtu_son"; every other type shows
        // it.
        if (bean.getProductType().equals("dz_dtu_son")) {
            btnSet.setVisibility(View.GONE);
        } else {
            btnSet.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_detail, R.id.btn_curve, R.id.iv_back, R.id.btn_set, R.id.btn_op_log, R.id.btn_rltj, R.id.btn_yltj, R.id.iv_tel, R.id.tv_zt1, R.id.tv_zt2})
    public void onViewClicked(View view) {
        // Until the device info has loaded, bean is null and only back does anything.
        if (bean == null && view.getId() != R.id.iv_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_curve:
                ARouter.getInstance().build("/device/curve")
                        .withSerializable("companyBh", bean.getCompanyBh())
                        .withSerializable("deviceBh", bean.getBh())
                        .withSerializable("deviceId", bean.getId())
                        .withSerializable("rqlx", bean.getRqlx())
                        .withSerializable("productType", bean.getProductType())
                        .withSerializable("protocolType", bean.getProtocolType())
                        .navigation();
                break;
            case R.id.iv_back:
                finish();
                break;
            // The two statistics routes take bean.getBh() under "queryBh", whereas detail,
            // settings and operation log take bean.getId() under "deviceId".
            case R.id.btn_rltj:
                //记录统计
                ARouter.getInstance().build("/device/listPutLog").withSerializable("queryBh", bean.getBh()).navigation();
                break;
            case R.id.btn_yltj:
                //用量统计
                ARouter.getInstance().build("/device/listUseLog").withSerializable("queryBh", bean.getBh()).navigation();
                break;
            case R.id.iv_tel:
                // When tel is empty, a failure message is shown instead of dialling.
                if (StringUtil.isNotEmpty(tel)) {
                    callPhone(tel);
                } else {
                    showFailed("电话为空，无法拨打");
                }
                break;
            case R.id.tv_detail:
                ARouter.getInstance().build("/device/detail")
                        .withSerializable("deviceId", bean.getId())
                        .navigation();
                break;
            case R.id.btn_set:
                ARouter.getInstance().build("/device/setting")
                        .withSerializable("deviceId", bean.getId())
                        .navigation();
                break;
            case R.id.btn_op_log:
                ARouter.getInstance().build("/device/opLogList")
                        .withSerializable("deviceId", bean.getId())
                        .navigation();
                break;
            // Both lamps open the same dialog, which shows both states side by side.
            case R.id.tv_zt1:
                showDialogParam();
                break;
            case R.id.tv_zt2:
                showDialogParam();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a dialog repeating the two lamp states from the last stored kgZt: index 0 drives the
     * first indicator and index 7 the second, green for '1' and gray for anything else.
     */
    private void showDialogParam() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_device_real_04_dialog, null);
        TextView tv_d_zt1 = view.findViewById(R.id.tv_d_zt1);
        TextView tv_d_zt2 = view.findViewById(R.id.tv_d_zt2);
        // arrZt is null until the first live reading arrives, and without the length check the
        // read of index 7 below would throw for a short status string.
        if (arrZt == null || arrZt.length < 8) {
            showFailed("状态数据异常，无法查看详情");
            return;
        }

        if (arrZt[0] == '1') {
            tv_d_zt1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
        } else {
            tv_d_zt1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
        }
        if (arrZt[7] == '1') {
            tv_d_zt2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
        } else {
            tv_d_zt2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("状态详情");
        builder.setView(view);
        // The listener does nothing; the dialog closes by itself when its button is pressed.
        builder.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Fetches the device record once. The poll is started only after this succeeds, so a failed
     * fetch leaves the screen with no live data and no timer.
     */
    public void loadData() {
        // The shared request object is cleared first so keys from an earlier request do not go
        // along with this one.
        mJsonObj.clear();
        mJsonObj.put("id", deviceId);
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_LOOK, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object data) {
                hideLoading();
                bean = FastJsonUtil.toBean(DeviceInforBean.class, data.toString());
                showView();
                loadRealData();
                timingUpdate();
            }

            @Override
            public void onFailure(String error) {
                showFailed(error);
            }
        });
    }

    /**
     * Requests one set of live readings; it runs once after the record loads and again on every
     * timer tick. A failure is ignored and the next tick tries again, and a null payload leaves
     * the views as they were.
     */
    public void loadRealData() {
        JSONObject object = new JSONObject();
        object.put("id", deviceId);
        // Builds a fresh request object on each call instead of reusing mJsonObj.
        OkhttpUtils.post(Constant.SVC_DEVICE_REAL_NEW, object, new ResponseCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    JSONObject object = FastJsonUtil.toJSONObject(data.toString());
                    showRealView(object);
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * With a null object the views are left alone, but the online status below is still worked
     * out.
     */
    private void showRealView(JSONObject object) {
        if (object != null) {
            tvLastDate.setText(object.getString("lastDate"));
            // The same zl_1 reading is shown in two places.
            tvDqzl1.setText(object.getString("zl_1") + "kg");
            tvZl.setText(object.getString("zl_1") + "kg");

            tv_nmpc.setText(object.getString("nmpc") + "%");
            tv_ch1_nm.setText(object.getString("ch1_nm"));
            tv_ch2_nm.setText(object.getString("ch2_nm"));
            tv_ch3_nm.setText(object.getString("ch3_nm"));
            tv_ch4_nm.setText(object.getString("ch4_nm"));
            // getIntValue gives 0 for a missing key, so an absent deviation shows as 0 and an
            // absent alarm code as code 0, the green state.
            tv_ch1_pc.setText(changePc(object.getIntValue("ch1_pc")));
            tv_ch2_pc.setText(changePc(object.getIntValue("ch2_pc")));
            tv_ch3_pc.setText(changePc(object.getIntValue("ch3_pc")));
            tv_ch4_pc.setText(changePc(object.getIntValue("ch4_pc")));
            tv_ch1_bj.setText(changeBj(object.getIntValue("ch1_bj"), tv_ch1_bj));
            tv_ch2_bj.setText(changeBj(object.getIntValue("ch2_bj"), tv_ch2_bj));
            tv_ch3_bj.setText(changeBj(object.getIntValue("ch3_bj"), tv_ch3_bj));
            tv_ch4_bj.setText(changeBj(object.getIntValue("ch4_bj"), tv_ch4_bj));


            // Each character of kgZt is one switch state. The array is kept in arrZt so the dialog
            // can show the same states later. A missing kgZt or one shorter than 8 characters shows
            // both lamps gray.
            char[] arr = StringUtil.getString(object.getString("kgZt")).toCharArray();
            arrZt = arr;
            if (arr.length >= 8 && arr[0] == '1') {
                tvZt1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
            } else {
                tvZt1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
            }
            if (arr.length >= 8 && arr[7] == '1') {
                tvZt2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
            } else {
                tvZt2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
            }
        }
        //lastDate最后通信时间
        Date now = new Date();
        // A null object passes null to the date parse.
        Date lastDate = DateUtil.String2Date(object == null ? null : object.getString("lastDate"), true);
        int min = DateUtil.getDateMin(now, lastDate);
        //min 分钟相差，超过3分钟设备则离线
        if (min == -1 || min > 3) {
            tvStatus.setText("离线");
            tvStatus.setTextColor(getResources().getColor(R.color.text_red));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_r5_line_red));
        } else {
            tvStatus.setText("在线");
            tvStatus.setTextColor(getResources().getColor(R.color.green));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_r5_line_green));
        }

    }


    /**
     * Switch-state characters from the latest reading, read by showDialogParam; null before the
     * first reading.
     */
    char[] arrZt;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so each tick runs there.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Re-posting before the request keeps the cycle going whether or not the request
            // succeeds; only removeCallbacks in onDestroy stops it.
            handler.postDelayed(this, Constant.REAL_UPATE_TIME);
            loadRealData();
        }
    };

    //定时更新
    public void timingUpdate() {
        // The first tick comes one REAL_UPATE_TIME after the initial load, since loadData already
        // fetched the first reading. It must run once per screen, as each call queues another
        // self-repeating cycle.
        handler.postDelayed(runnable, Constant.REAL_UPATE_TIME);
    }

    /**
     * Turns an alarm code into a label and sets tv's colour: 0 is green, and 1, 2, 4 and 8 are
     * red, each with its own label. Any other code returns an empty string and leaves the colour
     * as it was, e.g. 3 blanks the label.
     */
    public String changeBj(int bj, TextView tv) {
        if (bj == 0) {
            tv.setTextColor(mContext.getResources().getColor(R.color.green));
            return "正常";
        } else if (bj == 1) {
            tv.setTextColor(mContext.getResources().getColor(R.color.red));
            return "开路";
        } else if (bj == 2) {
            tv.setTextColor(mContext.getResources().getColor(R.color.red));
            return "短接";
        } else if (bj == 4) {
            tv.setTextColor(mContext.getResources().getColor(R.color.red));
            return "跳变";
        } else if (bj == 8) {
            tv.setTextColor(mContext.getResources().getColor(R.color.red));
            return "偏差超限";
        }
        return "";
    }

    /**
     * -9999 marks a channel with no value and shows "-"; every other value, 0 included, is shown
     * as its number, e.g. 12 shows "12".
     */
    public String changePc(int pc) {
        if (pc == -9999) {
            return "-";
        } else {
            return pc + "";
        }
    }


    @Override
    protected void onDestroy() {
        // Removing the runnable stops further ticks; without it the handler would keep requesting
        // data and updating views after the screen is gone.
        handler.removeCallbacks(runnable); //停止刷新
        super.onDestroy();
    }

}

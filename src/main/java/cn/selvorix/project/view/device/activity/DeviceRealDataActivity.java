/*
 * Shows one device's setup and live weight readings, and lets the user open related screens,
 * switch the weighing mode and send a density setting. onCreate reads the device id from the
 * intent and calls loadData. When loadData succeeds it stores the device in bean, fills the fixed
 * labels through showView, fetches a first reading with loadRealData and starts the repeating
 * timer. Every reading then passes through showRealView, which sets the weights, the fill gauge,
 * the three status lights and the online badge, and keeps the status characters in arrZt for the
 * status dialog. Until bean is set, every click except back is ignored, and onDestroy stops the
 * timer.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selvorix.project.BaseData;
import cn.selvorix.project.Constant;
import cn.selvorix.project.R;
import cn.selvorix.project.framework.bean.ComboxBean;
import cn.selvorix.project.manager.base.BaseActivity;
import cn.selvorix.project.manager.okhttp.OkhttpUtils;
import cn.selvorix.project.manager.okhttp.ResponseCallBack;
import cn.selvorix.project.utils.DateUtil;
import cn.selvorix.project.utils.FastJsonUtil;
import cn.selvorix.project.utils.NumberUtils;
import cn.selvorix.project.utils.StringUtil;
import cn.selvorix.project.view.VerticalProgress;
import cn.selvorix.project.view.device.bean.DeviceInforBean;
import cn.selvorix.project.view.device.bean.RealBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Uses the inherited mJsonObj, showLoading, bottomListSheet and combox lookups. mJsonObj is one
 * request object shared by loadData, updateParam and updateMathType, and each of them clears it
 * before filling it.
 */
public class DeviceRealDataActivity extends BaseActivity {

    @BindView(R.id.tv_xtlb)
    TextView tvXtlb;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    @BindView(R.id.tv_bh)
    TextView tvBh;

    @BindView(R.id.tv_gdfzr)
    TextView tvGdfzr;

    @BindView(R.id.tv_kgad)
    TextView tvKgad;

    @BindView(R.id.tv_nbfdz)
    TextView tvNbfdz;
    @BindView(R.id.tv_rqlx)
    TextView tvRqlx;
    @BindView(R.id.tv_gdmc)
    TextView tvGdmc;
    @BindView(R.id.tv_rl)
    TextView tvRl;
    @BindView(R.id.tv_dqzl1)
    TextView tvDqzl1;
    @BindView(R.id.tv_dqzl2)
    TextView tvDqzl2;
    @BindView(R.id.tv_dqzl3)
    TextView tvDqzl3;
    @BindView(R.id.tv_skz)
    TextView tvSkz;
    @BindView(R.id.tv_ljtc)
    TextView tvLjtc;
    @BindView(R.id.tv_ljkg)
    TextView tvLjkg;
    @BindView(R.id.tv_djmd)
    TextView tvDjmd;

    @BindView(R.id.vp_progress)
    VerticalProgress vpProgress;

    @BindView(R.id.tv_lastDate)
    TextView tvLastDate;
    @BindView(R.id.tv_zt1)
    TextView tvZt1;
    @BindView(R.id.tv_zt2)
    TextView tvZt2;

    @BindView(R.id.tv_zt3)
    TextView tvZt3;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_zl)
    TextView tvZl;

    @BindView(R.id.btn_set)
    Button btnSet;

    /**
     * Set in onCreate and used to fetch the drawables for the status lights.
     */
    public Context mContext;
    /**
     * Device record parsed from the SVC_DEVICE_LOOK answer. It is null until loadData succeeds,
     * and after that only updateMathType changes it, through setMathType.
     */
    DeviceInforBean bean;
    @BindView(R.id.tv_zl_text)
    TextView tvZlText;
    /**
     * Reused buffer for the mode bottom sheet, cleared and refilled each time the sheet opens.
     */
    protected List<String> lxList = new ArrayList<>();

    /**
     * Replaced in onCreate by the intent's deviceId extra, which is null if the extra is missing.
     * loadData, loadRealData and updateParam send this value, while the other screens are given
     * bean.getId().
     */
    String deviceId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_real);
        ButterKnife.bind(this);
        this.mContext = this;
        deviceId = getIntent().getStringExtra("deviceId");
        // Starts the chain: the device record first, then readings, then the timer.
        loadData();
    }

    private void showView() {
        // The locate button is shown only when both coordinates are positive; otherwise it keeps
        // the visibility the layout gives it.
        if (bean.getJd() > 0 && bean.getWd() > 0) {
            findViewById(R.id.btn_dw).setVisibility(View.VISIBLE);
        }
        tvBh.setText(bean.getBh() + "(" + bean.getCompanyBh() + ")");
        tvCompanyName.setText(bean.getCompanyName());
        tvGdfzr.setText(StringUtil.getString(bean.getGdfzr()) + "-" + StringUtil.getString(bean.getGdfzrsj()));
        tvKgad.setText(bean.getKgad() + "");
        tvNbfdz.setText(bean.getNbfdz() + "");
        tvRqlx.setText(bean.getRqlx() + "");
        tvGdmc.setText(bean.getGdmc() + "");
        String strXTLX = "";
        // Any xtlb value outside 1 to 5 leaves the system-type label empty.
        if (bean.getXtlb() == 1) {
            strXTLX = "重锤料位单系统";
        } else if (bean.getXtlb() == 2) {
            strXTLX = "贴片料位单系统";
        } else if (bean.getXtlb() == 3) {
            strXTLX = "安保重锤全系统";
        } else if (bean.getXtlb() == 4) {
            strXTLX = "安保贴片全系统";
        } else if (bean.getXtlb() == 5) {
            strXTLX = "安保重锤+料位全系统";
        }
        // Turns the stored mode key into its display text using the BaseData.getMathTye list. The
        // same list feeds the mode sheet and the reverse lookup in the click handler.
        String mathTypeStr = getComboxValue(bean.getMathType(), BaseData.getMathTye());
        tvZlText.setText(mathTypeStr);
        tvXtlb.setText(strXTLX);
        tvRl.setText(bean.getRl() + "吨");

        // Only "dz_dtu_son" devices hide the settings button; every other product type shows it.
        if (bean.getProductType().equals("dz_dtu_son")) {
            btnSet.setVisibility(View.GONE);
        } else {
            btnSet.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_set, R.id.btn_rltj, R.id.btn_yltj, R.id.tv_detail, R.id.iv_back, R.id.btn_curve, R.id.tv_zl_text, R.id.tv_zt1, R.id.tv_zt2, R.id.tv_zt3, R.id.btn_djmd, R.id.btn_dw, R.id.btn_op_log})
    public void onViewClicked(View view) {
        // Until the device has loaded, bean is null and only back does anything.
        if (bean == null && view.getId() != R.id.iv_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_djmd: {
                // Only "tc" and "dz_dtu_son" devices open the density dialog, and each sends a
                // different fun code; for other types the tap does nothing.
                if ("tc".equals(bean.getProductType())) {
                    showDialogParam("djmd");
                } else if ("dz_dtu_son".equals(bean.getProductType())) {
                    showDialogParam("dz_djmd");
                }

            }
            break;
            case R.id.btn_dw: {
                // Hands the whole device record to the map screen as a serializable extra.
                ARouter.getInstance().build("/device/dw")
                        .withSerializable("info", bean)
                        .navigation();
            }
            break;
            case R.id.btn_set: {
                //设置
                ARouter.getInstance().build("/device/setting")
                        .withSerializable("deviceId", bean.getId())
                        .navigation();
                break;
            }
            case R.id.btn_curve: {
                ARouter.getInstance().build("/device/curve")
                        .withSerializable("companyBh", bean.getCompanyBh())
                        .withSerializable("deviceBh", bean.getBh())
                        .withSerializable("deviceId", bean.getId())
                        .withSerializable("rqlx", bean.getRqlx())
                        .withSerializable("productType", bean.getProductType())
                        .navigation();
                break;
            }
            // All three lights open the same status dialog, built from the last arrZt.
            case R.id.tv_zt1:
            case R.id.tv_zt2:
            case R.id.tv_zt3: {
                showDialogParam();
                break;
            }
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.tv_detail: {
                //详情
                ARouter.getInstance().build("/device/detail")
                        .withSerializable("deviceId", bean.getId())
                        .navigation();
                break;
            }
            case R.id.btn_rltj: {
                //上料统计
                ARouter.getInstance().build("/device/listPutLog")
                        .withSerializable("queryBh", bean.getBh())
                        .navigation();
                break;
            }
            case R.id.btn_yltj: {
                //用料统计
                ARouter.getInstance().build("/device/listUseLog")
                        .withSerializable("queryBh", bean.getBh())
                        .navigation();
                break;
            }
            case R.id.btn_op_log: {
                //日志
                ARouter.getInstance().build("/device/opLogList")
                        .withSerializable("deviceId", bean.getId())
                        .navigation();
                break;
            }
            case R.id.tv_zl_text: {
                lxList.clear();
                // Offers the display values in BaseData order.
                for (ComboxBean item : BaseData.getMathTye()) {
                    lxList.add(item.getValue());
                }
                bottomListSheet(tvZlText, lxList, new CallBack() {
                    @Override
                    public void click(String string) {
                        // The mode key is worked out from the label's current text rather than
                        // from the callback's string argument. This path relies on the label
                        // already showing the picked value.
                        String curentMathType = StringUtil.getTextString(tvZlText);
                        String mathType = getComboxKey(curentMathType, BaseData.getMathTye());
                        updateMathType(mathType);
                    }
                });
                break;
            }
        }
    }

    /**
     * Sends the device id and the chosen mode key to SVC_DEVICE_UPDATE_MATHTYPE.
     */
    private void updateMathType(final String mathType) {
        showLoading();
        mJsonObj.clear();
        mJsonObj.put("id", bean.getId());
        mJsonObj.put("mathType", mathType);
        OkhttpUtils.post(Constant.SVC_DEVICE_UPDATE_MATHTYPE, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                hideLoading();
                showSucess("操作成功");
                // The local bean takes the new mode only once the server accepts it; the weights
                // are then reloaded right away instead of waiting for the next timer tick.
                bean.setMathType(mathType);
                loadRealData();
            }

            @Override
            public void onFailure(String msg) {
                showFailed(msg);
                // The label goes back to the mode that is still in force.
                tvZlText.setText(getComboxValue(bean.getMathType(), BaseData.getMathTye()));
            }
        });
    }

    /**
     * 状态显示
     */
    private void showDialogParam() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.activity_device_real_dialog, null);
        TextView dialogZt1 = dialogView.findViewById(R.id.tv_d_zt1);
        TextView dialogZt2 = dialogView.findViewById(R.id.tv_d_zt2);
        TextView dialogZt3 = dialogView.findViewById(R.id.tv_d_zt3);

        // arrZt is set only by showRealView, so the dialog is refused before the first reading
        // arrives or when the status string has fewer than 8 characters.
        if (arrZt == null || arrZt.length < 8) {
            showFailed("状态数据异常，无法查看详情");
            return;
        }

        // Position 7 works the other way round from positions 5 and 6: a "1" there turns the first
        // light gray, while a "1" at 5 or 6 turns its light green. This is the same mapping
        // showRealView uses, so the dialog matches the lights on the main screen.
        if (arrZt[7].equals("1")) {
            dialogZt1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
        } else {
            dialogZt1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
        }
        if (arrZt[5].equals("1")) {
            dialogZt2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
        } else {
            dialogZt2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
        }
        if (arrZt[6].equals("1")) {
            dialogZt3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
        } else {
            dialogZt3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("状态详情");
        builder.setView(dialogView);

        // The listener is empty, so the button only closes the dialog.
        builder.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
    }

    /**
     * 参数设置
     */
    private void showDialogParam(final String opType) {

        // This check uses deviceState from the first load, which the timer never refreshes, and it
        // does not depend on the lastDate badge. The badge can therefore show online while this
        // refuses, or the other way round.
        if (bean.getDeviceState() != 1) {
            showFailed("该设备目前离线，无法进行设置");
            return;
        }

        View dialogView = LayoutInflater.from(this).inflate(R.layout.activity_device_setting_dialog, null);
        final EditText etP1 = dialogView.findViewById(R.id.et_p1);
        final EditText etP2 = dialogView.findViewById(R.id.et_p2);
        final EditText etP3 = dialogView.findViewById(R.id.et_p3);

        TextView tvName = dialogView.findViewById(R.id.tv_name);
        TextView tvP1 = dialogView.findViewById(R.id.tv_p1);
        TextView tvP2 = dialogView.findViewById(R.id.tv_p2);
        TextView tvP3 = dialogView.findViewById(R.id.tv_p3);
        LinearLayout linP2 = dialogView.findViewById(R.id.line_p2);
        LinearLayout linP3 = dialogView.findViewById(R.id.line_p3);

        etP1.setText("");
        etP2.setText("");
        etP3.setText("");

        // Only the density operations relabel the dialog; any other opType keeps the layout's own
        // texts.
        if ("djmd".equals(opType) || "dz_djmd".equals(opType)) {
            tvName.setText("修改堆积密度");
            tvP1.setText("密度(kg/m³)：");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("参数设置");
        builder.setView(dialogView);
        builder.setPositiveButton("确认修改", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The fields are passed on as typed, so an empty field is sent as an empty string.
                String p1 = etP1.getText().toString();
                String p2 = etP2.getText().toString();
                String p3 = etP3.getText().toString();
                updateParam(opType, p1, p2, p3);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Sends the operation code and three raw parameter strings to SVC_DEVICE_SET for the device id
     * that came from the intent. The loading indicator is hidden on both success and failure.
     */
    private void updateParam(String fun, String p1, String p2, String p3) {
        mJsonObj.clear();
        mJsonObj.put("deviceId", deviceId);
        mJsonObj.put("fun", fun);
        mJsonObj.put("p1", p1);
        mJsonObj.put("p2", p2);
        mJsonObj.put("p3", p3);
        mJsonObj.put("fun", fun);
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_SET, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                hideLoading();
                showSucess("参数设置成功");
            }

            @Override
            public void onFailure(String msg) {
                showFailed("参数操作失败，原因" + msg);
                hideLoading();
            }
        });
    }

    public void loadData() {
        mJsonObj.clear();
        mJsonObj.put("id", deviceId);
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_LOOK, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                hideLoading();
                // The timer is started each time this succeeds, which happens only once because
                // loadData is called only from onCreate.
                bean = FastJsonUtil.toBean(DeviceInforBean.class, obj.toString());
                showView();
                loadRealData();
                timingUpdate();
            }

            @Override
            public void onFailure(String msg) {
                showFailed(msg);
            }
        });
    }

    /**
     * Builds its own JSONObject instead of using mJsonObj, so the periodic request stays separate
     * from the shared object that the other requests clear and refill.
     */
    public void loadRealData() {
        JSONObject jObj = new JSONObject();
        jObj.put("id", deviceId);
        OkhttpUtils.post(Constant.SVC_DEVICE_REAL2, jObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                // A null answer and a failure are both ignored, so the screen keeps showing the
                // previous reading.
                if (obj != null) {
                    RealBean bean = FastJsonUtil.toBean(RealBean.class, obj.toString());
                    showRealView(bean);
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * The parameter bean (the reading) hides the field of the same name; this.bean is the device
     * record.
     */
    private void showRealView(RealBean bean) {
        if (bean != null) {
            tvDqzl1.setText(bean.getZl_1() + "吨");
            tvDqzl2.setText(bean.getZl_2() + "吨");
            tvDqzl3.setText(bean.getZl_3() + "吨");
            tvSkz.setText(bean.getSkz() + "米");
            tvLjtc.setText(bean.getTccs() + "");
            tvLjkg.setText(bean.getKgcs() + "");
            tvDjmd.setText(bean.getDjmd() + "");

            double dq = 0;
            // Picks the main weight by mode. If the mode is empty, tvZl is left unchanged and dq
            // stays 0.
            if (this.bean != null && StringUtil.isNotEmpty(this.bean.getMathType())) {
                if (this.bean.getMathType().equals("A")) {
                    tvZl.setText(bean.getZl_1() + "吨");
                    dq = bean.getZl_1();
                } else if (this.bean.getMathType().equals("B")) {
                    tvZl.setText(bean.getZl_2() + "吨");
                    dq = bean.getZl_2();
                } else if (this.bean.getMathType().equals("AB")) {
                    // For mode AB the main weight is the average of sensors 1 and 2; for example,
                    // 10 and 11 give 10.5.
                    double dqzl = bean.getZl_1() + bean.getZl_2();
                    dq = NumberUtils.roundDouble(dqzl / 2, 2);
                    tvZl.setText(dq + "吨");
                } else if (this.bean.getMathType().equals("ZC")) {
                    tvZl.setText(bean.getZl_3() + "吨");
                    dq = bean.getZl_3();
                } else {
                    tvZl.setText(bean.getZl_1() + "吨");
                    dq = bean.getZl_1();
                }
            }
            // The fill percentage is truncated toward zero. For example, 10.85 t in a 20 t bin
            // gives 54.25, which becomes 54. If the capacity is 0, the double division gives
            // Infinity, which becomes Integer.MAX_VALUE, or NaN when dq is also 0, which becomes
            // 0.
            int mcl = (int) (dq / (this.bean.getRl() * 1.0) * 100);
            vpProgress.setProgress(mcl);

            tvLastDate.setText(bean.getLastDate());
            // split("") yields one single-character string per character of zt, so arrZt[k] is the
            // (k+1)th character. Only positions 5, 6 and 7 are read; a missing zt or one shorter
            // than 8 characters shows all three gray. For example, "00000101" gives zt2 green, zt3
            // gray and zt1 gray.
            arrZt = StringUtil.getString(bean.getZt()).split("");

            // The length check comes before the index, so a short status string turns light 1 gray
            // instead of throwing.
            if (arrZt.length < 8 || arrZt[7].equals("1")) {
                tvZt1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
            } else {
                tvZt1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
            }
            if (arrZt.length >= 8 && arrZt[5].equals("1")) {
                tvZt2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
            } else {
                tvZt2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
            }
            if (arrZt.length >= 8 && arrZt[6].equals("1")) {
                tvZt3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
            } else {
                tvZt3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
            }
        }
        // Online status depends only on lastDate compared with the phone's clock. A result of -1
        // from getDateMin, as for an answer without a reading, counts as offline.
        Date now = new Date();
        // When no reading was parsed, null is passed in, and the badge is still updated.
        Date lastDate = DateUtil.String2Date(bean == null ? null : bean.getLastDate(), true);
        int min = DateUtil.getDateMin(now, lastDate);

        // 最后上报时间距今不超过3分钟视为在线
        if (min != -1 && min <= 3) {
            tvStatus.setText("在线");
            tvStatus.setTextColor(getResources().getColor(R.color.green));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_r5_line_green));
        } else {
            tvStatus.setText("离线");
            tvStatus.setTextColor(getResources().getColor(R.color.text_red));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_r5_line_red));
        }
    }

    String[] arrZt;
    /**
     * Created while the activity is being constructed on the main thread, so the timer's
     * loadRealData calls run on the main looper.
     */
    Handler handler = new Handler();

    /**
     * 定时刷新
     */
    public void timingUpdate() {
        // The first timer tick comes one REAL_UPATE_TIME after the initial load, because loadData
        // has already fetched one reading.
        handler.postDelayed(runnable, Constant.REAL_UPATE_TIME);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The next tick is posted before the request is sent, so a slow or failing request
            // does not break the refresh cycle.
            handler.postDelayed(this, Constant.REAL_UPATE_TIME);
            loadRealData();
        }
    };

    @Override
    protected void onDestroy() {
        // Removes the pending tick so that no refresh is scheduled after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

}

/*
 * Shows one device's details and sends commands and calibration parameters to it. The device id
 * comes from the launching intent. loadData fetches the details from SVC_DEVICE_LOOK right away
 * and then every 15 seconds through a self-reposting Runnable, until onDestroy removes it. Each
 * button opens either a yes/no confirmation or a parameter-entry dialog. Both dialogs refuse to
 * open unless the last loaded bean reports device state 1, and both end in updateParam, which
 * posts to SVC_DEVICE_SET. loadData and updateParam both clear and refill the inherited mJsonObj,
 * so the request body is rebuilt on every call.
 */
package cn.selvorix.project.view.device.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import cn.selvorix.project.view.device.bean.DeviceInforBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功 能：设置一些终端设备的参数
 */
public class DeviceSettingActivity extends BaseActivity {
    private static final String TAG = "DjAddActivity";

    @BindView(R.id.tv_bh)
    TextView tvBh;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_dqzl)
    TextView tvDqzl;
    @BindView(R.id.tv_dqzl3)
    TextView tvDqzl3;
    @BindView(R.id.tv_gdmc)
    TextView tvGdmc;
    @BindView(R.id.tv_kgad)
    TextView tvKgad;
    @BindView(R.id.tv_lastDate)
    TextView tvLastDate;
    @BindView(R.id.tv_nbfdz)
    TextView tvNbfdz;
    @BindView(R.id.tv_rl)
    TextView tvRl;
    @BindView(R.id.tv_rqlx)
    TextView tvRqlx;
    @BindView(R.id.tv_status)
    TextView tvStatus;


    /**
     * Overwritten in onCreate by the intent extra, which is null when the extra is missing.
     */
    String deviceId = "";
    /**
     * Until the first successful load returns, the online checks and showData read this freshly
     * constructed bean.
     */
    DeviceInforBean bean = new DeviceInforBean();
    /**
     * Created while the activity is being constructed, so it posts the refresh Runnable to that
     * thread's looper, the one onCreate runs on.
     */
    Handler handler = new Handler();

    protected List<String> lxList = new ArrayList<String>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_setting);
        // Binding must come before loadData, because its asynchronous success callback writes into
        // these view fields through showData.
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra("deviceId");
        loadData();
        // loadData has already fetched once, so the first timed refresh comes 15 seconds later.
        timingUpdate();
    }


    @OnClick({R.id.iv_back, R.id.btn_kaifa, R.id.btn_chongqi, R.id.btn_tingzhi,
            R.id.btn_yunxu,
            R.id.btn_qingling_a,
            R.id.btn_qingling_b,
            R.id.btn_manliang_a,
            R.id.btn_manliang_b,
            R.id.btn_kongguan_a,
            R.id.btn_kongguan_b,
            R.id.btn_fama_a,
            R.id.btn_fama_b,
    })
    public void onViewClicked(View view) {
        // Restart, open-valve, stop, allow and zeroing buttons go to the confirmation dialog.
        // Full-scale, empty-tank and weight calibration buttons go to the parameter dialog. The
        // type string passed to each dialog later becomes the request's fun value.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_chongqi://重启
                showDialogZt("chongqi");
                break;
            case R.id.btn_kaifa://开阀
                showDialogZt("kaifa");
                break;
            case R.id.btn_tingzhi://停止
                showDialogZt("tingzhi");
                break;
            case R.id.btn_yunxu://允许操作
                showDialogZt("yunxu");
                break;
            case R.id.btn_qingling_a://贴片A清零
                showDialogZt("qingling_a");
                break;
            case R.id.btn_qingling_b://贴片B清零
                showDialogZt("qingling_b");
                break;
            case R.id.btn_manliang_a://A满量程
                showDialogParam("manliang_a");
                break;
            case R.id.btn_manliang_b://B满量程
                showDialogParam("manliang_b");
                break;
            case R.id.btn_kongguan_a://A空罐标定
                showDialogParam("kongguan_a");
                break;
            case R.id.btn_kongguan_b://B空罐标定
                showDialogParam("kongguan_b");
                break;
            case R.id.btn_fama_a://A砝码标定
                showDialogParam("fama_a");
                break;
            case R.id.btn_fama_b://B砝码标定
                showDialogParam("fama_b");
                break;
        }
    }

    /**
     * 描述：满量程、空罐标定、砝码标定的参数设置弹窗
     */
    private void showDialogParam(final String type) {
        // Device state 1 is the online state shown in showData. Any other value blocks the dialog,
        // based only on the most recent successful load.
        if (bean.getDeviceState() != 1) {
            showFailed("该设备目前离线，无法进行设置");
            return;
        }

        // The dialog view is inflated with no parent, because AlertDialog attaches it through
        // setView.
        View myView = LayoutInflater.from(DeviceSettingActivity.this).inflate(R.layout.activity_device_setting_dialog, null);
        final EditText et_p1 = myView.findViewById(R.id.et_p1);
        final EditText et_p2 = myView.findViewById(R.id.et_p2);
        final EditText et_p3 = myView.findViewById(R.id.et_p3);

        TextView tv_name = myView.findViewById(R.id.tv_name);
        TextView tv_p1 = myView.findViewById(R.id.tv_p1);
        TextView tv_p2 = myView.findViewById(R.id.tv_p2);
        TextView tv_p3 = myView.findViewById(R.id.tv_p3);

        LinearLayout line_p2 = myView.findViewById(R.id.line_p2);
        LinearLayout line_p3 = myView.findViewById(R.id.line_p3);

        //最初显示都是空
        et_p1.setText("");
        et_p2.setText("");
        et_p3.setText("");

        // Only the empty-tank types make rows 2 and 3 visible here. For the full-scale and weight
        // types, those rows keep whatever visibility the dialog layout declares.
        if ("kongguan_a".equals(type) || "kongguan_b".equals(type)) {
            line_p2.setVisibility(View.VISIBLE);
            line_p3.setVisibility(View.VISIBLE);

            tv_name.setText("启用罐体整体分度值标定");
            tv_p1.setText("分度值：");
            tv_p2.setText("当前零点AD值：");
            tv_p3.setText("零点AD值重置：");

            // The current zero-point AD value for the chosen channel, A or B, is prefilled into
            // the second field. The user can still edit it before confirming.
            if ("kongguan_a".equals(type)) {
                et_p2.setText(bean.getAdVal());
            } else if ("kongguan_b".equals(type)) {
                et_p2.setText(bean.getAdVal2());
            } else {
                et_p2.setText("");
            }
        } else if ("manliang_a".equals(type) || "manliang_b".equals(type)) {
            tv_name.setText("发送满量程指令");
            tv_p1.setText("满量程(kg)：");
        } else if ("fama_a".equals(type) || "fama_b".equals(type)) {
            tv_name.setText("发送砝码标定指令");
            tv_p1.setText("砝码标定(kg)：");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("参数设置");
        builder.setView(myView);
        builder.setPositiveButton("确认修改", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // All three fields are sent as typed text, including empty strings from rows the
                // user never saw or filled.
                String p1 = et_p1.getText().toString();
                String p2 = et_p2.getText().toString();
                String p3 = et_p3.getText().toString();
                updateParam(type, p1, p2, p3);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * 描述：设置
     */
    private void updateParam(String fun, String p1, String p2, String p3) {
        // Clearing first stops keys from an earlier request, such as p5 or a loadData id, from
        // being sent again.
        mJsonObj.clear();
        mJsonObj.put("deviceId", deviceId);
        mJsonObj.put("fun", fun);
        mJsonObj.put("p1", p1);
        mJsonObj.put("p2", p2);
        mJsonObj.put("p3", p3);
        // p5 carries the channel letter, taken from the type's suffix. Types without a suffix,
        // such as chongqi or kaifa, send no p5 at all.
        if ("qingling_a".equals(fun)) {
            mJsonObj.put("p5", "A");
        } else if ("qingling_b".equals(fun)) {
            mJsonObj.put("p5", "B");
        } else if ("manliang_a".equals(fun)) {
            mJsonObj.put("p5", "A");
        } else if ("manliang_b".equals(fun)) {
            mJsonObj.put("p5", "B");
        } else if ("kongguan_a".equals(fun)) {
            mJsonObj.put("p5", "A");
        } else if ("kongguan_b".equals(fun)) {
            mJsonObj.put("p5", "B");
        } else if ("fama_a".equals(fun)) {
            mJsonObj.put("p5", "A");
        } else if ("fama_b".equals(fun)) {
            mJsonObj.put("p5", "B");
        }
        // The suffix is stripped and fun is stored again, replacing the earlier value. For
        // example, "kongguan_b" is sent as fun "kongguan" with p5 "B", and "tingzhi" passes
        // through unchanged.
        fun = fun.replace("_a", "");
        fun = fun.replace("_b", "");
        mJsonObj.put("fun", fun);

        // The loading indicator stays up until either callback hides it.
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_SET, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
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


    /**
     * 描述：重启、开阀、允许、停止、清零等状态命令的确认弹窗
     */
    private void showDialogZt(final String type) {
        if (bean.getDeviceState() != 1) {
            showFailed("该设备目前离线，无法进行设置");
            return;
        }

        // msg stays empty for a type outside these six. Every caller in onViewClicked passes one
        // of the six.
        String msg = "";
        if ("chongqi".equals(type)) {
            msg = "您确认对该设备进行重启吗？";
        } else if ("kaifa".equals(type)) {
            msg = "您确认对该设备进行开阀吗？";
        } else if ("yunxu".equals(type)) {
            msg = "您确认对该设备进行允许操作吗？";
        } else if ("tingzhi".equals(type)) {
            msg = "您确认对该设备进行停止操作吗？";
        } else if ("qingling_a".equals(type)) {
            msg = "您确认对贴片A进行清零吗？";
        } else if ("qingling_b".equals(type)) {
            msg = "您确认对贴片B进行清零吗？";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage(msg);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // State commands carry no user input, so p1 to p3 are always sent as "0".
                updateParam(type, "0", "0", "0");
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }


    public void loadData() {
        mJsonObj.clear();
        // The lookup request sends the device id under the key "id", while updateParam sends it
        // under "deviceId".
        mJsonObj.put("id", deviceId);
        //获取设备信息
        OkhttpUtils.post(Constant.SVC_DEVICE_LOOK, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                // A successful response replaces the whole bean, and the views are refreshed from
                // it. On failure nothing changes, and the previous bean and views stay as they
                // were.
                bean = FastJsonUtil.toBean(DeviceInforBean.class, object.toString());
                showData();
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    public void showData() {
        // The number is followed by the company number in brackets, for example bh "12" and
        // companyBh "A3" shows "12(A3)".
        tvBh.setText(bean.getBh() + "(" + bean.getCompanyBh() + ")");
        tvRl.setText(bean.getRl() + "吨");
        tvDqzl.setText(bean.getDqzl() + "/" + bean.getDqzl2());
        tvDqzl3.setText("" + bean.getDqzl3());
        tvGdmc.setText(bean.getGdmc());
        tvCompanyName.setText(bean.getCompanyName());
        tvLastDate.setText(bean.getLastDate());
        // Concatenating with "" turns the value into a String, so setText shows it as text.
        tvKgad.setText(bean.getKgad() + "");
        tvNbfdz.setText(bean.getNbfdz() + "");
        tvRqlx.setText(bean.getRqlx() + "");
        // The status badge is green "在线" for state 1 and red "离线" for any other value, matching
        // the online guard used by both dialogs.
        if (bean.getDeviceState() == 1) {
            tvStatus.setText("在线");
            tvStatus.setTextColor(getResources().getColor(R.color.green));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_r5_line_green));
        } else {
            tvStatus.setText("离线");
            tvStatus.setTextColor(getResources().getColor(R.color.text_red));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_r5_line_red));
        }

        // The three bdb sections are hidden when the product type is type_sjg or the protocol type
        // is "04". Nothing here shows them again if a later refresh returns other values.
        if ("type_sjg".equals(bean.getProductType())
                || "04".equals(bean.getProtocolType())) {
            findViewById(R.id.layout_bdb).setVisibility(View.GONE);
            findViewById(R.id.layout_bdb2).setVisibility(View.GONE);
            findViewById(R.id.tv_bdb_title).setVisibility(View.GONE);
        }

    }


    /**
     * 描述：定时更新数据，15秒钟更新一次
     */
    public void timingUpdate() {
        // Only the first run is scheduled here. Each run of the Runnable schedules the next one,
        // so calling this again would start a second, parallel refresh chain.
        handler.postDelayed(runnable, 15000);
    }


    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The Runnable reschedules itself after starting the load, without waiting for the
            // response, so refreshes keep a 15-second rhythm even when requests fail.
            loadData();
            handler.postDelayed(this, 15000);//15秒更新一次
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending Runnable ends the refresh chain, so no new loads are scheduled
        // after the activity is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}

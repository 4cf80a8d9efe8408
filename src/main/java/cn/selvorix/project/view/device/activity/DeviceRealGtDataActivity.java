/*
 * Shows one device's stored details and its live readings, and refreshes the readings on a timer.
 * onCreate reads the device id from the intent, and loadData fetches the device record into bean.
 * On success, showView fills in the fixed fields, loadRealData runs once, and the handler then
 * repeats it every Constant.REAL_UPATE_TIME until onDestroy removes the callback. Each reading
 * goes through showRealView, which picks the displayed weight by bean's math type, derives the
 * fill percentage and online state, and caches the status characters in arrZt for the status
 * dialog. Clicks either open other routed screens with ids from bean or post setting changes, and
 * most of them need bean to be loaded first.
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
 * Builds its request bodies in the inherited mJsonObj, clearing it first each time, except
 * loadRealData, which uses its own JSONObject.
 */
public class DeviceRealGtDataActivity extends BaseActivity {

    public Context mContext;
    /**
     * Null until the device lookup succeeds; stays null if it fails, so the click handler ignores
     * everything but back and no timer is started.
     */
    DeviceInforBean bean;

    /**
     * Reused option list for the math-type sheet; it is cleared and refilled on every open so
     * entries are not duplicated.
     */
    protected List<String> lxList = new ArrayList<>();

    /**
     * Status characters from the latest reading, kept so the status dialog shows the same lamps as
     * the screen; null until the first reading arrives.
     */
    String[] arrZt;

    /**
     * Overwritten in onCreate by the intent extra, and used as the id for the device lookup, the
     * real-data poll and parameter writes.
     */
    String deviceId="";

    @BindView(R.id.tv_gdmc)
    TextView tvGdmc;

    @BindView(R.id.tv_gdfzr)
    TextView tvGdfzr;

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_bh)
    TextView tvBh;
    @BindView(R.id.tv_rqlx)
    TextView tvRqlx;
    @BindView(R.id.tv_kgad)
    TextView tvKgad;
    @BindView(R.id.tv_nbfdz)
    TextView tvNbfdz;
    @BindView(R.id.tv_xtlb)
    TextView tvXtlb;
    @BindView(R.id.tv_rl)
    TextView tvRl;
    @BindView(R.id.tv_zl_text)
    TextView tvZlText;

    @BindView(R.id.tv_dqzl1)
    TextView tvDqzl1;
    @BindView(R.id.tv_dqzl2)
    TextView tvDqzl2;
    @BindView(R.id.tv_dqzl3)
    TextView tvDqzl3;

    @BindView(R.id.vp_progress)
    VerticalProgress vpProgress;
    @BindView(R.id.tv_mcl)
    TextView tvMcl;
    @BindView(R.id.tv_skz)
    TextView tvSkz;
    @BindView(R.id.tv_ljtc)
    TextView tvLjtc;
    @BindView(R.id.tv_ljkg)
    TextView tvLjkg;

    @BindView(R.id.tv_lastDate)
    TextView tvLastDate;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.btn_set)
    Button btnSet;

    @BindView(R.id.tv_zt1)
    TextView tvZt1;
    @BindView(R.id.tv_zt2)
    TextView tvZt2;
    @BindView(R.id.tv_zt3)
    TextView tvZt3;

    @BindView(R.id.tv_zl)
    TextView tvZl;

    @BindView(R.id.tv_djmd)
    TextView tvDjmd;

    /**
     * Created during field initialisation on the activity's thread, so the posted runnable runs on
     * that thread and may touch views directly.
     */
    Handler handler = new Handler();
    /**
     * Posts its next run before loading, so exactly one pending run exists per cycle and the loop
     * keeps going whether or not this load succeeds.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run () {
            // handler自带方法实现定时器
            handler.postDelayed(this, Constant.REAL_UPATE_TIME);
            loadRealData();
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_real_gt);
        ButterKnife.bind(this);
        mContext = this;
        deviceId = getIntent().getStringExtra("deviceId");
        loadData();
    }

    private void showView() {
        // Both coordinates must be positive for the location button to appear; this method never
        // hides it again.
        if(bean.getJd()>0&&bean.getWd()>0){
            findViewById(R.id.btn_dw).setVisibility(View.VISIBLE);
        }
        tvBh.setText(bean.getBh()+"("+bean.getCompanyBh()+")");
        tvCompanyName.setText(bean.getCompanyName());
        tvGdfzr.setText(StringUtil.getString(bean.getGdfzr())+"-"+ StringUtil.getString(bean.getGdfzrsj()));
        tvKgad.setText(""+bean.getKgad());
        tvNbfdz.setText(""+bean.getNbfdz());
        tvRqlx.setText(""+bean.getRqlx());
        tvGdmc.setText(""+bean.getGdmc());
        String xtlx = "";
        // System type codes 1 to 5 map to fixed labels; any other code leaves the field blank.
        if(bean.getXtlb()==1){
            xtlx = "重锤料位单系统";
        }else if(bean.getXtlb()==2){
            xtlx = "贴片料位单系统";
        }else if(bean.getXtlb()==3){
            xtlx = "安保重锤全系统";
        }else if(bean.getXtlb()==4){
            xtlx = "安保贴片全系统";
        }else if(bean.getXtlb()==5){
            xtlx = "安保重锤+料位全系统";
        }
        tvXtlb.setText(xtlx);
        tvRl.setText(bean.getRl()+"吨");
        // Shows the label of the math type; the same code drives which weight showRealView
        // displays.
        String zlType = getComboxValue(bean.getMathType(),BaseData.getMathTye());
        tvZlText.setText(zlType);
        //子设备不能进行参数设置
        if(bean.getProductType().equals("dz_dtu_son")){
            btnSet.setVisibility(View.GONE);
        }else{
            btnSet.setVisibility(View.VISIBLE);
        }

    }
    @OnClick({R.id.iv_back,R.id.btn_op_log,R.id.tv_zt1,R.id.tv_zt2,R.id.tv_zt3,R.id.btn_set,R.id.btn_yltj,R.id.btn_rltj,R.id.tv_zl_text,
            R.id.btn_curve,R.id.tv_detail,R.id.btn_dw,R.id.btn_djmd})
    public void onViewClicked(View view) {
        // Every case except back reads bean, which is set when the device lookup returns; until
        // then they do nothing.
        if(bean==null&&view.getId()!=R.id.iv_back){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_zl_text:
                lxList.clear();
                for(ComboxBean item: BaseData.getMathTye()){
                    lxList.add(item.getValue());
                }

                // The chosen key is looked up from the label's text, not from the callback
                // argument, and sent to the server; on failure updateMathType restores the label.
                bottomListSheet(tvZlText, lxList, new CallBack() {
                    @Override
                    public void click(String selectZl) {
                        String zlType = getComboxKey(StringUtil.getTextString(tvZlText),BaseData.getMathTye());
                        updateMathType(zlType);
                    }
                });
                break;
            case R.id.btn_curve:
                // Each route passes only the identifiers that screen needs, all read from bean,
                // which is why the null check above is required.
                ARouter.getInstance().build("/device/curve")
                        .withSerializable("companyBh", bean.getCompanyBh())
                        .withSerializable("deviceBh", bean.getBh())
                        .withSerializable("deviceId", bean.getId())
                        .withSerializable("rqlx", bean.getRqlx())
                        .withSerializable("productType", bean.getProductType())
                        .navigation();
                break;
            case R.id.btn_op_log:
                ARouter.getInstance().build("/device/opLogList")
                        .withSerializable("deviceId", bean.getId())
                        .navigation();
                break;
            case R.id.btn_yltj:
                ARouter.getInstance().build("/device/listUseLog")
                        .withSerializable("queryBh", bean.getBh())
                        .navigation();
                break;
            case R.id.btn_rltj:
                ARouter.getInstance().build("/device/listPutLog")
                        .withSerializable("queryBh", bean.getBh())
                        .navigation();
                break;
            case R.id.btn_set:

                ARouter.getInstance().build("/device/setting")
                        .withSerializable("deviceId", bean.getId())
                        .navigation();
                break;
            case R.id.btn_dw:
                ARouter.getInstance().build("/device/dw")
                        .withSerializable("info", bean)
                        .navigation();
                break;
            // All three status lamps open the same detail dialog.
            case R.id.tv_zt1: case R.id.tv_zt2:case R.id.tv_zt3:
                showDialogParam();
                break;
            case R.id.btn_djmd:
                // Only these two product types have a density setting; for any other type the
                // button does nothing.
                if("tc".equals(bean.getProductType())){
                    showDialogParam("djmd");
                }else  if("dz_dtu_son".equals(bean.getProductType())){
                    showDialogParam("dz_djmd");
                }
                break;
            case R.id.tv_detail:
                ARouter.getInstance().build("/device/detail")
                        .withSerializable("deviceId", bean.getId())
                        .navigation();
                break;
        }
    }

    /**
     * Changes bean's math type only after the server accepts it, so bean always holds the type in
     * force on the server.
     */
    private void updateMathType(final String zlType) {
        showLoading();
        mJsonObj.clear();
        mJsonObj.put("id",bean.getId());
        mJsonObj.put("mathType",zlType);
        OkhttpUtils.post(Constant.SVC_DEVICE_UPDATE_MATHTYPE, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                hideLoading();
                showSucess("操作成功");
                // The bean takes the new math type once the server accepts it, and real data is
                // reloaded so the displayed weight follows it immediately.
                bean.setMathType(zlType);
                loadRealData();
            }
            @Override
            public void onFailure(String msg) {
                showFailed(msg);
                // The label goes back to the math type still in force.
                tvZlText.setText(getComboxValue(bean.getMathType(),BaseData.getMathTye()));
            }
        });
    }

    /**
     * 显示状态详情
     */
    private void showDialogParam() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_device_real_dialog,null);
        TextView tvDZt1 = view.findViewById(R.id.tv_d_zt1);
        TextView tvDZt2 = view.findViewById(R.id.tv_d_zt2);
        TextView tvDZt3 = view.findViewById(R.id.tv_d_zt3);
        // The dialog needs indexes 5 to 7, so it refuses to open before a reading has produced at
        // least 8 status entries.
        if(arrZt==null||arrZt.length<8){
            showFailed("状态数据异常，无法查看详情");
            return ;
        }
        // Index 7 colours the first lamp, 5 the second, 6 the third, matching showRealView; green
        // means the character is 1.
        if(arrZt[7].equals("1")){
            tvDZt1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
        }else{
            tvDZt1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
        }
        if(arrZt[5].equals("1")){
            tvDZt2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
        }else{
            tvDZt2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
        }
        if(arrZt[6].equals("1")){
            tvDZt3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
        }else{
            tvDZt3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("状态详情");
        builder.setView(view);

        // The close button has no action because the builder dismisses the dialog itself.
        builder.setPositiveButton("关闭",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
    }


    /**
     * Opens the parameter form for the given function code; the code is sent unchanged as fun, and
     * the form fields as p1 to p3.
     */
    private void showDialogParam(final String dqxs) {
        // Settings are blocked unless the stored device state is 1; that state comes from the
        // device lookup and is not refreshed by the poll.
        if(bean.getDeviceState()!=1){
            showFailed("该设备目前离线，无法进行设置");
            return ;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.activity_device_setting_dialog,null);
        EditText etP1 = view.findViewById(R.id.et_p1);
        EditText etP2 = view.findViewById(R.id.et_p2);
        EditText etP3 = view.findViewById(R.id.et_p3);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvP1 = view.findViewById(R.id.tv_p1);
        TextView tvP2 = view.findViewById(R.id.tv_p2);
        TextView tvP3 = view.findViewById(R.id.tv_p3);
        LinearLayout linePam2 = view.findViewById(R.id.line_p2);
        LinearLayout linePam3 = view.findViewById(R.id.line_p3);
        // Fields start empty on every open, so a value typed last time is never resent by
        // accident.
        etP1.setText("");
        etP2.setText("");
        etP3.setText("");
        // Only the density functions relabel the form; the second and third rows keep their layout
        // defaults.
        if("djmd".equals(dqxs) || "dz_djmd".equals(dqxs)){
            tvName.setText("修改堆积密度");
            tvP1.setText("密度(kg/m³)：");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("参数设置");
        builder.setView(view);

        builder.setPositiveButton("确认修改", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // All three fields are read, even if empty, and sent as strings; no number check
                // is done here.
                String p1 = etP1.getText().toString();
                String p2 = etP2.getText().toString();
                String p3 = etP3.getText().toString();

                updateParam(dqxs,p1,p2,p3);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.show();

    }
    /**
     * Uses the intent's deviceId rather than bean's id, and runs only through showDialogParam, so
     * bean is loaded by then.
     */
    private void updateParam(String fun,String p1,String p2,String p3) {
        //参数设置，请将参数放到请求的实体中
        mJsonObj.clear();
        mJsonObj.put("deviceId",deviceId);
        mJsonObj.put("fun",fun);
        mJsonObj.put("p1",p1);
        mJsonObj.put("p2",p2);
        mJsonObj.put("p3",p3);
        mJsonObj.put("fun",fun);

        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_SET, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                hideLoading();
                showSucess("参数设置成功");
            }
            @Override
            public void onFailure(String msg) {
                // The failure message prefixes the server's reason so the user sees why it failed.
                showFailed("参数操作失败，原因"+msg);
                hideLoading();
            }
        });
    }


    public void loadData(){
        mJsonObj.clear();
        mJsonObj.put("id",deviceId);

        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_LOOK, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                hideLoading();
                // bean must be set before showView and loadRealData, because both read it.
                bean  = FastJsonUtil.toBean(DeviceInforBean.class,obj.toString());
                showView();
                // The first reading is fetched right away rather than waiting one full timer
                // period.
                loadRealData();
                //定时进行数据更新
                timingUpdate();
            }
            @Override
            public void onFailure(String msg) {
                showFailed(msg);
            }
        });
    }

    public void loadRealData(){
        // A separate object so a timer tick never clears or overwrites mJsonObj while another
        // request is being built in it.
        JSONObject report = new JSONObject();
        report.put("id",deviceId);

        OkhttpUtils.post(Constant.SVC_DEVICE_REAL2, report, new ResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                // A null response, or one that parses to no bean, leaves the current readings on
                // screen.
                if(obj!=null){
                    RealBean deviceReal  = FastJsonUtil.toBean(RealBean.class,obj.toString());
                    if(deviceReal!=null){
                        showRealView(deviceReal);
                    }
                }
            }
            // Poll failures are silent, and the next tick simply tries again.
            @Override
            public void onFailure(String msg) {
            }
        });
    }
    /**
     * Fills every live field from one reading; besides arrZt, only bean's math type and capacity
     * come from elsewhere.
     */
    private void showRealView(RealBean deviceReal) {
        tvDqzl1.setText(deviceReal.getZl_1()+"吨");
        tvDqzl2.setText(deviceReal.getZl_2()+"吨");
        tvDqzl3.setText(deviceReal.getZl_3()+"吨");
        tvSkz.setText(deviceReal.getSkz()+"米");

        //累积吐出数量
        tvLjtc.setText(""+deviceReal.getTccs());
        //累积开关数量
        tvLjkg.setText(deviceReal.getKgcs()+"次");

        //堆积密度
        tvDjmd.setText(""+deviceReal.getDjmd());
        // Chooses the weight by math type: A uses zl_1, B zl_2, ZC zl_3, AB the mean of zl_1 and
        // zl_2, and anything else or no type uses zl_1.
        double dqzl = 0;
        if(bean!=null&&StringUtil.isNotEmpty(bean.getMathType())){
            if(bean.getMathType().equals("A")){
                dqzl = deviceReal.getZl_1();
                tvZl.setText(deviceReal.getZl_1()+"吨");
            }else if(bean.getMathType().equals("B")){
                dqzl = deviceReal.getZl_2();
                tvZl.setText(deviceReal.getZl_2()+"吨");
            }else if(bean.getMathType().equals("AB")){
                // The mean, e.g. 4.2 and 3.9 give 4.05, goes through NumberUtils.roundDouble with
                // 2 before display; the other cases show the raw value.
                dqzl = (deviceReal.getZl_1()+deviceReal.getZl_2())/2d;
                tvZl.setText(NumberUtils.roundDouble(dqzl,2)+"吨");
            }else if(bean.getMathType().equals("ZC")){
                dqzl = deviceReal.getZl_3();
                tvZl.setText(deviceReal.getZl_3()+"吨");
            }else {
                dqzl = deviceReal.getZl_1();
                tvZl.setText(deviceReal.getZl_1()+"吨");
            }
        }else {
            dqzl = deviceReal.getZl_1();
            tvZl.setText(deviceReal.getZl_1()+"吨");
        }

        //满存率取决于标准的仓容
        int rl = bean.getRl();
        // A capacity of 0 falls back to 500 tonnes, which also prevents dividing by zero below.
        rl = rl==0?500:rl;

        // Percentage of capacity truncated to an int, e.g. 125 t of 500 gives 25, and 3.39 t of 10
        // gives 33; above capacity it exceeds 100.
        int proPoint = (int) ((dqzl/((double)rl*1.0))*100);
        vpProgress.setProgress(proPoint);

        tvMcl.setText(proPoint+"%");

        tvLastDate.setText(deviceReal.getLastDate());
        //判断是否在线
        int min  = DateUtil.getDateMin(new Date(), DateUtil.String2Date(deviceReal.getLastDate(), true));
        if(min==-1 ||min>3){
            tvStatus.setText("离线");
            tvStatus.setTextColor(getResources().getColor(R.color.text_red));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_r5_line_red));
        }else{
            tvStatus.setText("在线");
            tvStatus.setTextColor(getResources().getColor(R.color.green));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_r5_line_green));
        }


        // Indexes 7, 5 and 6 of this split drive tvZt1, tvZt2 and tvZt3 in that order. The status
        // dialog reads the same indexes, so the two mappings must change together. A missing status
        // or one shorter than 8 characters shows all three gray.
        arrZt = StringUtil.getString(deviceReal.getZt()).split("");

        if(arrZt.length>=8&&arrZt[7].equals("1")){
            tvZt1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
        }else{
            tvZt1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
        }
        if(arrZt.length>=8&&arrZt[5].equals("1")){
            tvZt2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
        }else{
            tvZt2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
        }
        if(arrZt.length>=8&&arrZt[6].equals("1")){
            tvZt3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
        }else{
            tvZt3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
        }
    }


    public void timingUpdate(){
        handler.postDelayed(runnable, Constant.REAL_UPATE_TIME);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}

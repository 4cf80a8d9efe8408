/*
 * Shows one device's details and live readings, and keeps the readings current while the screen is
 * open. onCreate takes the device id from the intent and calls loadData. On success, loadData
 * stores the detail bean, fills the fixed fields through showView, fetches the first readings and
 * starts the timer. From then on the runnable re-posts itself every Constant.REAL_UPATE_TIME and
 * calls loadRealData, whose responses go to showRealView to update weight, flag lamps, fill level
 * and online state. Click handling and the weight choice both depend on the shared detail bean,
 * and onDestroy removes the pending runnable to end the cycle.
 */
package cn.selvorix.project.view.device.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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

public class DeviceRealSjgDataActivity extends BaseActivity {

  @BindView(R.id.tv_bh)
  TextView tvBh;
  @BindView(R.id.tv_gz_jbdj)
  TextView tv_gz_jbdj;
  @BindView(R.id.tv_gz_sb)
  TextView tv_gz_sb;
  @BindView(R.id.tv_gz_zddj)
  TextView tv_gz_zddj;
  @BindView(R.id.tv_gz_xx)
  TextView tv_gz_xx;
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
  @BindView(R.id.tv_rqlx)
  TextView tvRqlx;
  @BindView(R.id.tv_rl)
  TextView tvRl;
  @BindView(R.id.tv_zl)
  TextView tvZl;
  @BindView(R.id.tv_jbdj)
  TextView tv_jbdj;
  @BindView(R.id.tv_sb)
  TextView tv_sb;
  @BindView(R.id.tv_zddj)
  TextView tv_zddj;
  @BindView(R.id.tv_fm)
  TextView tv_fm;
  @BindView(R.id.tv_fmdy)
  TextView tv_fmdy;
  @BindView(R.id.tv_lastDate)
  TextView tvLastDate;
  @BindView(R.id.tv_status)
  TextView tvStatus;
  @BindView(R.id.tv_mcl)
  TextView tvMcl;
  @BindView(R.id.vp_progress)
  VerticalProgress vpProgress;
  @BindView(R.id.btn_set)
  Button btnSet;
  protected List<String> lxList = new ArrayList<>();
  /**
   * Set to this in onCreate. showRealView takes the lamp drawables from its resources.
   */
  public Context mContext;
  DeviceInforBean bean;
  /**
   * Replaced in onCreate by the intent extra, which is null when the extra is absent. The same id
   * is sent in both the detail request and the real-time request.
   */
  String deviceId = "";
  /**
   * Created without a looper argument, so it posts to the looper of the thread that constructs the
   * activity, the main thread. This lets the runnable update views directly.
   */
  Handler handler = new Handler();
  Runnable runnable = new Runnable() {
    @Override
    public void run() {
      // Re-posting before loading keeps the cycle going whatever the request does, including a
      // failure, which loadRealData ignores. Only removeCallbacks in onDestroy stops it.
      handler.postDelayed(this, Constant.REAL_UPATE_TIME);
      //实时刷新数据
      loadRealData();
    }
  };
  /**
   * Flag strings are read one character per position. showRealView reads indices up to 7 in both;
   * a missing flag string or one shorter than 8 characters shows its lamps as if every flag were
   * off.
   */
  char[] arrGz;
  char[] arrZt;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_device_real_sjg);
    ButterKnife.bind(this);
    mContext = this;

    deviceId = getIntent().getStringExtra("deviceId");
    loadData();
  }

  private void showView() {

    // The locate button is made visible only when both coordinates are positive. Otherwise its
    // visibility is left as the layout sets it.
    if (bean.getJd() > 0 && bean.getWd() > 0) {
      findViewById(R.id.btn_dw).setVisibility(View.VISIBLE);
    }
    // Shows the number with the company number in brackets; for example, bh A1 and companyBh C2
    // give A1(C2).
    tvBh.setText(bean.getBh() + "(" + bean.getCompanyBh() + ")");
    tvCompanyName.setText(bean.getCompanyName());
    tvGdfzr.setText(StringUtil.getString(bean.getGdfzr()) + "-" + StringUtil
        .getString(bean.getGdfzrsj()));
    // Appending an empty string turns these values into text, and a null value shows as the word
    // null.
    tvKgad.setText(bean.getKgad() + "");
    tvNbfdz.setText(bean.getNbfdz() + "");
    tvRqlx.setText(bean.getRqlx() + "");
    tvGdmc.setText(bean.getGdmc() + "");

    tvRl.setText(bean.getRl() + "吨");
    // The settings button is hidden for product type dz_dtu_son and shown for every other type.
    if (bean.getProductType().equals("dz_dtu_son")) {
      btnSet.setVisibility(View.GONE);
    } else {
      btnSet.setVisibility(View.VISIBLE);
    }
  }


  /**
   * Every case except iv_back reads bean, which is assigned only in loadData's success callback;
   * until then they do nothing.
   */
  @OnClick({R.id.iv_back, R.id.btn_op_log, R.id.btn_curve, R.id.tv_detail, R.id.btn_set,
      R.id.btn_rltj, R.id.btn_yltj, R.id.btn_dw})
  public void onViewClicked(View view) {
    if (bean == null && view.getId() != R.id.iv_back) {
      return;
    }
    switch (view.getId()) {
      case R.id.btn_set:
        ARouter.getInstance().build("/device/setting").withSerializable("deviceId", bean.getId())
            .navigation();
        break;
      case R.id.iv_back:
        finish();
        break;
      case R.id.btn_curve:
        // The curve screen gets the company number, device number, id, rqlx and product type, all
        // taken from the detail bean, not from deviceId.
        ARouter.getInstance().build("/device/curve")
            .withSerializable("companyBh", bean.getCompanyBh())
            .withSerializable("deviceBh", bean.getBh())
            .withSerializable("deviceId", bean.getId())
            .withSerializable("rqlx", bean.getRqlx())
            .withSerializable("productType", bean.getProductType())
            .navigation();
        break;
      case R.id.tv_detail://设备详情
        ARouter.getInstance().build("/device/detail").withSerializable("deviceId", bean.getId())
            .navigation();
        break;
      case R.id.btn_op_log:
        ARouter.getInstance().build("/device/opLogList")
            .withSerializable("deviceId", bean.getId())
            .navigation();
        break;
      case R.id.btn_dw:
        // Unlike the other routes, the locate screen receives the whole detail bean under the key
        // info, so DeviceInforBean has to stay Serializable.
        ARouter.getInstance().build("/device/dw")
            .withSerializable("info", bean)
            .navigation();
        break;
      case R.id.btn_rltj:
        //入料记录
        ARouter.getInstance().build("/device/listPutLog")
            .withSerializable("queryBh", bean.getBh())
            .navigation();
        break;
      case R.id.btn_yltj:
        //用料记录
        ARouter.getInstance().build("/device/listUseLog")
            .withSerializable("queryBh", bean.getBh())
            .navigation();
        break;
      default:
        break;
    }
  }

  //设备详情
  public void loadData() {
    // mJsonObj is the request body held by BaseActivity. Clearing it first drops keys left by an
    // earlier request, so only id is sent.
    mJsonObj.clear();
    mJsonObj.put("id", deviceId);
    showLoading();
    OkhttpUtils
        .post(Constant.SVC_DEVICE_LOOK, mJsonObj, new ResponseCallBack() {

          @Override
          public void onSuccess(Object response) {
            hideLoading();
            // Until this assignment bean is null, so clicks other than back are ignored and
            // showRealView falls back to zl_1 for the weight.
            bean = FastJsonUtil
                .toBean(DeviceInforBean.class, response.toString());
            showView();
            loadRealData();
            // Polling starts only after the detail request succeeds. If that request fails,
            // loadRealData is never scheduled.
            timingUpdate();
          }

          @Override
          public void onFailure(String msg) {
            showFailed(msg);
          }
        });
  }

  //实时数据
  public void loadRealData() {
    // Builds a fresh body for each call, so a poll never changes the mJsonObj that loadData sends.
    JSONObject object = new JSONObject();
    object.put("id", deviceId);
    OkhttpUtils.post(Constant.SVC_DEVICE_REAL2, object, new ResponseCallBack() {
      @Override
      public void onSuccess(Object response) {
        // A null response leaves the screen unchanged. A failure is ignored as well, and the next
        // tick simply asks again.
        if (response != null) {
          // This local bean hides the detail field, so inside showRealView the detail bean is
          // reached only as this.bean.
          RealBean bean = FastJsonUtil.toBean(RealBean.class, response.toString());
          showRealView(bean);
        }
      }

      @Override
      public void onFailure(String msg) {
      }
    });
  }

  private void showRealView(RealBean bean) {
    if (bean != null) {
      // The detail bean's mathType chooses the weight reading: A uses zl_1, B uses zl_2, ZC uses
      // zl_3 and AB uses the mean of zl_1 and zl_2. Any other value, an empty one, or a missing
      // detail bean falls back to zl_1.
      if (this.bean != null && StringUtil.isNotEmpty(this.bean.getMathType())) {
        if (this.bean.getMathType().equals("A")) {
          tvZl.setText(bean.getZl_1() + "吨");
        } else if (this.bean.getMathType().equals("B")) {
          tvZl.setText(bean.getZl_2() + "吨");
        } else if (this.bean.getMathType().equals("AB")) {
          // Example: zl_1 3.0 and zl_2 4.0 sum to 7.0, which is halved to 3.5 and rounded to two
          // places by NumberUtils.roundDouble, shown as 3.5吨.
          double zl = bean.getZl_1() + bean.getZl_2();
          tvZl.setText(NumberUtils.roundDouble(zl / 2, 2) + "吨");
        } else if (this.bean.getMathType().equals("ZC")) {
          tvZl.setText(bean.getZl_3() + "吨");
        } else {
          tvZl.setText(bean.getZl_1() + "吨");
        }
      } else {
        tvZl.setText(bean.getZl_1() + "吨");
      }
      tvLastDate.setText(bean.getLastDate());

      // Each status character drives one lamp, green for '1' and gray otherwise: index 7 is jbdj,
      // 6 sb, 5 zddj, 4 fm and 3 fmdy. For 00010011, jbdj, sb and fmdy turn green, while zddj and
      // fm stay gray.
      arrZt = StringUtil.getString(bean.getZt()).toCharArray();
      arrGz = StringUtil.getString(bean.getGz()).toCharArray();

      if (arrZt.length >= 8 && arrZt[7] == '1') {
        tv_jbdj.setBackground(mContext.getResources()
            .getDrawable(R.drawable.bg_btn_green));
      } else {
        tv_jbdj.setBackground(mContext.getResources()
            .getDrawable(R.drawable.bg_btn_gray));
      }
      if (arrZt.length >= 8 && arrZt[6] == '1') {
        tv_sb.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
      } else {
        tv_sb.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
      }
      if (arrZt.length >= 8 && arrZt[5] == '1') {
        tv_zddj.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
      } else {
        tv_zddj.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
      }
      if (arrZt.length >= 8 && arrZt[4] == '1') {
        tv_fm.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
      } else {
        tv_fm.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
      }
      if (arrZt.length >= 8 && arrZt[3] == '1') {
        tv_fmdy.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
      } else {
        tv_fmdy.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
      }

      // Flags from getGz use indices 4 to 7 in the opposite order (jbdj, sb, zddj, xx), showing
      // the yc image for '1' and zc otherwise.
      if (arrGz.length >= 8 && arrGz[4] == '1') {
        tv_gz_jbdj.setBackground(mContext.getResources().getDrawable(R.mipmap.yc));
      } else {
        tv_gz_jbdj.setBackground(mContext.getResources().getDrawable(R.mipmap.zc));
      }

      if (arrGz.length >= 8 && arrGz[5] == '1') {
        tv_gz_sb.setBackground(mContext.getResources().getDrawable(R.mipmap.yc));
      } else {
        tv_gz_sb.setBackground(mContext.getResources().getDrawable(R.mipmap.zc));
      }

      if (arrGz.length >= 8 && arrGz[6] == '1') {
        tv_gz_zddj.setBackground(mContext.getResources().getDrawable(R.mipmap.yc));
      } else {
        tv_gz_zddj.setBackground(mContext.getResources().getDrawable(R.mipmap.zc));
      }

      if (arrGz.length >= 8 && arrGz[7] == '1') {
        tv_gz_xx.setBackground(mContext.getResources().getDrawable(R.mipmap.yc));
      } else {
        tv_gz_xx.setBackground(mContext.getResources().getDrawable(R.mipmap.zc));
      }

      // Fill level always uses zl_1, whatever mathType chose above, as a percentage of rl. rl is
      // cut to its integer part first and the result is truncated toward zero: zl_1 2.57 with rl
      // 10 gives 25.7, shown as 25%.
      double zl = bean.getZl_1();
      int mcl = (int) (zl / (this.bean.getRl().intValue() * 1.0) * 100);
      vpProgress.setProgress(mcl);
      tvMcl.setText(mcl + "%");
    }

    // Any result up to 3 counts as online, including negative values other than -1. A result of -1,
    // as for an answer without a reading, or anything above 3 is shown as offline.
    int offLineTime = DateUtil.getDateMin(new Date(),
        DateUtil.String2Date(bean == null ? null : bean.getLastDate(), true));
    if (offLineTime != -1 && offLineTime <= 3) {
      tvStatus.setText("在线");
      tvStatus.setTextColor(getResources().getColor(R.color.green));
      tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_r5_line_green));
    } else {
      tvStatus.setText("离线");
      tvStatus.setTextColor(getResources().getColor(R.color.text_red));
      tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_r5_line_red));
    }
  }


  /**
   * 定时更新数据
   */
  public void timingUpdate() {
    // Each call posts another copy of runnable. It is called from loadData's success handler, and
    // from then on the runnable keeps itself scheduled.
    handler.postDelayed(runnable, Constant.REAL_UPATE_TIME);
  }

  @Override
  protected void onDestroy() {
    // Removing the pending runnable before super.onDestroy ends the polling cycle, so no new
    // real-time request is started for a destroyed screen.
    handler.removeCallbacks(runnable);
    super.onDestroy();
  }
}

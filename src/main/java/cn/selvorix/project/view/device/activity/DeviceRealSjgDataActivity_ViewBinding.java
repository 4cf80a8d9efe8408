/*
 * Binds the views of a device data screen to the target activity's fields and sends clicks on
 * eight of those views to the activity's single onViewClicked handler. The one-argument
 * constructor searches the activity's window decor view, while the two-argument constructor
 * searches any given root view. Each clickable view is also kept in a private field so that unbind
 * can detach its listener. unbind clears the activity's view fields and those listeners, and it
 * works once per binding: a second call throws IllegalStateException.
 */
package cn.selvorix.project.view.device.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;
import cn.selvorix.project.view.VerticalProgress;

public class DeviceRealSjgDataActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. A null value marks a binding that unbind has already cleared.
   */
  private DeviceRealSjgDataActivity target;

  /**
   * This field and the seven click-view fields below hold the views that got listeners, so that
   * unbind can still reach views that have no field on the activity, such as the back icon.
   */
  private View btnSetClickView;

  private View ivBackClickView;

  private View btnOpLogClickView;

  private View btnCurveClickView;

  private View tvDetailClickView;

  private View btnRltjClickView;

  private View btnYltjClickView;

  private View btnDwClickView;

  public DeviceRealSjgDataActivity_ViewBinding(DeviceRealSjgDataActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceRealSjgDataActivity_ViewBinding(final DeviceRealSjgDataActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the hierarchy or the view is not a
    // TextView. The quoted description only names the field in that error message.
    target.tvBh = Utils.findRequiredViewAsType(source, R.id.tv_bh, "field 'tvBh'", TextView.class);
    target.tvZl = Utils.findRequiredViewAsType(source, R.id.tv_zl, "field 'tvZl'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvGdmc = Utils.findRequiredViewAsType(source, R.id.tv_gdmc, "field 'tvGdmc'", TextView.class);
    target.tvGdfzr = Utils.findRequiredViewAsType(source, R.id.tv_gdfzr, "field 'tvGdfzr'", TextView.class);
    target.tvKgad = Utils.findRequiredViewAsType(source, R.id.tv_kgad, "field 'tvKgad'", TextView.class);
    target.tvNbfdz = Utils.findRequiredViewAsType(source, R.id.tv_nbfdz, "field 'tvNbfdz'", TextView.class);
    target.tvRl = Utils.findRequiredViewAsType(source, R.id.tv_rl, "field 'tvRl'", TextView.class);
    target.tvRqlx = Utils.findRequiredViewAsType(source, R.id.tv_rqlx, "field 'tvRqlx'", TextView.class);
    target.tvLastDate = Utils.findRequiredViewAsType(source, R.id.tv_lastDate, "field 'tvLastDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tv_fmdy = Utils.findRequiredViewAsType(source, R.id.tv_fmdy, "field 'tv_fmdy'", TextView.class);
    target.tv_fm = Utils.findRequiredViewAsType(source, R.id.tv_fm, "field 'tv_fm'", TextView.class);
    target.tv_zddj = Utils.findRequiredViewAsType(source, R.id.tv_zddj, "field 'tv_zddj'", TextView.class);
    target.tv_sb = Utils.findRequiredViewAsType(source, R.id.tv_sb, "field 'tv_sb'", TextView.class);
    target.tv_jbdj = Utils.findRequiredViewAsType(source, R.id.tv_jbdj, "field 'tv_jbdj'", TextView.class);
    target.tv_gz_jbdj = Utils.findRequiredViewAsType(source, R.id.tv_gz_jbdj, "field 'tv_gz_jbdj'", TextView.class);
    target.tv_gz_sb = Utils.findRequiredViewAsType(source, R.id.tv_gz_sb, "field 'tv_gz_sb'", TextView.class);
    target.tv_gz_zddj = Utils.findRequiredViewAsType(source, R.id.tv_gz_zddj, "field 'tv_gz_zddj'", TextView.class);
    target.tv_gz_xx = Utils.findRequiredViewAsType(source, R.id.tv_gz_xx, "field 'tv_gz_xx'", TextView.class);
    // btn_set is both stored on the activity and given a click listener, so it is looked up once
    // and then cast. The same View object then serves as both the field and the listener holder.
    view = Utils.findRequiredView(source, R.id.btn_set, "field 'btnSet' and method 'onViewClicked'");
    target.btnSet = Utils.castView(view, R.id.btn_set, "field 'btnSet'", Button.class);
    btnSetClickView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks and calls doClick only for
    // clicks it accepts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every bound click goes to the same activity method, which must tell the views apart by
        // their id.
        target.onViewClicked(clicked);
      }
    });
    target.tvMcl = Utils.findRequiredViewAsType(source, R.id.tv_mcl, "field 'tvMcl'", TextView.class);
    target.vpProgress = Utils.findRequiredViewAsType(source, R.id.vp_progress, "field 'vpProgress'", VerticalProgress.class);
    // The back icon, log, curve, detail and remaining buttons get a listener but no activity
    // field. Their only reference is kept here in the binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_op_log, "method 'onViewClicked'");
    btnOpLogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_curve, "method 'onViewClicked'");
    btnCurveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
    tvDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rltj, "method 'onViewClicked'");
    btnRltjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yltj, "method 'onViewClicked'");
    btnYltjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dw, "method 'onViewClicked'");
    btnDwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target first lets the field be nulled right after the check, so any later unbind
    // call fails at the null test.
    DeviceRealSjgDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout's views.
    target.tvBh = null;
    target.tvZl = null;
    target.tvCompanyName = null;
    target.tvGdmc = null;
    target.tvGdfzr = null;
    target.tvKgad = null;
    target.tvNbfdz = null;
    target.tvRl = null;
    target.tvRqlx = null;
    target.tvLastDate = null;
    target.tvStatus = null;
    target.tv_fmdy = null;
    target.tv_fm = null;
    target.tv_zddj = null;
    target.tv_sb = null;
    target.tv_jbdj = null;
    target.tv_gz_jbdj = null;
    target.tv_gz_sb = null;
    target.tv_gz_zddj = null;
    target.tv_gz_xx = null;
    target.btnSet = null;
    target.tvMcl = null;
    target.vpProgress = null;

    // The anonymous listeners capture the target, so clearing them stops the views from keeping
    // the activity reachable.
    btnSetClickView.setOnClickListener(null);
    btnSetClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btnOpLogClickView.setOnClickListener(null);
    btnOpLogClickView = null;
    btnCurveClickView.setOnClickListener(null);
    btnCurveClickView = null;
    tvDetailClickView.setOnClickListener(null);
    tvDetailClickView = null;
    btnRltjClickView.setOnClickListener(null);
    btnRltjClickView = null;
    btnYltjClickView.setOnClickListener(null);
    btnYltjClickView = null;
    btnDwClickView.setOnClickListener(null);
    btnDwClickView = null;
  }
}

/*
 * Connects an activity's layout to its fields and click handling. The two-argument constructor
 * looks up each required view under the given root and stores it in the matching field of the
 * target activity. It also attaches a debounced click listener to thirteen views, and every one of
 * those listeners forwards to the activity's single onViewClicked(View). The views that have
 * listeners are also kept in this object's own fields, so that unbind can later detach every
 * listener and null out both those fields and the activity's. Binding needs the activity's views
 * to exist already, and unbind may be called only once per binding.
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

public class DeviceRealGtDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private DeviceRealGtDataActivity target;

  /**
   * Each view* field holds a view that got a click listener. Eight of these are not stored on the
   * activity at all, and without these references unbind could not reach them to remove their
   * listeners.
   */
  private View viewTvZt1;

  private View viewTvZt2;

  private View viewTvZt3;

  private View viewTvZlText;

  private View viewBtnSet;

  private View viewIvBack;

  private View viewBtnOpLog;

  private View viewBtnCurve;

  private View viewTvDetail;

  private View viewBtnDjmd;

  private View viewBtnRltj;

  private View viewBtnYltj;

  private View viewBtnDw;

  /**
   * Uses the window's decor view as the search root, so every id below must be present somewhere
   * in the activity's current view hierarchy.
   */
  public DeviceRealGtDataActivity_ViewBinding(DeviceRealGtDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up views under source in a fixed order. Butter Knife's findRequired helpers throw an
   * IllegalStateException naming the quoted field or method when an id is missing or the view has
   * the wrong type. A layout without one of these ids therefore fails here instead of leaving a
   * null field.
   */
  public DeviceRealGtDataActivity_ViewBinding(final DeviceRealGtDataActivity target, View source) {
    this.target = target;

    View view;
    // Views that are only displayed are found and cast in one step, and they get no listener and
    // no view* field.
    target.tvBh = Utils.findRequiredViewAsType(source, R.id.tv_bh, "field 'tvBh'", TextView.class);
    target.tvDqzl1 = Utils.findRequiredViewAsType(source, R.id.tv_dqzl1, "field 'tvDqzl1'", TextView.class);
    target.tvDqzl2 = Utils.findRequiredViewAsType(source, R.id.tv_dqzl2, "field 'tvDqzl2'", TextView.class);
    target.tvDqzl3 = Utils.findRequiredViewAsType(source, R.id.tv_dqzl3, "field 'tvDqzl3'", TextView.class);
    target.tvSkz = Utils.findRequiredViewAsType(source, R.id.tv_skz, "field 'tvSkz'", TextView.class);
    target.tvLjtc = Utils.findRequiredViewAsType(source, R.id.tv_ljtc, "field 'tvLjtc'", TextView.class);
    target.tvLjkg = Utils.findRequiredViewAsType(source, R.id.tv_ljkg, "field 'tvLjkg'", TextView.class);
    target.tvZl = Utils.findRequiredViewAsType(source, R.id.tv_zl, "field 'tvZl'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvGdmc = Utils.findRequiredViewAsType(source, R.id.tv_gdmc, "field 'tvGdmc'", TextView.class);
    target.tvGdfzr = Utils.findRequiredViewAsType(source, R.id.tv_gdfzr, "field 'tvGdfzr'", TextView.class);
    target.tvKgad = Utils.findRequiredViewAsType(source, R.id.tv_kgad, "field 'tvKgad'", TextView.class);
    target.tvNbfdz = Utils.findRequiredViewAsType(source, R.id.tv_nbfdz, "field 'tvNbfdz'", TextView.class);
    target.tvXtlb = Utils.findRequiredViewAsType(source, R.id.tv_xtlb, "field 'tvXtlb'", TextView.class);
    target.tvRl = Utils.findRequiredViewAsType(source, R.id.tv_rl, "field 'tvRl'", TextView.class);
    target.tvRqlx = Utils.findRequiredViewAsType(source, R.id.tv_rqlx, "field 'tvRqlx'", TextView.class);
    target.tvDjmd = Utils.findRequiredViewAsType(source, R.id.tv_djmd, "field 'tvDjmd'", TextView.class);
    // For a view that is both a field and a click target, the view is found once, cast for the
    // field, remembered in its view* field and given a listener. The local variable view is reused
    // for each such group.
    view = Utils.findRequiredView(source, R.id.tv_zt1, "field 'tvZt1' and method 'onViewClicked'");
    target.tvZt1 = Utils.castView(view, R.id.tv_zt1, "field 'tvZt1'", TextView.class);
    viewTvZt1 = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until clicks are
    // re-enabled on the next main-thread pass, so a double tap calls onViewClicked only once.
    // doClick passes the clicked view along, so onViewClicked can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zt2, "field 'tvZt2' and method 'onViewClicked'");
    target.tvZt2 = Utils.castView(view, R.id.tv_zt2, "field 'tvZt2'", TextView.class);
    viewTvZt2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zt3, "field 'tvZt3' and method 'onViewClicked'");
    target.tvZt3 = Utils.castView(view, R.id.tv_zt3, "field 'tvZt3'", TextView.class);
    viewTvZt3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLastDate = Utils.findRequiredViewAsType(source, R.id.tv_lastDate, "field 'tvLastDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvMcl = Utils.findRequiredViewAsType(source, R.id.tv_mcl, "field 'tvMcl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zl_text, "field 'tvZlText' and method 'onViewClicked'");
    target.tvZlText = Utils.castView(view, R.id.tv_zl_text, "field 'tvZlText'", TextView.class);
    viewTvZlText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set, "field 'btnSet' and method 'onViewClicked'");
    target.btnSet = Utils.castView(view, R.id.btn_set, "field 'btnSet'", Button.class);
    viewBtnSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vpProgress = Utils.findRequiredViewAsType(source, R.id.vp_progress, "field 'vpProgress'", VerticalProgress.class);
    // From here on the views only need a click handler, so the message names just the method and
    // no field on the activity is set.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_op_log, "method 'onViewClicked'");
    viewBtnOpLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_curve, "method 'onViewClicked'");
    viewBtnCurve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
    viewTvDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_djmd, "method 'onViewClicked'");
    viewBtnDjmd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rltj, "method 'onViewClicked'");
    viewBtnRltj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yltj, "method 'onViewClicked'");
    viewBtnYltj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dw, "method 'onViewClicked'");
    viewBtnDw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local and clears the field first. A second call then finds null and
    // throws instead of clearing an already cleared activity.
    DeviceRealGtDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the old hierarchy. Code on the
    // activity that reads them after unbind sees null.
    target.tvBh = null;
    target.tvDqzl1 = null;
    target.tvDqzl2 = null;
    target.tvDqzl3 = null;
    target.tvSkz = null;
    target.tvLjtc = null;
    target.tvLjkg = null;
    target.tvZl = null;
    target.tvCompanyName = null;
    target.tvGdmc = null;
    target.tvGdfzr = null;
    target.tvKgad = null;
    target.tvNbfdz = null;
    target.tvXtlb = null;
    target.tvRl = null;
    target.tvRqlx = null;
    target.tvDjmd = null;
    target.tvZt1 = null;
    target.tvZt2 = null;
    target.tvZt3 = null;
    target.tvLastDate = null;
    target.tvStatus = null;
    target.tvMcl = null;
    target.tvZlText = null;
    target.btnSet = null;
    target.vpProgress = null;

    // Each listener is an anonymous class holding the final target. Removing it from the view cuts
    // the path from the views back to the activity, and the view is then dropped from this object.
    viewTvZt1.setOnClickListener(null);
    viewTvZt1 = null;
    viewTvZt2.setOnClickListener(null);
    viewTvZt2 = null;
    viewTvZt3.setOnClickListener(null);
    viewTvZt3 = null;
    viewTvZlText.setOnClickListener(null);
    viewTvZlText = null;
    viewBtnSet.setOnClickListener(null);
    viewBtnSet = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnOpLog.setOnClickListener(null);
    viewBtnOpLog = null;
    viewBtnCurve.setOnClickListener(null);
    viewBtnCurve = null;
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
    viewBtnDjmd.setOnClickListener(null);
    viewBtnDjmd = null;
    viewBtnRltj.setOnClickListener(null);
    viewBtnRltj = null;
    viewBtnYltj.setOnClickListener(null);
    viewBtnYltj = null;
    viewBtnDw.setOnClickListener(null);
    viewBtnDw = null;
  }
}

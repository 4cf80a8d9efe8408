/*
 * Hooks WdgzQrActivity's annotated fields to views found by id under a root view, and sends clicks
 * from six views to the activity's onViewClicked. The constructors do all the binding, and unbind
 * later undoes it. unbind works only once: it nulls the activity's view fields and detaches every
 * click listener it attached.
 */
package cn.selvorix.project.view.wtyh.wdgz.cl;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class WdgzQrActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks the binding as spent, so a second unbind throws.
   */
  private WdgzQrActivity target;

  /**
   * These references are kept only so unbind can detach listeners. That includes iv_back,
   * btn_cancle and btn_save, which have no field in the activity.
   */
  private View tvZgbmView;
  private View tvZgrView;
  private View tvClyjView;
  private View ivBackView;
  private View btnCancleView;
  private View btnSaveView;

  public WdgzQrActivity_ViewBinding(WdgzQrActivity target) {
    // Uses the window's decor view as the root to search, so any view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public WdgzQrActivity_ViewBinding(final WdgzQrActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists or it is not a RadioButton, so the layout must hold
    // both radio buttons.
    target.rbYb = Utils.findRequiredViewAsType(source, R.id.rb_yb, "field 'rbYb'", RadioButton.class);
    target.rbJd = Utils.findRequiredViewAsType(source, R.id.rb_jd, "field 'rbJd'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_zgbm, "field 'tvZgbm' and method 'onViewClicked'");
    target.tvZgbm = Utils.castView(view, R.id.tv_zgbm, "field 'tvZgbm'", TextView.class);
    tvZgbmView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick hands the view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zgr, "field 'tvZgr' and method 'onViewClicked'");
    target.tvZgr = Utils.castView(view, R.id.tv_zgr, "field 'tvZgr'", TextView.class);
    tvZgrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clyj, "field 'tvClyj' and method 'onViewClicked'");
    target.tvClyj = Utils.castView(view, R.id.tv_clyj, "field 'tvClyj'", TextView.class);
    tvClyjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rgYhjb = Utils.findRequiredViewAsType(source, R.id.rg_yhjb, "field 'rgYhjb'", RadioGroup.class);
    // Bound only for its click; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "method 'onViewClicked'");
    btnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WdgzQrActivity target = this.target;
    // A second call finds target already null and throws instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it holds no views after unbinding.
    target.rbYb = null;
    target.rbJd = null;
    target.tvZgbm = null;
    target.tvZgr = null;
    target.tvClyj = null;
    target.rgYhjb = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    tvZgbmView.setOnClickListener(null);
    tvZgbmView = null;
    tvZgrView.setOnClickListener(null);
    tvZgrView = null;
    tvClyjView.setOnClickListener(null);
    tvClyjView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}

/*
 * Connects DeviceApplyDetailActivity to its layout. The constructor finds each required view under
 * a root view, assigns the thirteen TextView fields, and routes clicks on the back, update and
 * phone views to onViewClicked through debouncing listeners. The three clickable views are kept so
 * unbind can detach their listeners. unbind then nulls every field and may run only once.
 */
package cn.selvorix.project.view.device.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class DeviceApplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private DeviceApplyDetailActivity target;

  /**
   * This and the two view fields below are kept only so unbind can remove their click listeners.
   */
  private View viewIvBack;

  private View viewBtnUpdate;

  private View viewIvTel;

  public DeviceApplyDetailActivity_ViewBinding(DeviceApplyDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceApplyDetailActivity_ViewBinding(final DeviceApplyDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException that uses the description string when
    // the id is missing or the view is not a TextView.
    target.tv_bh = Utils.findRequiredViewAsType(source, R.id.tv_bh, "field 'tv_bh'", TextView.class);
    target.tv_gdmc = Utils.findRequiredViewAsType(source, R.id.tv_gdmc, "field 'tv_gdmc'", TextView.class);
    target.tv_gdfzr = Utils.findRequiredViewAsType(source, R.id.tv_gdfzr, "field 'tv_gdfzr'", TextView.class);
    target.tv_sqr = Utils.findRequiredViewAsType(source, R.id.tv_sqr, "field 'tv_sqr'", TextView.class);
    target.tv_lxfs = Utils.findRequiredViewAsType(source, R.id.tv_lxfs, "field 'tv_lxfs'", TextView.class);
    target.tv_sqdz = Utils.findRequiredViewAsType(source, R.id.tv_sqdz, "field 'tv_sqdz'", TextView.class);
    target.tv_slzl = Utils.findRequiredViewAsType(source, R.id.tv_slzl, "field 'tv_slzl'", TextView.class);
    target.tv_xq = Utils.findRequiredViewAsType(source, R.id.tv_xq, "field 'tv_xq'", TextView.class);
    target.tv_sqsj = Utils.findRequiredViewAsType(source, R.id.tv_sqsj, "field 'tv_sqsj'", TextView.class);
    target.tv_sqzt = Utils.findRequiredViewAsType(source, R.id.tv_sqzt, "field 'tv_sqzt'", TextView.class);
    target.tv_shsj = Utils.findRequiredViewAsType(source, R.id.tv_shsj, "field 'tv_shsj'", TextView.class);
    target.tv_shr = Utils.findRequiredViewAsType(source, R.id.tv_shr, "field 'tv_shr'", TextView.class);
    target.tv_shyj = Utils.findRequiredViewAsType(source, R.id.tv_shyj, "field 'tv_shyj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap does not finish the activity or dial twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onViewClicked'");
    viewBtnUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tel, "method 'onViewClicked'");
    viewIvTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceApplyDetailActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bh = null;
    target.tv_gdmc = null;
    target.tv_gdfzr = null;
    target.tv_sqr = null;
    target.tv_lxfs = null;
    target.tv_sqdz = null;
    target.tv_slzl = null;
    target.tv_xq = null;
    target.tv_sqsj = null;
    target.tv_sqzt = null;
    target.tv_shsj = null;
    target.tv_shr = null;
    target.tv_shyj = null;

    // Removing the listeners drops their references to the target activity, so the views no longer
    // keep it reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnUpdate.setOnClickListener(null);
    viewBtnUpdate = null;
    viewIvTel.setOnClickListener(null);
    viewIvTel = null;
  }
}

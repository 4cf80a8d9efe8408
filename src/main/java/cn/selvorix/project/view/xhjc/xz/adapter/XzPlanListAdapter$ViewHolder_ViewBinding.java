/*
 * Fills the ten views of an inspection-plan row holder from a row view and clears them again
 * later. Eight are plain text labels. The two button fields are also bound as TextView, so a row
 * layout may use any TextView subclass for them. Every lookup uses Butterknife's required form, so
 * a missing id or a view of another type fails at bind time. It does not fail later when the
 * adapter touches the field.
 */
package cn.selvorix.project.view.xhjc.xz.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class XzPlanListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XzPlanListAdapter.ViewHolder target;

  public XzPlanListAdapter$ViewHolder_ViewBinding(XzPlanListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup passes a description of the field, which appears in the error if that view
    // cannot be found.
    target.tvMc = Utils.findRequiredViewAsType(source, R.id.tv_mc, "field 'tvMc'", TextView.class);
    target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
    target.tvZxr = Utils.findRequiredViewAsType(source, R.id.tv_zxr, "field 'tvZxr'", TextView.class);
    target.tvJhxjpc = Utils.findRequiredViewAsType(source, R.id.tv_jhxjpc, "field 'tvJhxjpc'", TextView.class);
    target.tvSjxjpc = Utils.findRequiredViewAsType(source, R.id.tv_sjxjpc, "field 'tvSjxjpc'", TextView.class);
    target.tvJhxjqy = Utils.findRequiredViewAsType(source, R.id.tv_jhxjqy, "field 'tvJhxjqy'", TextView.class);
    target.tvSjxjqy = Utils.findRequiredViewAsType(source, R.id.tv_sjxjqy, "field 'tvSjxjqy'", TextView.class);
    target.tvWcbl = Utils.findRequiredViewAsType(source, R.id.tv_wcbl, "field 'tvWcbl'", TextView.class);
    // Both buttons are bound as TextView; the adapter only sets their visibility and click
    // listeners.
    target.btnChange = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btnChange'", TextView.class);
    target.btnXjjl = Utils.findRequiredViewAsType(source, R.id.btn_xjjl, "field 'btnXjjl'", TextView.class);
  }

  @Override
  public void unbind() {
    XzPlanListAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here rather than clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMc = null;
    target.tvYf = null;
    target.tvZxr = null;
    target.tvJhxjpc = null;
    target.tvSjxjpc = null;
    target.tvJhxjqy = null;
    target.tvSjxjqy = null;
    target.tvWcbl = null;
    target.btnChange = null;
    target.btnXjjl = null;
  }
}

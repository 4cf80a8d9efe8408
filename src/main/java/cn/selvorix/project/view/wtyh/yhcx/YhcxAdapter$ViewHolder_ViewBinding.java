/*
 * Wires one row of the adapter's list to its holder: the constructor finds nine TextViews by id in
 * the row view and stores each in the matching holder field, and unbind later drops those
 * references.
 */
package cn.selvorix.project.view.wtyh.yhcx;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class YhcxAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YhcxAdapter.ViewHolder target;

  /**
   * Each lookup throws with the quoted field name when the id is missing from source or the view
   * is not a TextView, so a layout mismatch fails as soon as the row is bound.
   */
  public YhcxAdapter$ViewHolder_ViewBinding(YhcxAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvMc = Utils.findRequiredViewAsType(source, R.id.tv_mc, "field 'tvMc'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvJcxz = Utils.findRequiredViewAsType(source, R.id.tv_jcxz, "field 'tvJcxz'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvYhfl = Utils.findRequiredViewAsType(source, R.id.tv_yhfl, "field 'tvYhfl'", TextView.class);
    target.tvJcbf = Utils.findRequiredViewAsType(source, R.id.tv_jcbf, "field 'tvJcbf'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btnStatus'", TextView.class);
    target.btnDzg = Utils.findRequiredViewAsType(source, R.id.btn_dzg, "field 'btnDzg'", TextView.class);
  }

  @Override
  public void unbind() {
    YhcxAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled, a second unbind call reaches the check above and throws.
    this.target = null;

    target.tvMc = null;
    target.tvData = null;
    target.tvJcxz = null;
    target.tvStatus = null;
    target.tvYhfl = null;
    target.tvJcbf = null;
    target.tvMsg = null;
    target.btnStatus = null;
    target.btnDzg = null;
  }
}

/*
 * Fills the eight TextView fields of a FzfsAdapter.ViewHolder from one inflated row and nulls them
 * again in unbind. No listeners are set here; the row buttons get theirs in FzfsAdapter.getView. A
 * second call to unbind throws.
 */
package cn.selvorix.project.view.sbtz.fzfs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class FzfsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FzfsAdapter.ViewHolder target;

  public FzfsAdapter$ViewHolder_ViewBinding(FzfsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not a TextView, so a
    // mismatched item layout fails as soon as a holder is created.
    target.tvMc = Utils.findRequiredViewAsType(source, R.id.tv_mc, "field 'tvMc'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvSsdw = Utils.findRequiredViewAsType(source, R.id.tv_ssdw, "field 'tvSsdw'", TextView.class);
    target.tvDlwz = Utils.findRequiredViewAsType(source, R.id.tv_dlwz, "field 'tvDlwz'", TextView.class);
    target.tvZb = Utils.findRequiredViewAsType(source, R.id.tv_zb, "field 'tvZb'", TextView.class);
    target.tvDjlx = Utils.findRequiredViewAsType(source, R.id.tv_djlx, "field 'tvDjlx'", TextView.class);
    target.btnGxzb = Utils.findRequiredViewAsType(source, R.id.btn_gxzb, "field 'btnGxzb'", TextView.class);
    target.btnChange = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btnChange'", TextView.class);
  }

  @Override
  public void unbind() {
    FzfsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMc = null;
    target.tvStatus = null;
    target.tvSsdw = null;
    target.tvDlwz = null;
    target.tvZb = null;
    target.tvDjlx = null;
    target.btnGxzb = null;
    target.btnChange = null;
  }
}

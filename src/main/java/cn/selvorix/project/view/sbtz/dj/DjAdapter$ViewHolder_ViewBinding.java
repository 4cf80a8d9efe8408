/*
 * Connects the fields of a DjAdapter.ViewHolder to the views inside one row and later releases
 * them. The constructor looks up each id under source and assigns it to the matching field, and
 * unbind clears those fields. ButterKnife.bind, called in the ViewHolder constructor, locates this
 * class by the holder's class name.
 */
package cn.selvorix.project.view.sbtz.dj;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class DjAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DjAdapter.ViewHolder target;

  public DjAdapter$ViewHolder_ViewBinding(DjAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not a
    // TextView; the quoted field name appears in that error.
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
    DjAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the check above and throws.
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

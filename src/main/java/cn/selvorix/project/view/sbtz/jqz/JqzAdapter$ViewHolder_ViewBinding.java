/*
 * Fills the seven view fields of a JqzAdapter.ViewHolder from one station row's view and can clear
 * them again. The ButterKnife.bind call in the holder's constructor finds this class by name and
 * runs its constructor.
 */
package cn.selvorix.project.view.sbtz.jqz;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

/**
 * Binds the TextViews of one station row, with the inflated item_sbtz_jqz view as source.
 */
public class JqzAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JqzAdapter.ViewHolder target;

  public JqzAdapter$ViewHolder_ViewBinding(JqzAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type,
    // quoting the field text in the message; btnGxzb and btnChange are bound as TextView.
    target.tvMc = Utils.findRequiredViewAsType(source, R.id.tv_mc, "field 'tvMc'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvSsdw = Utils.findRequiredViewAsType(source, R.id.tv_ssdw, "field 'tvSsdw'", TextView.class);
    target.tvDlwz = Utils.findRequiredViewAsType(source, R.id.tv_dlwz, "field 'tvDlwz'", TextView.class);
    target.tvZb = Utils.findRequiredViewAsType(source, R.id.tv_zb, "field 'tvZb'", TextView.class);
    target.btnGxzb = Utils.findRequiredViewAsType(source, R.id.btn_gxzb, "field 'btnGxzb'", TextView.class);
    target.btnChange = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btnChange'", TextView.class);
  }

  @Override
  public void unbind() {
    JqzAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently; target is nulled before the fields so
    // the holder is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMc = null;
    target.tvStatus = null;
    target.tvSsdw = null;
    target.tvDlwz = null;
    target.tvZb = null;
    target.btnGxzb = null;
    target.btnChange = null;
  }
}

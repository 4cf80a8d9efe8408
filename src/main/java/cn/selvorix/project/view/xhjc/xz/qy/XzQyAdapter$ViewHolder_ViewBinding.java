/*
 * Fills XzQyAdapter.ViewHolder's three TextView fields from an inflated row view. Each lookup
 * throws if its id is missing or the view has the wrong type. unbind nulls the fields and throws
 * if it is called again.
 */
package cn.selvorix.project.view.xhjc.xz.qy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class XzQyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XzQyAdapter.ViewHolder target;

  public XzQyAdapter$ViewHolder_ViewBinding(XzQyAdapter.ViewHolder target, View source) {
    this.target = target;

    // The string names the field so that a failed lookup reports which binding broke.
    target.tvMc = Utils.findRequiredViewAsType(source, R.id.tv_mc, "field 'tvMc'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvXjzt = Utils.findRequiredViewAsType(source, R.id.tv_xjzt, "field 'tvXjzt'", TextView.class);
  }

  @Override
  public void unbind() {
    XzQyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMc = null;
    target.tvStatus = null;
    target.tvXjzt = null;
  }
}

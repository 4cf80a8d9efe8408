/*
 * Looks up the five TextViews of a DeviceOpLogListAdapter row by id and stores them in the holder,
 * then nulls them on unbind. The target is cleared before the fields, so a second unbind call
 * throws IllegalStateException instead of running again.
 */
package cn.selvorix.project.view.device.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class DeviceOpLogListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceOpLogListAdapter.ViewHolder target;

  public DeviceOpLogListAdapter$ViewHolder_ViewBinding(DeviceOpLogListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRq = Utils.findRequiredViewAsType(source, R.id.tv_rq, "field 'tvRq'", TextView.class);
    // Field tvCzlr comes from id tv_czlr. A missing id or a view that is not a TextView makes
    // construction fail with this field named in the message.
    target.tvCzlr = Utils.findRequiredViewAsType(source, R.id.tv_czlr, "field 'tvCzlr'", TextView.class);
    target.tvCzlx = Utils.findRequiredViewAsType(source, R.id.tv_czlx, "field 'tvCzlx'", TextView.class);
    target.tvZt = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'tvZt'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceOpLogListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRq = null;
    target.tvCzlr = null;
    target.tvCzlx = null;
    target.tvZt = null;
  }
}

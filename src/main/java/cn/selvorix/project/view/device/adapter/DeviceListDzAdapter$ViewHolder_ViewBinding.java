/*
 * Binds the single tv_bh TextView of a DeviceListDzAdapter holder from a source view and nulls it
 * on unbind. Unbind clears the stored target first, so calling it twice throws
 * IllegalStateException.
 */
package cn.selvorix.project.view.device.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class DeviceListDzAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceListDzAdapter.ViewHolder target;

  public DeviceListDzAdapter$ViewHolder_ViewBinding(DeviceListDzAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails, naming tvBh, if source holds no tv_bh TextView.
    target.tvBh = Utils.findRequiredViewAsType(source, R.id.tv_bh, "field 'tvBh'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceListDzAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBh = null;
  }
}

/*
 * Finds the eight TextViews and two LinearLayouts of a DeviceListAdapter row by id, assigns them
 * to the holder, and nulls them all on unbind. Construction performs every lookup at once. Unbind
 * clears the target first, so only the first call succeeds and any later call throws
 * IllegalStateException.
 */
package cn.selvorix.project.view.device.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class DeviceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceListAdapter.ViewHolder target;

  public DeviceListAdapter$ViewHolder_ViewBinding(DeviceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Field names differ from the ids, for example tvBh for tv_bh; the quoted name is the one
    // reported if a lookup fails.
    target.tvBh = Utils.findRequiredViewAsType(source, R.id.tv_bh, "field 'tvBh'", TextView.class);
    target.tvRl = Utils.findRequiredViewAsType(source, R.id.tv_rl, "field 'tvRl'", TextView.class);
    target.tvDqzl = Utils.findRequiredViewAsType(source, R.id.tv_dqzl, "field 'tvDqzl'", TextView.class);
    target.tvDqzl3 = Utils.findRequiredViewAsType(source, R.id.tv_dqzl3, "field 'tvDqzl3'", TextView.class);
    target.tvGdmc = Utils.findRequiredViewAsType(source, R.id.tv_gdmc, "field 'tvGdmc'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvBdzt = Utils.findRequiredViewAsType(source, R.id.tv_bdzt, "field 'tvBdzt'", TextView.class);
    // Both layouts are bound as LinearLayout, so the row layout must declare these ids with that
    // type or the lookup fails.
    target.layoutAbzl = Utils.findRequiredViewAsType(source, R.id.layout_abzl, "field 'layoutAbzl'", LinearLayout.class);
    target.layoutZc = Utils.findRequiredViewAsType(source, R.id.layout_zc, "field 'layoutZc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views.
    target.tvBh = null;
    target.tvRl = null;
    target.tvDqzl = null;
    target.tvDqzl3 = null;
    target.tvGdmc = null;
    target.tvStatus = null;
    target.tvCompanyName = null;
    target.tvBdzt = null;
    target.layoutAbzl = null;
    target.layoutZc = null;
  }
}

/*
 * Looks up the six TextViews of one DeviceApplyListAdapter row by id and assigns them to the
 * holder's fields, then nulls them again on unbind. The constructor does every lookup once for
 * each inflated row. Unbind clears the stored target before the fields, so only the first call
 * succeeds and any later call throws.
 */
package cn.selvorix.project.view.device.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class DeviceApplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceApplyListAdapter.ViewHolder target;

  public DeviceApplyListAdapter$ViewHolder_ViewBinding(DeviceApplyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is what the error reports when a required view is not found under
    // source.
    target.tv_operate = Utils.findRequiredViewAsType(source, R.id.tv_operate, "field 'tv_operate'", TextView.class);
    target.tv_sqsb = Utils.findRequiredViewAsType(source, R.id.tv_sqsb, "field 'tv_sqsb'", TextView.class);
    target.tv_operateDesc = Utils.findRequiredViewAsType(source, R.id.tv_operateDesc, "field 'tv_operateDesc'", TextView.class);
    target.tv_rq = Utils.findRequiredViewAsType(source, R.id.tv_rq, "field 'tv_rq'", TextView.class);
    target.tv_zt = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'tv_zt'", TextView.class);
    target.tv_checkIdea = Utils.findRequiredViewAsType(source, R.id.tv_checkIdea, "field 'tv_checkIdea'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceApplyListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_operate = null;
    target.tv_sqsb = null;
    target.tv_operateDesc = null;
    target.tv_rq = null;
    target.tv_zt = null;
    target.tv_checkIdea = null;
  }
}

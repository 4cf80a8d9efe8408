/*
 * Fills the three TextViews of XzjlAdapter.ViewHolder from one row view by id, and clears them
 * again on unbind, which may run only once.
 */
package cn.selvorix.project.view.xhjc.xzjl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

/**
 * Binds the three TextViews of one row, with the inflated item_xzjl view as source.
 */
public class XzjlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XzjlAdapter.ViewHolder target;

  public XzjlAdapter$ViewHolder_ViewBinding(XzjlAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field name in its message, so a layout lacking one of
    // these ids fails at bind time rather than later in getView.
    target.tvMc = Utils.findRequiredViewAsType(source, R.id.tv_mc, "field 'tvMc'", TextView.class);
    target.tvXjr = Utils.findRequiredViewAsType(source, R.id.tv_xjr, "field 'tvXjr'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    XzjlAdapter.ViewHolder target = this.target;
    // A null target marks an unbind that has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMc = null;
    target.tvXjr = null;
    target.tvTime = null;
  }
}

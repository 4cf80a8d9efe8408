/*
 * Fills the three views of a record-detail row holder from a row view and clears them again later.
 * The constructor uses Butterknife's required lookup for each id. That lookup fails if the id is
 * missing from the row or the view there has another type.
 */
package cn.selvorix.project.view.xhjc.xz.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class XjRecordXqAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XjRecordXqAdapter.ViewHolder target;

  public XjRecordXqAdapter$ViewHolder_ViewBinding(XjRecordXqAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.rbNormal = Utils.findRequiredViewAsType(source, R.id.rb_normal, "field 'rbNormal'", RadioButton.class);
  }

  @Override
  public void unbind() {
    XjRecordXqAdapter.ViewHolder target = this.target;
    // Each binding can be cleared only once: the first unbind nulls target, so a second call
    // throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
    target.rbNormal = null;
  }
}

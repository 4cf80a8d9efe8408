/*
 * Fills XjRecordLxAdapter.ViewHolder's name label and nested list from a row view and clears both
 * on unbind; it uses the same ids and view types as XjAdapter's holder.
 */
package cn.selvorix.project.view.xhjc.xz.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvorix.project.R;
import cn.selvorix.project.utils.view.HomeListView;

public class XjRecordLxAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XjRecordLxAdapter.ViewHolder target;

  public XjRecordLxAdapter$ViewHolder_ViewBinding(XjRecordLxAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If either id is missing or has another type, the lookup throws as the ViewHolder is built.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", HomeListView.class);
  }

  @Override
  public void unbind() {
    XjRecordLxAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.lv = null;
  }
}

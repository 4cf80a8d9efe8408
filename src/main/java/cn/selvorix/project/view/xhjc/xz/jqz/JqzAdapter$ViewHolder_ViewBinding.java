/*
 * Fills the three TextView fields of this package's JqzAdapter.ViewHolder from one row's view and
 * clears them on unbind. ButterKnife.bind on that holder finds this class by name.
 */
package cn.selvorix.project.view.xhjc.xz.jqz;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

/**
 * Binds the three TextViews of one row, with the inflated item_xz_jqz view as source.
 */
public class JqzAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JqzAdapter.ViewHolder target;

  public JqzAdapter$ViewHolder_ViewBinding(JqzAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws, quoting the field text given here.
    target.tvMc = Utils.findRequiredViewAsType(source, R.id.tv_mc, "field 'tvMc'", TextView.class);
    target.tvQysl = Utils.findRequiredViewAsType(source, R.id.tv_qysl, "field 'tvQysl'", TextView.class);
    target.tvScxj = Utils.findRequiredViewAsType(source, R.id.tv_scxj, "field 'tvScxj'", TextView.class);
  }

  @Override
  public void unbind() {
    JqzAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws; the fields are nulled so the row views can be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMc = null;
    target.tvQysl = null;
    target.tvScxj = null;
  }
}

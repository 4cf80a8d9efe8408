/*
 * Fills the six views of an editable check-item row holder from a row view and clears them again
 * later. The views are a name label, a text field, a value label, two radio buttons and the radio
 * group around them. Each lookup uses Butterknife's required form, so binding fails at once if an
 * id is absent from the row or has another type.
 */
package cn.selvorix.project.view.xhjc.xz.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class XjZxAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XjZxAdapter.ViewHolder target;

  public XjZxAdapter$ViewHolder_ViewBinding(XjZxAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'etValue'", EditText.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.rbError = Utils.findRequiredViewAsType(source, R.id.rb_error, "field 'rbError'", RadioButton.class);
    target.rbNormal = Utils.findRequiredViewAsType(source, R.id.rb_normal, "field 'rbNormal'", RadioButton.class);
    // The group is bound separately from its two buttons; the adapter sets visibility on the group
    // and checks the buttons directly.
    target.rhCheck = Utils.findRequiredViewAsType(source, R.id.rh_check, "field 'rhCheck'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    XjZxAdapter.ViewHolder target = this.target;
    // Unbinding twice throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.etValue = null;
    target.tvValue = null;
    target.rbError = null;
    target.rbNormal = null;
    target.rhCheck = null;
  }
}

/*
 * Binds FzfsAddActivity's three text inputs and its type label into its fields, and sends taps on
 * the type label and the back and save views to onViewClicked. The one-argument constructor
 * searches the window's decor view. unbind clears the fields and listeners once, and a repeat call
 * throws.
 */
package cn.selvorix.project.view.sbtz.fzfs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class FzfsAddActivity_ViewBinding implements Unbinder {
  private FzfsAddActivity target;

  private View tvLxView;
  private View ivBackView;
  private View btnSaveView;

  public FzfsAddActivity_ViewBinding(FzfsAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FzfsAddActivity_ViewBinding(final FzfsAddActivity target, View source) {
    this.target = target;

    View view;
    target.tvFzmc = Utils.findRequiredViewAsType(source, R.id.tv_fzmc, "field 'tvFzmc'", EditText.class);
    // tv_lx is found once and used twice: it is cast into the tvLx field and given the click
    // listener, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_lx, "field 'tvLx' and method 'onViewClicked'");
    target.tvLx = Utils.castView(view, R.id.tv_lx, "field 'tvLx'", TextView.class);
    tvLxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_orgName, "field 'tvOrgName'", EditText.class);
    target.tvDlwz = Utils.findRequiredViewAsType(source, R.id.tv_dlwz, "field 'tvDlwz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    // The debounced listener ignores further clicks until a re-enable it posts has run, so a quick
    // double tap on save dispatches only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FzfsAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFzmc = null;
    target.tvLx = null;
    target.tvOrgName = null;
    target.tvDlwz = null;

    // Each listener is cleared before its reference, so the views stop pointing back at the
    // activity through the listeners.
    tvLxView.setOnClickListener(null);
    tvLxView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}

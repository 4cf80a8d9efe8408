/*
 * Wires the six clickable layouts of HomeActivity2 to its onViewClicked. Each view is found in a
 * root view, kept in a field, and given a debouncing listener that forwards the click to the
 * activity. unbind clears those listeners and references once, and a second call fails.
 */
package cn.selvorix.project.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class HomeActivity2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private HomeActivity2 target;

  private View layoutExit;

  private View layoutPerson;

  private View layoutPassword;

  private View layoutDeviceSmkf;

  private View layoutDeviceSmjl;

  private View layoutFeedback;

  public HomeActivity2_ViewBinding(HomeActivity2 target) {
    // For an activity, the window's decor view is the root that all ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity2_ViewBinding(final HomeActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description names the bound method in that
    // error message.
    view = Utils.findRequiredView(source, R.id.layout_exit, "method 'onViewClicked'");
    layoutExit = view;
    // The debouncing listener drops a rapid repeat click, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_person, "method 'onViewClicked'");
    layoutPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_password, "method 'onViewClicked'");
    layoutPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_device_smkf, "method 'onViewClicked'");
    layoutDeviceSmkf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_device_smjl, "method 'onViewClicked'");
    layoutDeviceSmjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_feedback, "method 'onViewClicked'");
    layoutFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity2 target = this.target;
    // Calling unbind a second time fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener stops the views from keeping a reference to the activity through this
    // binding.
    layoutExit.setOnClickListener(null);
    layoutExit = null;
    layoutPerson.setOnClickListener(null);
    layoutPerson = null;
    layoutPassword.setOnClickListener(null);
    layoutPassword = null;
    layoutDeviceSmkf.setOnClickListener(null);
    layoutDeviceSmkf = null;
    layoutDeviceSmjl.setOnClickListener(null);
    layoutDeviceSmjl = null;
    layoutFeedback.setOnClickListener(null);
    layoutFeedback = null;
  }
}

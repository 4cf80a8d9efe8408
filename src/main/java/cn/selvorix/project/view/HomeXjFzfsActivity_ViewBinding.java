/*
 * Wires HomeXjFzfsActivity's back icon and three tiles to onViewClicked. The constructor stores
 * each found view in its own field, because unbind later needs those same views to remove their
 * listeners. The target field doubles as the bound/unbound flag that unbind checks.
 */
package cn.selvorix.project.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class HomeXjFzfsActivity_ViewBinding implements Unbinder {
  private HomeXjFzfsActivity target;

  private View view2131296558;

  private View view2131296605;

  private View view2131296604;

  private View view2131296606;

  /**
   * Falls back to the decor view as the root, which holds the content view set in onCreate.
   */
  public HomeXjFzfsActivity_ViewBinding(HomeXjFzfsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeXjFzfsActivity_ViewBinding(final HomeXjFzfsActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is not in the layout, instead of leaving a null field that unbind would
    // later hit.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296558 = view;
    // Each tap is passed to the activity unchanged, and the debouncing listener filters rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_xjjh, "method 'onViewClicked'");
    view2131296605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_xj, "method 'onViewClicked'");
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_xjjl, "method 'onViewClicked'");
    view2131296606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target turns null on the first unbind, so a repeat call is rejected before any listener is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener releases the anonymous class that holds the activity, so the views no
    // longer keep it reachable.
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
  }
}

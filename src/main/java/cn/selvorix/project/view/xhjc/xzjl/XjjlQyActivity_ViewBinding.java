/*
 * Binds XjjlQyActivity's views for ButterKnife. It finds lv, refreshLayout and the back button
 * under a root view, assigns the first two to the activity and forwards back-button clicks to
 * onViewClicked. unbind clears the fields and the click listener, and calling it a second time
 * throws.
 */
package cn.selvorix.project.view.xhjc.xzjl;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XjjlQyActivity_ViewBinding implements Unbinder {
  private XjjlQyActivity target;

  private View ivBackView;

  public XjjlQyActivity_ViewBinding(XjjlQyActivity target) {
    // The decor view is the root, so this must run after setContentView has set the layout.
    this(target, target.getWindow().getDecorView());
  }

  public XjjlQyActivity_ViewBinding(final XjjlQyActivity target, View source) {
    this.target = target;

    View view;
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The message names the handler method so that a missing iv_back reports what needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Debouncing ignores a quick second click, so finish is not called twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    XjjlQyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.refreshLayout = null;

    // Removing the listener stops the anonymous class from keeping the target reachable through
    // the button.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

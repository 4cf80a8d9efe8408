/*
 * Connects DeviceApplyListActivity to its layout. tvCzlx and tvDate are both fields and click
 * targets, lv and refreshLayout are plain fields, and the back view only gets a click listener.
 * All three click listeners call onViewClicked through debouncing listeners. unbind clears the
 * four fields and the three listeners, and throws if called twice.
 */
package cn.selvorix.project.view.device.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceApplyListActivity_ViewBinding implements Unbinder {
  private DeviceApplyListActivity target;

  private View viewTvCzlx;

  private View viewTvDate;

  private View viewIvBack;

  public DeviceApplyListActivity_ViewBinding(DeviceApplyListActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceApplyListActivity_ViewBinding(final DeviceApplyListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_czlx, "field 'tvCzlx' and method 'onViewClicked'");
    // One lookup serves both the field and the click listener; castView throws if the view is not
    // a TextView.
    target.tvCzlx = Utils.castView(view, R.id.tv_czlx, "field 'tvCzlx'", TextView.class);
    viewTvCzlx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    viewTvDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two views have no click handler, so they are bound as fields only.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceApplyListActivity target = this.target;
    // target doubles as the bound flag, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCzlx = null;
    target.tvDate = null;
    target.lv = null;
    target.refreshLayout = null;

    // Detaching the listeners drops their references to the activity held through target.
    viewTvCzlx.setOnClickListener(null);
    viewTvCzlx = null;
    viewTvDate.setOnClickListener(null);
    viewTvDate = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

/*
 * Connects DeviceOpLogListActivity's view fields and its onViewClicked handler to a layout. The
 * constructor looks up each id, stores the view into the activity field and, for the three
 * clickable ids, installs a listener that forwards to onViewClicked. unbind reverses this, nulling
 * the activity fields and detaching the listeners. It may be called only once.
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

public class DeviceOpLogListActivity_ViewBinding implements Unbinder {
  private DeviceOpLogListActivity target;

  private View tvCzlxView;
  private View tvDateView;
  private View ivBackView;

  public DeviceOpLogListActivity_ViewBinding(DeviceOpLogListActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceOpLogListActivity_ViewBinding(final DeviceOpLogListActivity target, View source) {
    this.target = target;

    View view;
    // The description string names what needed this view, for the error raised when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_czlx, "field 'tvCzlx' and method 'onViewClicked'");
    target.tvCzlx = Utils.castView(view, R.id.tv_czlx, "field 'tvCzlx'", TextView.class);
    tvCzlxView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back button has no field, only a click handler, so the view is kept here just so that
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceOpLogListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCzlx = null;
    target.tvDate = null;
    target.lv = null;
    target.refreshLayout = null;

    // Detaching the listeners stops the views from holding a reference to the activity after
    // unbinding.
    tvCzlxView.setOnClickListener(null);
    tvCzlxView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

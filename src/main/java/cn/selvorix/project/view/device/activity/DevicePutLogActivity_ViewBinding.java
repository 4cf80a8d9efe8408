/*
 * Connects DevicePutLogActivity's view fields and its onViewClicked handler to a layout. Five ids
 * get a click listener forwarding to onViewClicked: the two date views, back, query and clear. The
 * title, the search field, the total, the list and the refresh layout are stored as fields only.
 * unbind nulls every field and detaches every listener, and may be called only once.
 */
package cn.selvorix.project.view.device.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevicePutLogActivity_ViewBinding implements Unbinder {
  private DevicePutLogActivity target;

  private View tvStartDateView;
  private View tvEndDateView;
  private View ivBackView;
  private View btnQueryView;
  private View btnClearView;

  public DevicePutLogActivity_ViewBinding(DevicePutLogActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DevicePutLogActivity_ViewBinding(final DevicePutLogActivity target, View source) {
    this.target = target;

    View view;
    // A view with both a field and a click handler is cast into the field and also kept here, so
    // unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_startDate, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endDate, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so they are only looked up and cast; a missing id or a
    // wrong view type fails here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.atv_search = Utils.findRequiredViewAsType(source, R.id.atv_search, "field 'atv_search'", AutoCompleteTextView.class);
    target.tv_sum_zl = Utils.findRequiredViewAsType(source, R.id.tv_sum_zl, "field 'tv_sum_zl'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Back, query and clear have click handlers but no fields, so only their views are kept, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query, "method 'onViewClicked'");
    btnQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DevicePutLogActivity target = this.target;
    // Nulling target before the rest makes a second call throw rather than act on cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled in the constructor is reset, so the activity holds no views after
    // unbinding.
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvTitle = null;
    target.atv_search = null;
    target.tv_sum_zl = null;
    target.lv = null;
    target.refreshLayout = null;

    // Each of the five kept views has its listener removed and is dropped, so none keeps a
    // reference to the activity.
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnQueryView.setOnClickListener(null);
    btnQueryView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
  }
}

/*
 * Looks up XzjlActivity's views by id in a source view, by default the window's decor view, and
 * stores them in the activity's fields. It also attaches debounced click listeners to the month
 * text and the back button, and both forward to onViewClicked(View). unbind may run once after
 * construction: it nulls the activity's fields and detaches both listeners, and a second call
 * throws IllegalStateException.
 */
package cn.selvorix.project.view.xhjc.xzjl;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list, the refresh layout, the search field and the month of XzjlActivity, with the
 * back and month clicks routed to onViewClicked(View).
 */
public class XzjlActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how a repeated unbind is
   * detected.
   */
  private XzjlActivity target;

  /**
   * Kept only so unbind can remove the listener, because the back button has no field in the
   * activity.
   */
  private View ivBackView;

  private View tvYearMonthView;

  public XzjlActivity_ViewBinding(XzjlActivity target) {
    // The decor view holds the whole content, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public XzjlActivity_ViewBinding(final XzjlActivity target, View source) {
    this.target = target;

    View view;
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The month view is both a field and a click source, so it is fetched as a plain View first
    // and then cast separately for the field.
    view = Utils.findRequiredView(source, R.id.tv_yearMonth, "field 'tvYearMonth' and method 'onViewClicked'");
    target.tvYearMonth = Utils.castView(view, R.id.tv_yearMonth, "field 'tvYearMonth'", TextView.class);
    tvYearMonthView = view;
    // A debouncing listener drops a click that follows too closely on another, so a quick double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    XzjlActivity target = this.target;
    // Reading the target into a local and clearing the field first makes a second unbind fail at
    // once instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.refreshLayout = null;
    target.etSearch = null;
    target.tvYearMonth = null;

    tvYearMonthView.setOnClickListener(null);
    tvYearMonthView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

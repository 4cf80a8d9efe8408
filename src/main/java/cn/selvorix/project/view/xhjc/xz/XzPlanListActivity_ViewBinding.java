/*
 * Connects XzPlanListActivity's view fields to the views in its layout and sends clicks on the
 * back icon and the month label to onViewClicked; unbind undoes all of it.
 */
package cn.selvorix.project.view.xhjc.xz;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XzPlanListActivity_ViewBinding implements Unbinder {
  private XzPlanListActivity target;

  private View viewTvYearMonth;

  private View viewIvBack;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, as
   * onCreate does before binding.
   */
  public XzPlanListActivity_ViewBinding(XzPlanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XzPlanListActivity_ViewBinding(final XzPlanListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field or method if the id is missing or
    // the view has another type.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_yearMonth, "field 'tvYearMonth' and method 'onViewClicked'");
    target.tvYearMonth = Utils.castView(view, R.id.tv_yearMonth, "field 'tvYearMonth'", TextView.class);
    viewTvYearMonth = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etQueryName = Utils.findRequiredViewAsType(source, R.id.et_queryName, "field 'etQueryName'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    XzPlanListActivity target = this.target;
    // A second unbind throws; the click listeners are removed as well so the views no longer reach
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.tvYearMonth = null;
    target.etQueryName = null;
    target.refreshLayout = null;

    viewTvYearMonth.setOnClickListener(null);
    viewTvYearMonth = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

/*
 * Connects the list screen's fields to its layout: it finds the search box, the ListView, the
 * refresh layout and the category TextView by id, and routes clicks on the category view and the
 * back icon to onViewClicked. unbind nulls the fields, detaches both listeners, and throws if
 * called twice.
 */
package cn.selvorix.project.view.wtyh.yhcx;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YhcxListActivity_ViewBinding implements Unbinder {
  private YhcxListActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View tvWtflView;

  private View ivBackView;

  public YhcxListActivity_ViewBinding(YhcxListActivity target) {
    // An activity binds against its window's decor view, so ids are looked up across the whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public YhcxListActivity_ViewBinding(final YhcxListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_wtfl, "field 'tvWtfl' and method 'onViewClicked'");
    target.tvWtfl = Utils.castView(view, R.id.tv_wtfl, "field 'tvWtfl'", TextView.class);
    tvWtflView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one already handled, so a
    // double tap does not open two sheets or call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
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
    YhcxListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWtfl = null;
    target.etSearch = null;
    target.lv = null;
    target.refreshLayout = null;

    tvWtflView.setOnClickListener(null);
    tvWtflView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

/*
 * Binds DjListActivity's list, refresh layout, search box and category label into its fields, and
 * sends taps on the category label and the back and add views to onViewClicked. The one-argument
 * constructor searches the window's decor view. unbind nulls those fields, detaches the three
 * listeners and throws if it is called a second time.
 */
package cn.selvorix.project.view.sbtz.dj;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DjListActivity_ViewBinding implements Unbinder {
  private DjListActivity target;

  private View tvFlView;
  private View ivBackView;
  private View ivAddView;

  public DjListActivity_ViewBinding(DjListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DjListActivity_ViewBinding(final DjListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has another type, so a layout
    // without one of these views fails at bind time instead of leaving a null field.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // tv_fl is both a field and a click target. The found view is cast for the field and kept in
    // tvFlView so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_fl, "field 'tvFl' and method 'onViewClicked'");
    target.tvFl = Utils.castView(view, R.id.tv_fl, "field 'tvFl'", TextView.class);
    tvFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DjListActivity target = this.target;
    // The target is read into a local and the field is nulled before any clearing, which makes
    // unbind work only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvFl = null;
    target.lv = null;
    target.refreshLayout = null;

    tvFlView.setOnClickListener(null);
    tvFlView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}

/*
 * Links a WdgzTsActivity to its layout. It looks up each required view by id and stores it in the
 * activity's fields. Clicks on six views are routed to the activity's single onViewClicked(View),
 * which switches on the view id. It keeps its own references to the clickable views so unbind()
 * can detach their listeners and clear every field it set.
 */
package cn.selvorix.project.view.wtyh.wdgz.cl;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class WdgzTsActivity_ViewBinding implements Unbinder {
  private WdgzTsActivity target;

  private View tvZgbmView;
  private View tvZgrView;
  private View tvJcsjView;
  private View ivBackView;
  private View btnCancleView;
  private View btnSaveView;

  /**
   * Uses the window's decor view as the root, so every id is looked up in the activity's whole
   * view hierarchy.
   */
  public WdgzTsActivity_ViewBinding(WdgzTsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each view is looked up as required, and the description string names the field or method that
   * needs it for the error raised when the view is absent. The three labels and three buttons all
   * share one listener target, onViewClicked.
   */
  public WdgzTsActivity_ViewBinding(final WdgzTsActivity target, View source) {
    this.target = target;

    View view;
    target.rbDx = Utils.findRequiredViewAsType(source, R.id.rb_dx, "field 'rbDx'", RadioButton.class);
    target.rbCf = Utils.findRequiredViewAsType(source, R.id.rb_cf, "field 'rbCf'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_zgbm, "field 'tvZgbm' and method 'onViewClicked'");
    target.tvZgbm = Utils.castView(view, R.id.tv_zgbm, "field 'tvZgbm'", TextView.class);
    tvZgbmView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, which keeps a
    // double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zgr, "field 'tvZgr' and method 'onViewClicked'");
    target.tvZgr = Utils.castView(view, R.id.tv_zgr, "field 'tvZgr'", TextView.class);
    tvZgrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jcsj, "field 'tvJcsj' and method 'onViewClicked'");
    target.tvJcsj = Utils.castView(view, R.id.tv_jcsj, "field 'tvJcsj'", TextView.class);
    tvJcsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "method 'onViewClicked'");
    btnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * May run only once. A second call finds target already null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    WdgzTsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbDx = null;
    target.rbCf = null;
    target.tvZgbm = null;
    target.tvZgr = null;
    target.tvJcsj = null;

    // Removing each listener drops its reference to the activity, after which the saved view
    // fields are cleared as well.
    tvZgbmView.setOnClickListener(null);
    tvZgbmView = null;
    tvZgrView.setOnClickListener(null);
    tvZgrView = null;
    tvJcsjView.setOnClickListener(null);
    tvJcsjView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}

/*
 * Connects WdgzZgActivity's date field, two photo grids and four edit fields to views in its
 * layout. It also routes clicks on the date field, the back icon and the save button to the
 * activity's onViewClicked. The constructor binds everything and keeps the three clickable views.
 * unbind nulls the fields and detaches the listeners, and throws if it is called twice.
 */
package cn.selvorix.project.view.wtyh.wdgz.cl;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class WdgzZgActivity_ViewBinding implements Unbinder {
  private WdgzZgActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View tvJcsjView;

  private View ivBackView;

  private View btnSaveView;

  /**
   * Searches the activity's whole window from the decor view, which needs the content view to be
   * set first.
   */
  public WdgzZgActivity_ViewBinding(WdgzZgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WdgzZgActivity_ViewBinding(final WdgzZgActivity target, View source) {
    this.target = target;

    View view;
    // tv_jcsj is both a bound field and a click target. Tapping it lets onViewClicked open the
    // date picker.
    view = Utils.findRequiredView(source, R.id.tv_jcsj, "field 'tvJcsj' and method 'onViewClicked'");
    target.tvJcsj = Utils.castView(view, R.id.tv_jcsj, "field 'tvJcsj'", TextView.class);
    tvJcsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gvZgzp = Utils.findRequiredViewAsType(source, R.id.gv_zgzp, "field 'gvZgzp'", GridView.class);
    target.gvClzp = Utils.findRequiredViewAsType(source, R.id.gv_clzp, "field 'gvClzp'", GridView.class);
    target.etTg = Utils.findRequiredViewAsType(source, R.id.et_tg, "field 'etTg'", EditText.class);
    target.etFk = Utils.findRequiredViewAsType(source, R.id.et_fk, "field 'etFk'", EditText.class);
    target.etQtr = Utils.findRequiredViewAsType(source, R.id.et_qtr, "field 'etQtr'", EditText.class);
    target.etQtd = Utils.findRequiredViewAsType(source, R.id.et_qtd, "field 'etQtd'", EditText.class);
    // iv_back and btn_save get listeners but no activity fields, so their descriptions name only
    // the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared. The null field then marks the
    // binding as cleared for any later unbind call.
    WdgzZgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJcsj = null;
    target.gvZgzp = null;
    target.gvClzp = null;
    target.etTg = null;
    target.etFk = null;
    target.etQtr = null;
    target.etQtd = null;

    // Removing the listeners drops the views' references to the activity, which each anonymous
    // listener captures.
    tvJcsjView.setOnClickListener(null);
    tvJcsjView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}

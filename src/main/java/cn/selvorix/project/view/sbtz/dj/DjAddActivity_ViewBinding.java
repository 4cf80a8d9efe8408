/*
 * Connects DjAddActivity's form fields to their views, and its onViewClicked handler to the back
 * icon, the type field and the save button; unbind undoes all of it. The one-argument constructor
 * searches the window's decor view, so it finds the views only after the layout has been set. Each
 * clickable view is kept in a field so unbind can remove its listener.
 */
package cn.selvorix.project.view.sbtz.dj;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class DjAddActivity_ViewBinding implements Unbinder {
  private DjAddActivity target;

  private View view2131296558;

  private View view2131296393;

  private View view2131296900;

  public DjAddActivity_ViewBinding(DjAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DjAddActivity_ViewBinding(final DjAddActivity target, View source) {
    this.target = target;

    View view;
    target.tvZm = Utils.findRequiredViewAsType(source, R.id.tv_zm, "field 'tvZm'", EditText.class);
    // tv_jx is both a field and a click target, so it is fetched once, cast for the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_jx, "field 'tvJx' and method 'onViewClicked'");
    target.tvJx = Utils.castView(view, R.id.tv_jx, "field 'tvJx'", TextView.class);
    view2131296900 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread. It passes the view on to onViewClicked, which switches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWzjs = Utils.findRequiredViewAsType(source, R.id.tv_wzjs, "field 'tvWzjs'", EditText.class);
    target.tvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tvDw'", EditText.class);
    target.tvWz = Utils.findRequiredViewAsType(source, R.id.tv_wz, "field 'tvWz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DjAddActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZm = null;
    target.tvJx = null;
    target.tvWzjs = null;
    target.tvDw = null;
    target.tvWz = null;

    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
  }
}

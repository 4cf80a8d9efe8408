/*
 * Binds DjEditActivity's views into its fields and sends taps on three views to its onViewClicked,
 * then undoes all of this in unbind. The one-argument constructor searches the window's decor
 * view, and the two-argument constructor searches any root it is given. Each required lookup
 * throws when the id is missing or the view has the wrong type. unbind works only once, because it
 * clears target before anything else.
 */
package cn.selvorix.project.view.sbtz.dj;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class DjEditActivity_ViewBinding implements Unbinder {
  private DjEditActivity target;

  /**
   * These hold the clickable views so unbind can detach their listeners later. The back and save
   * views have no activity field, so these are the only references to them.
   */
  private View tvJxView;
  private View ivBackView;
  private View btnSaveView;

  public DjEditActivity_ViewBinding(DjEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DjEditActivity_ViewBinding(final DjEditActivity target, View source) {
    this.target = target;

    View view;
    target.tvZm = Utils.findRequiredViewAsType(source, R.id.tv_zm, "field 'tvZm'", EditText.class);
    // One lookup serves both the tvJx field and its listener, so the view is cast afterwards
    // instead of being found twice.
    view = Utils.findRequiredView(source, R.id.tv_jx, "field 'tvJx' and method 'onViewClicked'");
    target.tvJx = Utils.castView(view, R.id.tv_jx, "field 'tvJx'", TextView.class);
    tvJxView = view;
    // The debouncing listener ignores further clicks until a re-enable it posts has run, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWzjs = Utils.findRequiredViewAsType(source, R.id.tv_wzjs, "field 'tvWzjs'", EditText.class);
    target.tvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tvDw'", EditText.class);
    target.tvWz = Utils.findRequiredViewAsType(source, R.id.tv_wz, "field 'tvWz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DjEditActivity target = this.target;
    // The target is read into a local and then the field is nulled, so a second call to unbind
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZm = null;
    target.tvJx = null;
    target.tvWzjs = null;
    target.tvDw = null;
    target.tvWz = null;

    // Each listener is removed before its reference is dropped, so the views stop pointing back at
    // the activity through the anonymous listeners.
    tvJxView.setOnClickListener(null);
    tvJxView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}

/*
 * Connects DjDetailActivity's annotated fields and its back-icon handler to views in the layout.
 * The constructor looks up each view by id, assigns it to the target's field and installs the
 * click listener. unbind reverses this by nulling the fields and removing the listener. Lookups
 * run against the window's decor view, so the binding only works after setContentView.
 */
package cn.selvorix.project.view.sbtz.dj;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

import com.amap.api.maps.MapView;

public class DjDetailActivity_ViewBinding implements Unbinder {
  private DjDetailActivity target;

  /**
   * Kept so that unbind can detach the listener installed on it.
   */
  private View ivBackView;

  public DjDetailActivity_ViewBinding(DjDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DjDetailActivity_ViewBinding(final DjDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a mismatched layout fails at bind time with the named field in the message.
    target.tvZm = Utils.findRequiredViewAsType(source, R.id.tv_zm, "field 'tvZm'", TextView.class);
    target.tvJx = Utils.findRequiredViewAsType(source, R.id.tv_jx, "field 'tvJx'", TextView.class);
    target.tvWzjs = Utils.findRequiredViewAsType(source, R.id.tv_wzjs, "field 'tvWzjs'", TextView.class);
    target.tvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tvDw'", TextView.class);
    target.tvWz = Utils.findRequiredViewAsType(source, R.id.tv_wz, "field 'tvWz'", TextView.class);
    target.tvZb = Utils.findRequiredViewAsType(source, R.id.tv_zb, "field 'tvZb'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DjDetailActivity target = this.target;
    // A binding can be cleared only once; target is nulled next, so a second unbind call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZm = null;
    target.tvJx = null;
    target.tvWzjs = null;
    target.tvDw = null;
    target.tvWz = null;
    target.tvZb = null;
    target.mMapView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

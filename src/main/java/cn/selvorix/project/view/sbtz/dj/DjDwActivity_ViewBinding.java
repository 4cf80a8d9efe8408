/*
 * Connects DjDwActivity's four text fields and its map view to the layout. It routes five
 * clickable views to the single onViewClicked(View) handler: back, save, current location,
 * standard map and satellite map. The clicked view is passed along so the handler can switch on
 * its id. unbind nulls the fields and detaches each listener, which is why every clicked view is
 * kept in its own field.
 */
package cn.selvorix.project.view.sbtz.dj;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

import com.amap.api.maps.MapView;

public class DjDwActivity_ViewBinding implements Unbinder {
  private DjDwActivity target;

  /**
   * Each of these five fields holds one clicked view, so unbind can remove the listener installed
   * on it.
   */
  private View ivBackView;

  private View btnSaveView;

  private View btnDqdwView;

  private View btnBzdtView;

  private View btnWxdtView;

  public DjDwActivity_ViewBinding(DjDwActivity target) {
    // Uses the window's decor view as the search root, so it only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DjDwActivity_ViewBinding(final DjDwActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has another type, and the message names
    // the field that could not be bound.
    target.tvZm = Utils.findRequiredViewAsType(source, R.id.tv_zm, "field 'tvZm'", TextView.class);
    target.tvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tvDw'", TextView.class);
    target.tvWz = Utils.findRequiredViewAsType(source, R.id.tv_wz, "field 'tvWz'", TextView.class);
    target.tvZb = Utils.findRequiredViewAsType(source, R.id.tv_zb, "field 'tvZb'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debounced listener drops a click that arrives while an earlier debounced click is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view v is passed on so onViewClicked can tell the five views apart by id.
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
    view = Utils.findRequiredView(source, R.id.btn_dqdw, "method 'onViewClicked'");
    btnDqdwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bzdt, "method 'onViewClicked'");
    btnBzdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wxdt, "method 'onViewClicked'");
    btnWxdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DjDwActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind call is caught here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZm = null;
    target.tvDw = null;
    target.tvWz = null;
    target.tvZb = null;
    target.mMapView = null;

    // Removing the listeners drops the references they hold to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnDqdwView.setOnClickListener(null);
    btnDqdwView = null;
    btnBzdtView.setOnClickListener(null);
    btnBzdtView = null;
    btnWxdtView.setOnClickListener(null);
    btnWxdtView = null;
  }
}

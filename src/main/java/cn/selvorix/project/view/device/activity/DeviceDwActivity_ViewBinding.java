/*
 * Connects DeviceDwActivity's layout to its five text fields, its MapView and its click handler,
 * and undoes that wiring. The constructor looks up each required view by id under source and
 * assigns it to the activity. Each of the six clickable views gets a DebouncingOnClickListener
 * that forwards to onViewClicked, where the view id picks the action. unbind clears the fields and
 * detaches those listeners, and throws if called a second time.
 */
package cn.selvorix.project.view.device.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

import com.amap.api.maps.MapView;

public class DeviceDwActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private DeviceDwActivity target;

  /**
   * The six clickable views are kept only so unbind can detach their listeners.
   */
  private View viewIvBack;
  private View viewBtnGaode;
  private View viewBtnBaidu;
  private View viewBtnBzdt;
  private View viewBtnWxdt;
  private View viewBtnDqdw;

  public DeviceDwActivity_ViewBinding(DeviceDwActivity target) {
    // Uses the window's decor view as the search root, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceDwActivity_ViewBinding(final DeviceDwActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when its id is missing or the view has another type, and the string names
    // the field in that error.
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_gdmc = Utils.findRequiredViewAsType(source, R.id.tv_gdmc, "field 'tv_gdmc'", TextView.class);
    target.tv_bh = Utils.findRequiredViewAsType(source, R.id.tv_bh, "field 'tv_bh'", TextView.class);
    target.tv_gdfzr = Utils.findRequiredViewAsType(source, R.id.tv_gdfzr, "field 'tv_gdfzr'", TextView.class);
    target.tv_dqdz = Utils.findRequiredViewAsType(source, R.id.tv_dqdz, "field 'tv_dqdz'", TextView.class);
    // The MapView is bound like the text views; the activity itself forwards the lifecycle calls
    // to it.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // Every clickable view forwards to the same onViewClicked method, and the debouncing drops
    // quick repeat taps before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gaode, "method 'onViewClicked'");
    viewBtnGaode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_baidu, "method 'onViewClicked'");
    viewBtnBaidu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bzdt, "method 'onViewClicked'");
    viewBtnBzdt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wxdt, "method 'onViewClicked'");
    viewBtnWxdt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dqdw, "method 'onViewClicked'");
    viewBtnDqdw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceDwActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields, including mMapView, are null for any code that runs
    // later.
    target.tv_company_name = null;
    target.tv_gdmc = null;
    target.tv_bh = null;
    target.tv_gdfzr = null;
    target.tv_dqdz = null;
    target.mMapView = null;

    // Listeners are removed so the views no longer hold handlers that reference the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnGaode.setOnClickListener(null);
    viewBtnGaode = null;
    viewBtnBaidu.setOnClickListener(null);
    viewBtnBaidu = null;
    viewBtnBzdt.setOnClickListener(null);
    viewBtnBzdt = null;
    viewBtnWxdt.setOnClickListener(null);
    viewBtnWxdt = null;
    viewBtnDqdw.setOnClickListener(null);
    viewBtnDqdw = null;
  }
}

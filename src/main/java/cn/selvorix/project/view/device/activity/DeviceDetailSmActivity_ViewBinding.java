/*
 * Connects DeviceDetailSmActivity's layout to its fields and click handler, and undoes that
 * wiring. The constructor looks up each required view by id under source and assigns it to the
 * matching activity field. It attaches a DebouncingOnClickListener to each of the four clickable
 * views, forwarding to onViewClicked. unbind clears the fields and detaches those listeners, and
 * it can run only once per binding.
 */
package cn.selvorix.project.view.device.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class DeviceDetailSmActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private DeviceDetailSmActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View viewIvBack;
  private View viewBtnKf;
  private View viewBtnJl;
  private View viewIvTel;

  public DeviceDetailSmActivity_ViewBinding(DeviceDetailSmActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceDetailSmActivity_ViewBinding(final DeviceDetailSmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has a different type; the
    // string names the field in that error.
    target.tvBh = Utils.findRequiredViewAsType(source, R.id.tv_bh, "field 'tvBh'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvGdmc = Utils.findRequiredViewAsType(source, R.id.tv_gdmc, "field 'tvGdmc'", TextView.class);
    target.tvGdfzr = Utils.findRequiredViewAsType(source, R.id.tv_gdfzr, "field 'tvGdfzr'", TextView.class);
    target.tvRl = Utils.findRequiredViewAsType(source, R.id.tv_rl, "field 'tvRl'", TextView.class);
    target.et_sqr = Utils.findRequiredViewAsType(source, R.id.et_sqr, "field 'et_sqr'", EditText.class);
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
    target.et_zl = Utils.findRequiredViewAsType(source, R.id.et_zl, "field 'et_zl'", EditText.class);
    target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener drops quick repeat clicks before forwarding, so a double tap on
    // btn_kf does not post two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kf, "method 'onViewClicked'");
    viewBtnKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jl, "method 'onViewClicked'");
    viewBtnJl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tel, "method 'onViewClicked'");
    viewIvTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceDetailSmActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later code that reads them sees no
    // view.
    target.tvBh = null;
    target.tvCompanyName = null;
    target.tvGdmc = null;
    target.tvGdfzr = null;
    target.tvRl = null;
    target.et_sqr = null;
    target.et_tel = null;
    target.et_zl = null;
    target.et_desc = null;

    // Listeners are removed so the views no longer hold handlers that reference the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnKf.setOnClickListener(null);
    viewBtnKf = null;
    viewBtnJl.setOnClickListener(null);
    viewBtnJl = null;
    viewIvTel.setOnClickListener(null);
    viewIvTel = null;
  }
}

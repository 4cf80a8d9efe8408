/*
 * Wires DeviceDetailActivity to its layout. The constructor looks up thirteen TextViews by id and
 * assigns them to the activity's fields. It then attaches listeners to iv_back and btn_update that
 * forward to onViewClicked. unbind, allowed once, clears the target, nulls all thirteen fields and
 * removes both listeners so the views no longer reference the activity.
 */
package cn.selvorix.project.view.device.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class DeviceDetailActivity_ViewBinding implements Unbinder {
  private DeviceDetailActivity target;

  /**
   * Only the two clickable views are kept, since unbind needs them to remove listeners; the
   * display TextViews only need nulling on the activity.
   */
  private View ivBackView;
  private View btnUpdateView;

  public DeviceDetailActivity_ViewBinding(DeviceDetailActivity target) {
    // Searches from the window decor view, so setContentView must already have run, as it does in
    // onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceDetailActivity_ViewBinding(final DeviceDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view is not a TextView, so a layout change
    // shows up at bind time instead of as a null field later.
    target.tvBh = Utils.findRequiredViewAsType(source, R.id.tv_bh, "field 'tvBh'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvGdmc = Utils.findRequiredViewAsType(source, R.id.tv_gdmc, "field 'tvGdmc'", TextView.class);
    target.tvGdfzr = Utils.findRequiredViewAsType(source, R.id.tv_gdfzr, "field 'tvGdfzr'", TextView.class);
    target.tvKzqscqy = Utils.findRequiredViewAsType(source, R.id.tv_kzqscqy, "field 'tvKzqscqy'", TextView.class);
    target.tvSjgscqy = Utils.findRequiredViewAsType(source, R.id.tv_sjgscqy, "field 'tvSjgscqy'", TextView.class);
    target.tvDqdz = Utils.findRequiredViewAsType(source, R.id.tv_dqdz, "field 'tvDqdz'", TextView.class);
    target.tvKgad = Utils.findRequiredViewAsType(source, R.id.tv_kgad, "field 'tvKgad'", TextView.class);
    target.tvNbfdz = Utils.findRequiredViewAsType(source, R.id.tv_nbfdz, "field 'tvNbfdz'", TextView.class);
    target.tvXtlb = Utils.findRequiredViewAsType(source, R.id.tv_xtlb, "field 'tvXtlb'", TextView.class);
    target.tvRl = Utils.findRequiredViewAsType(source, R.id.tv_rl, "field 'tvRl'", TextView.class);
    target.tvRqlx = Utils.findRequiredViewAsType(source, R.id.tv_rqlx, "field 'tvRqlx'", TextView.class);
    target.tvBdzt = Utils.findRequiredViewAsType(source, R.id.tv_bdzt, "field 'tvBdzt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Both listeners drop rapid repeat clicks and pass the clicked view, so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onViewClicked'");
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceDetailActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBh = null;
    target.tvCompanyName = null;
    target.tvGdmc = null;
    target.tvGdfzr = null;
    target.tvKzqscqy = null;
    target.tvSjgscqy = null;
    target.tvDqdz = null;
    target.tvKgad = null;
    target.tvNbfdz = null;
    target.tvXtlb = null;
    target.tvRl = null;
    target.tvRqlx = null;
    target.tvBdzt = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}

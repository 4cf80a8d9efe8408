/*
 * Connects WdgzYzActivity's view fields to the views in its layout, and sends clicks on the btn_th
 * button, the btn_yztg view and the back icon to the activity's single onViewClicked method. The
 * constructor looks up each view by id and assigns the typed reference to the matching activity
 * field. It also keeps the three clickable views so that unbind can detach their listeners later.
 * unbind nulls every bound field and removes the listeners. A second call to unbind throws
 * IllegalStateException.
 */
package cn.selvorix.project.view.wtyh.wdgz.cl;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class WdgzYzActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and the null value is how a second unbind
   * call is detected.
   */
  private WdgzYzActivity target;

  /**
   * The raw clickable views are kept only so unbind can remove their listeners.
   */
  private View btnThView;

  private View btnYztgView;

  private View ivBackView;

  /**
   * Uses the window's decor view as the lookup root, so the whole activity layout is searched. The
   * content view must already be set, or the required lookups below fail.
   */
  public WdgzYzActivity_ViewBinding(WdgzYzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if its id is not in the layout or has the
   * wrong type, using the quoted description to name the field.
   */
  public WdgzYzActivity_ViewBinding(final WdgzYzActivity target, View source) {
    this.target = target;

    // This variable is reused for the three clickable lookups: btn_th, btn_yztg and iv_back.
    View view;
    target.tvJcxz = Utils.findRequiredViewAsType(source, R.id.tv_jcxz, "field 'tvJcxz'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvJcmc = Utils.findRequiredViewAsType(source, R.id.tv_jcmc, "field 'tvJcmc'", TextView.class);
    target.tvJcbm = Utils.findRequiredViewAsType(source, R.id.tv_jcbm, "field 'tvJcbm'", TextView.class);
    target.tvJcdd = Utils.findRequiredViewAsType(source, R.id.tv_jcdd, "field 'tvJcdd'", TextView.class);
    target.tvJcrq = Utils.findRequiredViewAsType(source, R.id.tv_jcrq, "field 'tvJcrq'", TextView.class);
    target.tvJcr = Utils.findRequiredViewAsType(source, R.id.tv_jcr, "field 'tvJcr'", TextView.class);
    target.tvWtfl = Utils.findRequiredViewAsType(source, R.id.tv_wtfl, "field 'tvWtfl'", TextView.class);
    target.gvYhzp = Utils.findRequiredViewAsType(source, R.id.gv_yhzp, "field 'gvYhzp'", GridView.class);
    target.tvWtjb = Utils.findRequiredViewAsType(source, R.id.tv_wtjb, "field 'tvWtjb'", TextView.class);
    target.tvYhxz = Utils.findRequiredViewAsType(source, R.id.tv_yhxz, "field 'tvYhxz'", TextView.class);
    target.tvZrr = Utils.findRequiredViewAsType(source, R.id.tv_zrr, "field 'tvZrr'", TextView.class);
    target.tvClyj = Utils.findRequiredViewAsType(source, R.id.tv_clyj, "field 'tvClyj'", TextView.class);
    target.tvXdrq = Utils.findRequiredViewAsType(source, R.id.tv_xdrq, "field 'tvXdrq'", TextView.class);
    target.tvZrbm = Utils.findRequiredViewAsType(source, R.id.tv_zrbm, "field 'tvZrbm'", TextView.class);
    target.tvZgrq = Utils.findRequiredViewAsType(source, R.id.tv_zgrq, "field 'tvZgrq'", TextView.class);
    target.gvZgwzp = Utils.findRequiredViewAsType(source, R.id.gv_zgwzp, "field 'gvZgwzp'", GridView.class);
    target.gvClzp = Utils.findRequiredViewAsType(source, R.id.gv_clzp, "field 'gvClzp'", GridView.class);
    target.tvZgr = Utils.findRequiredViewAsType(source, R.id.tv_zgr, "field 'tvZgr'", TextView.class);
    target.tvCfcs = Utils.findRequiredViewAsType(source, R.id.tv_cfcs, "field 'tvCfcs'", TextView.class);
    target.etYzyj = Utils.findRequiredViewAsType(source, R.id.et_yzyj, "field 'etYzyj'", TextView.class);
    // The view is found once as a plain View, then cast for the field. The same object gets the
    // listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.btn_th, "field 'btnTh' and method 'onViewClicked'");
    target.btnTh = Utils.castView(view, R.id.btn_th, "field 'btnTh'", Button.class);
    btnThView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yztg, "field 'btnYztg' and method 'onViewClicked'");
    target.btnYztg = Utils.castView(view, R.id.btn_yztg, "field 'btnYztg'", TextView.class);
    btnYztgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWtms = Utils.findRequiredViewAsType(source, R.id.tv_wtms, "field 'tvWtms'", TextView.class);
    target.tvZgnr = Utils.findRequiredViewAsType(source, R.id.tv_zgnr, "field 'tvZgnr'", TextView.class);
    target.layoutTsxx = Utils.findRequiredViewAsType(source, R.id.layout_tsxx, "field 'layoutTsxx'", LinearLayout.class);
    target.layoutZpzgr = Utils.findRequiredViewAsType(source, R.id.layout_zpzgr, "field 'layoutZpzgr'", LinearLayout.class);
    target.layoutZgxx = Utils.findRequiredViewAsType(source, R.id.layout_zgxx, "field 'layoutZgxx'", LinearLayout.class);
    target.layoutClzp = Utils.findRequiredViewAsType(source, R.id.layout_clzp, "field 'layoutClzp'", LinearLayout.class);
    target.layoutYzxx = Utils.findRequiredViewAsType(source, R.id.layout_yzxx, "field 'layoutYzxx'", LinearLayout.class);
    target.layouotJcmc = Utils.findRequiredViewAsType(source, R.id.layouot_jcmc, "field 'layouotJcmc'", LinearLayout.class);
    // iv_back has no field on the activity, only a click listener, so its description names just
    // the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the lines below can still
    // reach the activity.
    WdgzYzActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the views.
    target.tvJcxz = null;
    target.tvStatus = null;
    target.tvJcmc = null;
    target.tvJcbm = null;
    target.tvJcdd = null;
    target.tvJcrq = null;
    target.tvJcr = null;
    target.tvWtfl = null;
    target.gvYhzp = null;
    target.tvWtjb = null;
    target.tvYhxz = null;
    target.tvZrr = null;
    target.tvClyj = null;
    target.tvXdrq = null;
    target.tvZrbm = null;
    target.tvZgrq = null;
    target.gvZgwzp = null;
    target.gvClzp = null;
    target.tvZgr = null;
    target.tvCfcs = null;
    target.etYzyj = null;
    target.btnTh = null;
    target.btnYztg = null;
    target.tvWtms = null;
    target.tvZgnr = null;
    target.layoutTsxx = null;
    target.layoutZpzgr = null;
    target.layoutZgxx = null;
    target.layoutClzp = null;
    target.layoutYzxx = null;
    target.layouotJcmc = null;

    // The anonymous listeners capture the activity. Removing them means the views no longer hold
    // the activity through their listeners.
    btnThView.setOnClickListener(null);
    btnThView = null;
    btnYztgView.setOnClickListener(null);
    btnYztgView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

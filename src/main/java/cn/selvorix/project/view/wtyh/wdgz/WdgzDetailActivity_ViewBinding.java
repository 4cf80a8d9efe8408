/*
 * Connects WdgzDetailActivity's annotated fields and click method to the views of its layout. The
 * constructor looks up every required view by id in the source view, casts it to the field's type
 * and assigns it to the activity, and gives the delete and back icons listeners that forward to
 * onViewClicked. References to those two icons are kept so unbind can detach their listeners;
 * unbind then clears the target and every field it set, and a second call fails.
 */
package cn.selvorix.project.view.wtyh.wdgz;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class WdgzDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the bindings as released.
   */
  private WdgzDetailActivity target;

  private View ivDeleteView;
  private View ivBackView;

  /**
   * Binds against the window's decor view, so the content view must already be set, as onCreate
   * does before ButterKnife.bind.
   */
  public WdgzDetailActivity_ViewBinding(WdgzDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WdgzDetailActivity_ViewBinding(final WdgzDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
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
    target.tvYzrq = Utils.findRequiredViewAsType(source, R.id.tv_yzrq, "field 'tvYzrq'", TextView.class);
    target.tvYzr = Utils.findRequiredViewAsType(source, R.id.tv_yzr, "field 'tvYzr'", TextView.class);
    target.tvWtms = Utils.findRequiredViewAsType(source, R.id.tv_wtms, "field 'tvWtms'", TextView.class);
    target.tvZgnr = Utils.findRequiredViewAsType(source, R.id.tv_zgnr, "field 'tvZgnr'", TextView.class);
    target.tvYzyj = Utils.findRequiredViewAsType(source, R.id.tv_yzyj, "field 'tvYzyj'", TextView.class);
    // iv_delete is both a field and a click target, so it is found once as a plain View, cast for
    // the field, kept in ivDeleteView and given a debounced listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iVdelete' and method 'onViewClicked'");
    target.iVdelete = Utils.castView(view, R.id.iv_delete, "field 'iVdelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutTsxx = Utils.findRequiredViewAsType(source, R.id.layout_tsxx, "field 'layoutTsxx'", LinearLayout.class);
    target.layoutZpzgr = Utils.findRequiredViewAsType(source, R.id.layout_zpzgr, "field 'layoutZpzgr'", LinearLayout.class);
    target.layoutZgxx = Utils.findRequiredViewAsType(source, R.id.layout_zgxx, "field 'layoutZgxx'", LinearLayout.class);
    target.layoutClzp = Utils.findRequiredViewAsType(source, R.id.layout_clzp, "field 'layoutClzp'", LinearLayout.class);
    target.layoutYzxx = Utils.findRequiredViewAsType(source, R.id.layout_yzxx, "field 'layoutYzxx'", LinearLayout.class);
    target.layouotJcmc = Utils.findRequiredViewAsType(source, R.id.layouot_jcmc, "field 'layouotJcmc'", LinearLayout.class);
    // iv_back has no field, only the click method, so the view is kept solely in ivBackView for
    // unbind.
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
    WdgzDetailActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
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
    target.tvYzrq = null;
    target.tvYzr = null;
    target.tvWtms = null;
    target.tvZgnr = null;
    target.tvYzyj = null;
    target.iVdelete = null;
    target.layoutTsxx = null;
    target.layoutZpzgr = null;
    target.layoutZgxx = null;
    target.layoutClzp = null;
    target.layoutYzxx = null;
    target.layouotJcmc = null;

    // Listeners are removed through the saved views because iv_back has no field on the target to
    // reach it by.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

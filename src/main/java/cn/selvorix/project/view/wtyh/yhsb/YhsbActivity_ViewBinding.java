/*
 * Wires YhsbActivity's fields and click handling to its layout. The constructor looks up each view
 * by id and stores it in the matching activity field. Six of those views also get a listener that
 * forwards clicks to onViewClicked, and the binding keeps each of these views. unbind undoes all
 * of this: it nulls the fields and removes the listeners, and it may be called only once.
 */
package cn.selvorix.project.view.wtyh.yhsb;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class YhsbActivity_ViewBinding implements Unbinder {
  private YhsbActivity target;

  /**
   * These six clickable views are kept so that unbind can detach their listeners.
   */
  private View viewTvJcbm;

  private View viewTvJcdd;

  private View viewTvJcsj;

  private View viewTvWtxl;

  private View viewIvBack;

  private View viewBtnSave;

  public YhsbActivity_ViewBinding(YhsbActivity target) {
    // Uses the window's decor view as the root, so the lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public YhsbActivity_ViewBinding(final YhsbActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error message.
    target.rbNbjc = Utils.findRequiredViewAsType(source, R.id.rb_nbjc, "field 'rbNbjc'", RadioButton.class);
    target.rbWbjc = Utils.findRequiredViewAsType(source, R.id.rb_wbjc, "field 'rbWbjc'", RadioButton.class);
    target.etJcmc = Utils.findRequiredViewAsType(source, R.id.et_jcmc, "field 'etJcmc'", EditText.class);
    // Clickable views are looked up and cast in two steps because the uncast view is also kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_jcbm, "field 'tvJcbm' and method 'onViewClicked'");
    target.tvJcbm = Utils.castView(view, R.id.tv_jcbm, "field 'tvJcbm'", TextView.class);
    viewTvJcbm = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners call the same method, which tells them apart by view id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jcdd, "field 'tvJcdd' and method 'onViewClicked'");
    target.tvJcdd = Utils.castView(view, R.id.tv_jcdd, "field 'tvJcdd'", TextView.class);
    viewTvJcdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jcsj, "field 'tvJcsj' and method 'onViewClicked'");
    target.tvJcsj = Utils.castView(view, R.id.tv_jcsj, "field 'tvJcsj'", TextView.class);
    viewTvJcsj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etJcr = Utils.findRequiredViewAsType(source, R.id.et_jcr, "field 'etJcr'", EditText.class);
    target.rbSczyxc = Utils.findRequiredViewAsType(source, R.id.rb_sczyxc, "field 'rbSczyxc'", RadioButton.class);
    target.rbSgzyxc = Utils.findRequiredViewAsType(source, R.id.rb_sgzyxc, "field 'rbSgzyxc'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_wtxl, "field 'tvWtxl' and method 'onViewClicked'");
    target.tvWtxl = Utils.castView(view, R.id.tv_wtxl, "field 'tvWtxl'", TextView.class);
    viewTvWtxl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etWtms = Utils.findRequiredViewAsType(source, R.id.et_wtms, "field 'etWtms'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_yhzp, "field 'gridView'", GridView.class);
    target.rgWtfl = Utils.findRequiredViewAsType(source, R.id.rg_wtfl, "field 'rgWtfl'", RadioGroup.class);
    target.layoutJcmc = Utils.findRequiredViewAsType(source, R.id.layout_jcmc, "field 'layoutJcmc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rgJcxz = Utils.findRequiredViewAsType(source, R.id.rg_jcxz, "field 'rgJcxz'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etJcbm = Utils.findRequiredViewAsType(source, R.id.et_jcbm, "field 'etJcbm'", EditText.class);
    target.layoutJcbmWb = Utils.findRequiredViewAsType(source, R.id.layout_jcbm_wb, "field 'layoutJcbmWb'", LinearLayout.class);
    target.layoutJcbmNb = Utils.findRequiredViewAsType(source, R.id.layout_jcbm_nb, "field 'layoutJcbmNb'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YhsbActivity target = this.target;
    // A second call fails here, because the target reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so later calls see the bindings as gone.
    this.target = null;

    target.rbNbjc = null;
    target.rbWbjc = null;
    target.etJcmc = null;
    target.tvJcbm = null;
    target.tvJcdd = null;
    target.tvJcsj = null;
    target.etJcr = null;
    target.rbSczyxc = null;
    target.rbSgzyxc = null;
    target.tvWtxl = null;
    target.etWtms = null;
    target.gridView = null;
    target.rgWtfl = null;
    target.layoutJcmc = null;
    target.ivBack = null;
    target.rgJcxz = null;
    target.btnSave = null;
    target.etJcbm = null;
    target.layoutJcbmWb = null;
    target.layoutJcbmNb = null;

    // Removing each listener drops its reference to the activity, and nulling the kept view
    // releases that view.
    viewTvJcbm.setOnClickListener(null);
    viewTvJcbm = null;
    viewTvJcdd.setOnClickListener(null);
    viewTvJcdd = null;
    viewTvJcsj.setOnClickListener(null);
    viewTvJcsj = null;
    viewTvWtxl.setOnClickListener(null);
    viewTvWtxl = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}

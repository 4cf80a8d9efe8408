/*
 * Connects DeviceRealDataActivity's fields and clicks to its layout. The constructor looks each
 * view up by id in the source view and stores it in the activity's field. For clickable views it
 * also keeps the view here and attaches a debounced listener that calls the activity's
 * onViewClicked with that view. unbind reverses this once: it clears the activity's fields and
 * each stored view's listener, and it must not be called twice.
 */
package cn.selvorix.project.view.device.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;
import cn.selvorix.project.view.VerticalProgress;

/**
 * Binding for DeviceRealDataActivity, written in the style of the generated ones (the annotation
 * processor is not used): assigns the bound views and sends each listed click to onViewClicked.
 */
public class DeviceRealDataActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private DeviceRealDataActivity target;

  /**
   * Views with click listeners are kept here only so that unbind can remove the listeners later.
   */
  private View viewBtnSet;

  private View viewBtnRltj;

  private View viewBtnYltj;

  private View viewTvDetail;

  private View viewIvBack;

  private View viewBtnCurve;

  private View viewTvZlText;

  private View viewTvZt1;

  private View viewTvZt2;

  private View viewTvZt3;

  private View viewBtnDjmd;

  private View viewBtnDw;

  private View viewBtnOpLog;

  public DeviceRealDataActivity_ViewBinding(DeviceRealDataActivity target) {
    // With only the activity given, the lookup runs over the whole window's decor view, so the
    // content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceRealDataActivity_ViewBinding(final DeviceRealDataActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is missing or the view has another
    // type; the quoted text names the field in that message.
    target.tvXtlb = Utils.findRequiredViewAsType(source, R.id.tv_xtlb, "field 'tvXtlb'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvBh = Utils.findRequiredViewAsType(source, R.id.tv_bh, "field 'tvBh'", TextView.class);
    target.tvGdfzr = Utils.findRequiredViewAsType(source, R.id.tv_gdfzr, "field 'tvGdfzr'", TextView.class);
    target.tvKgad = Utils.findRequiredViewAsType(source, R.id.tv_kgad, "field 'tvKgad'", TextView.class);
    target.tvNbfdz = Utils.findRequiredViewAsType(source, R.id.tv_nbfdz, "field 'tvNbfdz'", TextView.class);
    target.tvRqlx = Utils.findRequiredViewAsType(source, R.id.tv_rqlx, "field 'tvRqlx'", TextView.class);
    target.tvGdmc = Utils.findRequiredViewAsType(source, R.id.tv_gdmc, "field 'tvGdmc'", TextView.class);
    target.tvRl = Utils.findRequiredViewAsType(source, R.id.tv_rl, "field 'tvRl'", TextView.class);
    target.tvDqzl1 = Utils.findRequiredViewAsType(source, R.id.tv_dqzl1, "field 'tvDqzl1'", TextView.class);
    target.tvDqzl2 = Utils.findRequiredViewAsType(source, R.id.tv_dqzl2, "field 'tvDqzl2'", TextView.class);
    target.tvDqzl3 = Utils.findRequiredViewAsType(source, R.id.tv_dqzl3, "field 'tvDqzl3'", TextView.class);
    target.tvSkz = Utils.findRequiredViewAsType(source, R.id.tv_skz, "field 'tvSkz'", TextView.class);
    target.tvLjtc = Utils.findRequiredViewAsType(source, R.id.tv_ljtc, "field 'tvLjtc'", TextView.class);
    target.tvLjkg = Utils.findRequiredViewAsType(source, R.id.tv_ljkg, "field 'tvLjkg'", TextView.class);
    target.tvDjmd = Utils.findRequiredViewAsType(source, R.id.tv_djmd, "field 'tvDjmd'", TextView.class);
    // The fill bar is a custom view, looked up by its own class.
    target.vpProgress = Utils.findRequiredViewAsType(source, R.id.vp_progress, "field 'vpProgress'", VerticalProgress.class);
    target.tvLastDate = Utils.findRequiredViewAsType(source, R.id.tv_lastDate, "field 'tvLastDate'", TextView.class);
    // A view that is both a field and a click source is found once and then cast, so the same view
    // gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_zt1, "field 'tvZt1' and method 'onViewClicked'");
    target.tvZt1 = Utils.castView(view, R.id.tv_zt1, "field 'tvZt1'", TextView.class);
    viewTvZt1 = view;
    // The debouncing listener drops taps that come in quick succession before handing them on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click goes to the one onViewClicked, which has to tell the sources apart by the
        // view it receives.
        target.onViewClicked(v);
      }
    });
    // Same pattern for the other two status views, each with its own listener instance.
    view = Utils.findRequiredView(source, R.id.tv_zt2, "field 'tvZt2' and method 'onViewClicked'");
    target.tvZt2 = Utils.castView(view, R.id.tv_zt2, "field 'tvZt2'", TextView.class);
    viewTvZt2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zt3, "field 'tvZt3' and method 'onViewClicked'");
    target.tvZt3 = Utils.castView(view, R.id.tv_zt3, "field 'tvZt3'", TextView.class);
    viewTvZt3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views: found and assigned, with no listener.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvZl = Utils.findRequiredViewAsType(source, R.id.tv_zl, "field 'tvZl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_set, "field 'btnSet' and method 'onViewClicked'");
    // A view of the wrong type at btn_set fails in castView, with the field named in the message.
    target.btnSet = Utils.castView(view, R.id.btn_set, "field 'btnSet'", Button.class);
    viewBtnSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zl_text, "field 'tvZlText' and method 'onViewClicked'");
    target.tvZlText = Utils.castView(view, R.id.tv_zl_text, "field 'tvZlText'", TextView.class);
    viewTvZlText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click sources with no field: the view is kept only for its listener.
    view = Utils.findRequiredView(source, R.id.btn_rltj, "method 'onViewClicked'");
    viewBtnRltj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yltj, "method 'onViewClicked'");
    viewBtnYltj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
    viewTvDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back icon goes through onViewClicked like the other click sources.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_curve, "method 'onViewClicked'");
    viewBtnCurve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_djmd, "method 'onViewClicked'");
    viewBtnDjmd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dw, "method 'onViewClicked'");
    viewBtnDw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_op_log, "method 'onViewClicked'");
    viewBtnOpLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the bindings once; a second call throws.
   */
  @Override
  public void unbind() {
    // Read into a local so the fields can still be cleared after the member is nulled.
    DeviceRealDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call sees the bindings as gone.
    this.target = null;

    // Nulling the fields drops the activity's references to the views of its layout.
    target.tvXtlb = null;
    target.tvCompanyName = null;
    target.tvBh = null;
    target.tvGdfzr = null;
    target.tvKgad = null;
    target.tvNbfdz = null;
    target.tvRqlx = null;
    target.tvGdmc = null;
    target.tvRl = null;
    target.tvDqzl1 = null;
    target.tvDqzl2 = null;
    target.tvDqzl3 = null;
    target.tvSkz = null;
    target.tvLjtc = null;
    target.tvLjkg = null;
    target.tvDjmd = null;
    target.vpProgress = null;
    target.tvLastDate = null;
    target.tvZt1 = null;
    target.tvZt2 = null;
    target.tvZt3 = null;
    target.tvStatus = null;
    target.tvZl = null;
    target.btnSet = null;
    target.tvZlText = null;

    // Each listener holds the activity, so removing it breaks the link from the view back to the
    // activity; every view that got a listener in the constructor is cleared here.
    viewBtnSet.setOnClickListener(null);
    // The stored view is dropped after its listener, so unbind leaves no view held here.
    viewBtnSet = null;
    viewBtnRltj.setOnClickListener(null);
    viewBtnRltj = null;
    viewBtnYltj.setOnClickListener(null);
    viewBtnYltj = null;
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnCurve.setOnClickListener(null);
    viewBtnCurve = null;
    viewTvZlText.setOnClickListener(null);
    viewTvZlText = null;
    viewTvZt1.setOnClickListener(null);
    viewTvZt1 = null;
    viewTvZt2.setOnClickListener(null);
    viewTvZt2 = null;
    viewTvZt3.setOnClickListener(null);
    viewTvZt3 = null;
    viewBtnDjmd.setOnClickListener(null);
    viewBtnDjmd = null;
    viewBtnDw.setOnClickListener(null);
    viewBtnDw = null;
    viewBtnOpLog.setOnClickListener(null);
    viewBtnOpLog = null;
  }
}

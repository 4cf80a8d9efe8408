/*
 * Connects the activity's bound fields and its click handler to views in its layout. The
 * constructor looks up each view by id and casts it to the field's type. The four clickable views
 * get listeners that forward to onViewClicked, and they are kept so that unbind can detach them.
 * unbind clears the fields and listeners and may run only once.
 */
package cn.selvorix.project.view.xhjc;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class AqyhSaveActivity_ViewBinding implements Unbinder {
  private AqyhSaveActivity target;

  private View jcddView;
  private View wtxlView;
  private View backView;
  private View saveView;

  public AqyhSaveActivity_ViewBinding(AqyhSaveActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AqyhSaveActivity_ViewBinding(final AqyhSaveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_jcdd, "field 'tvJcdd' and method 'onViewClicked'");
    target.tvJcdd = Utils.castView(view, R.id.tv_jcdd, "field 'tvJcdd'", TextView.class);
    jcddView = view;
    // The debouncing listener drops a click arriving before the previous one has been handled, so
    // rapid taps do not start the picker or save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etJcr = Utils.findRequiredViewAsType(source, R.id.et_jcr, "field 'etJcr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_wtxl, "field 'tvWtxl' and method 'onViewClicked'");
    target.tvWtxl = Utils.castView(view, R.id.tv_wtxl, "field 'tvWtxl'", TextView.class);
    wtxlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etWtms = Utils.findRequiredViewAsType(source, R.id.et_wtms, "field 'etWtms'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_yhzp, "field 'gridView'", GridView.class);
    // Back and save are not fields on the activity, so they are kept only here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AqyhSaveActivity target = this.target;
    // Clearing target first makes a second call throw instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJcdd = null;
    target.etJcr = null;
    target.tvWtxl = null;
    target.etWtms = null;
    target.gridView = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    jcddView.setOnClickListener(null);
    jcddView = null;
    wtxlView.setOnClickListener(null);
    wtxlView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}

/*
 * Wires twelve views of a HomeActivity's layout to its onViewClicked(View) handler and removes
 * that wiring on unbind. The constructor looks up each view under the source view, keeps it in a
 * field and attaches a debouncing click listener that forwards the clicked view, so the activity
 * tells the entries apart by the view it receives. unbind clears the target first, then detaches
 * every listener and drops every field, so the views no longer call back into the activity.
 */
package cn.selvorix.project.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private HomeActivity target;

  /**
   * Each view field keeps a looked-up view only so unbind can remove its click listener later; all
   * twelve stay set between construction and unbind.
   */
  private View view7f09013f;

  private View view7f090136;

  private View view7f090143;

  private View view7f090142;

  private View view7f090139;

  private View view7f09013c;

  private View view7f090138;

  private View view7f090140;

  private View view7f09013a;

  private View view7f09013d;

  private View view7f09013e;

  private View view7f09013b;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // The one-argument form searches from the window's decor view, so any id in the activity's
    // content can be found; the content view must already be set, or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent under source, and
    // the description string goes into that error message; the same local is reused for every
    // lookup, each result copied into its own field.
    view = Utils.findRequiredView(source, R.id.layout_exit, "method 'onViewClicked'");
    view7f09013f = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until the main thread
    // re-enables them, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passing the clicked view on is what lets one handler serve all twelve entries.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_device_list, "method 'onViewClicked'");
    view7f090136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_person, "method 'onViewClicked'");
    view7f090143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_password, "method 'onViewClicked'");
    view7f090142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_device_list_wjj, "method 'onViewClicked'");
    view7f090139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_device_smkf, "method 'onViewClicked'");
    view7f09013c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_device_list_sjg, "method 'onViewClicked'");
    view7f090138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_feedback, "method 'onViewClicked'");
    view7f090140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_device_rltj, "method 'onViewClicked'");
    view7f09013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_device_yltj, "method 'onViewClicked'");
    view7f09013d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_dw, "method 'onViewClicked'");
    view7f09013e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_device_smjl, "method 'onViewClicked'");
    view7f09013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Checking target first makes a second unbind fail fast with IllegalStateException instead of
    // hitting fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its field is nulled, because the field is the only reference
    // to the view; afterwards no view holds a listener that refers to the activity.
    view7f09013f.setOnClickListener(null);
    view7f09013f = null;
    view7f090136.setOnClickListener(null);
    view7f090136 = null;
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
    view7f090142.setOnClickListener(null);
    view7f090142 = null;
    view7f090139.setOnClickListener(null);
    view7f090139 = null;
    view7f09013c.setOnClickListener(null);
    view7f09013c = null;
    view7f090138.setOnClickListener(null);
    view7f090138 = null;
    view7f090140.setOnClickListener(null);
    view7f090140 = null;
    view7f09013a.setOnClickListener(null);
    view7f09013a = null;
    view7f09013d.setOnClickListener(null);
    view7f09013d = null;
    view7f09013e.setOnClickListener(null);
    view7f09013e = null;
    view7f09013b.setOnClickListener(null);
    view7f09013b = null;
  }
}

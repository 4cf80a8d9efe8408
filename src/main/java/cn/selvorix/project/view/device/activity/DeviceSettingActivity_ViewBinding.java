/*
 * Connects a DeviceSettingActivity to its layout. The constructor looks up eleven TextViews and
 * stores them in the activity's fields. It then finds thirteen clickable views and gives each one
 * a debouncing listener that calls the activity's single onViewClicked with the clicked view. The
 * clickable views are kept in this object's own fields so that unbind can later detach their
 * listeners and clear both sides. Every lookup is required, so the layout must already be inflated
 * when this is built, and unbind may run only once.
 */
package cn.selvorix.project.view.device.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

/**
 * Binding for DeviceSettingActivity, written in the style of the generated ones (the annotation
 * processor is not used): assigns the bound views and sends each listed click to onViewClicked.
 */
public class DeviceSettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, which also serves as the bound/unbound marker: unbind sets it to null and
   * refuses to run again once it is.
   */
  private DeviceSettingActivity target;

  /**
   * This and the twelve View fields below hold each clickable view only so that unbind can remove
   * its listener. The TextViews need no such field because they are stored in the activity itself.
   */
  private View viewIvBack;

  private View viewBtnKaifa;

  private View viewBtnChongqi;

  private View viewBtnTingzhi;

  private View viewBtnYunxu;

  private View viewBtnQinglingA;

  private View viewBtnQinglingB;

  private View viewBtnManliangA;

  private View viewBtnManliangB;

  private View viewBtnKongguanA;

  private View viewBtnKongguanB;

  private View viewBtnFamaA;

  private View viewBtnFamaB;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's whole view tree
   * is found. The window must already hold the inflated layout.
   */
  public DeviceSettingActivity_ViewBinding(DeviceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent from source, and quoted text such as "field 'tvBh'" is
   * used only to word that error. A throw part way through leaves the earlier fields already
   * assigned.
   */
  public DeviceSettingActivity_ViewBinding(final DeviceSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts, so a view with this id that is not a TextView fails here
    // rather than later.
    target.tvBh = Utils.findRequiredViewAsType(source, R.id.tv_bh, "field 'tvBh'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvDqzl = Utils.findRequiredViewAsType(source, R.id.tv_dqzl, "field 'tvDqzl'", TextView.class);
    target.tvDqzl3 = Utils.findRequiredViewAsType(source, R.id.tv_dqzl3, "field 'tvDqzl3'", TextView.class);
    target.tvGdmc = Utils.findRequiredViewAsType(source, R.id.tv_gdmc, "field 'tvGdmc'", TextView.class);
    target.tvKgad = Utils.findRequiredViewAsType(source, R.id.tv_kgad, "field 'tvKgad'", TextView.class);
    target.tvLastDate = Utils.findRequiredViewAsType(source, R.id.tv_lastDate, "field 'tvLastDate'", TextView.class);
    target.tvNbfdz = Utils.findRequiredViewAsType(source, R.id.tv_nbfdz, "field 'tvNbfdz'", TextView.class);
    target.tvRl = Utils.findRequiredViewAsType(source, R.id.tv_rl, "field 'tvRl'", TextView.class);
    target.tvRqlx = Utils.findRequiredViewAsType(source, R.id.tv_rqlx, "field 'tvRqlx'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The back arrow and all twelve buttons below share onViewClicked. The activity tells them
    // apart by the passed view, whose id is the one looked up here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag among all its instances and
    // re-enables it on the next posted frame. A second tap on any of these views in the same frame
    // is therefore dropped before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kaifa, "method 'onViewClicked'");
    viewBtnKaifa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chongqi, "method 'onViewClicked'");
    viewBtnChongqi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tingzhi, "method 'onViewClicked'");
    viewBtnTingzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yunxu, "method 'onViewClicked'");
    viewBtnYunxu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qingling_a, "method 'onViewClicked'");
    viewBtnQinglingA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qingling_b, "method 'onViewClicked'");
    viewBtnQinglingB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_manliang_a, "method 'onViewClicked'");
    viewBtnManliangA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_manliang_b, "method 'onViewClicked'");
    viewBtnManliangB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kongguan_a, "method 'onViewClicked'");
    viewBtnKongguanA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kongguan_b, "method 'onViewClicked'");
    viewBtnKongguanB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fama_a, "method 'onViewClicked'");
    viewBtnFamaA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last of the thirteen listeners. A new clickable view needs its own field, a block like this
    // one and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.btn_fama_b, "method 'onViewClicked'");
    viewBtnFamaB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the activity's view fields and detaches every listener, so a click arriving after this
   * never reaches the activity.
   */
  @Override
  public void unbind() {
    DeviceSettingActivity target = this.target;
    // Because target is nulled right after this check, any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that reads these fields sees null.
    target.tvBh = null;
    target.tvCompanyName = null;
    target.tvDqzl = null;
    target.tvDqzl3 = null;
    target.tvGdmc = null;
    target.tvKgad = null;
    target.tvLastDate = null;
    target.tvNbfdz = null;
    target.tvRl = null;
    target.tvRqlx = null;
    target.tvStatus = null;

    // These views came from findRequiredView, so they are non-null here whenever the constructor
    // finished.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnKaifa.setOnClickListener(null);
    viewBtnKaifa = null;
    viewBtnChongqi.setOnClickListener(null);
    viewBtnChongqi = null;
    viewBtnTingzhi.setOnClickListener(null);
    viewBtnTingzhi = null;
    viewBtnYunxu.setOnClickListener(null);
    viewBtnYunxu = null;
    viewBtnQinglingA.setOnClickListener(null);
    viewBtnQinglingA = null;
    viewBtnQinglingB.setOnClickListener(null);
    viewBtnQinglingB = null;
    viewBtnManliangA.setOnClickListener(null);
    viewBtnManliangA = null;
    viewBtnManliangB.setOnClickListener(null);
    viewBtnManliangB = null;
    viewBtnKongguanA.setOnClickListener(null);
    viewBtnKongguanA = null;
    viewBtnKongguanB.setOnClickListener(null);
    viewBtnKongguanB = null;
    viewBtnFamaA.setOnClickListener(null);
    viewBtnFamaA = null;
    viewBtnFamaB.setOnClickListener(null);
    viewBtnFamaB = null;
  }
}

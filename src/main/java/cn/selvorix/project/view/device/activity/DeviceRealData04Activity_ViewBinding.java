/*
 * Connects the activity's layout to its view fields and its click handler. The constructor finds
 * each bound id under the root view, stores it in the matching activity field, and for the ten
 * clickable ids installs a listener that forwards to onViewClicked. It keeps its own reference to
 * each clickable view so unbind can detach those listeners even after the activity fields are
 * cleared. unbind nulls every field and reference and may run only once.
 */
package cn.selvorix.project.view.device.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class DeviceRealData04Activity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null and uses that null to reject a second call.
     */
    private DeviceRealData04Activity target;

    /**
     * References to the clickable views, held only so unbind can remove their listeners.
     */
    private View viewTvZt1;
    private View viewTvZt2;
    private View viewBtnSet;
    private View viewIvBack;
    private View viewBtnOpLog;
    private View viewBtnCurve;
    private View viewTvDetail;
    private View viewBtnRltj;
    private View viewBtnYltj;
    private View viewIvTel;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set, as onCreate does before binding.
     */
    public DeviceRealData04Activity_ViewBinding(DeviceRealData04Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup must find its id under source; the description string names the field or method
     * in the error raised when it does not.
     */
    public DeviceRealData04Activity_ViewBinding(final DeviceRealData04Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType joins the lookup with a type cast, so a layout view of the wrong
        // class fails here rather than at first use.
        target.tvBh = Utils.findRequiredViewAsType(source, R.id.tv_bh, "field 'tvBh'", TextView.class);
        target.tvDqzl1 = Utils.findRequiredViewAsType(source, R.id.tv_dqzl1, "field 'tvDqzl1'", TextView.class);
        target.tvZl = Utils.findRequiredViewAsType(source, R.id.tv_zl, "field 'tvZl'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvGdmc = Utils.findRequiredViewAsType(source, R.id.tv_gdmc, "field 'tvGdmc'", TextView.class);
        target.tvGdfzr = Utils.findRequiredViewAsType(source, R.id.tv_gdfzr, "field 'tvGdfzr'", TextView.class);
        target.tvKgad = Utils.findRequiredViewAsType(source, R.id.tv_kgad, "field 'tvKgad'", TextView.class);
        target.tvNbfdz = Utils.findRequiredViewAsType(source, R.id.tv_nbfdz, "field 'tvNbfdz'", TextView.class);
        target.tvXtlb = Utils.findRequiredViewAsType(source, R.id.tv_xtlb, "field 'tvXtlb'", TextView.class);
        target.tvRl = Utils.findRequiredViewAsType(source, R.id.tv_rl, "field 'tvRl'", TextView.class);
        // tv_zt1 is both a field and a click target, so the view is found once, cast for the field
        // and kept for its listener.
        view = Utils.findRequiredView(source, R.id.tv_zt1, "field 'tvZt1' and method 'onViewClicked'");
        target.tvZt1 = Utils.castView(view, R.id.tv_zt1, "field 'tvZt1'", TextView.class);
        viewTvZt1 = view;
        // DebouncingOnClickListener drops extra clicks that come right after one it has just
        // accepted; doClick passes the clicked view on, and onViewClicked tells the ids apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zt2, "field 'tvZt2' and method 'onViewClicked'");
        target.tvZt2 = Utils.castView(view, R.id.tv_zt2, "field 'tvZt2'", TextView.class);
        viewTvZt2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views get a field and no listener.
        target.tvLastDate = Utils.findRequiredViewAsType(source, R.id.tv_lastDate, "field 'tvLastDate'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tv_nmpc = Utils.findRequiredViewAsType(source, R.id.tv_nmpc, "field 'tv_nmpc'", TextView.class);
        target.tv_ch1_nm = Utils.findRequiredViewAsType(source, R.id.tv_ch1_nm, "field 'tv_ch1_nm'", TextView.class);
        target.tv_ch2_nm = Utils.findRequiredViewAsType(source, R.id.tv_ch2_nm, "field 'tv_ch2_nm'", TextView.class);
        target.tv_ch3_nm = Utils.findRequiredViewAsType(source, R.id.tv_ch3_nm, "field 'tv_ch3_nm'", TextView.class);
        target.tv_ch4_nm = Utils.findRequiredViewAsType(source, R.id.tv_ch4_nm, "field 'tv_ch4_nm'", TextView.class);
        target.tv_ch1_pc = Utils.findRequiredViewAsType(source, R.id.tv_ch1_pc, "field 'tv_ch1_pc'", TextView.class);
        target.tv_ch2_pc = Utils.findRequiredViewAsType(source, R.id.tv_ch2_pc, "field 'tv_ch2_pc'", TextView.class);
        target.tv_ch3_pc = Utils.findRequiredViewAsType(source, R.id.tv_ch3_pc, "field 'tv_ch3_pc'", TextView.class);
        target.tv_ch4_pc = Utils.findRequiredViewAsType(source, R.id.tv_ch4_pc, "field 'tv_ch4_pc'", TextView.class);
        target.tv_ch1_bj = Utils.findRequiredViewAsType(source, R.id.tv_ch1_bj, "field 'tv_ch1_bj'", TextView.class);
        target.tv_ch2_bj = Utils.findRequiredViewAsType(source, R.id.tv_ch2_bj, "field 'tv_ch2_bj'", TextView.class);
        target.tv_ch3_bj = Utils.findRequiredViewAsType(source, R.id.tv_ch3_bj, "field 'tv_ch3_bj'", TextView.class);
        target.tv_ch4_bj = Utils.findRequiredViewAsType(source, R.id.tv_ch4_bj, "field 'tv_ch4_bj'", TextView.class);
        // showView may hide this button, but its listener stays attached either way.
        view = Utils.findRequiredView(source, R.id.btn_set, "field 'btnSet' and method 'onViewClicked'");
        target.btnSet = Utils.castView(view, R.id.btn_set, "field 'btnSet'", Button.class);
        viewBtnSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Back, operation log, curve, detail, both statistics buttons and the phone icon are bound
        // only to the method, so the activity has no field for them and only these saved
        // references reach them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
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
        view = Utils.findRequiredView(source, R.id.btn_curve, "method 'onViewClicked'");
        viewBtnCurve = view;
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
        view = Utils.findRequiredView(source, R.id.iv_tel, "method 'onViewClicked'");
        viewIvTel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears every binding; a second call throws IllegalStateException because target was already
     * nulled.
     */
    @Override
    public void unbind() {
        DeviceRealData04Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields so that even a partly finished clear counts as
        // unbound.
        this.target = null;

        // Dropping the field references stops the activity holding on to views of its layout
        // through them.
        target.tvBh = null;
        target.tvDqzl1 = null;
        target.tvZl = null;
        target.tvCompanyName = null;
        target.tvGdmc = null;
        target.tvGdfzr = null;
        target.tvKgad = null;
        target.tvNbfdz = null;
        target.tvXtlb = null;
        target.tvRl = null;
        target.tvZt1 = null;
        target.tvZt2 = null;
        target.tvLastDate = null;
        target.tvStatus = null;
        target.tv_nmpc = null;
        target.tv_ch1_nm = null;
        target.tv_ch2_nm = null;
        target.tv_ch3_nm = null;
        target.tv_ch4_nm = null;
        target.tv_ch1_pc = null;
        target.tv_ch2_pc = null;
        target.tv_ch3_pc = null;
        target.tv_ch4_pc = null;
        target.tv_ch1_bj = null;
        target.tv_ch2_bj = null;
        target.tv_ch3_bj = null;
        target.tv_ch4_bj = null;
        target.btnSet = null;

        // Each anonymous listener captures target, so removing them stops the views from keeping
        // the activity reachable.
        viewTvZt1.setOnClickListener(null);
        viewTvZt1 = null;
        viewTvZt2.setOnClickListener(null);
        viewTvZt2 = null;
        viewBtnSet.setOnClickListener(null);
        viewBtnSet = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewBtnOpLog.setOnClickListener(null);
        viewBtnOpLog = null;
        viewBtnCurve.setOnClickListener(null);
        viewBtnCurve = null;
        viewTvDetail.setOnClickListener(null);
        viewTvDetail = null;
        viewBtnRltj.setOnClickListener(null);
        viewBtnRltj = null;
        viewBtnYltj.setOnClickListener(null);
        viewBtnYltj = null;
        viewIvTel.setOnClickListener(null);
        viewIvTel = null;
    }
}

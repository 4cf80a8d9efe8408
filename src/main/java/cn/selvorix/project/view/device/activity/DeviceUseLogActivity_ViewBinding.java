/*
 * Connects DeviceUseLogActivity to its layout: the constructor looks up each view by id, assigns
 * the activity's view fields, and wires five views to onViewClicked through debouncing click
 * listeners. References to those five clickable views are kept so unbind can remove their
 * listeners. unbind clears the activity's view fields and may run only once.
 */
package cn.selvorix.project.view.device.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceUseLogActivity_ViewBinding implements Unbinder {
    private DeviceUseLogActivity target;

    private View tvStartDateView;
    private View tvEndDateView;
    private View ivBackView;
    private View btnQueryView;
    private View btnClearView;

    /**
     * Uses the window's decor view as the root, so each id is searched across the activity's whole
     * view tree.
     */
    public DeviceUseLogActivity_ViewBinding(DeviceUseLogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id fails here with a message naming the field or method,
     * instead of leaving a null field behind.
     */
    public DeviceUseLogActivity_ViewBinding(final DeviceUseLogActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_startDate, "field 'tvStartDate' and method 'onViewClicked'");
        target.tvStartDate = Utils.castView(view, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
        tvStartDateView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_endDate, "field 'tvEndDate' and method 'onViewClicked'");
        target.tvEndDate = Utils.castView(view, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
        tvEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These views are only assigned to fields; they get no click listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_sum_zl = Utils.findRequiredViewAsType(source, R.id.tv_sum_zl, "field 'tv_sum_zl'", TextView.class);
        target.atv_search = Utils.findRequiredViewAsType(source, R.id.atv_search, "field 'atv_search'", AutoCompleteTextView.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The back, query and clear views have no field in the activity; the view is kept here
        // only so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_query, "method 'onViewClicked'");
        btnQueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
        btnClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceUseLogActivity target = this.target;
        // Nulling target first lets a second call see the cleared state and throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvTitle = null;
        target.tv_sum_zl = null;
        target.atv_search = null;
        target.lv = null;
        target.refreshLayout = null;

        // Removing the listeners drops the views' references to handlers that hold the activity.
        tvStartDateView.setOnClickListener(null);
        tvStartDateView = null;
        tvEndDateView.setOnClickListener(null);
        tvEndDateView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnQueryView.setOnClickListener(null);
        btnQueryView = null;
        btnClearView.setOnClickListener(null);
        btnClearView = null;
    }
}

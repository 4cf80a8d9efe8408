/*
 * Connects DeviceListActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by id, casts it to the field's type and routes clicks on the
 * status label and the back button to onViewClicked. unbind undoes all of it. Binding must run
 * after setContentView, as onCreate does, or the required lookups fail.
 */
package cn.selvorix.project.view.device.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceListActivity_ViewBinding implements Unbinder {
    private DeviceListActivity target;

    /**
     * Kept so unbind can detach the click listeners: this one holds the tv_status view, the next
     * the iv_back view.
     */
    private View view7f09026b;
    private View view7f090125;

    public DeviceListActivity_ViewBinding(DeviceListActivity target) {
        // Searches from the window's decor view, which contains the content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public DeviceListActivity_ViewBinding(final DeviceListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, if the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
        target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        view7f09026b = view;
        // The debouncing listener drops a second click that comes in quick succession, so a double
        // tap opens one sheet.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f090125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceListActivity target = this.target;
        // A second call to unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and listeners drops the references between the views and the
        // activity.
        target.tvStatus = null;
        target.tvState = null;
        target.tvTitle = null;
        target.etSearch = null;
        target.lv = null;
        target.refreshLayout = null;

        view7f09026b.setOnClickListener(null);
        view7f09026b = null;
        view7f090125.setOnClickListener(null);
        view7f090125 = null;
    }
}

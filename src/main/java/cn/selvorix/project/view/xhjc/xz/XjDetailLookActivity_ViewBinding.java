/*
 * Binds XjDetailLookActivity's list, photo-heading text and photo grid from the layout.
 * Back-button clicks are forwarded, with the clicked view, to onViewClicked(View). unbind clears
 * those fields and detaches the click listener.
 */
package cn.selvorix.project.view.xhjc.xz;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class XjDetailLookActivity_ViewBinding implements Unbinder {
    private XjDetailLookActivity target;

    /**
     * Kept only so unbind can remove the listener set on the back button.
     */
    private View view7f09012e;

    public XjDetailLookActivity_ViewBinding(XjDetailLookActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public XjDetailLookActivity_ViewBinding(final XjDetailLookActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the quoted field, if the id is absent or the view has a
        // different type.
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.tvXjzpbt = Utils.findRequiredViewAsType(source, R.id.tv_xjzpbt, "field 'tvXjzpbt'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_yhzp, "field 'gridView'", GridView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f09012e = view;
        // The debouncing listener drops a second click that arrives before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        XjDetailLookActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv = null;
        target.tvXjzpbt = null;
        target.gridView = null;

        view7f09012e.setOnClickListener(null);
        view7f09012e = null;
    }
}

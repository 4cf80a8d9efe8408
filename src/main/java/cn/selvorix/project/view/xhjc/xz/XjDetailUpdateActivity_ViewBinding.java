/*
 * Binds XjDetailUpdateActivity's list and photo grid. Clicks from both the back button and the
 * save button go to the single onViewClicked(View), which tells them apart by view id. unbind
 * clears the fields and detaches both listeners.
 */
package cn.selvorix.project.view.xhjc.xz;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class XjDetailUpdateActivity_ViewBinding implements Unbinder {
    private XjDetailUpdateActivity target;

    /**
     * Both buttons are stored only so unbind can clear their listeners.
     */
    private View view7f09012e;
    private View view7f090089;

    public XjDetailUpdateActivity_ViewBinding(XjDetailUpdateActivity target) {
        // Searches from the decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public XjDetailUpdateActivity_ViewBinding(final XjDetailUpdateActivity target, View source) {
        this.target = target;

        View view;
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_yhzp, "field 'gridView'", GridView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f09012e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        view7f090089 = view;
        // Passing the clicked view lets the activity's switch choose between finishing and saving.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        XjDetailUpdateActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv = null;
        target.gridView = null;

        view7f09012e.setOnClickListener(null);
        view7f09012e = null;
        view7f090089.setOnClickListener(null);
        view7f090089 = null;
    }
}

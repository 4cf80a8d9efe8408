/*
 * Binds JzqDetailActivity's four text views and map view from the source view, and wires the back
 * view to the activity's no-argument onViewClicked(). unbind throws on a second call; otherwise it
 * nulls those five activity fields and detaches the listener.
 */
package cn.selvorix.project.view.sbtz.jqz;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

import com.amap.api.maps.MapView;

public class JzqDetailActivity_ViewBinding implements Unbinder
{
    private JzqDetailActivity target;

    private View viewIvBack;

    public JzqDetailActivity_ViewBinding(JzqDetailActivity target)
    {
        // The decor view is the lookup root, so setContentView must have run before this binding
        // is made.
        this(target, target.getWindow().getDecorView());
    }

    public JzqDetailActivity_ViewBinding(final JzqDetailActivity target, View source)
    {
        this.target = target;

        View view;
        target.tvZm = Utils.findRequiredViewAsType(source, R.id.tv_zm, "field 'tvZm'", TextView.class);
        target.tvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tvDw'", TextView.class);
        target.tvWz = Utils.findRequiredViewAsType(source, R.id.tv_wz, "field 'tvWz'", TextView.class);
        target.tvZb = Utils.findRequiredViewAsType(source, R.id.tv_zb, "field 'tvZb'", TextView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                // No view is passed because the target method takes no argument; only one view is
                // bound to it.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind()
    {
        JzqDetailActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind fail at the null check above.
        this.target = null;

        target.tvZm = null;
        target.tvDw = null;
        target.tvWz = null;
        target.tvZb = null;
        target.mMapView = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}

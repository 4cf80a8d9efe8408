/*
 * Binds a JqzDwTestActivity to its layout with ButterKnife. The constructor looks up the map view
 * and six clickable views in the given source view and stores the map in the activity's mMapView
 * field. Each of the six clicks goes to the activity's single onViewClicked(View), which has to
 * tell them apart by view id. unbind reverses this by clearing the activity field and each
 * listener, and it can run only once per binding.
 */
package cn.selvorix.project.view.sbtz.jqz;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

import com.amap.api.maps.MapView;

public class JqzDwTestActivity_ViewBinding implements Unbinder
{
    private JqzDwTestActivity target;

    /**
     * Each clickable view is kept so that unbind can detach its listener; the six fields are set
     * in the two-argument constructor and nulled in unbind.
     */
    private View viewIvBack;

    private View viewBtnDwGps;

    private View viewBtnDwGd;

    private View viewBtnDwBest;

    private View viewBtnBzdt;

    private View viewBtnWxdt;

    public JqzDwTestActivity_ViewBinding(JqzDwTestActivity target)
    {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public JqzDwTestActivity_ViewBinding(final JqzDwTestActivity target, View source)
    {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if R.id.map is absent or is not a
        // MapView; the quoted text only names the field in that message.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        // The debouncing listener hands each accepted click to doClick, which passes the clicked
        // view on so the activity can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_dw_gps, "method 'onViewClicked'");
        viewBtnDwGps = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_dw_gd, "method 'onViewClicked'");
        viewBtnDwGd = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_dw_best, "method 'onViewClicked'");
        viewBtnDwBest = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bzdt, "method 'onViewClicked'");
        viewBtnBzdt = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wxdt, "method 'onViewClicked'");
        viewBtnWxdt = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind()
    {
        JqzDwTestActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching the cleared
        // fields.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mMapView = null;

        // Removing the listener drops the hold the view has on the activity through the anonymous
        // class.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewBtnDwGps.setOnClickListener(null);
        viewBtnDwGps = null;
        viewBtnDwGd.setOnClickListener(null);
        viewBtnDwGd = null;
        viewBtnDwBest.setOnClickListener(null);
        viewBtnDwBest = null;
        viewBtnBzdt.setOnClickListener(null);
        viewBtnBzdt = null;
        viewBtnWxdt.setOnClickListener(null);
        viewBtnWxdt = null;
    }
}

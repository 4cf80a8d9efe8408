/*
 * Binds JqzListActivity's search field, list view and refresh layout from the source view, and
 * sends clicks on the back and add views to onViewClicked(View), which dispatches on view id.
 * unbind throws if the binding was already cleared; otherwise it nulls those three activity fields
 * and detaches both listeners.
 */
package cn.selvorix.project.view.sbtz.jqz;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JqzListActivity_ViewBinding implements Unbinder
{
    private JqzListActivity target;

    private View viewIvBack;

    private View viewIvAdd;

    public JqzListActivity_ViewBinding(JqzListActivity target)
    {
        // Looks views up under the window's decor view, so the content view has to be set first.
        this(target, target.getWindow().getDecorView());
    }

    public JqzListActivity_ViewBinding(final JqzListActivity target, View source)
    {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        // A missing id, or a view that is not a SmartRefreshLayout, makes this throw
        // IllegalStateException with the quoted field name in the message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        viewIvAdd = view;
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
        JqzListActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etSearch = null;
        target.lv = null;
        target.refreshLayout = null;

        // Detaching the listeners removes the hold the views have on the activity through the
        // anonymous classes.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvAdd.setOnClickListener(null);
        viewIvAdd = null;
    }
}

/*
 * Binds JqzEditActivity's three EditText fields and two click targets found under the source view.
 * Both the back and save views call the activity's onViewClicked(View), which dispatches on view
 * id. unbind nulls the activity's fields and detaches both listeners, and it throws if the binding
 * was already cleared.
 */
package cn.selvorix.project.view.sbtz.jqz;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class JqzEditActivity_ViewBinding implements Unbinder
{
    private JqzEditActivity target;

    private View viewIvBack;

    private View viewBtnSave;

    public JqzEditActivity_ViewBinding(JqzEditActivity target)
    {
        // The decor view is the lookup root, so this constructor only works after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public JqzEditActivity_ViewBinding(final JqzEditActivity target, View source)
    {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException when its id is missing or belongs to
        // another view type, naming the field from the quoted text.
        target.etZm = Utils.findRequiredViewAsType(source, R.id.et_zm, "field 'etZm'", EditText.class);
        target.etDw = Utils.findRequiredViewAsType(source, R.id.et_dw, "field 'etDw'", EditText.class);
        target.etWz = Utils.findRequiredViewAsType(source, R.id.et_wz, "field 'etWz'", EditText.class);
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
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        viewBtnSave = view;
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
        JqzEditActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that a repeated unbind hits the check above.
        this.target = null;

        target.etZm = null;
        target.etDw = null;
        target.etWz = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
    }
}

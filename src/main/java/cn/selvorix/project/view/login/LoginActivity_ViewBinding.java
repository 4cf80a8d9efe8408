/*
 * Binds LoginActivity's annotated fields to their views by id. It routes the submit, privacy and
 * agreement views to onViewClicked through debouncing click listeners. unbind reverses all of it,
 * and may only be called once.
 */
package cn.selvorix.project.view.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View view7f09006f;
    private View view7f090278;
    private View view7f090274;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root in which every id is looked up.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups fail when the id is not in the layout or the view is not of the
        // given type, so the bound fields are non-null once construction ends.
        target.etLoginUser = Utils.findRequiredViewAsType(source, R.id.et_login_user, "field 'etLoginUser'", EditText.class);
        target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.cb_checkBox = Utils.findRequiredViewAsType(source, R.id.cb_checkBox, "field 'cb_checkBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.bt_login_submit, "method 'onViewClicked'");
        view7f09006f = view;
        // The debouncing listener drops a click that follows another too quickly, so a double tap
        // does not send two login requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'onViewClicked'");
        view7f090278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
        view7f090274 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Nulling target makes a second unbind throw instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etLoginUser = null;
        target.etLoginPwd = null;
        target.tvVersion = null;
        target.cb_checkBox = null;

        // Removing the listeners drops the views' references to the activity through target.
        view7f09006f.setOnClickListener(null);
        view7f09006f = null;
        view7f090278.setOnClickListener(null);
        view7f090278 = null;
        view7f090274.setOnClickListener(null);
        view7f090274 = null;
    }
}

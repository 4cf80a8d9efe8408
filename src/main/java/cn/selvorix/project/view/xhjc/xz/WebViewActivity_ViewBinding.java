/*
 * Wires a WebViewActivity to its layout. The constructor looks up the title text view, the web
 * view and the back button, stores the first two in the activity's fields, and routes back-button
 * clicks to the activity's no-argument onViewClicked. unbind reverses all of this and may run only
 * once.
 */
package cn.selvorix.project.view.xhjc.xz;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    private View view7f09012e;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     */
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.m_webview, "field 'mWebView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f09012e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mWebView = null;

        view7f09012e.setOnClickListener(null);
        view7f09012e = null;
    }
}

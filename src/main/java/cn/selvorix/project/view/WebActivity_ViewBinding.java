/*
 * Binds a WebActivity's web view, top bar and title text into its fields and routes clicks on the
 * back icon to onViewClicked; unbind reverses both.
 */
package cn.selvorix.project.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvorix.project.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View view7f090125;

  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts to the given class and throws when the id is missing or
    // the view has another type, so these fields are non-null after construction.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.m_webview, "field 'mWebView'", WebView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets its fields still be cleared after this.target is nulled,
    // which makes any later unbind call throw.
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.topView = null;
    target.tvTitle = null;

    view7f090125.setOnClickListener(null);
    view7f090125 = null;
  }
}

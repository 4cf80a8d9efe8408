/*
 * Opens a page inside the app: onCreate reads the title and url extras once, and the back icon
 * closes the screen.
 */
package cn.selvorix.project.view;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selvorix.project.R;
import cn.selvorix.project.manager.base.BaseActivity;

/**
 * Shows the web page at the "url" extra under the "title" extra.
 */
public class WebActivity extends BaseActivity {
    @BindView(R.id.m_webview)
    WebView mWebView;
    @BindView(R.id.top_view)
    LinearLayout topView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        tvTitle.setText(getIntent().getStringExtra("title"));
        // With a WebViewClient set, links open inside this WebView rather than in a separate
        // browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Closing the activity ends the page; there is no stepping back through the WebView's history.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

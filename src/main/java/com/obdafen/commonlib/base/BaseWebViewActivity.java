/*
 * Opens a page in a WebView that it builds in code and adds to the content layout. initData sets
 * up the title, settings and clients, and loadData loads the URL from the intent. The clients
 * share the loadError flag: it is cleared when a page starts, set on an error and read when the
 * page finishes to choose between the page and the error view. Back steps through the WebView's
 * history before leaving, and onDestroy detaches and destroys the WebView.
 */
package com.obdafen.commonlib.base;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.databinding.CommonActivityWebViewBinding;

/**
 * Shows a web page: extras "key.url" (the page), "title" (the title bar; the page's own title when
 * absent) and "key.page". A failed load shows the network error view, whose reload icon loads again.
 */
public class BaseWebViewActivity extends BaseTitleActivity<CommonActivityWebViewBinding> {
    public static final String KEY_URL = "key.url";
    public static final String KEY_PAGE = "key.page";
    public static final String KEY_TITLE = "title";

    private WebView webView;
    private View errorView;
    /**
     * Holds the state of the current load only; onPageStarted clears it for each page, including a
     * reload.
     */
    private boolean loadError;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        String title = getIntent().getStringExtra(KEY_TITLE);
        if (!TextUtils.isEmpty(title)) {
            // An extra title is set here and also wins over page titles later on (see
            // onReceivedTitle).
            titleText.setText(title);
        }
        webView = new WebView(this);
        // Added in code rather than from the layout, so onDestroy has to remove it from this same
        // parent.
        binding.contentLayout.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                binding.webviewPb.setProgress(progress);
                // The bar hides when the progress reaches 100; for example, 40 shows it at 40.
                binding.webviewPb.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The page's title is used only when no title extra was given, and is skipped when
                // it is empty or "about:blank".
                if (TextUtils.isEmpty(getIntent().getStringExtra(KEY_TITLE)) && !TextUtils.isEmpty(pageTitle)
                        && !"about:blank".equals(pageTitle)) {
                    titleText.setText(pageTitle);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadError = false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                loadError = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.webviewPb.setVisibility(View.GONE);
                // Called for failed loads as well, so the flag set by onReceivedError decides
                // which view ends up visible.
                showError(loadError);
            }
        });
    }

    @Override
    protected void loadData() {
        // This needs webView, which initData creates.
        String url = getIntent().getStringExtra(KEY_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            // With no URL, nothing is loaded and the error view is shown directly.
            showError(true);
        }
    }

    private void showError(boolean error) {
        // A ViewStub can be inflated only once, so errorView is kept and reused; the reload
        // listener is attached only on that first inflate.
        if (error && errorView == null) {
            errorView = binding.viewstubWebviewError.inflate();
            errorView.findViewById(R.id.icon_reload_btn).setOnClickListener(v -> {
                // Hides the error first; if the reload fails again, onPageFinished shows the error
                // view again.
                showError(false);
                webView.reload();
            });
        }
        if (errorView != null) {
            errorView.setVisibility(error ? View.VISIBLE : View.GONE);
        }
        // The page area and the error view are always shown one at a time.
        binding.contentLayout.setVisibility(error ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // History goes back inside the page first; only with no history does the screen close.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}

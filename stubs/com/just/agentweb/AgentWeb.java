// Stand-in for AgentWeb (com.just.agentweb), which no registry serves: it hands on to
// android.webkit.WebView. with(activity).setAgentWebParent(..).useDefaultIndicator(color)
// .setWebViewClient(..).createAgentWeb().ready().go(url) puts a WebView (JavaScript and DOM
// storage on) with a thin loading bar in that colour into the parent and loads the url.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Puts a plain WebView and a 3 dp horizontal ProgressBar, tinted in the indicator colour, into a
 * FrameLayout added to the given parent; the real AgentWeb uses its own indicator view and applies
 * many more default WebSettings in ready() than the four set here.
 */
public class AgentWeb {

    private final WebView webView;
    private final ProgressBar indicator;

    private AgentWeb(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams,
                     int indicatorColor, WebViewClient webViewClient) {
        FrameLayout frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        indicator.setMax(100);
        indicator.setProgressTintList(ColorStateList.valueOf(indicatorColor));
        int barHeight = (int) (3 * activity.getResources().getDisplayMetrics().density);
        frame.addView(indicator, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, barHeight, Gravity.TOP));
        webView.setWebViewClient(webViewClient != null ? webViewClient : new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                indicator.setProgress(newProgress);
                indicator.setVisibility(newProgress >= 100 ? ProgressBar.GONE : ProgressBar.VISIBLE);
            }
        });
        parent.addView(frame, layoutParams);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                // Adds the object with no check; the real AgentWeb first checks that it has
                // methods annotated with @JavascriptInterface and throws if it has none.
                webView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    /** Back steps back in the page history while there is one; then the key is not handled. */
    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(activity, parent, layoutParams);
        }
    }

    public static final class IndicatorBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;

        IndicatorBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder useDefaultIndicator(int color) {
            return new CommonBuilder(this, color);
        }
    }

    public static final class CommonBuilder {
        private final IndicatorBuilder target;
        private final int indicatorColor;
        private WebViewClient webViewClient;

        CommonBuilder(IndicatorBuilder target, int indicatorColor) {
            this.target = target;
            this.indicatorColor = indicatorColor;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(target.activity, target.parent, target.layoutParams,
                    indicatorColor, webViewClient));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;
        private boolean ready;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /** Applies the default settings: JavaScript, DOM storage, pages fit the view. */
        public PreAgentWeb ready() {
            if (!ready) {
                WebSettings settings = agentWeb.webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                ready = true;
            }
            return this;
        }

        /** The AgentWeb, made ready, with nothing loaded yet. */
        public AgentWeb get() {
            ready();
            return agentWeb;
        }

        public AgentWeb go(String url) {
            ready();
            if (url != null && !url.isEmpty()) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }
}

/*
 * Runs a JavaScript function in a bundled local page and returns its result. The constructor
 * creates an off-screen WebView with JavaScript turned on. requestCode loads the page and, once it
 * has finished loading, calls getCode with the device id, the project code of the logged-in user
 * and the type, then passes the script's result to the callback. release destroys the WebView.
 */
package com.obdafen.module_ble_opendoor.shake;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.utils.LogUtils;

public class CodeWebView {
    private WebView webView;

    public CodeWebView(Context context) {
        // The WebView is never added to a layout; it is used only to load the page and run script.
        webView = new WebView(context);
        enableJavaScript();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void enableJavaScript() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
    }

    // Loads the bundled page and hands the result of its getCode script to the callback.
    public void requestCode(String deviceId, int type, CodeCallback callback) {
        webView.loadUrl("file:///android_asset/index.html");
        // The client is installed each time requestCode is called, which replaces the one before
        // it. If an earlier page has not finished loading, its callback is never called.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Every argument is wrapped in single quotes, so type is passed as a string;
                // deviceId "D1", project code "P9" and type 2 give
                // javascript:getCode('D1','P9','2').
                String jstr = "javascript:getCode(" + "'" + deviceId + "'," + "'" + LoginStateHelper.getLoginInfo().projectCode
                        + "'," + "'" + type + "'" + ")";
                LogUtils.debug("HTTP", jstr);
                // evaluateJavascript returns the result JSON-encoded, so a string result arrives
                // wrapped in double quotes, and an undefined result arrives as "null".
                webView.evaluateJavascript(jstr, value -> {
                    LogUtils.debug("getCode", value);
                    callback.onCodeReceived(value);
                });
            }
        });
    }

    public interface CodeCallback {
        void onCodeReceived(String code);
    }

    /**
     * Sets webView to null after destroying it, so calling release a second time does nothing.
     */
    public void release() {
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}

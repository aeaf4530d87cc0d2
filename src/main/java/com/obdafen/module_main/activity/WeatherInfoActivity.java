/*
 * Shows a weather web page inside the activity's layout through AgentWeb. initData attaches the
 * web view to binding.weatherLinear so it fills that container, uses a default progress indicator
 * in base_blue, and installs pageClient. It then switches the WebView to no-cache and only after
 * that calls go(url). The order matters because go starts the load, so the cache mode must be set
 * first.
 */
package com.obdafen.module_main.activity;

import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.just.agentweb.AgentWeb;
import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.module_main.R;
import com.obdafen.module_main.databinding.MainActivityWeatherInfoBinding;

public class WeatherInfoActivity extends BaseFuncActivity<MainActivityWeatherInfoBinding> {

    private AgentWeb agentWeb;

    /**
     * Only logs the title of each finished page at warning level. It does not change navigation or
     * page handling.
     */
    private WebViewClient pageClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.w("WeatherInfoActivity","onPageFinished: "+view.getTitle());
        }
    };

    @Override
    protected void initData() {
        AgentWeb.CommonBuilder builder = AgentWeb.with(this)
                .setAgentWebParent(binding.weatherLinear, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.base_blue));

        builder.setWebViewClient(pageClient);

        AgentWeb.PreAgentWeb preparer = builder.createAgentWeb();
        preparer.ready();

        String url = "https://apip.weatherdt.com/h5.html?id=YOUR_APP_ID";

        agentWeb = preparer.get();

        // The WebView exists once preparer.get() returns, and nothing has loaded yet, so even the
        // first request skips the cache.
        agentWeb.getWebCreator().getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // agentWeb is reassigned to the instance returned by go, which is already loading url.
        agentWeb = preparer.go(url);
    }

}

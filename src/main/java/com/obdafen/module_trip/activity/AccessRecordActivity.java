/*
 * Shows a title-bar screen whose body is a web page of access records, loaded with the logged-in
 * user's project and platform ids. initData sets the title, builds the URL from LoginStateHelper's
 * login info and hosts an AgentWeb in the layout's container. onClick and onKeyDown then let back
 * steps walk the web history before the activity is left.
 */
package com.obdafen.module_trip.activity;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.module_trip.R;

@Route(path = "/Trip/access_record")
public class AccessRecordActivity extends BaseTitleActivity implements View.OnClickListener {
    private AgentWeb agentWeb;
    private String url;
    private String projectCode;
    private String platformId;

    private LinearLayout webViewContainer;

    /**
     * Appends projectId and visitPersonId to AppConfig's h5Url as given; e.g. P1 and U9 give h5Url
     * + "jmxm/crjl/crjl?projectId=P1&visitPersonId=U9".
     */
    private String buildUrl(String projectCode, String platformId) {
        Log.e("AccessRecordActivity", "setLoadUrl: " + AppConfig.getInstance().h5Url
                + "rhxm/crjl/crjl"
                + "?projectId=" + projectCode
                + "&" + "visitPersonId=" + platformId
        );
        return
                AppConfig.getInstance().h5Url
                        + "jmxm/crjl/crjl"
                        + "?projectId=" + projectCode
                        + "&" + "visitPersonId=" + platformId
                ;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.trip_activity_access_record;
    }


    @Override
    public void onClick(View v) {
        // Only the back area is handled; when the page has history, one step back is taken and the
        // activity stays open.
        if(v == backLayout) {
            WebView webView = agentWeb.getWebCreator().getWebView();
            if (webView.canGoBack()) {
                webView.goBack();
                return;
            }
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Relies on initData having set agentWeb; keys AgentWeb reports as handled stop here, and
        // the rest reach the default handling.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        webViewContainer = findViewById(R.id.access_record_web_view);

        titleText.setText(BaseApplication.getAppString(R.string.trip_access_records));

        LoginInfoBean loginInfo = LoginStateHelper.getLoginInfo();
        projectCode = loginInfo.projectCode;
        platformId = loginInfo.platformId;
        url = buildUrl(projectCode, platformId);
        // -1 is MATCH_PARENT, so the web view fills the container; ready() runs before go(url),
        // which loads the page and returns the AgentWeb the back handlers use.
        AgentWeb.PreAgentWeb preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webViewContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.common_2A2A2A))
                .createAgentWeb();
        preAgentWeb.ready();
        agentWeb = preAgentWeb.go(url);
    }
}

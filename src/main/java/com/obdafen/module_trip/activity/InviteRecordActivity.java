/*
 * Shows the visitor-invitation record web page for the logged-in user in an AgentWeb, with back
 * steps going through web history before the screen closes. initData builds the URL from login
 * info and hosts the page in the invite_record_web_view container. It also registers a
 * ShareHelper.JsBridge under jsObj so page scripts can call into the app.
 */
package com.obdafen.module_trip.activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.just.agentweb.AgentWeb;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.module_trip.R;
import com.obdafen.module_trip.share.ShareHelper;

public class InviteRecordActivity extends BaseTitleActivity implements View.OnClickListener {
    private AgentWeb agentWeb;
    private String projectCode;
    private String platformId;
    private String url;
    private LinearLayout webViewContainer;

    /**
     * Besides projectId and visitPersonId, the appType parameter carries AppConfig's socketPort
     * value; e.g. P1, U9 and socketPort S give ...kmyqjl?projectId=P1&visitPersonId=U9&appType=S.
     */
    private String buildUrl(String projectCode, String platformId) {
        return
                AppConfig.getInstance().h5Url
                        + "jmxm/fkyq/kmyqjl"
                        + "?projectId=" + projectCode
                        + "&" + "visitPersonId=" + platformId
                        + "&appType=" + AppConfig.getInstance().socketPort
                ;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.trip_activity_invite_record;
    }

    @Override
    public void onClick(View v) {
        // Only the back area is handled: one step back in web history, or finish when there is
        // none.
        if (v == backLayout) {
            WebView webView = agentWeb.getWebCreator().getWebView();
            if (webView.canGoBack()) {
                webView.goBack();
                return;
            }
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Needs agentWeb from initData; keys AgentWeb does not handle take the default path.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        new ShareHelper();
        webViewContainer = findViewById(R.id.invite_record_web_view);
        titleText.setText(BaseApplication.getAppString(R.string.trip_invite_record));

        LoginInfoBean loginInfo = LoginStateHelper.getLoginInfo();
        projectCode = loginInfo.projectCode;
        platformId = loginInfo.platformId;
        String projectName = loginInfo.projectName;
        url = buildUrl(projectCode, platformId);

        AgentWeb.PreAgentWeb preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById(R.id.invite_record_web_view), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.common_2A2A2A))
                .createAgentWeb();
        preAgentWeb.ready();
        agentWeb = preAgentWeb.go(url);
        // Added after go(url) on the returned instance; jsObj is the name page scripts use.
        agentWeb.getJsInterfaceHolder().addJavaObject("jsObj", new ShareHelper.JsBridge(this));
    }

}

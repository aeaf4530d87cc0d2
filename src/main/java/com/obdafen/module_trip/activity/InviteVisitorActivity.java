/*
 * Shows a web page inside an AgentWeb view for the logged-in user, with a title-bar text that
 * opens InviteRecordActivity. initData reads the login info into fields, builds the page address
 * with buildUrl, attaches AgentWeb to the layout container, loads the address and registers a
 * ShareHelper.JsBridge under the JavaScript name jsObj. onClick and onKeyDown both use agentWeb,
 * so they depend on initData having run first.
 */
package com.obdafen.module_trip.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.obdafen.module_trip.share.ShareHelper;

@Route(path = "/Trip/invite_visitor")
public class InviteVisitorActivity extends BaseTitleActivity implements View.OnClickListener {

    private String projectName;
    private String telephone;
    private LinearLayout webContainer;

    private AgentWeb agentWeb;
    private String platformId;
    private String projectCode;
    private String url;

    /**
     * Each query value except appType goes through Uri.encode, so a project name "A B" is sent as
     * "A%20B". The phone is read from the telephone field rather than from a parameter, so
     * initData must set telephone before calling this.
     */
    private String buildUrl(String projectCode, String platformId, String projectName) {
        String url = AppConfig.getInstance().h5Url + "jmxm/fkyq/fkyq?projectId=" + Uri.encode(projectCode)
                + "&projectName=" + Uri.encode(projectName) +
                "&phone=" + Uri.encode(telephone) + "&visitPersonId=" + Uri.encode(platformId) + "&" +
                "appType=" + AppConfig.getInstance().port;

        Log.e("InviteVisitorActivity", "setLoadUrl: " + url);
        return url;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.trip_activity_invite_visitor;
    }

    @Override
    public void onClick(View v) {
        // The back area steps back through the page's own history first and closes the activity
        // only when there is no earlier page left.
        if (v == backLayout) {
            WebView webView = agentWeb.getWebCreator().getWebView();
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        } else if (v == leftTextView) {
            startActivity(new Intent(this, InviteRecordActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees the key first; the activity's default handling runs only when AgentWeb
        // reports that it did not consume the key.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        webContainer = findViewById(R.id.invite_visitor_web_view);

        leftTextView.setText(BaseApplication.getAppString(R.string.trip_invite_record));
        leftTextView.setOnClickListener(this);
        titleText.setText(BaseApplication.getAppString(R.string.trip_visitors_invite));

        LoginInfoBean loginInfoBean = LoginStateHelper.getLoginInfo();
        projectCode = loginInfoBean.projectCode;
        platformId = loginInfoBean.platformId;
        projectName = loginInfoBean.projectName;
        String sysUserName = loginInfoBean.sysUserName;
        telephone = loginInfoBean.telephone;
        new ShareHelper(projectName, sysUserName);

        url = buildUrl(projectCode, platformId, projectName);

        // Passing -1 for both sizes means MATCH_PARENT, so the web view fills the container looked
        // up by id.
        AgentWeb.PreAgentWeb fWebTagAgentWebPreparedBuild =
                AgentWeb
                        .with(this)
                       
                        .setAgentWebParent((ViewGroup) findViewById(R.id.invite_visitor_web_view), new LinearLayout.LayoutParams(-1, -1))
                        .useDefaultIndicator(ContextCompat.getColor(this, R.color.common_2A2A2A))
                        .createAgentWeb();

        fWebTagAgentWebPreparedBuild.ready();
        agentWeb = fWebTagAgentWebPreparedBuild.go(url);

        // The bridge is registered after go(url) has been called, under jsObj, the name by which
        // the page's JavaScript sees it.
        agentWeb.getJsInterfaceHolder().addJavaObject("jsObj", new ShareHelper.JsBridge(this));

    }
}

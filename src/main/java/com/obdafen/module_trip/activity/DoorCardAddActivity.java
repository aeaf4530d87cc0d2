/*
 * Opens the door-card application web page in an AgentWeb under a title bar, with back steps going
 * through web history first. It has no route annotation; DoorCardManageActivity starts it with an
 * explicit Intent.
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

public class DoorCardAddActivity extends BaseTitleActivity implements View.OnClickListener {

    private AgentWeb agentWeb;
    private String url;
    private String projectCode, platformId;
    private LinearLayout webViewContainer;

    /**
     * Puts its platformId parameter into projectId and its projectCode parameter into ownerId.
     */
    private String buildUrl(String projectCode, String platformId) {
        return AppConfig.getInstance().h5Url
                + "jmxm/mkgl/sqmk"
                + "?projectId=" + platformId
                + "&" + "ownerId=" + projectCode
                ;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.trip_activity_door_card_add;
    }

    @Override
    public void onClick(View v) {
        // Back area: steps back in web history if possible, otherwise closes.
        if(v == backLayout){
            WebView webView = agentWeb.getWebCreator().getWebView();
            if(webView.canGoBack()){
                webView.goBack();
                return;
            }
            finish();

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        webViewContainer = findViewById(R.id.door_card_add_web_view);
        titleText.setText(BaseApplication.getAppString(R.string.trip_door_card_management));

        LoginInfoBean loginInfo = LoginStateHelper.getLoginInfo();
        projectCode = loginInfo.projectCode;
        platformId = loginInfo.platformId;
        // The arguments are passed swapped, which cancels the swap inside buildUrl: the URL ends
        // up with projectId set to the login projectCode and ownerId set to the login platformId,
        // e.g. P1 and U9 give ?projectId=P1&ownerId=U9.
        url = buildUrl(platformId, projectCode);
        // Looks up the same view already stored in webViewContainer; -1 means MATCH_PARENT in both
        // directions.
        AgentWeb.PreAgentWeb preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById(R.id.door_card_add_web_view), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.common_2A2A2A))
                .createAgentWeb();
        preAgentWeb.ready();
        agentWeb = preAgentWeb.go(url);
    }
}

/*
 * Door-card management screen reached through its route path. It shows a web page of door cards in
 * the binding's doorCardManageWebView and offers a title-bar text action that opens
 * DoorCardAddActivity. Back presses walk the web history before the screen closes.
 */
package com.obdafen.module_trip.activity;

import android.content.Intent;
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
import com.obdafen.module_trip.databinding.TripActivityDoorCradManageBinding;

@Route(path = "/Trip/door_card_manage")
public class DoorCardManageActivity extends BaseTitleActivity<TripActivityDoorCradManageBinding> implements View.OnClickListener {

    private AgentWeb agentWeb;
    private String url;
    private String projectCode, platformId;

    /**
     * ownerId takes platformId and projectId takes projectCode, the same mapping
     * DoorCardAddActivity ends up with; e.g. P1 and U9 give ?ownerId=U9&projectId=P1.
     */
    private String buildUrl(String projectCode, String platformId) {
        return AppConfig.getInstance().h5Url
                + "jmxm/mkgl/mkgl"
                + "?ownerId=" + platformId
                + "&" + "projectId=" + projectCode
                ;
    }

    @Override
    public void onClick(View v) {
        if(v == backLayout){
            WebView webView = agentWeb.getWebCreator().getWebView();
            if(webView.canGoBack()){
                webView.goBack();
                return;
            }
            finish();

        }else if(v == leftTextView){
            startActivity(new Intent(this, DoorCardAddActivity.class));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Needs agentWeb from initData; keys AgentWeb does not handle fall to the default
        // handling.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(BaseApplication.getAppString(R.string.trip_door_card_management));

        leftTextView.setText(BaseApplication.getAppString(R.string.trip_add_door_auth));
        leftTextView.setOnClickListener(this);

        LoginInfoBean loginInfo = LoginStateHelper.getLoginInfo();
        projectCode = loginInfo.projectCode;
        platformId = loginInfo.platformId;
        url = buildUrl(projectCode, platformId);
        // The page fills the binding's container; ready() comes before go(url), and the result of
        // go(url) is what the back handling uses.
        AgentWeb.PreAgentWeb preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.doorCardManageWebView, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.common_2A2A2A))
                .createAgentWeb();
        preAgentWeb.ready();
        agentWeb = preAgentWeb.go(url);
    }
}

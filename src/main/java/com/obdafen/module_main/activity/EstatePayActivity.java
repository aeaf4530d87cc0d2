/*
 * Opens the estate-payment web page in an AgentWeb view inside estate_pay_web_view, appends the
 * access_token extra as a query parameter, and lets the web view take key presses first.
 */
package com.obdafen.module_main.activity;

import android.view.KeyEvent;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.module_main.R;

/**
 * 物业缴费: the estate-payment H5 page (AppConfig.estatePayUrl) for the token the home page got, extra "access_token".
 */
@Route(path = "/estate_pay/EstatePayActivity")
public class EstatePayActivity extends BaseTitleActivity {
    private AgentWeb agentWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_estate_pay;
    }

    @Override
    protected void initData() {
        titleText.setText(BaseApplication.getAppString(R.string.main_estate_pay));
        // -1 is MATCH_PARENT for both width and height, so the page fills its container.
        AgentWeb.PreAgentWeb preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById(R.id.estate_pay_web_view), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.base_blue))
                .createAgentWeb();
        preAgentWeb.ready();
        // ready() runs before go(); a missing extra is concatenated as the text null.
        agentWeb = preAgentWeb.go(AppConfig.getInstance().estatePayUrl + "?access_token=" + getIntent().getStringExtra("access_token"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb consumes the key, for example back while the page has history, true is
        // returned and nothing else runs; otherwise the default handling runs.
        return agentWeb.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}

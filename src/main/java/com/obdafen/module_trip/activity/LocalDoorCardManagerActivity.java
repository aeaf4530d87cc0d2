/*
 * Hosts a web page at the doorCardList route for the logged-in user, with a title-bar button that
 * opens GrantCardActivity. initData wires the two title buttons and reads sysUserName, projectCode
 * and telephone from the login info. It then builds the address with buildUrl and loads it in an
 * AgentWeb view that uses a logging WebViewClient and exposes a ShareHelper.JsBridge as jsObj. The
 * agentWeb field is set only in initData, and both the back button and the key handling read it.
 */
package com.obdafen.module_trip.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.config.FileUploader;
import com.obdafen.module_trip.R;
import com.obdafen.module_trip.share.ShareHelper;
import com.obdafen.module_trip.databinding.TripActivityLocalDoorCardManageBinding;

import java.io.UnsupportedEncodingException;

/**
 * 门卡
 */
@Route(path = "/Trip/local_door_card_manage")
public class LocalDoorCardManagerActivity extends BaseFuncActivity<TripActivityLocalDoorCardManageBinding> implements View.OnClickListener {

    private WebView webView;
    private AgentWeb agentWeb;
    private LinearLayout webContainer;
    private String sysUserName;
    private String projectCode;
    private String telephone;
    /**
     * One Intent is kept and reused; each click on the record button retargets it with setClass
     * before starting it.
     */
    private Intent intent = new Intent();


    /**
     * Only logs the page title when a load ends; initData hands it to the AgentWeb builder.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.w("DoorCardManagerActivity", "onPageFinished: " + view.getTitle());
        }
    };

    /**
     * Encodes the text to UTF-8 bytes and decodes them with the same charset. It returns null only
     * if the charset is rejected, and a null argument throws NullPointerException from getBytes.
     */
    public static String toUtf8(String str) {
        String result = null;
        try {
            result = new String(str.getBytes("UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Only the user name is percent-encoded; projectCode and telephone are appended as they are.
     * With projectCode "P1", user "Li Wei" and telephone "138", the address ends with
     * "#/doorCardList?projectCode=P1&userName=Li%20Wei&granterPhone=138".
     */
    public String buildUrl(String sysUserName, String projectCode, String telephone) {
        String name = Uri.encode(toUtf8(sysUserName));
        String url = FileUploader.uploadUrl + "#/doorCardList?projectCode=" + projectCode + "&userName=" + name + "&granterPhone=" + telephone;
        Log.w("DoorCardManagerActivity", "setUrl: " + url );
        return url;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back reads the WebView from AgentWeb on each click and steps through the web history
        // before it finishes the activity.
        if (id == R.id.top_back) {
            webView = agentWeb.getWebCreator().getWebView();
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        } else if (id == R.id.top_record) {
            intent.setClass(this, GrantCardActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb may consume the key; otherwise the default activity handling applies.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        webContainer = binding.doorCardManagerLinear;
        findViewById(R.id.top_back).setOnClickListener(this);
        findViewById(R.id.top_record).setOnClickListener(this);
        ((TextView) findViewById(R.id.top_second_title)).setText(R.string.trip_add_door_auth);
        new ShareHelper();

        sysUserName = LoginStateHelper.getLoginInfo().sysUserName;
        projectCode = LoginStateHelper.getLoginInfo().projectCode;
        telephone = LoginStateHelper.getLoginInfo().telephone;
        String projectName = LoginStateHelper.getLoginInfo().projectName;

        String url = buildUrl(sysUserName, projectCode, telephone);
        Log.e("url",url);

        // The WebViewClient is set on the builder before createAgentWeb, so the view that gets
        // created uses it.
        AgentWeb.CommonBuilder fWebTagAgentWebPreparedBuildCreator = AgentWeb
                .with(this)
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.common_2A2A2A));

        fWebTagAgentWebPreparedBuildCreator.setWebViewClient(webViewClient);
        AgentWeb.PreAgentWeb ready = fWebTagAgentWebPreparedBuildCreator.createAgentWeb();

        ready.ready();
        agentWeb = ready.go(url);

        agentWeb.getJsInterfaceHolder().addJavaObject("jsObj", new ShareHelper.JsBridge(this));
    }
}

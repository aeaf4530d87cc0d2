/*
 * Hosts the door-card authorization web page for the logged-in user. When the user backs out past
 * the page's history, it returns to LocalDoorCardManagerActivity. initData builds the URL from
 * login info, installs pageClient so each finished page sets the title, and exposes a
 * ShareHelper.JsBridge to page scripts as jsObj. onPause and onResume report the page to Umeng
 * analytics.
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

import androidx.core.content.ContextCompat;

import com.just.agentweb.AgentWeb;
import com.umeng.analytics.MobclickAgent;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.config.FileUploader;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.module_trip.R;
import com.obdafen.module_trip.databinding.TripActivityGrantCardBinding;
import com.obdafen.module_trip.share.ShareHelper;

import java.io.UnsupportedEncodingException;

/**
 * 门卡授权的h5页面
 */
public class GrantCardActivity extends BaseTitleActivity<TripActivityGrantCardBinding> implements View.OnClickListener {

    private WebView webView;
    private AgentWeb agentWeb;
    private LinearLayout container;
    private String sysUserName;
    private String projectCode;


    private String telephone;

    /**
     * Round-trips the text through UTF-8 bytes, so well-formed text comes back equal. Every Java
     * platform must support UTF-8, so the catch leaves null only in theory; a null str throws
     * NullPointerException.
     */
    public static String normalizeUtf8(String str) {
        String utf8String= null;
        try {
            utf8String = new String(str.getBytes("UTF-8"),"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return utf8String;
    }

    public  String buildAuthUrl(String sysUserName, String projectCode,String telephone) {
        //用户名编码
        sysUserName = Uri.encode(normalizeUtf8(sysUserName));
        // Everything after # is the URL fragment, so the query goes to the page's hash router and
        // is not sent to the server.
        String url = FileUploader.uploadUrl
                + "/#/authorization"
                + "?projectCode=" + projectCode
                + "&userName=" + sysUserName
                + "&granterPhone=" + telephone
                ;
        Log.w("GrantCardActivity", "setUrl: " + url);
        return url;
    }


    @Override
    public void onClick(View v) {
        // Matched by view id rather than by backLayout; the web history is used first, then the
        // manager screen is brought back.
        if (v.getId() == R.id.top_back) {
            webView = agentWeb.getWebCreator().getWebView();
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                Intent intent = new Intent(this, LocalDoorCardManagerActivity.class);
                // CLEAR_TOP finishes the activities above an existing LocalDoorCardManagerActivity
                // in the task rather than adding another copy on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * 返回键：网页能后退则后退，否则回到门卡管理页
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted; other keys go straight to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (agentWeb.handleKeyEvent(keyCode, event)) {
                return true;
            }
            Intent intent = new Intent(this, LocalDoorCardManagerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume uses the same page name, so each start and end pair matches.
        MobclickAgent.onPageEnd("s_doorcard_page");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("s_doorcard_page");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void initData() {
        this.container = binding.recordWebviewLinear;
        this.sysUserName = LoginStateHelper.getLoginInfo().sysUserName;
        this.projectCode = LoginStateHelper.getLoginInfo().projectCode;
        this.telephone = LoginStateHelper.getLoginInfo().telephone;

        String projectName = LoginStateHelper.getLoginInfo().projectName;

        String url = buildAuthUrl(sysUserName, projectCode, telephone);
        Log.e("url", url);

        AgentWeb.CommonBuilder agentWeb = AgentWeb.with(this)
                .setAgentWebParent(container, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.common_2A2A2A));

        // The client must be set on the builder before createAgentWeb so the created instance
        // includes it; pageClient is a field initializer, so it already exists when initData runs.
        agentWeb.setWebViewClient(pageClient);          // 页面加载完成后用网页标题作为标题

        AgentWeb.PreAgentWeb preAgentWeb = agentWeb.createAgentWeb();
        preAgentWeb.ready();
        this.agentWeb = preAgentWeb.go(url);

        ShareHelper.JsBridge jsBridge = new ShareHelper.JsBridge(this);
        this.agentWeb.getJsInterfaceHolder().addJavaObject("jsObj", jsBridge);
    }

    private WebViewClient pageClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.w("GrantCardActivity", "onPageFinished: " + view.getTitle());
            titleText.setText(view.getTitle());
        }
    };
}

/*
 * Shows a web page at the changeCallerInvite route in AgentWeb for the logged-in user, with
 * analytics page tracking and a themed status bar. initData reads the login info, builds the
 * address with buildUrl, loads it and registers a ShareHelper.JsBridge as jsObj. onResume and
 * onPause open and close the same named analytics page, so each period on screen is reported as
 * one visit. onKeyDown reads agentWeb, which is set only in initData.
 */
package com.obdafen.module_trip.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;
import com.just.agentweb.AgentWeb;
import com.umeng.analytics.MobclickAgent;
import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.config2.ThemeConfig;
import com.obdafen.commonlib.config.FileUploader;
import com.obdafen.module_trip.R;
import com.obdafen.module_trip.share.ShareHelper;
import com.obdafen.module_trip.databinding.TripActivityVisitorInvitationBinding;

import java.io.UnsupportedEncodingException;

/**
 * 访客邀请页
 */
@Route(path = "/Trip/VisitorInvitationActivity")
public class VisitorInvitationActivity extends BaseFuncActivity<TripActivityVisitorInvitationBinding> {
    LinearLayout webContainer;
    private String sysUserName;
    private String projectCode;
    private String telephone;
    private String projectName;
    private String url;

    private AgentWeb agentWeb;
    /**
     * Only logs the page title when a load ends. TAG is a static constant, so it already has its
     * value even though it is declared further down.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.w(TAG, "onPageFinished: " + view.getTitle());
        }
    };
    private static final String TAG = VisitorInvitationActivity.class.getSimpleName();

    /**
     * Encodes the text to UTF-8 bytes and decodes them again with UTF-8. It returns null if the
     * charset is rejected, and a null argument throws NullPointerException.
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
     * Only the user name is percent-encoded; projectCode and telephone are appended raw. For user
     * "Li Wei", projectCode "P1" and telephone "138", the address ends with
     * "#/changeCallerInvite?projectCode=P1&userName=Li%20Wei&granterPhone=138".
     */
    public String buildUrl(String sysUserName, String projectCode, String telephone) {
        String name = Uri.encode(toUtf8(sysUserName));
        String url = FileUploader.uploadUrl + "#/changeCallerInvite?projectCode=" + projectCode + "&userName=" + name + "&granterPhone=" + telephone;
        Log.w(TAG, "setUrl: " + url );
        return url;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb can consume the key before the default activity handling runs.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the analytics page that onResume opened, using the same page name;
        // VisitorInvitationPLActivity reports under this name as well.
        MobclickAgent.onPageEnd("s_visitor_page");
        MobclickAgent.onPause(VisitorInvitationActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opens the analytics page that onPause closes under the same name.
        MobclickAgent.onPageStart("s_visitor_page");
        MobclickAgent.onResume(VisitorInvitationActivity.this);
    }

    @Override
    protected void initImmersionBar() {
        // The ThemeConfig bar colours are applied only on API 21 and above when OSUtils.isEMUI3_x() is false;
        // otherwise the base class setup is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !OSUtils.isEMUI3_x()) {
            ImmersionBar.with(this)
                    .statusBarAlpha(0f)
                    .statusBarColorInt(ThemeConfig.getTitleBarColor())
                    .navigationBarColorInt(ThemeConfig.getNavigationBarColor())
                    .fitsSystemWindows(true)
                    .keyboardEnable(true)
                    .init();
        } else {
            super.initImmersionBar();
        }

    }

    @SuppressLint("LongLogTag")
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void initData() {
        webContainer = binding.visitorInvitationLinear;

        LoginInfoBean loginInfoBean = LoginStateHelper.getLoginInfo();
        sysUserName = loginInfoBean.sysUserName;
        projectCode = loginInfoBean.projectCode;
        telephone = loginInfoBean.telephone;
        projectName = loginInfoBean.projectName;
        new ShareHelper(projectName, sysUserName);

        url = buildUrl(sysUserName, projectCode, telephone);

        // The activity is passed to with() explicitly, and the WebViewClient is placed on the
        // builder before createAgentWeb so the created view uses it.
        AgentWeb.CommonBuilder fWebTagAgentWebPreparedBuildCreator = AgentWeb
                .with(VisitorInvitationActivity.this)
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.common_2A2A2A));
        fWebTagAgentWebPreparedBuildCreator.setWebViewClient(webViewClient);
        AgentWeb.PreAgentWeb ready = fWebTagAgentWebPreparedBuildCreator.createAgentWeb();

        ready.ready();


        agentWeb = ready.go(url);
        // This is set after the URL is handed to ready.go(url); from here on the WebView bypasses
        // its cache and loads from the network.
        agentWeb.getWebCreator().getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The bridge is exposed to the page's scripts under the name jsObj.
        agentWeb.getJsInterfaceHolder().addJavaObject("jsObj", new ShareHelper.JsBridge(this));

    }
}

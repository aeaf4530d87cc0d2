/*
 * Shows a web page from zhcxUrl in AgentWeb whose address carries the logged-in user's details and
 * a door code from DoorQrCodeEncoder. preInit fills the fields from the login info. initData
 * builds the address with applyTheme, loads it without the WebView cache and exposes a
 * ShareHelper.JsBridge as jsObj. onRefreshEvent changes the title or the title-bar colours in
 * response to KeyValue events. Leaving through the back button wipes the WebView's cache, form
 * data and history and the app cache directory before the activity finishes.
 */
package com.obdafen.module_trip.activity;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.just.agentweb.AgentWeb;
import com.umeng.analytics.MobclickAgent;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.module_trip.R;
import com.obdafen.module_trip.model.KeyValue;
import com.obdafen.module_trip.share.ShareHelper;
import com.obdafen.module_trip.databinding.TripActivityVisitorInvitationPlBinding;
import com.obdafen.module_trip.qrcode.DoorQrCodeEncoder;
import com.obdafen.picturelib.helper2.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 访客邀请
 */
public class VisitorInvitationPLActivity extends BaseTitleActivity<TripActivityVisitorInvitationPlBinding> implements View.OnClickListener {
    LinearLayout webContainer;
    /**
     * Holds the logged-in user's sysUserName, which applyTheme puts into the address as
     * visitPersonName.
     */
    private String visitorName;
    private String projectCode;
    private String telephone;
    private String projectName;
    private String platformId;
    private String url;
    private WebView webView;

    private AgentWeb agentWeb;
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.w(TAG, "onPageFinished: " + url);
        }

    };
    private static final String TAG = VisitorInvitationPLActivity.class.getSimpleName();

    public static String toUtf8(String str) {
        String result = null;
        try {
            result = new String(str.getBytes("UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    //清空缓存
    private boolean clearCacheDir() {

        // Passes the app cache directory to FileUtils.cleanDirectory. An IOException is printed
        // and reported as false; otherwise the result is true.
        File file = getApplicationContext().getCacheDir().getAbsoluteFile();
        try {
            FileUtils.cleanDirectory(file);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    @Override
    protected void afterInit() {
    }

    @Override
    protected void preInit() {
        // Must run before initData, because applyTheme reads every field that is set here.
        LoginInfoBean loginInfoBean = LoginStateHelper.getLoginInfo();
        visitorName = loginInfoBean.sysUserName;
        projectCode = loginInfoBean.projectCode;
        telephone = loginInfoBean.telephone;
        projectName = loginInfoBean.projectName;
        platformId = loginInfoBean.platformId;
        new ShareHelper(projectName, visitorName);
    }

    @Override
    protected void setListeners() {
        setTitle("新增邀请");
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // With web history, the activity also starts RecordActivity before it closes; without
        // history it only closes. In both cases the WebView and the app cache directory are
        // cleared before finish.
        if (id == R.id.top_back) {
            webView = agentWeb.getWebCreator().getWebView();
            if (webView.canGoBack()) {
                startActivity(new Intent(this, RecordActivity.class));
                //清空 WebView 缓存、表单数据和历史记录
                webView.clearCache(true);
                webView.clearFormData();
                webView.clearHistory();
                webView = null;
                clearCacheDir();
                finish();
            } else {
                //清空 WebView 缓存、表单数据和历史记录
                webView.clearCache(true);
                webView.clearFormData();
                webView.clearHistory();
                webView = null;
                clearCacheDir();
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb may consume the key before the default handling. Key presses do not go through
        // the clearing that onClick performs.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses the same page name as VisitorInvitationActivity, so both screens report under it.
        MobclickAgent.onPageEnd("s_visitor_page");
        MobclickAgent.onPause(VisitorInvitationPLActivity.this);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(KeyValue key) {
        Log.e("事件总线返回的数据", key.getKey());
        Log.e("事件总线返回的数据", key.getValue());

        if (key.getKey().equals("NavhiddleTitle")) {
            setTitle(key.getValue());
        } else if (key.getKey().equals("NavbackgroundColor")) {
            titleContainer.setBackgroundColor(getResources().getColor(R.color.common_bg_color));
            rootView.setBackgroundColor(getResources().getColor(R.color.common_bg_color));          //改变整体背景色
            lineView.setBackgroundColor(getResources().getColor(R.color.common_2A2A2A));  //改变线条的背景色
            iconView.setImageDrawable(BaseApplication.getAppDrawable(R.drawable.common_icon_back_white));     //改变返回键图标样式
            titleText.setTextColor(getResources().getColor(R.color.common_D3D3D3));        //改变标题的颜色

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("s_visitor_page");
        MobclickAgent.onResume(VisitorInvitationPLActivity.this);
    }

    @Override
    protected void initData() {
        url = applyTheme();

        webContainer = binding.visitorInvitationLinear;

        AgentWeb.CommonBuilder fWebTagAgentWebPreparedBuildCreator = AgentWeb
                .with(this)
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.common_2A2A2A));
        fWebTagAgentWebPreparedBuildCreator.setWebViewClient(webViewClient);
        AgentWeb.PreAgentWeb ready = fWebTagAgentWebPreparedBuildCreator
                .createAgentWeb();

        ready.ready();

        agentWeb = ready.go(url);
        // The no-cache mode is applied after go(url) and governs the loads that follow.
        agentWeb.getWebCreator().getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        agentWeb.getJsInterfaceHolder().addJavaObject("jsObj", new ShareHelper.JsBridge(this));
    }

    /**
     * 拼接页面地址
     */
    public String applyTheme() {
        visitorName = toUtf8(visitorName);


        String ZHCPWebUrl = "?projectId=";
        String pCode = projectCode + "&";
        String VPTaction = "visitPersonId=";
        String VPTactionId = platformId + "&";
        // From here on the local platformId hides the field, so VPTactionId above has already
        // taken the field's value.
        String platformId = "appType=";
        String xinbao = AppConfig.getInstance().port;
        String name = "visitPersonName=";
        String phone = "visitPersonPhone=";
        String qrCode = "qCode=";
        // This local variable hides the projectName field, which is why the address uses
        // this.projectName.
        String projectName = "projectName=";
        // The door code comes from the user's telephone and is appended to the address without any
        // encoding.
        String qrCodeUrl = DoorQrCodeEncoder.generateDoorCode(telephone);
        // With projectCode "P1", platformId "7", port "2", visitorName "Li" and telephone "138"
        // this gives
        // "...fkyq?projectId=P1&visitPersonId=7&appType=2&visitPersonName=Li&visitPersonPhone=138&qCode=",
        // then the code, then "&projectName=" followed by the project's name.
        String url = AppConfig.getInstance().zhcxUrl + "h5/#/puluo/fkyq/fkyq" + ZHCPWebUrl + pCode + VPTaction + VPTactionId + platformId + xinbao + "&" + name + visitorName + "&" + phone + telephone + "&" + qrCode + qrCodeUrl + "&" + projectName + this.projectName;
        // 日志中不输出门禁二维码
        Log.w(TAG, "setUrl: " + url.replace(qrCode + qrCodeUrl, qrCode + "***"));

        return url;
    }


}

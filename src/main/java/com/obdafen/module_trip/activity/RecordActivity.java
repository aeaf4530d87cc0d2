/*
 * Shows a web page from zhcxUrl in AgentWeb and restyles the title bar in response to page loads
 * and event-bus messages. preInit copies the login info into fields, setListeners sets the title
 * texts, initData builds the address with applyTheme and loads it, and afterInit makes
 * leftTextView clickable. The WebViewClient shows leftTextView only while the loaded address
 * starts with the record page base. onRefreshEvent handles KeyValue events on the main thread, and
 * one of them wipes the web view and the app cache and then closes the screen. AgentWeb's disk
 * cache is cleared on every click, every key press and every restart.
 */
package com.obdafen.module_trip.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.module_trip.R;
import com.obdafen.module_trip.share.ShareHelper;
import com.obdafen.module_trip.model.KeyValue;
import com.obdafen.module_trip.databinding.TripActivityRecordBinding;
import com.obdafen.picturelib.helper2.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 访客邀请记录页
 */
public class RecordActivity extends BaseTitleActivity<TripActivityRecordBinding> implements View.OnClickListener {

    private String projectName;
    private AgentWeb agentWeb;
    /**
     * Holds the WebView only while the addFinish event clears it, and is set back to null straight
     * afterwards.
     */
    private WebView closingWebView;
    private WebView webView;
    LinearLayout webContainer;
    private String projectCode;
    private String sysUserName;
    private String telephone;
    private String platformId;


    /**
     * Both branches apply the same colours and differ only for leftTextView. It is shown only when
     * the finished URL starts with the base that applyTheme builds, so it hides on any other route
     * the page moves to.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.w("RecordActivity2", "onPageFinished: " + url);
            if (url.startsWith(AppConfig.getInstance().zhcxUrl + "h5/#/puluo/fkyq/kmyqjl")) {

                titleContainer.setBackgroundColor(getResources().getColor(R.color.common_bg_color));
                rootView.setBackgroundColor(getResources().getColor(R.color.common_bg_color));          //改变整体背景色
                lineView.setBackgroundColor(getResources().getColor(R.color.common_2A2A2A));  //改变线条的背景色
                iconView.setImageDrawable(BaseApplication.getAppDrawable(R.drawable.common_icon_back_white));     //改变返回键图标样式
                titleText.setTextColor(getResources().getColor(R.color.common_D3D3D3));        //改变标题的颜色

                leftTextView.setVisibility(View.VISIBLE);
            } else {
                titleContainer.setBackgroundColor(getResources().getColor(R.color.common_bg_color));
                rootView.setBackgroundColor(getResources().getColor(R.color.common_bg_color));          //改变整体背景色
                lineView.setBackgroundColor(getResources().getColor(R.color.common_2A2A2A));  //改变线条的背景色
                iconView.setImageDrawable(BaseApplication.getAppDrawable(R.drawable.common_icon_back_white));     //改变返回键图标样式
                titleText.setTextColor(getResources().getColor(R.color.common_D3D3D3));        //改变标题的颜色

                leftTextView.setVisibility(View.GONE);
            }

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.w("RecordActivity2", "onPageStarted: " + url);
        }
    };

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
    protected void preInit() {
        // Fills the fields that applyTheme later reads, so this must have run before initData
        // builds the address.
        LoginInfoBean loginInfoBean = LoginStateHelper.getLoginInfo();
        sysUserName = loginInfoBean.sysUserName;
        projectCode = loginInfoBean.projectCode;
        telephone = loginInfoBean.telephone;
        projectName = loginInfoBean.projectName;

        platformId = loginInfoBean.platformId;
        new ShareHelper(projectName, telephone);


    }

    @Override
    protected void setListeners() {
        setTitle("访客邀请");
        leftTextView.setText("新增邀请");
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // AgentWeb's disk cache is cleared on every click, before the view id is checked.
        AgentWebConfig.clearDiskCache(this);
        // Back steps through the web history and finishes the activity only when there is no
        // history left.
        if (id == R.id.top_back) {
            webView = agentWeb.getWebCreator().getWebView();
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        } else if (id == R.id.top_btn) {
            Intent Invitation = new Intent(this, VisitorInvitationPLActivity.class);
            startActivity(Invitation);

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The disk cache is cleared for every key press, including the ones that AgentWeb then
        // consumes.
        AgentWebConfig.clearDiskCache(this);
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clears the disk cache again whenever the activity comes back from the stopped state, for
        // example after VisitorInvitationPLActivity finishes.
        AgentWebConfig.clearDiskCache(this);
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
            titleContainer.setBackgroundColor(getResources().getColor(R.color.common_0074FF));
            rootView.setBackgroundColor(getResources().getColor(R.color.common_0074FF));          //改变整体背景色
            lineView.setBackgroundColor(getResources().getColor(R.color.common_0074FF));  //改变线条的背景色
            iconView.setImageDrawable(BaseApplication.getAppDrawable(R.drawable.common_icon_back_white));     //改变返回键图标样式
            titleText.setTextColor(getResources().getColor(R.color.white));        //改变标题的颜色
        } else if (key.getKey().equals("addFinish")) {
            // The WebView is cleared before the app cache directory is emptied and the activity
            // finishes; clearCache(true) also removes the cached files on disk.
            closingWebView = agentWeb.getWebCreator().getWebView();
            //清空 WebView 缓存、表单数据和历史记录
            closingWebView.clearCache(true);
            closingWebView.clearFormData();
            closingWebView.clearHistory();
            closingWebView = null;
            clearCacheDir();
            finish();
        }
    }

    @Override
    protected void initData() {
        String url = applyTheme();
        Log.e("url",url);
        webContainer = binding.recordWebviewLinear;

        AgentWeb.CommonBuilder fWebTagAgentWebPreparedBuildCreator = AgentWeb
                .with(this)
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.common_2A2A2A));
        // The client set here drives the title-bar changes made in onPageFinished.
        fWebTagAgentWebPreparedBuildCreator.setWebViewClient(webViewClient);
        AgentWeb.PreAgentWeb fWebTagAgentWebPreparedBuild = fWebTagAgentWebPreparedBuildCreator.createAgentWeb();

        fWebTagAgentWebPreparedBuild.ready();
        agentWeb = fWebTagAgentWebPreparedBuild.go(url);

        agentWeb.getJsInterfaceHolder().addJavaObject("jsObj", new ShareHelper.JsBridge(this));
    }

    @Override
    protected void afterInit() {
        // Only leftTextView gets this listener here, and onClick tells views apart by their id.
        leftTextView.setOnClickListener(this);
    }

    /**
     * 拼接页面地址
     */
    public String applyTheme() {
        sysUserName = toUtf8(sysUserName);
        String ZHCPWebUrl = "?projectId=";
        // No value is encoded: projectCode and platformId go in as they are, and a null field
        // appears as the text "null".
        String pCode = projectCode + "&";
        String VPTaction = "visitPersonId=";
        // This still reads the platformId field, because the local variable of the same name
        // declared on the next line is not in scope yet. With projectCode "P1", platformId "7" and
        // port "2", the result is zhcxUrl +
        // "h5/#/puluo/fkyq/kmyqjl?projectId=P1&visitPersonId=7&appType=2".
        String VPTactionId = platformId + "&";
        String platformId = "appType=";
        String xinbao = AppConfig.getInstance().port;

        String url = AppConfig.getInstance().zhcxUrl + "h5/#/puluo/fkyq/kmyqjl" + ZHCPWebUrl + pCode + VPTaction + VPTactionId + platformId + xinbao;

        Log.w("RecordActivity2", "setUrl: " + url);

        return url;
    }
    /**
     * Performs the same round trip as the other copies: the text becomes UTF-8 bytes and is
     * decoded with UTF-8. It returns null if the charset is rejected and throws
     * NullPointerException for a null argument.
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
}

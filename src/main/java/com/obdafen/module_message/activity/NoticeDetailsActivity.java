/*
 * Shows the details of one notice, which the list passes as the parcelable extra "mNoticeVo"
 * together with its list position. initData reads both extras, sets up the image adapter and at
 * once sets RESULT_OK with the position, so the caller marks the row read on return. setListeners
 * fills the header and asks the presenter to mark an unread notice read. It then uses one of two
 * layouts: plain text with images in a scroll view, or, when the text is empty, the notice's HTML
 * in a WebView created at runtime. onDestroy tears down that WebView if one was made.
 */
package com.obdafen.module_message.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.utils.ResourceUtils;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.view.decoration.SpacesItemDecoration;
import com.obdafen.commonlib.view.textview.JustifyTextView;
import com.obdafen.module_message.R;
import com.obdafen.module_message.presenter.NoticeDetailsPresenter;
import com.obdafen.module_message.adapter.NoticeDetailAdapter;
import com.obdafen.commonlib.bean.NotifyItemBean;
import com.obdafen.module_message.databinding.MessageActivityNoticeDetailsBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NoticeDetailsActivity extends BaseTitleActivity<MessageActivityNoticeDetailsBinding> {

    private JustifyTextView detailsTitle;
    private TextView detailsTime;
    private JustifyTextView detailsContextText;
    public String phone;
    private NotifyItemBean notice;
    private NoticeDetailsPresenter presenter;
    private RecyclerView recyclerView;
    private NoticeDetailAdapter adapter;
    private FrameLayout contentLayout;
    private NestedScrollView nestedScrollView;
    private WebView webView;
    private String html;
    /**
     * Stays -1 when the extra is absent, and EstateNoticeActivity ignores negative positions.
     */
    private int position = -1;

    // Image URLs arrive as a single comma-separated string
    private List<String> splitImages(String urls) {
        if (TextUtils.isEmpty(urls)) {
            return new ArrayList<>();
        } else if (urls.contains(",")) {
            return Arrays.asList(urls.split(","));
        } else {
            List<String> list = new ArrayList<>();
            list.add(urls);
            return list;
        }
    }

    /**
     * Wraps the fragment in a full document with a viewport meta tag and CSS that keeps images
     * within the screen width. For example, "<p>x</p>" becomes the head block, then "<p>x</p>",
     * then "</body></html>".
     */
    private String wrapHtml(String content) {
        String screenSize = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>";
        String endSize = "</body></html>";
        return screenSize + content + endSize;
    }

    /**
     * Dereferences the webView field, so it must run after showHtmlContent has created it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        webSettings.setAllowFileAccess(true);    // 是否可访问本地文件，默认值 true
        // Pages loaded from file URLs cannot reach other file or cross-origin content.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //是否允许执行js，默认为false。设置true时，会提醒可能造成XSS漏洞
        webSettings.setJavaScriptEnabled(true);
        //是否允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webView.setWebChromeClient(new WebChromeClient());
        // Sends SSL errors and link taps to the client defined below.
        webView.setWebViewClient(webViewClient);
        LogUtils.error("aaa", "initWebClint...");
    }

    /**
     * A field initializer, so the client exists before initWebView attaches it.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时不继续加载
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.error("aaa", "shouldOverrideUrlLoading:" + url);
            // 不跳转网页而使用webview控件加载页面
            view.loadUrl(url);
            // 返回true表示由应用自行处理此次加载
            return true;
        }
    };

    private void showImages() {
        // Uses the same comma-splitting rules as splitImages, so an empty image field clears the
        // list.
        List<String> images = splitImages(notice.getImage_url());
        adapter.setNewData(images);
    }

    private void showHtmlContent() {
        // The WebView is created only on the HTML path. Otherwise webView stays null and onDestroy
        // skips the teardown.
        webView = new WebView(this);
        contentLayout.addView(webView);
        initWebView();
        webView.loadDataWithBaseURL(null,wrapHtml(html),"text/html", "utf-8",null);
    }

    @Override
    protected void setListeners() {
        // notice comes from the intent extra read in initData, which must run first.
        detailsTitle.setText(notice.getTheme());
        titleText.setText(BaseApplication.getAppString(R.string.message_estate_notice));
        detailsTime.setText(notice.getCreate_time());
        // Only notices not already marked 1 (read) trigger the server call.
        if (notice.getIsRead() != 1) {
            presenter.markNoticeRead(notice.getId());
        }
        String text = notice.getContent();
        detailsContextText.setText(text);

        html = notice.getHtml();

        // 无纯文本内容时改用网页展示html
        if (TextUtils.isEmpty(text)) {
            contentLayout.setVisibility(View.VISIBLE);
            nestedScrollView.setVisibility(View.GONE);
            showHtmlContent();
        } else {
            // The text path hides the web container and shows the scroll view with the image list.
            contentLayout.setVisibility(View.GONE);
            nestedScrollView.setVisibility(View.VISIBLE);
            showImages();
        }
    }

    @Override
    protected void onDestroy() {
        // The teardown blanks the content, clears history and detaches the view from its parent,
        // then destroys it.
        super.onDestroy();
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
            // Clearing the field makes a second teardown a no-op.
            webView = null;
        }
    }

    @Override
    protected void initData() {
        detailsTitle = binding.detailsTitle;
        detailsTime = binding.detailsTime;
        detailsContextText = binding.detailsContextText;
        recyclerView = binding.recyclerView;
        contentLayout = binding.contentLayout;
        nestedScrollView = binding.nestedScrollView;

        presenter = new NoticeDetailsPresenter(this);
        // The key must match the one EstateNoticeActivity uses when it puts the item.
        notice = this.getIntent().getParcelableExtra("mNoticeVo");
        position = this.getIntent().getIntExtra("position", -1);
        LoginInfoBean loginInfo = LoginStateHelper.getLoginInfo();
        phone = loginInfo.telephone;
        lineView.setVisibility(View.GONE);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(NoticeDetailsActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        // Starts with no data until showImages calls setNewData.
        adapter = new NoticeDetailAdapter(null);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(ResourceUtils.dp2px(this, 10.0F)));

        // The result is set when the screen opens rather than after the read call succeeds. The
        // caller therefore marks the row read whenever it gets this result back.
        Intent intent = new Intent();
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
    }
}

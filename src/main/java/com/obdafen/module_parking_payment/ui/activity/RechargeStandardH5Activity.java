/*
 * Shows recharge rules as HTML inside a WebView, and handles uploads when that page asks for
 * files. initData finds the views, creates and configures the WebView, then creates the presenter;
 * setListeners asks the presenter to load the rules, and showRuleContent wraps the returned HTML
 * and loads it. mLoadError is set by a load error or by an "error" page title, and onPageFinished
 * reads it to choose between the web container and an error view that is inflated lazily. A page
 * file request is stored in mUploadMessageArray, a photo dialog starts the gallery or the camera,
 * and onActivityResult answers the stored callback once before clearing it.
 */
package com.obdafen.module_parking_payment.ui.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.utils.ImagePicker;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.presenter.RechargeStandardPresenter;
import com.obdafen.module_parking_payment.bean.RechargeStandardBean;
import com.obdafen.module_parking_payment.databinding.ParkingActivityRechargeStandardBinding;

import java.io.File;

public class RechargeStandardH5Activity extends BaseTitleActivity<ParkingActivityRechargeStandardBinding> {

    /**
     * Log tag taken from the simple class name.
     */
    private static final String TAG = RechargeStandardH5Activity.class.getSimpleName();
    private WebView mWebView;
    private ProgressBar mProgressBar;

    /**
     * Project code of the logged-in user, read from the login info in initData2.
     */
    public String projectCode;
    // 页面标题
    private String mTitle;

    /**
     * Created at the end of initData; setListeners calls it, so setListeners needs initData to
     * have run first.
     */
    private RechargeStandardPresenter mPresenter;

    // 网页容器
    private FrameLayout mContentContainer;
    // 是否显示错误页面布局
    private boolean mLoadError = false;
    // 错误页布局
    View mErrorView;
    /**
     * Inflated at most once, by initErrorView, which assigns mErrorView; that is why initErrorView
     * is only called while mErrorView is null.
     */
    private ViewStub mErrorStub;

    /**
     * Single-URI upload callback, answered in onActivityResult and in the dialog cancel listener.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending multi-URI callback from onShowFileChooser; handleFileChooserResult answers it once
     * and then sets it to null.
     */
    private ValueCallback<Uri[]> mUploadMessageArray;
    /**
     * Where the camera writes its photo. handleFileChooserResult returns this URI when a
     * successful result has no intent or no data.
     */
    private Uri mCameraImageUri;

    /**
     * Fills the title and project code, then builds the WebView in code and places it in
     * mContentContainer, so mContentContainer must already be assigned.
     */
    private void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            mTitle = intent.getStringExtra("title");
            intent.getByteExtra("key.page", (byte) 1);
        }
        projectCode = LoginStateHelper.getLoginInfo().projectCode;
        // When there is no "title" extra, mTitle is null and onReceivedTitle later uses the page's
        // own title.
        titleText.setText(mTitle);


        mWebView = new WebView(RechargeStandardH5Activity.this);

        // Web View 添加进容器中
        mContentContainer.addView(mWebView);
    }

    /**
     * JavaScript and DOM storage are on for the H5 page, while JavaScript loaded from file URLs
     * may not reach other origins.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSettings() {
        WebSettings webSettings = mWebView.getSettings();

        // 将图片调整到适合 WebView 的大小
        webSettings.setUseWideViewPort(true);

        // 自适应屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        //设置编码格式
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        webSettings.setAllowFileAccess(true); //设置是否允许 WebView 使用 File 协议
        // 设置不允许从file协议的URL中加载交叉域的Javascript
        webSettings.setAllowFileAccessFromFileURLs(false);
        // 设置不允许通过file 域URL中的Javascript访问来自其他来源的内容
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 允许执行javascript代码
        webSettings.setJavaScriptEnabled(true);
        // 允许 JavaScript 自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);  //support zoom

        // Progress, title and file-chooser events go to CustomWebChromeClient; page-load events go
        // to mWebViewClient.
        mWebView.setWebChromeClient(new CustomWebChromeClient());

        mWebView.setWebViewClient(mWebViewClient);

        LogUtils.error(TAG, "initWebClint...");
    }

    /**
     * Inner class, so its callbacks update this activity's progress bar, title and upload
     * callbacks directly.
     */
    public class CustomWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int i) {
            // Progress runs from 0 to 100; the bar is hidden at 100, and onPageStarted shows it
            // again from 0.
            mProgressBar.setProgress(i);
            if (i == 100) {
                mProgressBar.setVisibility(View.GONE);
            }
            super.onProgressChanged(webView, i);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            LogUtils.error(TAG, "title:" + title);

            // The page title is used only when no title came in the intent; a blank or
            // "about:blank" title is ignored.
            if (TextUtils.isEmpty(mTitle)) {
                if (!TextUtils.isEmpty(title)) {
                    if (!"about:blank".equals(title)) {
                        // The check ignores case, so a title such as "404 Error" sets mLoadError,
                        // and onPageFinished then shows the error view. The title is still
                        // displayed.
                        if (title.toLowerCase().contains("error")) {
                            mLoadError = true;
                        }

                        titleText.setText(title);
                    }
                }
            }
        }

        @Override
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {

            Log.d(TAG, "onShowFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
            // Returning true below means this activity must answer filePathCallback later, either
            // through handleFileChooserResult or with null from the dialog's cancel listener.
            mUploadMessageArray = filePathCallback;

            showPhotoSelectDialog();

            return true;
        }
    }

    /**
     * Prepares a camera-style file URI in the same way as openCamera, then opens the gallery
     * picker, whose result comes back through onActivityResult.
     */
    private void openGallery() {
        File file = new File(Environment.getExternalStorageDirectory().getPath()
                + "/"
                + SystemClock.currentThreadTimeMillis()
                + ".jpg");

        mCameraImageUri = Uri.fromFile(file);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mCameraImageUri = FileProvider.getUriForFile(this,
                    getPackageName() + ".fileProvider", file);
        }
        ImagePicker.openGallery(this, 200);
    }


    /**
     * onPageStarted clears mLoadError, onReceivedError and onReceivedTitle set it, and
     * onPageFinished reads it to choose which view to show.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String url) {
            LogUtils.error(TAG, "url==:" + url);
            super.onPageFinished(webView, url);
            mProgressBar.setVisibility(View.GONE);

            // On success, an error view left from an earlier failure is hidden and the page
            // container is shown again.
            if (!mLoadError) {
                if (mErrorView != null)
                    mErrorView.setVisibility(View.GONE);
                mContentContainer.setVisibility(View.VISIBLE);
            } else {
                // Inflated only on the first failure, because the ViewStub can be inflated only
                // once.
                if (mErrorView == null) {
                    initErrorView();
                }

                mContentContainer.setVisibility(View.GONE);
                mErrorView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Every link loads in this same WebView rather than in another app, and returning true
            // marks the navigation as handled here.
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Clearing the flag here means only errors from the current load decide what
            // onPageFinished shows.
            mLoadError = false;
            mProgressBar.setProgress(0);
            mProgressBar.setVisibility(View.VISIBLE);
            Log.e(TAG, "onPageStarted: " + url);
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
            // A zoom jump of more than 7 resets the initial scale to oldScale / newScale as a
            // percentage; for example, going from 1.0 to 9.0 gives (int) (1/9 × 100) = 11.
            if (newScale - oldScale > 7) {
                int newDefault = (int) ((oldScale / newScale) * 100);
                view.setInitialScale(newDefault);
            }
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description,
                                    String failingUrl) {
            // onPageFinished reads the flag to show the error view for this load.
            mLoadError = true;
            mProgressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancels the request, so a page with a certificate error is not loaded.
            handler.cancel();
        }
    };

    /**
     * Inflates the error layout from the stub and makes its reload button clear the flag and
     * reload the current page.
     */
    private void initErrorView() {
        mErrorView = mErrorStub.inflate();
        ImageView reloadImageView = mErrorView.findViewById(R.id.icon_reload_btn);
        reloadImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoadError = false;
                mWebView.reload();
            }
        });
    }

    /**
     * Resets the configuration to defaults on every lookup, so a non-default system font scale
     * does not change the text size on this screen.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void setListeners() {
        mPresenter.loadRechargeStandard();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Nothing is waiting for a file, so the result is dropped.
        if (mUploadMessage == null && mUploadMessageArray == null) {
            return;
        }
        Uri uri = null;
        if (intent != null && resultCode == RESULT_OK) {
            uri = intent.getData();
        }

        if (mUploadMessageArray != null) {
            handleFileChooserResult(requestCode, resultCode, intent);
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(uri);
            mUploadMessage = null;
        }
    }

    /**
     * Builds the URI array for the page: null when the picker was cancelled, the camera URI when a
     * successful result has no data, otherwise the selected items.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode,
                                         int resultCode, Intent intent) {
        if (mUploadMessageArray == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent == null || (intent.getData() == null && intent.getClipData() == null)) {
                // A successful result with no intent, or one without data, is taken as a camera
                // capture.
                results = new Uri[]{mCameraImageUri};
            } else {
                String dataString = intent.getDataString();
                ClipData mClipData = intent.getClipData();
                // Example: a gallery result with 3 ClipData items gives an array of those 3 URIs,
                // unless the intent also has a data string.
                if (mClipData != null) {
                    results = new Uri[mClipData.getItemCount()];
                    for (int i = 0; i < mClipData.getItemCount(); i++) {
                        results[i] = mClipData.getItemAt(i).getUri();
                    }
                }
                // 单个数据地址优先于多选结果
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The callback is answered once and then dropped, so a later result with no pending
        // request returns early.
        mUploadMessageArray.onReceiveValue(results);
        mUploadMessageArray = null;
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first, and leaves the activity only when there is
        // no page to go back to.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Calling getResources applies the default configuration again after a font-scale change.
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
    }

    /**
     * Empties the WebView and clears its history, detaches it from its parent, removes its clients
     * and then destroys it, so no callback reaches this destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.stopLoading();
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * 初始化布局的一些数据
     */
    @Override
    protected void initData() {
        // Views are assigned before initData2, because initData2 adds the WebView to
        // mContentContainer, and initWebSettings needs that WebView.
        mProgressBar = binding.webviewPb;
        mContentContainer = binding.contentLayout;
        mErrorStub = (ViewStub) findViewById(R.id.viewstub_webview_error);
        initData2();
        initWebSettings();
        mPresenter = new RechargeStandardPresenter(this);
    }

    /**
     * Wraps an HTML fragment in a full page whose viewport matches the device width with user
     * scaling off, and whose images are capped at the screen width.
     */
    private String wrapHtml(String htmlData) {
        StringBuilder sb = new StringBuilder();
        sb.append("<html>");
        sb.append("<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head>");
        sb.append("<body>");
        sb.append(htmlData);
        sb.append("</body></html>");
        return sb.toString();
    }


    /**
     * Empty rule content leaves the WebView unchanged; otherwise the wrapped HTML is loaded with a
     * null base URL.
     */
    public void showRuleContent(RechargeStandardBean standardBean) {
        String htmlData = standardBean.getRuleContent();
        if (!TextUtils.isEmpty(standardBean.getRuleContent())) {
            mWebView.loadDataWithBaseURL(null, wrapHtml(htmlData), "text/html", "utf-8", null);
        }
    }

    /**
     * Gallery and camera buttons dismiss the dialog, which does not fire the cancel listener; only
     * a user cancel answers the pending callbacks with null.
     */
    private void showPhotoSelectDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        View dialogView = View.inflate(this, com.obdafen.commonlib.R.layout.common_dialog_select_photo, null);
        TextView tvSelectGallery = dialogView.findViewById(com.obdafen.commonlib.R.id.tv_select_gallery);
        TextView tvSelectCamera = dialogView.findViewById(com.obdafen.commonlib.R.id.tv_select_camera);
        tvSelectGallery.setOnClickListener(view -> {
            openGallery();
            alertDialog.dismiss();
        });
        tvSelectCamera.setOnClickListener(view -> {
            openCamera();
            alertDialog.dismiss();
        });
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (mUploadMessageArray != null) {
                    mUploadMessageArray.onReceiveValue(null);
                }
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                }
            }
        });
        alertDialog.setView(dialogView);
        alertDialog.show();
    }

    private void openCamera() {
        File file = new File(Environment.getExternalStorageDirectory().getPath()
                + "/"
                + SystemClock.currentThreadTimeMillis()
                + ".jpg");

        mCameraImageUri = Uri.fromFile(file);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mCameraImageUri = FileProvider.getUriForFile(this,
                    getPackageName() + ".fileProvider", file);
        }
        ImagePicker.openCamera(this, mCameraImageUri, 100);
    }
}

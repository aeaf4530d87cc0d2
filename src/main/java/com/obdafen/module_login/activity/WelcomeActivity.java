/*
 * Startup screen. On first launch it shows a privacy dialog whose acceptance records consent,
 * initializes SDKs and then continues; later launches go straight to the splash. The splash shows
 * the version and image, then after two seconds routes to login or to the main screen, based on
 * the stored token and guest flag.
 */
package com.obdafen.module_login.activity;

import android.view.WindowManager;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.AppInitializer;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.dialog.ProtocolDialog;
import com.obdafen.commonlib.router.ProviderManager;
import com.obdafen.commonlib.router.app.IAppProvider;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_login.R;
import com.obdafen.module_login.databinding.LoginActivityWelcomeBinding;

public class WelcomeActivity extends BaseFuncActivity<LoginActivityWelcomeBinding> {

    private IAppProvider appProvider;
    /**
     * A snapshot read once in setListeners and checked only when the splash delay ends.
     */
    private LoginInfoBean loginInfo;

    @Override
    protected void setListeners() {
        // 全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        loginInfo = LoginStateHelper.getLoginInfo();
        // "firstProtocol" defaults to true, so with no stored value the dialog is shown.
        if (PreferenceUtils.getBoolean(this, "firstProtocol", true)) {
            showProtocolDialog();
        } else {
            showSplash();
        }
    }

    @Override
    protected void initData() {
        appProvider = ProviderManager.getInstance().getAppProvider();
    }

    /**
     * 显示启动页
     */
    private void showSplash() {
        // Needs appProvider to be set already by initData, since its splash image is read here.
        binding.versionCode.setText(String.format(BaseApplication.getAppString(R.string.common_version), AppConfig.getInstance().accountId));
        binding.welBgIv.setImageResource(appProvider.getSplashImageRes());

        // After 2000 ms the activity either redirects to login or starts the main screen, and
        // finishes in both cases.
        BaseApplication.postToMainDelayed(() -> {
            if (redirectIfNotLoggedIn()) {
                return;
            }
            ProviderManager.getInstance().getAppProvider().startMainWithExtras(null);
            finish();
        }, 2000L);
    }

    /**
     * Returns true after starting login when there is no saved token and the user is not a guest.
     * An empty token with isGuest false goes to login; an empty token with isGuest true returns
     * false, so the caller opens the main screen.
     */
    private boolean redirectIfNotLoggedIn() {
        boolean loginInfoEmpty = true;
        if (loginInfo != null) {
            loginInfoEmpty = StringUtils.isEmpty(loginInfo.token);
        }
        boolean guest = PreferenceUtils.getBoolean(this, "isGuest", false);
        if ((loginInfoEmpty && !guest)) {
            ProviderManager.getInstance().getAppProvider().startLogin();
            finish();
            return true;
        }
        return false;
    }

    /**
     * 隐私政策
     */
    private void showProtocolDialog() {
        ProtocolDialog.newInstance(() -> {
            // The flag is stored first so later launches skip the dialog; SDKs are initialized
            // only after acceptance.
            PreferenceUtils.putValue(this, "firstProtocol", false);
            AppInitializer.initSdks();
            showSplash();
        }).show(getSupportFragmentManager(), ProtocolDialog.class.getSimpleName());
    }
}

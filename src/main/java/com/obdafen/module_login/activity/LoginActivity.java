/*
 * Hosts the login screen: a tab bar over a pager that holds a verification-code page and a
 * password page, plus WeChat, QQ and Weibo buttons that call LoginPresenter.thirdPartyLogin with
 * the matching platform. The tapped platform is stored in loginType before the presenter is
 * called, and handleLoginResult later reads it to pick the analytics event, the toast and the
 * extra passed to the phone-binding screen. setListeners builds the pages and may start a version
 * check, while afterInit wires the clicks and the tab styling. Third-party results come back
 * through onActivityResult, and a double back press sends the app to the home screen.
 */
package com.obdafen.module_login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.config2.ThemeConfig;
import com.obdafen.commonlib.router.ProviderManager;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.utils.RapidClickGuard;
import com.obdafen.module_login.R;
import com.obdafen.module_login.presenter.LoginPresenter;
import com.obdafen.module_login.adapter.ResidentAdapter;
import com.obdafen.module_login.databinding.LoginActivityLoginBinding;
import com.obdafen.module_login.fragment.PasswordFragment;
import com.obdafen.module_login.fragment.VerifyFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/yz_appLogin/login")
public class LoginActivity extends BaseFuncActivity<LoginActivityLoginBinding> implements View.OnClickListener {

    TabLayout tabLayout;
    ImageView headerImage;
    private ViewPager viewPager;
    private LinearLayout wechatLayout;
    private LinearLayout qqLayout;
    private LinearLayout weiboLayout;

    private List<Fragment> fragments;

    /**
     * 1 for WeChat, 2 for QQ and 3 for Weibo, set in onClick; it stays 0 until a platform button
     * is tapped, and in that case handleLoginResult takes none of its platform branches.
     */
    private int loginType;
    private ResidentAdapter adapter;

    /**
     * Used both for third-party login and for the version check; it also supplies the third-party
     * data that handleLoginResult forwards on code 114.
     */
    private LoginPresenter thirdPartyLogin;

    /**
     * Time of the last back press that showed the exit toast; the starting value of 0 makes the
     * very first press always show the toast.
     */
    private long lastBackPressTime = 0;

    @Override
    protected void initData() {
        thirdPartyLogin = new LoginPresenter(this);

        headerImage = binding.loginTop.back;
        tabLayout = binding.loginTablayout;
        viewPager = binding.loginViewPager;
        wechatLayout = binding.loginWechat;
        qqLayout = binding.loginQq;
        weiboLayout = binding.loginWeibo;
    }

    @Override
    protected void afterInit() {
        wechatLayout.setOnClickListener(this);
        qqLayout.setOnClickListener(this);
        weiboLayout.setOnClickListener(this);
        headerImage.setOnClickListener(this);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView text = new TextView(LoginActivity.this);
                // applyDimension with COMPLEX_UNIT_PX returns 24 unchanged, so the selected tab's
                // text ends up at 24sp and is drawn with fake bold.
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 24, getResources().getDisplayMetrics()));
                text.setTextColor(getResources().getColor(R.color.common_D3D3D3));
                text.setText(tab.getText());
                text.getPaint().setFakeBoldText(true);
                tab.setCustomView(text);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view returns the tab to its default text, so only the
                // selected tab carries the bold custom view.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void setListeners() {
        BaseApplication.getInstance().setExit(true);

        fragments = new ArrayList<>();// 创建fragment对象
        fragments.add(new VerifyFragment());// 添加第一个fragment
        fragments.add(new PasswordFragment());// 添加第二个fragment
        // Tab titles are taken from this array by index, so its order must match fragments: index
        // 0 titles VerifyFragment and index 1 titles PasswordFragment.
        String[] names = BaseApplication.getAppResources().getStringArray(R.array.login_ways);
        adapter = new ResidentAdapter(getSupportFragmentManager(), names, fragments);
        viewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter's titles, which is why tab 0's
        // custom view is set only afterwards.
        tabLayout.setupWithViewPager(viewPager);

        TextView text = new TextView(this);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        text.setTextColor(getResources().getColor(R.color.common_D3D3D3));
        text.setText(names[0]);
        // Needs at least one title in names. This first view is plain 24sp text without fake bold,
        // and it is replaced the next time onTabSelected or onTabUnselected runs for tab 0.
        tabLayout.getTabAt(0).setCustomView(text).select();
        headerImage.setVisibility(View.GONE);

        // 检查更新
        if (!PreferenceUtils.getBoolean(this, "hideUpdate", false)) {
            // The check runs unless the hideUpdate preference has been stored as true; when
            // nothing is stored, the default false lets it run.
            thirdPartyLogin.checkVersion(AppConfig.getInstance().appName);
        }
    }

    // 登录回调
    public void handleLoginResult(int code) {
        Intent intent = new Intent();
        // Code 200 starts the main screen with no extras, logs the platform event for WeChat or QQ
        // (there is none for Weibo) and closes this screen.
        if (code == 200) {
            ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.login_login_success));

            ProviderManager.getInstance().getAppProvider().startMainWithExtras(null);

            if (loginType == 1) { //友盟统计三方授权登录
                MobclickAgent.onEvent(this, "c_wechat_login");
            } else if (loginType == 2) {
                MobclickAgent.onEvent(this, "c_QQ_login");
            }
            finish();
        } else if (code == 114) {//无登录的三方账号--跳转绑定手机界面
            if (loginType == 1) {
                ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.login_this_wechat_account_unbind_any_user_please_bind));
            } else if (loginType == 2) {
                ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.login_this_qq_account_unbind_any_user_please_bind));
            } else if (loginType == 3) {
                ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.login_this_weibo_account_unbind_any_user_please_bind));
            }
            // The binding screen receives the platform number and the presenter's third-party
            // data, and this screen stays open underneath it.
            intent.setClass(this, WechatRegBindPhoneActivity.class);
            intent.putExtra("type", loginType);
            intent.putExtra("threeParty", thirdPartyLogin.getThreeParty());
            startActivity(intent);

        } else if (code == 115) {//帐号已注销
            // Code 115 shows a dialog whose button only dismisses it; no navigation follows.
            showAlertDialog("", "帐号已注销，请联系管理员重新开通", "知道了", this::dismissConfirmDialog);

        } else if (code == 404) {//无访问权限
            // Code 404 only shows a toast; any other code falls through every branch and does
            // nothing.
            ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.login_user_not_visit_permission_please_contact_manager));
        }
    }

    public void showMessage(String msg) {
        // The incoming string is treated as theme JSON and loaded only when the local theme is not
        // in use; otherwise it is ignored.
        if (!ThemeConfig.isUseLocalTheme()) {
            ThemeConfig.loadFromJson(msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI, which the third-party authorisation flow relies on
        // to receive its callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login_wechat) {
            // A tap that RapidClickGuard judges a rapid repeat within 2000 ms is dropped before
            // loginType changes.
            if (RapidClickGuard.isRapidRepeat(2000)) {
                return;
            }
            // loginType is set before the install check, so a tap made without the app installed
            // still changes it.
            loginType = 1;
            if (StringUtils.isWechatInstalled(this)) {
                thirdPartyLogin.thirdPartyLogin(SHARE_MEDIA.WEIXIN);
            } else {
                ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.login_please_install_wechat));
            }
        } else if (v.getId() == R.id.login_qq) {
            if (RapidClickGuard.isRapidRepeat(2000)) {
                return;
            }
            loginType = 2;
            if (StringUtils.isQqInstalled(this)) {
                thirdPartyLogin.thirdPartyLogin(SHARE_MEDIA.QQ);
            } else {
                ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.login_please_install_qq));
            }
        } else if (v.getId() == R.id.login_weibo) {
            if (RapidClickGuard.isRapidRepeat(2000)) {
                return;
            }
            loginType = 3;
            // Weibo is detected by its package name, unlike the two dedicated helper checks above.
            if (StringUtils.isAppInstalled(this, "com.sina.weibo")) {
                thirdPartyLogin.thirdPartyLogin(SHARE_MEDIA.SINA);
            } else {
                ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.login_please_install_weibo));
            }
        } else if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Worked example: a press at 10000 ms shows the toast and stores 10000; a press at
            // 11500 is within 2000 ms and opens the home screen, and lastBackPressTime stays
            // 10000.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.common_press_again_exit));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // The home intent brings the launcher to the front instead of finishing this
                // activity.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
        }
        // Returns false for every key, back included, and never calls super.onKeyDown.
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}

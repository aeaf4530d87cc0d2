/*
 * Shows the app's version text and logo, fetches the newest version record for the configured app
 * name, and links to the user agreement and privacy pages. loadVersionInfo stores the fetched
 * record in versionInfo. It then toggles three views by comparing currentVersionCode with the
 * record's mandatory and newest version codes. checkVersion runs the same comparison when the
 * check button is tapped and picks a forced, optional or up-to-date dialog. The tap uses whatever
 * versionInfo holds at that moment, which is the object created in initData until a non-null
 * response replaces it.
 */
package com.obdafen.module_personal.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.base.BaseWebViewActivity;
import com.obdafen.commonlib.config2.AppInitializer;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.router.ProviderManager;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_personal.R;
import com.obdafen.module_personal.api.PersonalApi;
import com.obdafen.module_personal.bean.VersionInfo;
import com.obdafen.module_personal.databinding.PersonalActivityAboutBinding;

/*
 * @Description:  关于页面
 */
@Route(path = "/personal/RPersonalAboutActivity")
public class AboutActivity extends BaseTitleActivity<PersonalActivityAboutBinding> {

    /**
     * Replaced only by a non-null successful response; checkVersion reads it on each tap.
     */
    private VersionInfo versionInfo;
    /**
     * Installed version code, compared with the mandatory and newest codes from the server.
     */
    private int currentVersionCode;
    private int logoRes;


    @Override
    protected void preInit() {
        logoRes = ProviderManager.getInstance().getAppProvider().getLogoRes();
    }

    @Override
    protected void setListeners() {
        BaseApplication.getVersionName(this);
        currentVersionCode = BaseApplication.getVersionCode(this);
        binding.iconAboutVersion.setText("版本号：" + AppInitializer.getVersionName());
        binding.iconAboutLogo.setImageResource(logoRes); //绑定logo图标
        // Starts the fetch once; the result arrives later in the HttpHandler below, and only then
        // are versionInfo and the views updated.
        loadVersionInfo(AppConfig.getInstance().appName);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.about_checked_new_version) {
            checkVersion(versionInfo);

        } else if (id == R.id.about_user_autoLink) {//跳转用户协议
            Intent intent = new Intent(this, BaseWebViewActivity.class);
            intent.putExtra("key.url", AppConfig.getInstance().userAgreementUrl);
            // Both links open the same web page activity and differ only in the URL and title
            // extras.
            intent.putExtra("key.page", (byte) 1);
            intent.putExtra("title", "用户协议");
            startActivity(intent);

        } else if (id == R.id.about_agreement_autoLink) {//跳转隐私
            Intent intent = new Intent(this, BaseWebViewActivity.class);
            intent.putExtra("key.url", AppConfig.getInstance().privacyUrl);
            intent.putExtra("key.page", (byte) 1);
            intent.putExtra("title", "隐私政策");
            startActivity(intent);
        }
    }

    @Override
    protected void initData() {
        versionInfo = new VersionInfo();
        binding.aboutIsNewVersion.setVisibility(View.GONE);
        binding.aboutNewVersionUpdate.setVisibility(View.VISIBLE);
        rightText.setText("关于");
        rightText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void afterInit() {
        binding.aboutCheckedNewVersion.setOnClickListener(this);
        binding.aboutUserAutoLink.setOnClickListener(this);
        binding.aboutAgreementAutoLink.setOnClickListener(this);
    }


    /**
     * 版本检查检查需要升级
     *
     */
    private void checkVersion(VersionInfo versionInfo) {
        // The forced branch needs a non-empty link and an installed code at or below the mandatory
        // code. With mandatory 5 and newest 8, installed 5 lands here and gets a dialog whose
        // single action opens the link.
        if (!StringUtils.isEmpty(versionInfo.getLink()) && currentVersionCode <= versionInfo.getMustVersionCode()) {
            showAlertDialog("升级提示(" + versionInfo.getVersionNo() + ")",
                    versionInfo.getDescription(),
                    BaseApplication.getAppString(R.string.common_confirm),
                    () -> {
                        dismissConfirmDialog();
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(versionInfo.getLink()));
                        startActivity(intent);
                    });

        } else if (!StringUtils.isEmpty(versionInfo.getLink()) && currentVersionCode < versionInfo.getNewstVersionCode()) {
            showConfirmDialog("升级提示(" + versionInfo.getVersionNo() + ")",
                    versionInfo.getDescription(),
                    BaseApplication.getAppString(R.string.common_confirm),
                    BaseApplication.getAppString(R.string.common_cancel),
                    () -> {
                        dismissConfirmDialog();
                        PreferenceUtils.putValue(this, "hideUpdate", true);
                    }, () -> {
                        dismissConfirmDialog();
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(versionInfo.getLink()));
                        startActivity(intent);
                    });
        } else {
            showAlertDialog("已经是最新版本！","", "我知道了", AboutActivity.this::dismissConfirmDialog);
        }
    }

    /**
     * 检查版本
     *
     */
    private void loadVersionInfo(String productName) {
        PersonalApi.getNewestVersion(productName, new HttpHandler<VersionInfo>() {
            @Override
            public void onSuccess(ServerTip tip, VersionInfo versionInfo) {
                // A null record leaves the previous versionInfo and all view states unchanged.
                if (versionInfo != null) {
                    AboutActivity.this.versionInfo = versionInfo;

                    // These tests use the same thresholds as checkVersion but do not look at the
                    // link.
                    if (currentVersionCode <= versionInfo.getMustVersionCode()) {//需要强制升级
                        binding.aboutIsNewVersion.setVisibility(View.VISIBLE);
                        binding.aboutNewVersionUpdate.setVisibility(View.VISIBLE);
                        binding.aboutNotVersion.setVisibility(View.GONE);

                    } else if (currentVersionCode < versionInfo.getNewstVersionCode()) {//可有选择升级
                        binding.aboutIsNewVersion.setVisibility(View.VISIBLE);
                        binding.aboutNewVersionUpdate.setVisibility(View.VISIBLE);
                        binding.aboutNotVersion.setVisibility(View.GONE);

                    } else {//已经是新版本
                        binding.aboutIsNewVersion.setVisibility(View.GONE);
                        binding.aboutNewVersionUpdate.setVisibility(View.GONE);
                        binding.aboutNotVersion.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


}

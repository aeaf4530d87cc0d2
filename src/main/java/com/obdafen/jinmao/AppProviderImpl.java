package com.obdafen.jinmao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdafen.commonlib.router.app.IAppProvider;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.module_login.activity.GuideActivity;

/**
 * The app module's side of the modules' router: its art, and where the screens go after the
 * splash, the guide, a login and a logout.
 */
@Route(path = "/app_pro/AppProviderImpl")
public class AppProviderImpl implements IAppProvider {

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public int getSplashImageRes() {
        return R.drawable.app_splash;
    }

    @Override
    public int[] getGuideImages() {
        return new int[]{R.drawable.app_guide_page_1, R.drawable.app_guide_page_2, R.drawable.app_guide_page_3};
    }

    @Override
    public int getGuideButtonBackground() {
        return R.drawable.app_guide_button_bg;
    }

    @Override
    public int getLogoRes() {
        return R.drawable.app_logo;
    }

    /** Main, afresh, with the caller's extras as "bundle". */
    @Override
    public void startMainWithExtras(Bundle bundle) {
        ARouter.getInstance().build("/yz_appMain/MainHomeActivity")
                .withBundle("bundle", bundle)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    /** Login, after the guide pages the first time (GuideActivity writes "isFirstEnterGuide"). */
    @Override
    public void startLogin() {
        if (!PreferenceUtils.getBoolean(context, "isFirstEnterGuide", false)) {
            context.startActivity(new Intent(context, GuideActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        ARouter.getInstance().build("/yz_appLogin/login")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    @Override
    public void onGuideFinished() {
        ARouter.getInstance().build("/yz_appLogin/login")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }
}

package com.obdafen.commonlib.router.app;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * What the app module does for the feature modules (route "/app_pro/AppProviderImpl"): its art,
 * the guide, opening the main screen and going back to the login screen.
 */
public interface IAppProvider extends IProvider {

    int getSplashImageRes();

    int[] getGuideImages();

    int getGuideButtonBackground();

    void onGuideFinished();

    /** Opens the main screen with these extras (intent extra "bundle"; may be null). */
    void startMainWithExtras(Bundle extras);

    /** The session is over: the login screen. */
    void startLogin();

    /** The app logo (a bitmap). */
    int getLogoRes();
}

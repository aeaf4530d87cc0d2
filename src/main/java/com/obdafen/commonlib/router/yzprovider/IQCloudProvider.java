/*
 * Declares login and logout of the intercom session and a pair of calls that attach and detach an
 * activity; callers obtain it as an ARouter IProvider.
 */
package com.obdafen.commonlib.router.yzprovider;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Cloud intercom of the qcloud module (route "/qcloud_pro/QCloudProviderImpl").
 */
public interface IQCloudProvider extends IProvider {

    void login(Context context);

    void logout(boolean inMainThread);

    void attachActivity(Activity activity);

    void detachActivity(Activity activity);
}

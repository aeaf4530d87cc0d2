package com.obdafen.commonlib.router.yzprovider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Shake-to-open-door of the Bluetooth door module (route "/bleOpen_pro/shakeProviderImpl").
 */
public interface IBleOpenDoorProvider extends IProvider {

    void startShake(Context context);

    void stopShake();
}

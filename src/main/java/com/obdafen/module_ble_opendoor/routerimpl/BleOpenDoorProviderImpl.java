/*
 * Router-registered provider for shake-to-open. Its start and stop calls both forward to the
 * single shared ShakeManager instance, and init does nothing.
 */
package com.obdafen.module_ble_opendoor.routerimpl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdafen.commonlib.router.yzprovider.IBleOpenDoorProvider;
import com.obdafen.module_ble_opendoor.shake.ShakeManager;

@Route(path = "/bleOpen_pro/shakeProviderImpl")
public class BleOpenDoorProviderImpl implements IBleOpenDoorProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public void startShake(Context context) {
        ShakeManager.getInstance().start(context);
    }

    @Override
    public void stopShake() {
        ShakeManager.getInstance().stop();
    }
}

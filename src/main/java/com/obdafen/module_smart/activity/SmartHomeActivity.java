/*
 * Shows the fragment registered at "/smart/SmartHomeFragment", taken from ProviderManager, inside
 * the smart_home_container of smart_activity_home.
 */
package com.obdafen.module_smart.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdafen.commonlib.base.BaseActivity;
import com.obdafen.commonlib.router.ProviderManager;
import com.obdafen.module_smart.R;

/**
 * Hosts the smart-home screen (SmartFragment, /smart/SmartHomeFragment) in smart_activity_home. The home menu entry
 * "smartHome" opens it.
 */
@Route(path = "/smart/SmartHomeActivity")
public class SmartHomeActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smart_activity_home);
        // After recreation, such as rotation, the fragment manager restores the old fragment into
        // the container, so adding only when it is empty avoids a second stacked copy.
        if (getSupportFragmentManager().findFragmentById(R.id.smart_home_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.smart_home_container, ProviderManager.getInstance().getFragment("/smart/SmartHomeFragment"))
                    .commit();
        }
    }
}

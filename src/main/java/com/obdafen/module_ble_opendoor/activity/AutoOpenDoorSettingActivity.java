/*
 * Settings screen with one switch that turns the stored "isAutoOpenEntry" flag on or off and shows
 * a matching open or closed icon. initData reads the flag, which defaults to false, and each tap
 * flips and saves it.
 */
package com.obdafen.module_ble_opendoor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.module_ble_opendoor.R;
import com.obdafen.module_ble_opendoor.databinding.BlueActivityAutoOpenSettingBinding;

public class AutoOpenDoorSettingActivity extends BaseTitleActivity<BlueActivityAutoOpenSettingBinding> {
    /**
     * Mirrors the stored flag and decides which icon is shown.
     */
    private boolean isOpen;
    private ImageView openCloseIm;
    private LinearLayout switchLayout;
    private TextView donDisturbTv;



    @Override
    protected void setListeners() {

    }

    private void initThemeData() {
        titleText.setText(BaseApplication.getAppString(R.string.blue_no_disturb));
    }

    private void setOpenImageBackground() {
        if (isOpen) {
            openCloseIm.setBackgroundResource(R.drawable.common_user_info_cloud_open);
        } else {
            openCloseIm.setBackgroundResource(R.drawable.common_user_info_cloud_close);

        }
    }

    /**
     * Flips the stored value rather than the field, so the screen stays in step with the
     * preference even if the field were stale.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_switch) {
            boolean sondisturb = PreferenceUtils.getBoolean(this, "isAutoOpenEntry", false);
            this.isOpen = !sondisturb;
            setOpenImageBackground();
            PreferenceUtils.putValue(this, "isAutoOpenEntry", isOpen);
        }
    }

    /**
     * Views must be bound here before afterInit attaches the listener and before the icon is
     * drawn.
     */
    @Override
    protected void initData() {
        switchLayout = mBinding.switchLayout;
        openCloseIm = mBinding.switchIcon;
        donDisturbTv = mBinding.switchText;
        isOpen = PreferenceUtils.getBoolean(this, "isAutoOpenEntry", false);
        initThemeData();
        setOpenImageBackground();
    }

    @Override
    protected void afterInit() {
        switchLayout.setOnClickListener(this);
    }



}

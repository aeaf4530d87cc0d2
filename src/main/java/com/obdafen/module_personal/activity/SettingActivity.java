/*
 * Settings screen whose one action opens the do-not-disturb screen through its router path.
 * initData caches the row view, afterInit makes this activity its click listener, and onClick
 * matches the row by reference before navigating.
 */
package com.obdafen.module_personal.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.module_personal.databinding.PersonalActivitySettingYkBinding;

@Route(path = "/personal/SettingActivity")
public class SettingActivity extends BaseTitleActivity<PersonalActivitySettingYkBinding> {
    LinearLayout noDisturbItem;

    @Override
    protected void setListeners() {
        rightText.setText("设置");
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own title-bar clicks first.
        super.onClick(v);
        if (v == noDisturbItem) {
            ARouter.getInstance().build("/personal/NoDisturbActivity").navigation();
        }
    }

    @Override
    protected void initData() {
        // This view must be cached before afterInit attaches the listener to it.
        noDisturbItem = binding.cloudNodisturbLinear;
    }

    @Override
    protected void afterInit() {
        noDisturbItem.setOnClickListener(this);
    }
}

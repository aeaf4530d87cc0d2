/*
 * Hosts the add-scene form and hands the work to SceneEditor. The add-device row opens device
 * selection, and the save button posts the scene to scene/dev1.0/add.
 */
package com.obdafen.module_smart.activity;

import android.content.Intent;

import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.module_smart.databinding.ActivitySceneAppendBinding;

/**
 * 添加场景：输入名称，选择设备并设置各设备的动作，保存
 */
public class SceneAppendActivity extends BaseTitleActivity<ActivitySceneAppendBinding> {
    private SceneEditor editor;

    @Override
    protected void initData() {
        titleText.setText("添加场景");
        binding.name.setHint("请输入场景名称");
    }

    @Override
    protected void setListeners() {
        // The source string travels to the device picker as the "from" extra.
        editor = new SceneEditor(this, "SceneAppendActivity", binding.name, binding.deviceRecycler);
        binding.addDeviceLayout.setOnClickListener(v -> editor.chooseDevices());
        binding.saveButton.setOnClickListener(v -> editor.save("scene/dev1.0/add"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not passed on, so the editor tells results apart by resultCode alone.
        editor.onActivityResult(resultCode, data);
    }
}

/*
 * Edits an existing scene received in the "scene" extra. The name field, device list and save
 * request are handled by a SceneEditor; this activity only seeds its sceneId, icon, name and
 * devices. The scene's tasks are fetched again from the family detail, and each task's device
 * fills editor.devices. Save posts to scene/dev1.0/update, and activity results are forwarded to
 * the editor.
 */
package com.obdafen.module_smart.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_smart.databinding.ActivitySceneUpdateBinding;
import com.obdafen.module_smart.entry.CommonResp;
import com.obdafen.module_smart.entry.SmartInfoVo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 编辑场景：改名称、增删设备、改各设备的动作，保存
 */
public class SceneUpdateActivity extends BaseTitleActivity<ActivitySceneUpdateBinding> {
    private SceneEditor editor;
    private SmartInfoVo.FamilysBean.ScenesBean scene;

    @Override
    protected void initData() {
        titleText.setText("编辑场景");
        // Null when started without the extra; setListeners then leaves the form empty and loads
        // nothing.
        scene = getIntent().getParcelableExtra("scene");
    }

    @Override
    protected void setListeners() {
        // The editor must exist before the scene fields below are copied into it.
        editor = new SceneEditor(this, "SceneUpdateActivity", binding.sceneAppendName, binding.sceneUpdateDeviceRv);
        binding.sceneUpdateDeviceText.setOnClickListener(v -> editor.chooseDevices());
        binding.sceneUpdateSaveBtn.setOnClickListener(v -> editor.save("scene/dev1.0/update"));
        if (scene != null) {
            editor.sceneId = scene.getSceneId();
            // A null icon leaves whatever icon the editor already holds.
            if (scene.getSceneIcon() != null) {
                editor.sceneIcon = scene.getSceneIcon();
            }
            binding.sceneAppendName.setText(scene.getSceneName());
            loadSceneDevices();
        }
    }

    /**
     * 场景的任务不随Intent传递，从家庭详情里取出本场景的设备及其动作
     */
    private void loadSceneDevices() {
        String userTelephone = PreferenceUtils.getString(this, "userTelephone", "");
        String familyId = PreferenceUtils.getString(this, "familyId" + userTelephone, "");
        // Same family-detail request as the scene list; the matching sceneId selects this scene's
        // tasks.
        OkGo.<String>get(AppConfig.getInstance().serverHost + "user/dev1.0/families/" + familyId)
                .params("userId", userTelephone)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .map(response -> JSON.parseObject(JSON.parseObject(response.body(), CommonResp.class).getResult(), SmartInfoVo.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(smartInfoVo -> {
                    // Cleared first, so the server's task list replaces anything already shown.
                    editor.devices.clear();
                    for (SmartInfoVo.FamilysBean.ScenesBean item : smartInfoVo.getFamilys().getScenes()) {
                        // A matching scene with no tasks adds nothing, so the device list stays
                        // empty.
                        if (item.getSceneId().equals(scene.getSceneId()) && item.getTasks() != null) {
                            for (SmartInfoVo.FamilysBean.ScenesBean.SceneTask task : item.getTasks()) {
                                editor.devices.add(task.getDevice());
                            }
                        }
                    }
                    // The editor's adapter is refreshed once, after all devices have been added.
                    editor.adapter.notifyDataSetChanged();
                }, throwable -> ToastUtils.showShortToast("加载失败"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on, whatever the request code.
        editor.onActivityResult(resultCode, data);
    }
}

/*
 * Holds the state of a scene form for the add and edit screens: the name shown in nameView, the
 * chosen devices with the action each keeps in its field, and a scene id and icon. The owning
 * activity creates it once its views exist, calls chooseDevices and save from its buttons, and
 * forwards onActivityResult to it. Device choices and per-device actions come back as activity
 * results that replace or update entries in devices. save then turns each device into a task and
 * posts the whole scene to the given path.
 */
package com.obdafen.module_smart.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.config.Constants;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.activity.scenestatus.SceneSwitchCmd2Activity;
import com.obdafen.module_smart.adapter.SceneDeviceAdapter;
import com.obdafen.module_smart.entry.AddSceneVo;
import com.obdafen.module_smart.entry.CommonResp;
import com.obdafen.module_smart.entry.SmartInfoVo;
import com.obdafen.module_smart.util.dialog.RenameDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加场景与编辑场景共用的部分：场景名称、场景里的设备及其动作、保存
 */
class SceneEditor implements RenameDialog.OnRenameConfirmListener, RenameDialog.OnRenameCancelListener {
    static final String DEFAULT_ICON = "icon_iot_scene_go_home";
    /**
     * These request codes are set when starting the pickers, but onActivityResult routes results
     * by resultCode only.
     */
    private static final int REQUEST_DEVICES = 1;
    private static final int REQUEST_STATUS = 2;

    private final BaseTitleActivity<?> activity;
    private final String source;
    private final TextView nameView;
    private final RenameDialog renameDialog;
    /**
     * Shared by reference with the adapter, so every change to this list must be followed by a
     * notify call for the rows to update.
     */
    final List<SmartInfoVo.FamilysBean.DeviceInfoBean> devices = new ArrayList<>();
    final SceneDeviceAdapter adapter = new SceneDeviceAdapter(devices);
    /**
     * Stays null unless the owner sets it; save sends it as it is.
     */
    String sceneId;
    String sceneIcon = DEFAULT_ICON;

    SceneEditor(BaseTitleActivity<?> activity, String source, TextView nameView, RecyclerView deviceList) {
        this.activity = activity;
        this.source = source;
        this.nameView = nameView;
        renameDialog = new RenameDialog(activity, 4);
        renameDialog.setTitle("场景名称");
        renameDialog.setHint("请输入场景名称");
        renameDialog.setAutoDismiss(true);
        renameDialog.setOnRenameConfirmListener(this);
        renameDialog.setOnRenameCancelListener(this);
        // Tapping the name opens the rename dialog; a confirmed non-blank input replaces the shown
        // name in onConfirm.
        nameView.setOnClickListener(v -> renameDialog.show());
        deviceList.setLayoutManager(new LinearLayoutManager(activity));
        deviceList.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.scene_item_device_delete_layout) {
                devices.remove(position);
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.scene_item_ll) {
                Intent intent = new Intent(activity, SceneSwitchCmd2Activity.class);
                // The position goes out as switchPos and is expected back as switchPosStatus, so
                // the edited device replaces the right row.
                intent.putExtra("deviceInfoBean", devices.get(position));
                intent.putExtra("switchPos", position);
                activity.startActivityForResult(intent, REQUEST_STATUS);
            }
        });
    }

    void chooseDevices() {
        Intent intent = new Intent(activity, SceneAllDeviceActivity.class);
        intent.putExtra("from", source);
        activity.startActivityForResult(intent, REQUEST_DEVICES);
    }

    /**
     * 选设备页返回勾选的设备(已配置过动作的设备保留其动作)，选动作页返回一个设备的动作
     */
    void onActivityResult(int resultCode, Intent data) {
        // A result with no Intent leaves the list untouched.
        if (data == null) {
            return;
        }
        if (resultCode == Constants.SCENE_APPEND_RESULT_CODE || resultCode == Constants.SCENE_UPDATE_RESULT_CODE) {
            List<SmartInfoVo.FamilysBean.DeviceInfoBean> checked = data.getParcelableArrayListExtra("checkedDeviceList");
            if (checked == null) {
                return;
            }
            // Each newly checked device copies field from the old entry with the same id, so
            // actions already set survive re-selection. For example, a lamp given an action keeps
            // it when picked again alongside a fan.
            for (SmartInfoVo.FamilysBean.DeviceInfoBean device : checked) {
                for (SmartInfoVo.FamilysBean.DeviceInfoBean old : devices) {
                    if (old.getDeviceId() != null && old.getDeviceId().equals(device.getDeviceId())) {
                        device.setField(old.getField());
                    }
                }
            }
            // The old list is replaced by the checked one, so devices left unchecked drop out
            // along with their actions.
            devices.clear();
            devices.addAll(checked);
            adapter.notifyDataSetChanged();
        } else if (resultCode == Constants.SCENE_STATUS_RESULT_CODE) {
            SmartInfoVo.FamilysBean.DeviceInfoBean device = data.getParcelableExtra("deviceInfoBeanStatus");
            int position = data.getIntExtra("switchPosStatus", -1);
            // An out-of-range position is ignored, as is a missing device; for example, a missing
            // switchPosStatus gives -1.
            if (device != null && position >= 0 && position < devices.size()) {
                devices.set(position, device);
                adapter.notifyItemChanged(position);
            }
        }
    }

    void save(String path) {
        String name = nameView.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShortToast("请输入场景名称");
            return;
        }
        if (devices.isEmpty()) {
            ToastUtils.showShortToast("请添加设备");
            return;
        }
        String userTelephone = PreferenceUtils.getString(activity, "userTelephone", "");
        List<String> tasks = new ArrayList<>();
        // Each task is a JSON string rather than an object, for example
        // {"deviceId":"d1","field":...}, so tasks go into the scene body as a list of strings.
        for (SmartInfoVo.FamilysBean.DeviceInfoBean device : devices) {
            JSONObject task = new JSONObject();
            task.put("deviceId", device.getDeviceId());
            task.put("field", device.getField());
            tasks.add(task.toJSONString());
        }
        AddSceneVo vo = new AddSceneVo();
        // The family id is read under "familyId" followed by the stored phone number, and a
        // missing value becomes an empty string.
        vo.setFamilyId(PreferenceUtils.getString(activity, "familyId" + userTelephone, ""));
        vo.setSceneId(sceneId);
        vo.setSceneName(name);
        vo.setSceneIcon(sceneIcon);
        vo.setTaskType("1");
        vo.setTasks(tasks);
        activity.showNonCancelableLoading("保存中...");
        OkGo.<String>post(AppConfig.getInstance().serverHost + path)
                .upJson(JSON.toJSONString(vo))
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .map(response -> JSON.parseObject(response.body(), CommonResp.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    activity.hideLoading();
                    // Only errorCode "200" counts as success. The plain string SceneManageActivity
                    // is then posted on the default EventBus before the screen closes.
                    if ("200".equals(resp.getErrorCode())) {
                        ToastUtils.showShortToast("保存成功");
                        EventBus.getDefault().post("SceneManageActivity");
                        activity.finish();
                    } else {
                        ToastUtils.showShortToast(resp.getMessage());
                    }
                }, throwable -> {
                    // Request or parse errors only hide the loading and show a toast, and the form
                    // stays as it was.
                    activity.hideLoading();
                    ToastUtils.showShortToast("保存失败");
                });
    }

    @Override
    public void onConfirm() {
        // The dialog is dismissed before its input is read; a blank entry keeps the previous name.
        renameDialog.dismiss();
        String input = renameDialog.getInput().trim();
        if (!StringUtils.isEmpty(input)) {
            nameView.setText(input);
        }
    }

    @Override
    public void dismissDialogs() {
        if (renameDialog.isShowing()) {
            renameDialog.dismiss();
        }
    }

}

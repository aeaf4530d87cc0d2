/*
 * Shows one room's name, icon and devices, and lets the user rename the room or pick a new icon.
 * Both changes are saved through SmartApiClient.updateRoom. setListeners reads the room extras,
 * starts loadDevices, and loads the family id and the cached room list from preferences for
 * duplicate-name checks. loadDevices fetches the room with OkGo and RxJava and refills the shared
 * devices list. A rename goes through onConfirm and an icon pick through onActivityResult; both
 * end in updateRoomName, which sends the current name, icon and device ids together.
 */
package com.obdafen.module_smart.activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.lzy.okgo.model.Response;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.config.Constants;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.commonlib.utils.ResourceUtils;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.adapter.DeviceViewAdapter;
import com.obdafen.module_smart.databinding.ActivityRoomDetailsBinding;
import com.obdafen.module_smart.entry.AddRoomVo;
import com.obdafen.module_smart.entry.CommonResp;
import com.obdafen.module_smart.entry.RoomWrapper;
import com.obdafen.module_smart.entry.SmartInfoVo;
import com.obdafen.module_smart.entry.device.RefreshEvent;
import com.obdafen.module_smart.util.SmartApiClient;
import com.obdafen.module_smart.util.dialog.RenameDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomDetailsActivity extends BaseTitleActivity<ActivityRoomDetailsBinding> implements RenameDialog.OnRenameConfirmListener, RenameDialog.OnRenameCancelListener {
    /**
     * Final, and the same instance is handed to DeviceViewAdapter, so loadDevices updates it in
     * place with clear and addAll and only needs notifyDataSetChanged. Its device ids also go into
     * every update request.
     */
    private final List<SmartInfoVo.FamilysBean.DeviceInfoBean> devices = new ArrayList<>();
    private RecyclerView recyclerView;
    private String roomItemId;
    private DeviceViewAdapter deviceAdapter;
    private RenameDialog renameDialog;
    private ImageView roomImage;
    private TextView emptyView;
    /**
     * The current icon's resource name. It is set by loadDevices from the server and by an icon
     * pick, and is sent with every update, renames included.
     */
    private String iconName;
    /**
     * The family's rooms parsed from preferences, used only by the duplicate-name check. It is an
     * empty list when nothing is cached.
     */
    private List<SmartInfoVo.FamilysBean.RoomsBean> rooms;
    private String familyId;
    /**
     * Refilled by updateRoomName with the device ids of the current devices list before each
     * request.
     */
    private final List<String> roomNames = new ArrayList<>();
    private TextView roomNameView;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RefreshEvent event) {
        if (event.isRefresh()) {
            // The shown name changes only here, not at confirm time. When a refresh tagged "room"
            // arrives, the dialog's last input is trimmed and shown; an empty input keeps the old
            // name.
            if (renameDialog != null && "room".equals(event.getTag())) {
                if (!StringUtils.isEmpty(renameDialog.getInput())) {
                    roomNameView.setText(renameDialog.getInput().trim());
                }
            }

        }
    }

    @Override
    protected void setListeners() {
        Intent intent = getIntent();
        String roomName = intent.getStringExtra("roomName");
        roomItemId = intent.getStringExtra("roomItemId");
        roomNameView.setText(roomName);
        loadDevices(roomItemId);

        deviceAdapter = new DeviceViewAdapter(devices);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(deviceAdapter);

        String userPhone = PreferenceUtils.getString(this, "userTelephone", "");
        // Both preference keys end with the stored phone number, so each user's family id and room
        // cache are kept apart.
        familyId = PreferenceUtils.getString(this, "familyId" + userPhone, "");
        String share = PreferenceUtils.getString(this, "rooms" + userPhone, "");
        rooms = new ArrayList<>();
        if (!StringUtils.isEmpty(share)) {
            rooms = JSON.parseArray(share, SmartInfoVo.FamilysBean.RoomsBean.class);
        }
        renameDialog = new RenameDialog(this, 4);
        renameDialog.setTitle("\u66f4\u6539\u623f\u95f4\u540d\u79f0");
        renameDialog.setHint("\u8bf7\u8f93\u5165\u623f\u95f4\u540d\u79f0");
        renameDialog.setAutoDismiss(true);
        renameDialog.setOnRenameConfirmListener(this);
        renameDialog.setOnRenameCancelListener(this);

        // Unlike the family dialogs, this rename dialog cannot be closed by back or an outside
        // touch.
        renameDialog.setCancelable(false);
        // Until a load or an icon pick shows the image, the add-icon text is the visible tap
        // target. Both views open the icon picker.
        emptyView.setVisibility(View.VISIBLE);
        roomImage.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Constants.RESULT_OK) {
            // Request code 1 is the icon picker started from onClick.
            if (requestCode == 1) {
                String iconName = data.getStringExtra("iconName");
                // R.drawable.room12 is passed as the fallback resource for the returned icon name.
                int identifier = ResourceUtils.getIdentifier(this, iconName, "drawable", R.drawable.room12);
                Glide.with(this).load(identifier).centerCrop().into(roomImage);
                roomImage.setVisibility(View.VISIBLE);
                // Stores the entry name of the resolved resource, so if the fallback was used, the
                // fallback's name is stored rather than the returned one.
                this.iconName = getResources().getResourceEntryName(identifier);
                // Saves the new icon by re-sending the room under its currently shown name. An
                // empty or duplicate name stops the save at a toast.
                updateRoomName(roomNameView.getText().toString());
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.room_manage_name) {
            renameDialog.show();
        } else if (id == R.id.room_add_icon_tv || id == R.id.room_image) {
            Intent intent = new Intent();
            intent.setClass(this, IconUpdateActivity.class);
            intent.putExtra("isRoomIcon", true);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag("RoomDetailsActivity");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        titleText.setText(getResources().getString(R.string.ai_room_details));
        roomNameView = binding.name;
        recyclerView = binding.deviceRecycler;
        roomImage = binding.roomImage;
        emptyView = binding.roomAddIconText;
        roomNameView.setOnClickListener(this);
        roomImage.setOnClickListener(this);
        emptyView.setOnClickListener(this);

    }

    private void updateRoomName(String input) {
        // Checks run in order: an empty name shows a toast and stops, a name used by another
        // cached room shows a toast and stops, and otherwise the whole room is sent.
        if (!StringUtils.isEmpty(input)) {
            if (isDuplicateRoomName(roomItemId, input, rooms)) {
                ToastUtils.showShortToast("\u4e0e\u5176\u4ed6\u623f\u95f4\u540d\u79f0\u76f8\u540c");
            } else {
                AddRoomVo addRoomVo = new AddRoomVo();
                addRoomVo.setFamilyId(familyId);
                addRoomVo.setRoomId(roomItemId);
                addRoomVo.setRoomName(input);
                addRoomVo.setIcon(iconName);
                roomNames.clear();
                // The device ids go with every update, so a rename or icon change keeps the room's
                // current devices as they are.
                if (devices.size() > 0) {
                    for (int i=0;i<devices.size();++i){
                        roomNames.add(devices.get(i).getDeviceId());
                    }

                }
                addRoomVo.setDeviceIds(roomNames);
                // A non-cancelable loading indicator covers the screen while updateRoom runs with
                // this activity passed along.
                showNonCancelableLoading("\u66f4\u65b0\u4e2d...");
                SmartApiClient.getInstance().updateRoom(addRoomVo, this);
            }
        } else {
            ToastUtils.showShortToast("\u623f\u95f4\u540d\u79f0\u4e3a\u7a7a");
        }

    }

    // true when a different room already uses this name
    public static boolean isDuplicateRoomName(String roomItemId, String roomName, List<SmartInfoVo.FamilysBean.RoomsBean> rooms) {

        // A null or empty list gives false. Names are compared exactly with equals. For example,
        // with cached rooms (id a, "Kitchen") and (id b, "Bed"), renaming room a to "Kitchen"
        // gives false because the match is the same room, while renaming room b to "Kitchen" gives
        // true.
        if (rooms != null && rooms.size() > 0) {
            for (SmartInfoVo.FamilysBean.RoomsBean room : rooms) {
                if (room.getRoomName().equals(roomName) && !(room.getRoomId().equals(roomItemId))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void dismissDialogs() {

        // Only the rename dialog exists here, and it is dismissed only if it is showing.
        if (renameDialog.isShowing()) {
            renameDialog.dismiss();
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Repeats the device request for the same room id read from the intent.
        loadDevices(roomItemId);
    }

    @Override
    public void onConfirm() {
        // The dialog is closed first, then its trimmed input is passed on; the empty-name check
        // happens in updateRoomName.
        renameDialog.dismiss();
        String input = renameDialog.getInput().trim();
        updateRoomName(input);
    }

    private void loadDevices(String roomItemId) {
        stateHelper.showLoading();
        // A GET to the configured server host with the room id. The class-name tag lets onDestroy
        // cancel it.
        Observable<Response<String>> apply = OkGo.<String>get(AppConfig.getInstance().serverHost + "room/dev1.0/getDevs")
                .params("roomId", roomItemId)
                .converter(new StringConvert())
                .tag("RoomDetailsActivity")
                .adapt(new ObservableResponse<>());
        apply.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LogUtils.error("accept", disposable.isDisposed() + "===")).map(response -> {
                    LogUtils.info("apply", "====" + response.body());
                    CommonResp commonResp = JSON.parseObject(response.body(), CommonResp.class);
                    return JSON.parseObject(commonResp.getResult(), RoomWrapper.class);
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RoomWrapper>() {


                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.error("onSubscribe", "========---====");
                    }

                    @Override
                    public void onNext(@NonNull RoomWrapper response) {
                        stateHelper.showContent();

                        SmartInfoVo.FamilysBean.RoomsBean room = response.getRoom();
                        // The server's icon replaces any icon picked earlier, so a later rename
                        // sends this value.
                        iconName = room.getIcon();
                        devices.clear();
                        devices.addAll(room.getDeviceInfo());
                        // With devices present, the list is shown and refreshed. With none, the
                        // no-device view takes its place and the adapter is not notified.
                        if (devices.size() > 0) {
                            binding.noAddDevice.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            deviceAdapter.notifyDataSetChanged();
                        } else {
                            binding.noAddDevice.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        // The same room12 fallback as an icon pick applies when the server's icon
                        // name does not resolve.
                        int identifier = ResourceUtils.getIdentifier(RoomDetailsActivity.this, iconName, "drawable", R.drawable.room12);
                        Glide.with(RoomDetailsActivity.this).load(identifier).centerCrop().into(roomImage);
                        roomImage.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // A failed request or parse leaves the screen in its error state, from
                        // which onRetry reloads, and shows a short toast.
                        stateHelper.showError();
                        ToastUtils.showShortToast("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        // Switches to content again after the single response.
                        stateHelper.showContent();
                        LogUtils.error("onComplete", "============");
                    }
                });
    }


}

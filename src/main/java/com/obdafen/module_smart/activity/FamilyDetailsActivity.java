/*
 * Shows one family's name and its rooms, lets the user rename or transfer the family, and opens a
 * room's detail screen when a room is tapped. initData binds the views and registers with
 * EventBus. setListeners relies on those views already being assigned: it reads the intent extras,
 * builds both dialogs and the adapter, and starts the room-list load. The result comes back
 * through onDataLoaded because this activity sets itself as SmartCallbackRouter's primary
 * callback. RefreshEvents either reload the rooms or change the shown family name, and onConfirm
 * serves the confirm buttons of both dialogs.
 */
package com.obdafen.module_smart.activity;

import com.lzy.okgo.OkGo;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.adapter.FamilyDetailsAdapter;
import com.obdafen.module_smart.databinding.ActivityFamilyDetailsBinding;
import com.obdafen.module_smart.entry.RoomListVo;
import com.obdafen.module_smart.entry.device.RefreshEvent;
import com.obdafen.module_smart.util.SmartApiClient;
import com.obdafen.module_smart.util.SmartCallbackRouter;
import com.obdafen.module_smart.util.PrimaryCallback;
import com.obdafen.module_smart.util.dialog.RenameDialog;
import com.obdafen.module_smart.util.dialog.InputDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilyDetailsActivity extends BaseTitleActivity<ActivityFamilyDetailsBinding> implements PrimaryCallback<List<RoomListVo.RoomItem>>, BaseQuickAdapter.OnItemChildClickListener, RenameDialog.OnRenameConfirmListener, RenameDialog.OnRenameCancelListener, InputDialog.OnTransferConfirmListener, InputDialog.OnTransferCancelListener {
    private TextView familyNameView;
    private RecyclerView recyclerView;
    private FamilyDetailsAdapter adapter;
    private String familyId;
    private String familyName;
    private RenameDialog renameDialog;
    private InputDialog transferDialog;
    /**
     * onDataLoaded replaces this list with the adapter's data, so positions from item taps index
     * into the list the adapter is showing.
     */
    List<RoomListVo.RoomItem> roomList = new ArrayList<>();
    /**
     * Read from preferences under "userTelephone", defaulting to "", and sent with every rename
     * request.
     */
    private String userPhone;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RefreshEvent event) {
        // A "room" tag means the rooms changed, so the list is fetched again. Otherwise the event
        // renames this family only when its value equals familyId; its non-empty tag is then used
        // as the new name.
        if (event.isRefresh()) {
            if ("room".equals(event.getTag())) {
                applyTheme();
            } else if (familyId.equals(event.getValue()) && !StringUtils.isEmpty(event.getTag())) {
                familyName = event.getTag();
                familyNameView.setText(familyName);
            }
        }
    }

    @Override
    public void dismissDialogs() {
        // Each dialog is dismissed only if it is currently showing, so calling this with neither
        // open does nothing.
        if (renameDialog.isShowing()) {
            renameDialog.dismiss();
        }
        if (transferDialog.isShowing()) {
            transferDialog.dismiss();
        }
    }

    @Override
    protected void setListeners() {
        // Both dialogs are built here with the same options and this activity as their listener,
        // so onConfirm must work out which one fired.
        transferDialog = new InputDialog(this, 4);
        transferDialog.setTitle("\u79fb\u4ea4\u5bb6\u5ead");
        transferDialog.setHint("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
        transferDialog.setAutoDismiss(true);
        transferDialog.setOnTransferConfirmListener(this);
        transferDialog.setOnTransferCancelListener(this);
        transferDialog.setCancelable(true);
        renameDialog = new RenameDialog(this, 4);
        renameDialog.setTitle("\u66f4\u6539\u5bb6\u5ead\u540d\u79f0");
        renameDialog.setHint("\u8bf7\u8f93\u5165\u5bb6\u5ead\u540d\u79f0");
        renameDialog.setAutoDismiss(true);
        renameDialog.setOnRenameConfirmListener(this);
        renameDialog.setOnRenameCancelListener(this);

        renameDialog.setCancelable(true);
        userPhone = PreferenceUtils.getString(this, "userTelephone", "");
        titleText.setText(getString(R.string.ai_family_details));
        leftTextView.setText("\u79fb\u4ea4\u5bb6\u5ead");
        Intent intent = getIntent();
        familyId = intent.getStringExtra("familyId");
        familyName = intent.getStringExtra("familyName");
        // A missing extra gives 0. Only the value 1 makes the left title button visible below; any
        // other value hides it.
        int jurisdiction = intent.getIntExtra("jurisdiction", 0);
        familyNameView.setText(familyName);
        applyTheme();
        adapter = new FamilyDetailsAdapter(roomList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        if (1 == jurisdiction) {
            leftTextView.setVisibility(View.VISIBLE);
        } else {
            leftTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the screen into its loading state, asks SmartApiClient for this family's rooms with
     * stateHelper passed along, then registers this activity as the primary callback so the list
     * reaches onDataLoaded.
     */
    private void applyTheme() {
        stateHelper.showLoading();
        SmartApiClient.getInstance().loadRoomList(familyId, stateHelper);
        SmartCallbackRouter.getInstance().setPrimaryCallback(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.family_details_name) {
            renameDialog.show();
        } else if (id == R.id.top_btn) {
            transferDialog.show();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any OkGo requests carrying this class name as their tag.
        OkGo.getInstance().cancelTag("FamilyDetailsActivity");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == view.getId()) {
            // Opens the room screen, passing the tapped room's id and its room code, the code
            // under the "roomName" key.
            Intent intent = new Intent(this, RoomDetailsActivity.class);
            intent.putExtra("roomItemId", roomList.get(position).getRoomId());
            intent.putExtra("roomName", roomList.get(position).getRoomCode());
            startActivity(intent);
        }
    }

    @Override
    protected void initData() {
        // The isRegistered guard avoids registering twice if initData runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        familyNameView = binding.name;
        recyclerView = binding.deviceRv;
        leftTextView.setOnClickListener(this);
        familyNameView.setOnClickListener(this);
    }

    @Override
    public void onDataLoaded(int loadType, List<RoomListVo.RoomItem> data) {
        roomList = data;
        // The adapter gets the same list object that roomList now holds, and the loading state is
        // replaced by the content.
        adapter.setNewData(data);
        stateHelper.showContent();
    }

    @Override
    public void onConfirm() {
        // The dialog that is currently showing decides the action, with rename checked first. The
        // rename dialog is dismissed before its input is read, and an empty name sends no request.
        if (renameDialog.isShowing()) {
            renameDialog.dismiss();
            String input = renameDialog.getInput();
            if (!StringUtils.isEmpty(input)) {
                SmartApiClient.getInstance().updateFamilyName(input, userPhone, familyId);
            }
        }
        if (transferDialog.isShowing()) {
            // The trimmed phone number, the dialog itself and this activity all go to
            // transferFamily. This branch does not dismiss the dialog.
            String input = transferDialog.getInput().trim();

            SmartApiClient.getInstance().transferFamily(input, familyId, transferDialog, this);
        }
    }

}

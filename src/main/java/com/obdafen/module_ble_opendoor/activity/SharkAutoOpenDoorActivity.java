/*
 * Runs a one-key Bluetooth door-opening screen. Setup asks the presenter for the project's door
 * list, and loadDoors then starts a 5-second BLE scan. Each device the scanner reports is matched
 * against that list by key ID or by normalized MAC. Matched doors collect in mMatchDoors and
 * mKeyMap; the first match is opened at once, and later matches fill a dialog for picking another
 * door. Opening goes through the lock manager singleton, whose success or error callback records
 * the attempt through the presenter, disconnects, and shows feedback on the UI thread.
 */
package com.obdafen.module_ble_opendoor.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renteria.bluetoothsdklib.BluetoothErrorMessages;
import com.renteria.bluetoothsdklib.BluetoothLockManager;
import com.renteria.bluetoothsdklib.ConnectParams;
import com.renteria.bluetoothsdklib.HexUtils;
import com.renteria.bluetoothsdklib.OperationCallback;
import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.utils.GpsBluetoothChecker;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.TimeFormatUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_ble_opendoor.R;
import com.obdafen.module_ble_opendoor.presenter.BleManager;
import com.obdafen.module_ble_opendoor.presenter.SharkDoorPresenter;
import com.obdafen.module_ble_opendoor.adapter.DialogDoorListRvAdapter;
import com.obdafen.commonlib.bean.vo.MatchDoorVo;
import com.obdafen.module_ble_opendoor.databinding.ActivitySharkOneKeyOpenBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SharkAutoOpenDoorActivity extends BaseFuncActivity<ActivitySharkOneKeyOpenBinding>
        implements OperationCallback, BleManager.BleCallback, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Scanner wrapper; it reports found devices, scan end and scan errors back to this activity
     * through BleCallback.
     */
    private BleManager mBluetoothOpenDoorImpl;
    private String[] mPermissionList = new String[]{"android.permission.ACCESS_COARSE_LOCATION"};
    private ImageView mOpenbleDoorImg;//开门动画
    private MediaPlayer mOpendoorSuccess;//开门成功提示语
    private SharkDoorPresenter mBluetoothOpenRecord;
    /**
     * Set when the activity object is constructed, not when scanning starts, so the logged
     * durations count from creation.
     */
    private long mStartTime = System.currentTimeMillis();
    /***  查询项目下所有的门禁  */
    private List<MatchDoorVo.Door> mSourceDoorList;
    /**
     * Only ever set to true in this class, so after the first automatic open, later matches only
     * fill the dialog and further opens come from taps.
     */
    private volatile boolean mBleOpenning;
    /**
     * Passed to the presenter as the first argument of each open record.
     */
    private String mConnectType = "bluetooth";

    private RecyclerView mDoorListView;
    private DialogDoorListRvAdapter mDialogDoorListrv;
    private List<MatchDoorVo.Door> mMatchDoors = new ArrayList<>();
    /**
     * Maps each matched door to the scan parameters of its device; startOpen reads the entry, so a
     * door must be put here before it is opened.
     */
    private HashMap<MatchDoorVo.Door, ConnectParams> mKeyMap = new HashMap<>();

    private Dialog mDialog;
    private ImageView mColse;
    private String mUserName;
    /**
     * Door of the latest open attempt; onSuccess and onError report it, and setDialogList uses it
     * to mark the checked row.
     */
    private MatchDoorVo.Door mSelectedDoor;

    /**
     * Builds the door picker once. The adapter is given mMatchDoors itself, so adding to that list
     * and calling notifyDataSetChanged refreshes the rows. mDialog must exist before any match
     * arrives and before onDestroy.
     */
    private void initDialog() {
        mDialogDoorListrv = new DialogDoorListRvAdapter(R.layout.blue_dialog_doorlist_item_layout, mMatchDoors);
        mDialog = new Dialog(this, R.style.AlertDialogStyle);
        mDialog.setContentView(R.layout.blue_dialog_ble_opendoor_layout);
        // Outside touches cannot close the dialog; only the back key (mOnKeyListener) and the
        // close icon (onClick) do.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnKeyListener(mOnKeyListener);
        mDoorListView = mDialog.findViewById(R.id.dialog_ble_doorlist_rv);
        mColse = mDialog.findViewById(R.id.ble_dialog_colose);
        mColse.setOnClickListener(this);
        mDoorListView.setLayoutManager(new LinearLayoutManager(this));
        mDoorListView.setAdapter(mDialogDoorListrv);
        mDialogDoorListrv.setOnItemChildClickListener(this);
    }

    /**
     * Shows the picker only when two or more doors matched; a single match is already being
     * opened, so no choice is offered.
     */
    private void setDialogList() {
        if (mMatchDoors.size() > 1) {
            for (MatchDoorVo.Door door : mMatchDoors) {
                // mSelectedDoor is set by then: the first match has size 1 and skips this loop,
                // then startOpen sets the selection before the second match arrives here.
                if (door.getDoorID().equals(mSelectedDoor.getDoorID()))
                    door.setChecked(true);
                else
                    door.setChecked(false);
            }
            mDialogDoorListrv.notifyDataSetChanged();
            mDialog.show();
        }
    }

    @Override
    public void onDeviceFound(ConnectParams connectParams) {
        LogUtils.debug("SharkAutoOpenDoor", "蓝牙ssetting增加");
        matchDevice(connectParams);

    }

    @Override
    public void onScanSuccess() {
        // Called when the scan ends; an empty map means no scanned device matched any door.
        if (mKeyMap.size() == 0) {
            ToastUtils.showDefaultToast("无可开门禁");
        }
    }

    @Override
    public void onError(int i) {
        Log.e("SharkAutoOpenDoor", "开门onFailed: " + i);
        TimeFormatUtils.currentDateTime();
        // Status 0 marks a failed attempt; onSuccess sends 1.
        mBluetoothOpenRecord.openDoor(mConnectType, mUserName, mSelectedDoor, 0);
        BluetoothLockManager lockManager = BluetoothLockManager.getInstance(this);
        lockManager.disconnect();
        // The callback may arrive off the main thread, so the toast is posted to the UI thread;
        // showOpenError rechecks isDestroyed.
        runOnUiThread(() -> showOpenError(i));
    }

    @Override
    public void onNoDevice() {
        if (!isDestroyed())
            ToastUtils.showDefaultToast("未扫描到设备");
    }

    public void showMessage(String s) {
        ToastUtils.showDefaultToast(s);
        Log.w("SharkAutoOpenDoor", "" + s);
    }

    @Override
    public void onResult(String s) {
        Log.e("SharkAutoOpenDoor", "开门onInfoCallback: " + s);
    }

    /**
     * Replaces the door list with the doors parsed from the server string. An empty result stops
     * with a toast; otherwise a 5000 ms scan starts and matches arrive through onDeviceFound.
     */
    public void loadDoors(String sourceDoors) {
        mSourceDoorList.clear();
        mSourceDoorList.addAll(mBluetoothOpenRecord.parseDoors(sourceDoors));
        if (mSourceDoorList.size() == 0)
            ToastUtils.showShortToast("当前项目下没有门禁");
        else
            mBluetoothOpenDoorImpl.scan(true, 5000);
    }

    @Override
    protected void setListeners() {
        // The dialog and mSourceDoorList are created before loadDoorList, since a match or
        // loadDoors needs both; mBluetoothOpenRecord comes from initData, which must already have
        // run.
        initDialog();
        mSourceDoorList = new ArrayList<>();
        mUserName = LoginStateHelper.getLoginInfo().sysUserName;
        GpsBluetoothChecker.checkEnvironment(this, mPermissionList);
        mBluetoothOpenRecord.loadDoorList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ble_dialog_colose) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any lock link, frees the success sound and dismisses the dialog before the window
        // goes away.
        BluetoothLockManager lockManager = BluetoothLockManager.getInstance(this);
        lockManager.disconnect();
        mOpendoorSuccess.release();
        mDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.dialog_item) {
            MatchDoorVo.Door selectedDoor = mMatchDoors.get(i);
            if ((System.currentTimeMillis() - selectedDoor.clickTime) < 5000) {
                ToastUtils.showDefaultToast("正在开门，请勿重复点击");
            } else {
                // Every row is cleared first, so startOpen leaves only the tapped door checked.
                for (MatchDoorVo.Door door : mMatchDoors) {
                    door.setChecked(false);
                }
                mDialogDoorListrv.notifyDataSetChanged();
                startOpen(selectedDoor);
                mDialog.dismiss();
            }
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onSuccess() {
        mBluetoothOpenRecord.openDoor(mConnectType, mUserName, mSelectedDoor, 1);
        BluetoothLockManager lockManager = BluetoothLockManager.getInstance(this);
        lockManager.disconnect();
        runOnUiThread(() -> {
            if (isDestroyed())
                return;
            LogUtils.debug("SharkAutoOpenDoor", "蓝牙开门耗时=" + (System.currentTimeMillis() - mStartTime));
            mOpendoorSuccess.start();
            ToastUtils.showDefaultToast("开门成功！");
        });
    }

    @Override
    protected void initData() {
        mOpenbleDoorImg = binding.opendoorImg;
        Glide.with(this)
                .load(R.drawable.blue_bluetooth_opendoor_animation)
                .into(mOpenbleDoorImg);

        mOpendoorSuccess = MediaPlayer.create(this, R.raw.open_success);
        mBluetoothOpenRecord = new SharkDoorPresenter(this);
        mBluetoothOpenDoorImpl = new BleManager(this, this);
    }

    /**
     * Checks every source door against one scan result. With a key ID, it compares that to the
     * door's key ID. Otherwise it compares MACs after stripping ':' and '-', e.g. "AA:BB-CC"
     * becomes "AABBCC". Doors without otherInfo cannot match by MAC. Each door that matches is
     * added, so one device can yield several entries.
     */
    private void matchDevice(ConnectParams connectParams) {
        for (int i = 0; i < mSourceDoorList.size(); i++) {
            MatchDoorVo.Door tempDoor = mSourceDoorList.get(i);
            if (!TextUtils.isEmpty(connectParams.getKeyId())) {
                String mac = tempDoor.getKeyID();
                if (connectParams.getKeyId().equals(mac)) {
                    onDoorMatched(i, connectParams, tempDoor);
                }
            } else {
                String mac = connectParams.getMac().replaceAll(":", "").replaceAll("-", "");
                MatchDoorVo.Door.OtherInfo otherInfo = tempDoor.getOtherInfo();
                if (otherInfo != null && mac.equals(otherInfo.getMac().replaceAll("-", "").replaceAll(":", ""))) {
                    onDoorMatched(i, connectParams, tempDoor);
                }
            }
        }
    }

    /**
     * Codes 9001, 10031 and 10032 show nothing; 9502 asks the user to retry later; 10027 to 10030
     * ask the user to move closer. Any other code uses the SDK's message table.
     */
    private void showOpenError(int i) {
        if (isDestroyed())
            return;

        if (i == 9001) {
            // 不提示
        } else if (i == 9502) {
            ToastUtils.showDefaultToast("操作过于频繁，请稍后重试");
        } else if (i == 10027 || i == 10028 || i == 10029 || i == 10030) {
            ToastUtils.showDefaultToast("小主离门太远啦，靠近一点哟~");
        } else if (i == 10031 || i == 10032) {
            // 不提示
        } else {
            ToastUtils.showDefaultToast(BluetoothErrorMessages.getErrorMessage(i));
        }
    }

    @Override
    public void onScanError(int i) {
        if (!isDestroyed())
            showOpenError(i);
    }

    private void onDoorMatched(int i, ConnectParams connectParams, MatchDoorVo.Door tempDoor) {
        LogUtils.debug("SharkAutoOpenDoor", "匹配ble耗时mac=" + (System.currentTimeMillis() - mStartTime));
        mMatchDoors.add(tempDoor);
        setDialogList();
        // The map entry is stored before startOpen, which reads it to get the device parameters.
        mKeyMap.put(tempDoor, connectParams);
        if (!mBleOpenning) {
            startOpen(tempDoor);
        }
        LogUtils.debug("SharkAutoOpenDoor", "匹配ble耗时macEND=" + (System.currentTimeMillis() - mStartTime));
    }

    /**
     * Branches on the scanned device name. EE03 and EE04 convert the door's hex keys and the check
     * code to bytes, stop scanning, and call connectLegacy. EE05 and EE06 pass the door's stored
     * password to connect. Both use a 10000 ms timeout. With any other name, the door is still
     * marked and selected but no connection is started.
     */
    private void startOpen(MatchDoorVo.Door d) {
        mBleOpenning = true;
        d.setChecked(true);
        d.clickTime = System.currentTimeMillis();
        LogUtils.debug("SharkAutoOpenDoor", "蓝牙开门启动中...");
        ConnectParams params = mKeyMap.get(d);
        mSelectedDoor = d;
        if ("EE03".equals(params.getDeviceName()) || "EE04".equals(params.getDeviceName())) {
            byte[] key = HexUtils.hexToBytes(d.getConnectionKey());
            byte[] ekey = HexUtils.hexToBytes(d.getOpenData());
            mBluetoothOpenDoorImpl.scan(false, 5000);
            BluetoothLockManager bluetoothLockManager = BluetoothLockManager.getInstance(this);
            bluetoothLockManager.connectLegacy(this, params.getMac(), ekey, HexUtils.hexToBytes(params.getCheckCode()), key, 10000);
        } else if ("EE05".equals(params.getDeviceName()) || "EE06".equals(params.getDeviceName())) {
            String passWord = d.getOtherInfo().getPassWord();
            BluetoothLockManager bluetoothLockManager = BluetoothLockManager.getInstance(this);
            bluetoothLockManager.connect(this, params, passWord, 10000);
        }
    }

    /**
     * Back closes only the dialog and consumes the event, so the activity stays open; other keys
     * return false and go on as usual.
     */
    private DialogInterface.OnKeyListener mOnKeyListener =
            (dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Log.w("SharkAutoOpenDoor", ": mOnKeyListener");
                    dialog.dismiss();
                    return true;
                }
                return false;
            };
}

/*
 * Opens a door for the logged-in user, either by showing a QR code or by Bluetooth. initData
 * creates the presenter and the BleManager and starts in QR mode. setListeners then loads the
 * user's door list and door code. In Bluetooth mode, a loaded list starts a 5-second scan, and
 * each device found goes to matchDoor. matchDoor pairs the device with server doors by key ID or
 * by MAC. While `opening` is false, a match is opened at once; any further matches fill a picker
 * dialog. The lock SDK calls back into onSuccess or onError, which report the result to the
 * presenter and disconnect. `doors`, `matchedDoors`, `doorBleDevices`, `selectedDoor`, `opening`
 * and `openMode` are shared across all these callbacks.
 */
package com.obdafen.module_ble_opendoor.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.renteria.bluetoothsdklib.BluetoothErrorMessages;
import com.renteria.bluetoothsdklib.BluetoothLockManager;
import com.renteria.bluetoothsdklib.ConnectParams;
import com.renteria.bluetoothsdklib.HexUtils;
import com.renteria.bluetoothsdklib.OperationCallback;
import com.umeng.analytics.MobclickAgent;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.router.ProviderManager;
import com.obdafen.commonlib.utils.GpsBluetoothChecker;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.ResourceUtils;
import com.obdafen.commonlib.utils.TimeFormatUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_ble_opendoor.R;
import com.obdafen.module_ble_opendoor.presenter.AutoOpenDoorPresenter;
import com.obdafen.module_ble_opendoor.presenter.BleManager;
import com.obdafen.module_ble_opendoor.adapter.DialogDoorListRvAdapter;
import com.obdafen.commonlib.bean.vo.MatchDoorVo;
import com.obdafen.module_ble_opendoor.databinding.BlueActivityOneKeyOpenBinding;
import com.obdafen.module_ble_opendoor.shake.CodeWebView;
import com.obdafen.zxinglib.qrcode.Zxing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/yz_bleOpenDoor/bleOpenDoorActivity")
public class AutoOpenDoorActivity extends BaseFuncActivity<BlueActivityOneKeyOpenBinding> implements OperationCallback, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, BleManager.BleCallback, CodeWebView.CodeCallback {
    private static final String TAG = "AutoOpenDoorActivity";

    /**
     * Login name from the stored login info; it is passed with every result report to the
     * presenter's openDoor.
     */
    private String userName;

    //门禁列表
    private RecyclerView doorListRv;
    //对话框中的关闭图片
    private ImageView closeImage;
    //门禁列表的适配器
    private DialogDoorListRvAdapter doorAdapter;
    //对话框
    private Dialog doorDialog;
    //开门成功音频提示
    private MediaPlayer successPlayer;
    //开门的方式  默认为蓝牙开门
    private String openMode = "open_door_ble";
    /**
     * Turns door-code content into QR text, which comes back through onCodeReceived; it is
     * released in onDestroy.
     */
    private CodeWebView qrCodeGenerator;
    /**
     * Presenter that loads the door list and door code, parses doors and records each open result.
     */
    private AutoOpenDoorPresenter doorRepository;

    // 位置权限请求需要的permissions
    private String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    /**
     * Set by openDoor and cleared only by the Bluetooth, QR and try-again buttons. While it is
     * true, newly matched doors go only to the dialog and are not opened automatically. It is
     * volatile so writes from one thread are seen by callbacks on another.
     */
    private volatile boolean opening;

    //匹配到的门禁列表 保存到此集合 用于适配器刷新数据
    private List<MatchDoorVo.Door> matchedDoors = new ArrayList<>();

    //门禁服务器返回的门禁信息
    private List<MatchDoorVo.Door> doors;

    /**
     * scan(true, 5000) starts a 5-second scan and scan(false, ...) stops one; results arrive
     * through the BleCallback methods.
     */
    private BleManager bleScanner;

    /**
     * Maps each matched door to the scanned device that matched it. openDoor reads the connection
     * data from here, and onScanSuccess treats an empty map as "no door found".
     */
    private HashMap<MatchDoorVo.Door, ConnectParams> doorBleDevices = new HashMap<>();

    /**
     * The door last passed to openDoor; result reports use it and refreshDoorDialog checks it.
     */
    private MatchDoorVo.Door selectedDoor;

    /**
     * Set once when the activity is created, so the timing logs measure from creation rather than
     * from each scan.
     */
    private long startTime = System.currentTimeMillis();

    /**
     * Fixed label sent with each result report.
     */
    private String openType = "bluetooth";

    /**
     * All six controls route to onClick.
     */
    @Override
    protected void afterInit() {
        mBinding.bleOpenText.setOnClickListener(this);
        mBinding.qrOpenText.setOnClickListener(this);
        mBinding.tryAgainText.setOnClickListener(this);
        mBinding.closeIcon.setOnClickListener(this);
        mBinding.setText.setOnClickListener(this);
        mBinding.tipText.setOnClickListener(this);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(mBinding.titleLayout);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColorInt(getResources().getColor(R.color.common_bg_color));
        immersionBar.navigationBarColorInt(getResources().getColor(R.color.common_bg_color));
        immersionBar.init();
    }

    /**
     * Uses doorRepository, so initData must already have run. qrCodeGenerator is built before
     * loadDoorCode so that it exists when code content comes back.
     */
    @Override
    protected void setListeners() {
        initDoorDialog();
        doors = new ArrayList<>();
        userName = LoginStateHelper.getLoginInfo().sysUserName;
        doorRepository.loadDoorList();
        qrCodeGenerator = new CodeWebView(this);
        doorRepository.loadDoorCode();
    }

    /**
     * Sizes the door image and the no-code text as squares of screen width minus 80dp, e.g. 1080px
     * at density 3 gives 1080 - 240 = 840px per side.
     */
    @Override
    protected void initData() {
        doorRepository = new AutoOpenDoorPresenter(this);
        bleScanner = new BleManager(this, this);
        {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.doorImage.getLayoutParams();
            layoutParams.width = ResourceUtils.getScreenWidth(this) - ResourceUtils.dp2px(this, 80f);
            layoutParams.height = ResourceUtils.getScreenWidth(this) - ResourceUtils.dp2px(this, 80f);
        }
        {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.noQrText.getLayoutParams();
            layoutParams.width = ResourceUtils.getScreenWidth(this) - ResourceUtils.dp2px(this, 80f);
            layoutParams.height = ResourceUtils.getScreenWidth(this) - ResourceUtils.dp2px(this, 80f);
        }
        successPlayer = MediaPlayer.create(this, R.raw.blue_open_success);
        showQrMode();
    }

    /**
     * The back key closes only the door dialog and consumes the event, so the activity stays open.
     */
    private DialogInterface.OnKeyListener keyListener = (dialog, keyCode, event) -> {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.w(TAG, ": mOnKeyListener");
            dialog.dismiss();
            return true;
        } else {
            return false;
        }
    };

    /**
     * Shows the picker only with two or more matches and checks only the entry whose ID equals
     * selectedDoor's. With matches A, B, C and selected B, only B is checked. selectedDoor must be
     * set before this runs.
     */
    private void refreshDoorDialog() {
        if (matchedDoors.size() > 1) { //大于1个门禁时 进行选择
            for (MatchDoorVo.Door door : matchedDoors) {
                if (door.getDoorID().equals(selectedDoor.getDoorID())) {
                    door.setChecked(true);
                } else {
                    door.setChecked(false);
                }
            }
            doorAdapter.notifyDataSetChanged();
            doorDialog.show();
        }
    }

    /**
     * The adapter is given matchedDoors itself, so clearing or adding to that list plus
     * notifyDataSetChanged updates the dialog.
     */
    private void initDoorDialog() {
        doorAdapter = new DialogDoorListRvAdapter(R.layout.blue_dialog_doorlist_item_layout, matchedDoors);
        doorDialog = new Dialog(this, R.style.AlertDialogStyle);
        doorDialog.setContentView(R.layout.blue_dialog_ble_opendoor_layout);
        doorDialog.setCanceledOnTouchOutside(false);
        doorDialog.setOnKeyListener(keyListener);
        doorListRv = (RecyclerView) doorDialog.findViewById(R.id.dialog_ble_doorlist_rv);
        closeImage = (ImageView) doorDialog.findViewById(R.id.ble_dialog_colose);
        closeImage.setOnClickListener(this);
        doorListRv.setLayoutManager(new LinearLayoutManager(this));
        doorListRv.setAdapter(doorAdapter);
        doorAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Replaces doorDialog with a new empty dialog, without the list layout set up in
     * initDoorDialog.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        doorDialog = new Dialog(this, R.style.AlertDialogStyle);
        return doorDialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from request 1, Bluetooth state is checked again.
        if (requestCode == 1) {
            GpsBluetoothChecker.checkBluetooth(this);
        }
    }

    /**
     * Each mode or retry button clears doorBleDevices and matchedDoors and resets `opening`, so
     * the first match of the next scan opens automatically.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_ble_open) {//打开蓝牙开门 刷新界面
            GpsBluetoothChecker.checkEnvironment(this, permissions);
            showBleMode();
            //清空门禁集合 扫描到匹配的门禁后 刷新对话框
            mBinding.tryAgainText.setVisibility(View.GONE);
            doorBleDevices.clear();
            matchedDoors.clear();
            mBinding.doorImage.playAnimation();
            // With no doors loaded yet, the scan is started later by onDoorsLoaded once the list
            // arrives.
            if (doors.size() == 0) {//没有门禁信息的话就要进行请求
                doorRepository.loadDoorList();
            } else {
                bleScanner.scan(true, 5000);
            }
            opening = false;
        } else if (id == R.id.tv_qr_open) {
            showQrMode();
            mBinding.tryAgainText.setVisibility(View.GONE);
            doorBleDevices.clear();
            matchedDoors.clear();
            // Leaving Bluetooth mode stops any running scan.
            bleScanner.scan(false, 5000);
            opening = false;
            doorRepository.loadDoorCode();
        } else if (id == R.id.tv_try_again) {
            doorBleDevices.clear();
            matchedDoors.clear();
            bleScanner.scan(true, 5000);
            opening = false;
            mBinding.tryAgainText.setVisibility(View.GONE);
            mBinding.doorImage.playAnimation();
        } else if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.tv_set) {
            startActivity(new Intent(AutoOpenDoorActivity.this, AutoOpenDoorSettingActivity.class));
        } else if (id == R.id.tv_tip) {//当前为二维码模式时可以刷新门禁码
            // In Bluetooth mode the same text is only a hint, so taps there do nothing.
            if (openMode.equals("open_door_qr")) {
                doorRepository.loadDoorCode();
            }
        } else if (v == closeImage) {
            doorDialog.dismiss();
        }
    }

    /**
     * openMode decides whether a loaded door list starts a scan and whether an arriving code
     * reveals the QR image.
     */
    private void showQrMode() {
        openMode = "open_door_qr";
        mBinding.qrOpenText.setTextColor(getResources().getColor(R.color.common_70D3D3D3));
        mBinding.qrOpenText.setBackground(getResources().getDrawable(R.drawable.blue_ble_door_btn_corner_left_gray));
        mBinding.bleOpenText.setTextColor(getResources().getColor(R.color.common_white));
        mBinding.bleOpenText.setBackground(getResources().getDrawable(R.drawable.blue_ble_door_btn_corner_right_blue));
        mBinding.titleText.setText(BaseApplication.getAppString(R.string.blue_qr_open_door));
        mBinding.tipText.setText(BaseApplication.getAppString(R.string.blue_refresh));
        mBinding.tipText.setTextColor(getResources().getColor(R.color.common_F2AA60));
        mBinding.tipText.setTextSize(14f);
        mBinding.qrIcon.setVisibility(View.VISIBLE);
        mBinding.doorImage.setVisibility(View.GONE);
        mBinding.noQrText.setVisibility(View.GONE);
    }

    private void showBleMode() {
        openMode = "open_door_ble";
        mBinding.qrOpenText.setTextColor(getResources().getColor(R.color.common_white));
        mBinding.qrOpenText.setBackground(getResources().getDrawable(R.drawable.blue_ble_door_btn_corner_left_blue));
        mBinding.bleOpenText.setTextColor(getResources().getColor(R.color.common_70D3D3D3));
        mBinding.bleOpenText.setBackground(getResources().getDrawable(R.drawable.blue_ble_door_btn_corner_right_gray));

        mBinding.titleText.setText(BaseApplication.getAppString(R.string.blue_ble_open_door));
        mBinding.tipText.setText(BaseApplication.getAppString(R.string.blue_ble_open_door_hint));
        mBinding.tipText.setTextColor(getResources().getColor(R.color.common_70D3D3D3));
        mBinding.tipText.setTextSize(12f);
        mBinding.qrIcon.setVisibility(View.GONE);
        mBinding.doorImage.setVisibility(View.VISIBLE);
        mBinding.noQrText.setVisibility(View.GONE);
    }

    /**
     * Shown when the door code is empty; it hides both the QR image and the door image.
     */
    private void showNoQrCode() {
        mBinding.noQrText.setVisibility(View.VISIBLE);
        mBinding.qrIcon.setVisibility(View.GONE);
        mBinding.doorImage.setVisibility(View.GONE);
    }

    /**
     * The lock connection is dropped before the player, dialog and code generator are released.
     */
    @Override
    protected void onDestroy() {
        BluetoothLockManager.getInstance(this).disconnect();
        successPlayer.release();
        doorDialog.dismiss();
        qrCodeGenerator.release();
        super.onDestroy();
    }

    /**
     * Allows one open per door per 5 seconds via clickTime. A tap 3000 ms after the last is
     * refused with a toast; one 6000 ms after it unchecks all entries and opens the tapped door.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int i = view.getId();
        if (i == R.id.dialog_item) {
            final MatchDoorVo.Door door = matchedDoors.get(position);
            long spanTime = System.currentTimeMillis() - door.clickTime;
            if (spanTime < 5000) {//连续点击则提示
                ToastUtils.showDefaultToast("正在开门，请勿重复点击");
            } else {
                for (MatchDoorVo.Door sufDoor : matchedDoors) { // 只有选中的门禁进行请求开门
                    sufDoor.setChecked(false);
                }
                doorAdapter.notifyDataSetChanged();
                openDoor(door);
                doorDialog.dismiss();
            }
        }
    }

    /**
     * The scanned device name picks the protocol, each with a 10-second timeout. EE03/EE04 stop
     * the scan and use the legacy connect, taking hex keys from the door and the check code from
     * the scan. EE05/EE06 connect with the password from the door's other info. With any other
     * name nothing is sent, but `opening` and selectedDoor are still set. The door must already
     * have an entry in doorBleDevices.
     */
    private void openDoor(MatchDoorVo.Door door) {
        opening = true; //正在开门
        door.setChecked(true);
        door.clickTime = System.currentTimeMillis();
        LogUtils.debug(TAG, "蓝牙开门启动中...");
        final ConnectParams connectParams = doorBleDevices.get(door);
        this.selectedDoor = door;
        if ("EE03".equals(connectParams.getDeviceName()) || "EE04".equals(connectParams.getDeviceName())) {
            final byte[] connectionKey = HexUtils.hexToBytes(door.getConnectionKey());
            final byte[] openData = HexUtils.hexToBytes(door.getOpenData());
            bleScanner.scan(false, 5000);
            BluetoothLockManager.getInstance(this).connectLegacy(this, connectParams.getMac(),
                    openData,
                    HexUtils.hexToBytes(connectParams.getCheckCode()),
                    connectionKey,
                    10000L);
        } else if ("EE05".equals(connectParams.getDeviceName()) || "EE06".equals(connectParams.getDeviceName())) {
            final String password = door.getOtherInfo().getPassWord();
            BluetoothLockManager.getInstance(this).connect(this,
                    connectParams,
                    password,
                    10000L);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    /**
     * At the end of a scan with no matched door, stops the animation and offers a retry.
     */
    @Override
    public void onScanSuccess() {
        if (0 == doorBleDevices.size()) {
            ToastUtils.showDefaultToast("无可开门禁");
            mBinding.doorImage.cancelAnimation();
            mBinding.tryAgainText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reports result 1, then disconnects; the sound and toast are posted to the UI thread and
     * skipped once the activity is destroyed.
     */
    @Override
    public void onSuccess() {
        mBinding.tryAgainText.setVisibility(View.VISIBLE);
        doorRepository.openDoor(openType, userName, selectedDoor, 1);
        BluetoothLockManager.getInstance(this).disconnect();
        runOnUiThread(() -> {
            if (!isDestroyed()) {
                LogUtils.debug(TAG, "蓝牙开门耗时=" + (System.currentTimeMillis() - startTime));
                successPlayer.start();
                ToastUtils.showDefaultToast("开门成功！");
            }
        });
    }

    /**
     * Reports result 0, disconnects, then maps the code to a message on the UI thread.
     */
    @Override
    public void onError(int errorCode) {
        Log.e(TAG, "开门onFailed: " + errorCode);
        TimeFormatUtils.currentDateTime();
        doorRepository.openDoor(openType, userName, selectedDoor, 0);
        BluetoothLockManager.getInstance(this).disconnect();
        runOnUiThread(() -> showOpenError(errorCode));
    }

    @Override
    public void onResult(String s) {
        Log.e(TAG, "开门onInfoCallback: " + s);
    }

    /**
     * Shows the message and stops the scanning animation.
     */
    public void onOpenError(String errorMsg) {
        ToastUtils.showDefaultToast(errorMsg);
        mBinding.doorImage.cancelAnimation();
        Log.w(TAG, "" + errorMsg);
    }

    /**
     * Replaces the whole list. A scan starts only if Bluetooth mode is active, so the list loaded
     * at startup in QR mode does not start a scan.
     */
    public void onDoorsLoaded(String result) {
        doors.clear();
        doors.addAll(doorRepository.parseDoors(result));
        if (openMode.equals("open_door_ble")) {
            if (doors.size() == 0) {
                ToastUtils.showShortToast("当前项目下没有门禁");
                mBinding.doorImage.cancelAnimation();
            } else {
                bleScanner.scan(true, 5000);
            }
        }
    }

    /**
     * Strips double quotes, then renders a square QR (screen width minus 80dp) with the app logo
     * in it. Outside QR mode the bitmap is set but stays hidden until QR mode is shown again.
     */
    @Override
    public void onCodeReceived(String content) {
        content = content.replace("\"", "");
        int drawable = ProviderManager.getInstance().getAppProvider().getLogoRes();
        Bitmap logo = ((BitmapDrawable) getResources().getDrawable(drawable)).getBitmap();
        final int size = ResourceUtils.getScreenWidth(this) - ResourceUtils.dp2px(this, 80f);
        // A null result leaves the previous image untouched.
        if (Zxing.createQRCode(content, size, size, logo) != null) {
            final Bitmap bitmap = Zxing.createQRCode(content, size, size, logo);
            mBinding.qrIcon.setImageBitmap(bitmap);
            if (openMode.equals("open_door_qr")) {
                mBinding.noQrText.setVisibility(View.GONE);
                mBinding.qrIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Empty content shows the no-code view; otherwise the generator is asked for the code and
     * answers through onCodeReceived.
     */
    public void onQrContentChanged(String content) {
        if (TextUtils.isEmpty(content)) {
            showNoQrCode();
        } else {
            qrCodeGenerator.requestCode(content, 300, this);
        }
    }

    /**
     * Every scanned device is checked against the loaded door list.
     */
    @Override
    public void onDeviceFound(ConnectParams connectParams) {
        LogUtils.debug(TAG, "蓝牙ssetting增加");
        matchDoor(connectParams);
    }

    public void showLoading() {
        showNonCancelableLoading("加载中....");
    }

    public void dismissLoading() {
        hideLoading();
    }

    /**
     * Skipped once the activity is destroyed; otherwise the retry button appears.
     */
    @Override
    public void onNoDevice() {
        if (!isDestroyed()) {
            ToastUtils.showDefaultToast("未扫描到设备");
            mBinding.tryAgainText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onScanError(int errorCode) {
        if (!isDestroyed()) {
            showOpenError(errorCode);
        }
    }

    /**
     * Shared by scan and lock errors. 9001, 10031 and 10032 show nothing; 10027 to 10030 ask the
     * user to move closer; 9502 asks them to wait; any other code uses the SDK's own message.
     */
    private void showOpenError(int error) {
        if (isDestroyed()) {
            return;
        }
        switch (error) {
            case 9001:
            case 10031:
            case 10032:
                break;
            case 10027:
            case 10028:
            case 10029:
            case 10030:
                ToastUtils.showDefaultToast("小主离门太远啦，靠近一点哟~");
                break;
            case 9502:
                ToastUtils.showDefaultToast("操作过于频繁，请稍后重试");
                break;
            default:
                ToastUtils.showDefaultToast(BluetoothErrorMessages.getErrorMessage(error));
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * A device that carries a key ID is matched on that ID alone. Otherwise MACs are compared
     * after removing ':' and '-', so "AA:BB:CC" and "AA-BB-CC" both become "AABBCC". The loop does
     * not stop at the first hit, so every matching door is added.
     */
    private void matchDoor(ConnectParams connectParams) { // 用户的门禁列表匹配扫描到的蓝牙设备
        for (int i = 0; i < doors.size(); i++) {
            final MatchDoorVo.Door door = doors.get(i);
            if (!TextUtils.isEmpty(connectParams.getKeyId())) {
                final String keyId = door.getKeyID();
                if (connectParams.getKeyId().equals(keyId)) {
                    addMatchedDoor(i, connectParams, door);
                }
            } else {
                // Doors without other info cannot match by MAC.
                final String macOnly = connectParams.getMac().replaceAll(":", "").replaceAll("-", "");
                final MatchDoorVo.Door.OtherInfo otherInfo = door.getOtherInfo();
                if (otherInfo != null) {
                    final String macOnly2 = otherInfo.getMac().replaceAll("-", "").replaceAll(":", "");
                    if (macOnly.equals(macOnly2)) {
                        addMatchedDoor(i, connectParams, door);
                    }
                }
            }
        }
    }



    /**
     * The door is listed before the dialog refresh so the count includes it. It is mapped to its
     * device before openDoor, which reads that mapping.
     */
    private void addMatchedDoor(int i, ConnectParams connectParams, MatchDoorVo.Door door) {
        LogUtils.debug(TAG, "匹配ble耗时mac=" + (System.currentTimeMillis() - startTime));
        matchedDoors.add(door);
        refreshDoorDialog();
        doorBleDevices.put(door, connectParams);
        if (!opening) {
            openDoor(door);
        }
        LogUtils.debug(TAG, "匹配ble耗时macEND=" + (System.currentTimeMillis() - startTime));
    }
}

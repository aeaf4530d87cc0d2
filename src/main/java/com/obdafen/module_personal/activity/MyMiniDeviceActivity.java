/*
 * Lists the user's mini indoor devices, lets them be deleted in an edit mode, and adds new ones by
 * scanning a QR code. MyMiniDevicePresenter loads and deletes devices. showDevices and
 * showEmptyState render a loaded list or the empty state. A scan result is parsed as JSON, and its
 * uuid, ssid and pwd are passed to ConnectMiniDeviceActivity. A "MiniDevRefresh" string posted on
 * EventBus reloads the list.
 */
package com.obdafen.module_personal.activity;

import android.Manifest;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.PermissionUtil;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_personal.R;
import com.obdafen.module_personal.adapter.IndoorMachineAdapter;
import com.obdafen.module_personal.bean.IndoorDevVo;
import com.obdafen.module_personal.databinding.PersonalActivityMyminiDeviceBinding;
import com.obdafen.module_personal.presenter.MyMiniDevicePresenter;
import com.obdafen.zxinglib.android.CaptureActivity;
import com.obdafen.zxinglib.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * name: MyMiniDeviceActivity
 * 我的-迷你设备
 */
@Route(path = "/personal/MyMiniDeviceActivity")
public class MyMiniDeviceActivity extends BaseTitleActivity<PersonalActivityMyminiDeviceBinding> implements BaseQuickAdapter.OnItemChildClickListener {

    RelativeLayout emptyLayout;
    RelativeLayout deviceLayout;
    TextView emptyHintView;
    RecyclerView deviceList;
    Button addButton;

    private IndoorMachineAdapter deviceAdapter;
    /**
     * Backing list shared with deviceAdapter; positions from adapter clicks index into it.
     */
    private List<IndoorDevVo.IndoorMachinesBean> devices = new ArrayList<>();
    public String userPhone; //用户手机号
    public String projectCode; //项目code
    /**
     * Device chosen for deletion, held in a field so the confirm callback can read it after the
     * dialog closes.
     */
    private IndoorDevVo.IndoorMachinesBean device;

    private MyMiniDevicePresenter devicePresenter;

    /**
     * Request code used both to start the scanner and to match its result.
     */
    private int requestCode = 1; //扫码请求码
    private String uuid; // 设备唯一识别号
    private String qrcodeStr; //二维码字符串

    //是否是编辑模式
    private boolean mIsChange = false;

    @Override
    protected void setListeners() {
        leftTextView.setVisibility(View.VISIBLE);
        leftTextView.setTextColor(getResources().getColor(R.color.common_F2AA60));

        LoginInfoBean loginInfoBean = LoginStateHelper.getLoginInfo();
        userPhone = loginInfoBean.telephone;
        projectCode = loginInfoBean.projectCode;

        deviceList.setLayoutManager(new LinearLayoutManager(this));
        deviceAdapter = new IndoorMachineAdapter(R.layout.personal_indoor_machine_item, devices);
        deviceAdapter.setOnItemChildClickListener(this);

        deviceList.setAdapter(deviceAdapter);

        if (!StringUtils.isEmpty(userPhone)) {
            devicePresenter.loadDevices();
        }
    }

    private void requestScanPermission() {
        // Camera and storage are requested together, and startScanner checks both results.
        PermissionUtil.requestPermissions(MyMiniDeviceActivity.this, (allGranted, grantResults) -> startScanner(grantResults), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected void onActivityResult(int request, int result, @Nullable Intent intent) {
        super.onActivityResult(request, result, intent);
        // -1 is Activity.RESULT_OK.
        if (request == requestCode && result == -1) {
            if (intent != null) {
                // The scanner returns the decoded text under the codedContent extra.
                qrcodeStr = intent.getStringExtra("codedContent");
                Log.e("MyMiniDeviceActivity", "onActivityResult: " + qrcodeStr);
            } else {
                ToastUtils.showShortToast("二维码无效，请确认后重新扫码");
                return;
            }
            try {
                //解析
                JSONObject json = JSON.parseObject(qrcodeStr);
                uuid = json.getString("uuid");
                LogUtils.debug("MyMiniDeviceActivity", "uuid: " + uuid);

                String ssid = json.getString("ssid");
                //开始对接热点wifi
                Intent path1 = new Intent(this, ConnectMiniDeviceActivity.class);
                path1.putExtra("mMachineId", uuid);
                path1.putExtra("mHotspotSSIDTv", ssid);
                path1.putExtra("mHotspotPwdTv", json.getString("pwd"));
                startActivity(path1);
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.showShortToast("二维码无效，请确认后重新扫码");
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // With devices, the left button toggles edit mode (管理 to enter, 确定 to leave) and hides the
        // add button while editing. With no devices it starts a scan instead.
        if (view == leftTextView) {
            if (devices.size() > 0) {
                if (mIsChange) {
                    leftTextView.setText("管理");
                    mIsChange = false;
                    addButton.setVisibility(View.VISIBLE);
                } else {
                    mIsChange = true;
                    leftTextView.setText("确定");
                    addButton.setVisibility(View.GONE);
                }
                // The adapter gets the new flag and a full redraw so every row reflects the mode.
                deviceAdapter.setEditMode(mIsChange);
                deviceAdapter.notifyDataSetChanged();
            } else {
                requestScanPermission();
            }

        } else if (view == addButton) {
            // 开始扫码添加
            requestScanPermission();
        } else if (view == binding.tvAdd) {
            requestScanPermission();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(String msg) {
        // Case-insensitive match; any other string posted on the bus is ignored here.
        if (msg.equalsIgnoreCase("MiniDevRefresh")) {
            devicePresenter.loadDevices();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Row taps open the detail screen only outside edit mode; the delete icon asks for
        // confirmation first.
        if (view.getId() == R.id.indoor_machine_rv_item) {
            if (!mIsChange) {
                //跳转到设备详情界面
                Intent intent = new Intent(MyMiniDeviceActivity.this, MiniDeviceDetailActivity.class);
                // The device travels as an Intent extra, so IndoorMachinesBean has to be
                // Serializable or Parcelable for this putExtra overload.
                intent.putExtra("indoorMachinesBean", devices.get(position));
                startActivity(intent);
            }

        } else if (view.getId() == R.id.indoor_machine_item_img) {
            device = devices.get(position);
            //设备删除对话框
            showConfirmDialog("提示", "确定删除该设备?", BaseApplication.getAppString(R.string.common_confirm), BaseApplication.getAppString(R.string.common_cancel),
                    null, () -> {
                        dismissConfirmDialog();
                        devicePresenter.deleteDevice(device);
                    });
        }
    }

    @Override
    protected void initData() {
        titleText.setText("我的设备");
        emptyLayout = binding.miniDevEmpty;
        deviceLayout = binding.miniDevExist;
        emptyHintView = binding.miniDevExistBuilding;
        deviceList = binding.miniDevExistRv;
        addButton = binding.miniDevExistBtn;

        // The presenter receives this activity at creation, before setListeners asks it to load.
        devicePresenter = new MyMiniDevicePresenter(this);
    }

    @Override
    protected void afterInit() {
        leftTextView.setOnClickListener(this);
        addButton.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);
    }

    private void startScanner(final int... grantResults) {
        // Opens the scanner only if checkPermissions accepts the results. The config hides the
        // bottom bar and turns on beep and vibration.
        if (checkPermissions(BaseApplication.getAppString(R.string.common_permission_camera_storage), grantResults)) {
            Intent intent = new Intent(MyMiniDeviceActivity.this, CaptureActivity.class);
            ZxingConfig config = new ZxingConfig();
            config.setShowbottomLayout(false);//底部布局（包括闪光灯和相册）
            config.setPlayBeep(true);//是否播放提示音
            config.setShake(true);//是否震动
            intent.putExtra("zxingConfig", config);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    //展现设备
    public void showDevices(IndoorDevVo indoorDevVo) {
        // Clears and refills the shared list before handing it to setNewData, so the adapter and
        // the click handlers see the same items.
        devices.clear();
        devices.addAll(indoorDevVo.getIndoorMachines());
        //刷新列表
        deviceAdapter.setNewData(devices);
        //判断列表是否有数据
        if (devices.size() > 0) {
            //隐藏背景
            emptyLayout.setVisibility(View.GONE);
            // A non-empty list shows the list layout and the manage button.
            deviceLayout.setVisibility(View.VISIBLE);
            //显示管理
            leftTextView.setText("管理");
            leftTextView.setVisibility(View.VISIBLE);
        } else {
            // 未绑定设备
            emptyLayout.setVisibility(View.VISIBLE);
            deviceLayout.setVisibility(View.GONE);
            //显示添加室内机
            leftTextView.setText("添加室内机");
            // An empty list hides the left button, so the scan path from onClick's empty branch is
            // reached through the add views instead.
            leftTextView.setVisibility(View.GONE);
        }
    }

    //没有设备
    public void showEmptyState(ServerTip tip) {
        //添加设备背景界面显示
        emptyLayout.setVisibility(View.VISIBLE);
        // Switches to the empty layout whatever the tip says, same as an empty list in
        // showDevices.
        deviceLayout.setVisibility(View.GONE);
        //显示添加室内机
        leftTextView.setText("添加室内机");
        leftTextView.setVisibility(View.GONE);
    }
}

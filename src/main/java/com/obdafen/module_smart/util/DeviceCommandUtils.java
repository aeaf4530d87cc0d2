/*
 * Sends device commands to the smart-home server. Each sendCommand overload builds a command
 * string differently and passes it to send, which wraps it in a SmartControlVo with the user id,
 * current family id and the device's identifiers, then posts it to device/dev1.0/control. Success
 * is silent; only errors show a toast.
 */
package com.obdafen.module_smart.util;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_smart.entry.CommonResp;
import com.obdafen.module_smart.entry.DeviceInfoVo;
import com.obdafen.module_smart.entry.SmartControlVo;
import com.obdafen.module_smart.entry.SmartInfoVo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 设备控制：把命令(端点状态、属性或整段JSON)发给智能家居服务器
 */
public class DeviceCommandUtils {

    /**
     * 设置端点的开关状态，如 {"dev_ep_id":1,"State":1}
     */
    public static void sendCommand(Activity activity, SmartInfoVo.FamilysBean.DeviceInfoBean device, int endpoint, int value) {
        // For endpoint 2 and value 0 the command holds dev_ep_id 2 and State 0.
        JSONObject cmd = new JSONObject();
        cmd.put("dev_ep_id", endpoint);
        cmd.put("State", value);
        send(activity, device, cmd.toJSONString());
    }

    /**
     * 设置端点1的一个属性，如 {"dev_ep_id":1,"Switch":0}
     */
    public static void sendCommand(Activity activity, SmartInfoVo.FamilysBean.DeviceInfoBean device, String key, int value) {
        JSONObject cmd = new JSONObject();
        // The endpoint is fixed at 1, so other endpoints need the first overload or a full JSON
        // string.
        cmd.put("dev_ep_id", 1);
        cmd.put(key, value);
        send(activity, device, cmd.toJSONString());
    }

    /**
     * 发送完整的命令JSON
     */
    public static void sendCommand(Activity activity, SmartInfoVo.FamilysBean.DeviceInfoBean device, String json) {
        // The string is sent as given, without checking it.
        send(activity, device, json);
    }

    private static void send(Activity activity, SmartInfoVo.FamilysBean.DeviceInfoBean device, String cmd) {
        // A null activity or device drops the command with no message.
        if (activity == null || device == null) {
            return;
        }
        // Same preference keys as the scene screens: the family id is stored under "familyId" plus
        // the phone number.
        String userTelephone = PreferenceUtils.getString(activity, "userTelephone", "");
        DeviceInfoVo deviceInfo = new DeviceInfoVo();
        deviceInfo.setDeviceId(device.getDeviceId());
        deviceInfo.setDeviceType(device.getDeviceType());
        deviceInfo.setGatewayId(device.getGatewayId());
        deviceInfo.setSupplierId(device.getSupplierId());
        SmartControlVo controlVo = new SmartControlVo();
        controlVo.setUserId(userTelephone);
        controlVo.setFamilyId(PreferenceUtils.getString(activity, "familyId" + userTelephone, ""));
        controlVo.setCmd(cmd);
        controlVo.setDeviceInfo(deviceInfo);
        LogUtils.info("DeviceCommandUtils", controlVo.toString());
        OkGo.<String>post(AppConfig.getInstance().serverHost + "device/dev1.0/control")
                .upJson(JSON.toJSONString(controlVo))
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .map(response -> JSON.parseObject(response.body(), CommonResp.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // Only errorCode "200" is treated as success; any other code shows the
                    // server's message.
                    if (!"200".equals(resp.getErrorCode())) {
                        ToastUtils.showShortToast(resp.getMessage());
                    }
                }, throwable -> {
                    // Network and parse errors print the trace and show "控制失败".
                    throwable.printStackTrace();
                    ToastUtils.showShortToast("控制失败");
                });
    }
}

/*
 * Binds a gateway found on the local network to the user's family. The user picks one gateway from
 * the list passed in "datas". Tapping rescan shows a blocking loader and, after a 5 second delay,
 * registers the gateway with the server. It then opens a TCP socket to the gateway's IP on port
 * 6768 and sends a bind command carrying the client id the server returned. All outcomes go
 * through the handler: 200 opens AddGatewaySuccessActivity with the chosen device, while 201, 2, 3
 * and 4 end the loader; checkActive polls the server's active flag up to ten times and saves the
 * gateway id once it reads true.
 */
package com.obdafen.module_smart.gateway;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.ObservableResponse;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;


import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.adapter.GatewayListAdapter;
import com.obdafen.module_smart.databinding.ActivityAppendGatewayTwoBinding;
import com.obdafen.module_smart.entry.CommonResp;
import com.obdafen.module_smart.entry.GatewayDeviceList;
import com.obdafen.module_smart.entry.RegistGatewayVo;
import com.obdafen.module_smart.util.DeviceConnectionListener;
import com.obdafen.module_smart.util.SocketClient;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

public class AppendGatewayActivity_two extends BaseFuncActivity<ActivityAppendGatewayTwoBinding> implements View.OnClickListener {

    private TextView titleText;

    private ListView deviceListView;
    /**
     * Gateways received from the previous screen; the adapter displays this list, and selection
     * flags are set directly on its items.
     */
    private List<GatewayDeviceList.GatewayDevice> devices;
    /**
     * Id of the selected gateway, kept in step with selectedDevice by both the preselection and
     * item clicks.
     */
    private String gatewayId;
    private String familyId,userTelephone;
    private GatewayDeviceList.GatewayDevice selectedDevice;
    /**
     * Time in ms of the last socket reply acted on; it starts at 0, so the first reply always
     * passes the one-second filter.
     */
    private long lastSocketTime = 0;
    /**
     * Rebuilt on each connectSocket call; handler cases 0 to 3 call disconnect on it, so they
     * assume a connection attempt has already been made.
     */
    private SocketClient socketClient = null;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Intent intent = new Intent();
            switch (msg.what) {
                case 200://注册网关成功
                    ToastUtils.showCenterToast("添加设备成功");
                    intent.putExtra("datas", selectedDevice);
                    intent.setClass(AppendGatewayActivity_two.this, AddGatewaySuccessActivity.class);
                    startActivity(intent);
                    hideLoading();
                    finish();
                    break;
                case 201://注册网关失败
                    hideLoading();
                    ToastUtils.showCenterToast("用户添加设备失败，网络超时或不存在设备加网");
                    break;

                // Codes 0 and 1 close the socket and switch to polling the server's activation
                // state for the selected gateway.
                case 0:
                case 1:
                    socketClient.disconnect();

                    checkActive(gatewayId);
                    break;
                case 2://联网失败
                    socketClient.disconnect();
                    hideLoading();
                    ToastUtils.showCenterToast("网关未联网");
                    break;
                case 3://网关ID不符
                    socketClient.disconnect();
                    hideLoading();
                    ToastUtils.showCenterToast("网关ID不符");
                    break;

                // Failure paths in registGateway show their own toast first, so message 4 only
                // hides the loader.
                case 4://网关绑定失败
                    hideLoading();
                    break;
                // 66 arrives 5 seconds after a rescan tap and starts the registration request.
                case 66://注册网关
                    registGateway();
                    break;

                default:
                    break;

            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_append_gateway_two;
    }

    @Override
    public void setListeners() {
        titleText.setText("添加设备");
        final GatewayListAdapter adapter = new GatewayListAdapter(this, devices);
        deviceListView.setAdapter(adapter);
        if (devices != null && devices.size() > 0) {
            // Preselects the entry at the "position" extra (default 0), so a gateway is chosen
            // even if the user never taps one; the index must lie within the list.
            int position = getIntent().getIntExtra("position", 0);
            devices.get(position).setSelectState(true);
            gatewayId = devices.get(position).getId();
            selectedDevice = devices.get(position);
            adapter.notifyDataSetChanged();
        }
        adapter.setOnItemClickListener((viewGroup, position) -> {
            // Clearing every flag first keeps exactly one gateway selected.
            for (int i = 0; i < devices.size(); i++) {
                devices.get(i).setSelectState(false);
            }
            devices.get(position).setSelectState(true);
            gatewayId = devices.get(position).getId();
            selectedDevice = devices.get(position);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.tv_rescan) {
            showNonCancelableLoading("正在添加网关");
            // The loader cannot be cancelled, so it stays until a handler message hides it.
            handler.sendEmptyMessageDelayed(66, 5 * 1000);
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            devices = (List<GatewayDeviceList.GatewayDevice>) intent.getSerializableExtra("datas");
        }
        titleText = findViewById(R.id.tv_title);
        findViewById(R.id.back).setOnClickListener(this);
        deviceListView = findViewById(R.id.list_item);
        findViewById(R.id.tv_rescan).setOnClickListener(this);
        // familyId is stored per user under "familyId" plus the phone number; both values also
        // form the key under which the gateway id is saved.
        userTelephone = PreferenceUtils.getString(this, "userTelephone","");
        familyId = PreferenceUtils.getString(this, "familyId"+userTelephone,"");
    }

    public void registGateway() {
        // Without a selected device or its IP, no request is made and message 4 hides the loader.
        String ip = selectedDevice != null ? selectedDevice.getIp() : null;
        LogUtils.error("udpData", ip + "--------------");
        if (ip != null) {
            RegistGatewayVo registGatewayVo = new RegistGatewayVo();

            registGatewayVo.setFamilyId(familyId);
            registGatewayVo.setGatewayId(gatewayId);
            registGatewayVo.setGatewayName(selectedDevice.getDeviceName());
            // Registered with an empty room id; the success screen later posts a room id through
            // the device update endpoint.
            registGatewayVo.setRoomId("");
            registGatewayVo.setSupplierId(selectedDevice.getSupplierId());
            registGatewayVo.setUserId(userTelephone);
            registGatewayVo.setGatewayIcon(selectedDevice.getListPicture());
            registGatewayVo.setDeviceType(selectedDevice.getDeviceType());
            registGatewayVo.setVersion(selectedDevice.getVersion());
            Log.e("网关扫描页面", registGatewayVo.toString());
            // The body is the value object serialized by fastjson; the response is parsed on an io
            // thread and handled on the main thread.
            OkGo.<String>post(AppConfig.getInstance().serverHost + "gateway/dev1.0/regist")
                    .upJson(JSON.toJSONString(registGatewayVo))
                    .converter(new StringConvert())
                    .adapt(new ObservableResponse<String>())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> LogUtils.error("accept", disposable.isDisposed() + "==="))
                    .map(response -> {
                        LogUtils.info("apply", "====" + response.body());
                        CommonResp resp = JSON.parseObject(response.body(), CommonResp.class);
                        return resp;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CommonResp>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            LogUtils.error("onSubscribe", "registGateWay");
                        }

                        @Override
                        public void onNext(@NonNull CommonResp resp) {

                            if ("200".equalsIgnoreCase(resp.getErrorCode())) {
                                // A successful reply must carry a result JSON with a registInfo
                                // object; its clientId and deviceName become part of the socket
                                // bind command.
                                JSONObject jsonObject = JSON.parseObject(resp.getResult());
                                JSONObject jo = jsonObject.getJSONObject("registInfo");
                                connectSocket(ip, gatewayId, jo.getString("clientId"), jo.getString("deviceName"));
                            } else {
                                // A server message containing "权限不足" is reported as the gateway
                                // already being bound; any other failure gets a generic
                                // bind-failure toast.
                                if (resp.getMessage().contains("权限不足")) {
                                    ToastUtils.showCenterToast("该网关已被绑定");
                                } else {
                                    ToastUtils.showCenterToast("网关绑定失败");
                                }
                                handler.sendEmptyMessage(4);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            LogUtils.error("onError", "registGateWay");
                            e.printStackTrace();
                            ToastUtils.showCenterToast("请求失败");
                            handler.sendEmptyMessage(4);
                        }

                        @Override
                        public void onComplete() {
                            LogUtils.error("onComplete", "registGateWay");
                        }
                    });
        } else {
            handler.sendEmptyMessage(4);
        }
    }

    // 网关认证状态的检查次数
    int activeCheckCount = 0;

    /**
     * 判断网关是否认证，如果网关认证了  则提示添加设备
     */
    void checkActive(String gatewayId) {
        OkGo.<String>get(AppConfig.getInstance().serverHost + "gateway/dev1.0/getActive")
                .params("gatewayId", gatewayId)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LogUtils.error("accept", disposable.isDisposed() + "==="))
                .map(response -> {
                    LogUtils.error("apply", "====" + response.body());
                    CommonResp resp = JSON.parseObject(response.body(), CommonResp.class);
                    LogUtils.error("resp", resp.getState() + "=====");
                    return resp;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResp>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.error("onSubscribe", "========---====");
                    }

                    @Override
                    public void onNext(@NonNull CommonResp response) {
                        // Incremented on every answered check, so the limit in retryCheckActive
                        // counts all responses received by this activity instance.
                        activeCheckCount++;
                        if (response.getErrorCode().equalsIgnoreCase("200")){
                            LogUtils.error("getActive onSuccess","----" + response.getResult());
                            JSONObject backInfo = JSON.parseObject(response.getResult());
                            if(backInfo != null) {
                                // Only an active value equal to "true", ignoring case, counts as
                                // activated; a missing, empty or other value leads to another
                                // check.
                                if(!StringUtils.isEmpty(backInfo.getString("active")) &&
                                        backInfo.getString("active").equalsIgnoreCase("true")) {//认证成功
                                    ToastUtils.showCenterToast("网关添加成功，请前往添加设备");
                                    //保存网关ID
                                    LogUtils.error("getActive  save  getewayId",AppendGatewayActivity_two.this.gatewayId);
                                    // Saved under "gatewayId" plus phone plus familyId, so each
                                    // user and family keeps its own gateway id.
                                    PreferenceUtils.putValue(AppendGatewayActivity_two.this, "gatewayId" + userTelephone +familyId,gatewayId);
                                    handler.sendEmptyMessage(200);
                                }else{//认证失败  重复认证
                                    retryCheckActive(gatewayId);
                                }
                            }else{
                                retryCheckActive(gatewayId);
                            }
                        }else{
                            retryCheckActive(gatewayId);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // A network or parse error ends polling at once with message 201 instead
                        // of retrying.
                        handler.sendEmptyMessage(201);
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.error("onComplete", "============");
                    }
                });
    }

    void retryCheckActive(String gatewayId){
        LogUtils.error("reGetActive","----" + activeCheckCount);
        // The next check is sent as soon as the previous response arrives, with no delay. After
        // the tenth unsuccessful response the count is 10, and message 201 ends the attempt.
        if(activeCheckCount < 10){
            checkActive(gatewayId);
        }else{
            handler.sendEmptyMessage(201);
        }
    }

    void connectSocket(String ip, String gatewayId, String clientId, String deviceName) {
        LogUtils.error("easySocketCon", "registGateWay---" + ip + "---" + gatewayId + "------" + clientId + "--" + deviceName);
        SocketClient.SocketClientBuilder builder = new SocketClient.SocketClientBuilder();
        builder.setIp(ip);
        // The gateway is reached on the fixed TCP port 6768 for the bind command.
        builder.setPort(6768);
        builder.setListener(new DeviceConnectionListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onRetry() {

            }

            @Override
            public void onConnected() {
                // The bind command is only sent while the client reports connected; it is a JSON
                // object with method "bind", gw_id, client_id and device_name, sent as the
                // string's bytes in the platform default charset.
                if (socketClient.connected) {
                    JSONObject joinobj = new JSONObject();
                    joinobj.put("method", "bind");
                    joinobj.put("gw_id", gatewayId);
                    joinobj.put("client_id", clientId);
                    joinobj.put("device_name", deviceName);
                    LogUtils.error("socket.isConnected", socketClient.connected + ip + "---------------");
                    socketClient.send(joinobj.toString().getBytes());
                }
            }

            @Override
            public void onError(String message) {
                // Reports failure without disconnecting, unlike onTimeout, which closes the socket
                // first.
                handler.sendEmptyMessage(201);
            }

            @Override
            public void onTimeout() {
                socketClient.disconnect();
                handler.sendEmptyMessage(201);
            }

            @Override
            public void onDataReceived(byte[] data) {
                // The reply bytes are decoded with the default charset and must form JSON holding
                // an integer "result".
                JSONObject backInfo = JSON.parseObject(new String(data));
                if (backInfo != null) {
                    int isSuccess = backInfo.getInteger("result");
                    LogUtils.error("SocketConnectSC", "registGateWay--" + isSuccess);
                    long currentSocketTime = Calendar.getInstance().getTimeInMillis();
                    // Replies within 1000 ms of the last handled one are dropped, so a repeated
                    // reply cannot open the success screen twice; for example, replies at 5000 ms
                    // and 5400 ms lead to only the first being handled.
                    if (currentSocketTime - lastSocketTime > 1 * 1000) {
                        lastSocketTime = currentSocketTime;
                        // A result of 0 or 1 counts as bound and goes straight to message 200
                        // without polling checkActive; any other value sends 201.
                        if (isSuccess == 1 || isSuccess == 0) {
                            handler.sendEmptyMessage(200);
                        } else {
                            handler.sendEmptyMessage(201);
                        }
                        socketClient.disconnect();
                    }
                }
            }
        });
        socketClient = builder.build();
        socketClient.connect();
        LogUtils.error("socket", socketClient.connected + "=========");
    }

}

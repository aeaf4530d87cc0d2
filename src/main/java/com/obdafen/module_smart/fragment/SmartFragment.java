/*
 * Drives the smart-home tab: it fetches the user's family list, then one family's rooms, gateways,
 * scenes and devices, and shows them in a three-page pager (commonly used, rooms, devices) plus a
 * horizontal scene strip. initViews binds views and registers for EventBus, then loadData starts
 * the chain loadFamilyList, loadSmartInfo, setupPager. Each successful family load restarts a
 * WebSocket for that family. Socket messages are posted through EventBus, so webSocketMain patches
 * device states on the main thread. rooms, devices, gateways and scenes are final and refilled in
 * place, so adapters built on them keep valid references.
 */
package com.obdafen.module_smart.fragment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.base.BaseTitleFragment;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.websocket.WebSocketClient;
import com.obdafen.module_smart.activity.FamilyManagementActivity;
import com.obdafen.module_smart.adapter.FamilyDialogAdapter;
import com.obdafen.module_smart.adapter.SceneControlAdapter;
import com.obdafen.module_smart.adapter.SmartHomePagerAdapter;
import com.obdafen.module_smart.databinding.SmartFragmentHomeBinding;
import com.obdafen.module_smart.entry.CommonResp;
import com.obdafen.module_smart.entry.DeviceRealStateVo;
import com.obdafen.module_smart.entry.SmartInfoList;
import com.obdafen.module_smart.entry.SmartInfoVo;
import com.obdafen.module_smart.entry.WebSocketBean;
import com.obdafen.module_smart.entry.device.RefreshEvent;
import com.obdafen.module_smart.gateway.AppendGatewayActivity;
import com.obdafen.module_smart.util.SmartCallbackRouter;
import com.obdafen.module_smart.util.DropPopMenu;
import com.obdafen.module_smart.viewpager.NoScrollViewPager;

import org.java_websocket.handshake.ServerHandshake;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/smart/SmartHomeFragment")
public class SmartFragment extends BaseTitleFragment<SmartFragmentHomeBinding> implements BaseQuickAdapter.OnItemChildClickListener {
    private ImageView commonlyUsedLine;
    private ImageView roomLine;
    private ImageView deviceLine;
    private TextView commonlyUsedText;
    private TextView roomText;
    private TextView deviceText;
    /**
     * Replaced wholesale by each family-list response; its last entry is always a synthetic "家庭管理"
     * item added in loadFamilyList, so real families occupy indices 0 to size-2.
     */
    private List<SmartInfoVo.FamilysBean> families = new ArrayList<>();
    private final List<SmartInfoVo.FamilysBean.RoomsBean> rooms = new ArrayList<>();
    private final List<SmartInfoVo.FamilysBean.DeviceInfoBean> devices = new ArrayList<>();
    private final List<SmartInfoVo.FamilysBean.GatewaysBean> gateways = new ArrayList<>();
    private final List<SmartInfoVo.FamilysBean.ScenesBean> scenes = new ArrayList<>();
    private NoScrollViewPager viewPager;
    private String userTelephone;
    private Context context;
    private SmartInfoVo.FamilysBean currentFamily;
    private String currentFamilyId;
    private TextView familyNameText;
    private SmartHomePagerAdapter pagerAdapter;
    private boolean pagerCreated = false;//用于切换家庭页的时候，是加载还是刷新
    private RecyclerView sceneRecyclerView;
    private SceneControlAdapter sceneAdapter;
    /**
     * Reassigned to the device list of the expanded room named "常用" during loadSmartInfo; stays as
     * before if no such room exists.
     */
    private List<SmartInfoVo.FamilysBean.DeviceInfoBean> commonlyUsedDevices = new ArrayList<>();
    private BottomSheetDialog familyDialog;
    private View familyDialogView;
    private FamilyDialogAdapter familyAdapter;
    /**
     * Position in families of the family shown now; handed to DropPopMenu and written by the menu,
     * the bottom sheet and resolveFamilyId.
     */
    private int selectedFamilyIndex;
    private String familyName;
    private DropPopMenu dropPopMenu;
    private ImageView positioningIcon;
    private ImageView arrowIcon;
    /**
     * websocket
     **/
    private WebSocketClient webSocketClient;
    /**
     * Bound to the main looper, so the heartbeat, the delayed connect and their cancellation all
     * run on the UI thread.
     */
    private final Handler heartbeatHandler = new Handler(Looper.getMainLooper());
    /**
     * Heartbeat started by scheduleSocketReconnect, then re-posting itself every 10000 ms until
     * removeCallbacksAndMessages(null) in onDestroy or scheduleSocketReconnect.
     */
    private final Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtils.warn("JWebSocketClientService", "心跳包检测websocket连接状态");
            // A closed client is reconnected in place; a null client (connectWebSocket never built
            // one) gets a fresh connection with the current family id.
            if (webSocketClient != null) {
                if (webSocketClient.isClosed()) {

                    reconnectWebSocket();
                }
            } else {
//                如果client已为空，重新初始化连接
                connectWebSocket();
            }
//          每隔一定的时间，对长连接进行一次心跳检测
            heartbeatHandler.postDelayed(this, 10000);
        }
    };


    /**
     * Called from the heartbeat; removing callbacks here runs before run() re-posts itself, so the
     * 10 s heartbeat still continues after a reconnect.
     */
    private void reconnectWebSocket() {
        heartbeatHandler.removeCallbacks(heartbeatRunnable);
        // reconnectBlocking waits for the handshake, so it runs on its own thread rather than the
        // main-looper handler thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    LogUtils.warn("JWebSocketClientService", "开启重连");
                    webSocketClient.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Called once from initData, after the pager view is bound in initViews.
     */
    private void setupViewPager() {
        viewPager.setScanScroll(false);
        // With three pages, a limit of 2 keeps every tab fragment alive from any selected page, so
        // refresh callbacks always have a live page.
        viewPager.setOffscreenPageLimit(2);
        // Tab 0 (commonly used) is the pager's starting page, so its underline is shown up front.
        commonlyUsedLine.setVisibility(View.VISIBLE);
    }

    private void initData() {
        // Initialises OkGo with the application before loadData issues the first request.
        OkGo.getInstance().init(requireActivity().getApplication());
        // familyDialogView must already be inflated by initViews, since the dialog takes it as
        // content here.
        familyDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogBg);
        familyDialog.setContentView(familyDialogView);
        familyDialog.setCanceledOnTouchOutside(true);

        // The adapter holds the scenes field itself; loadSmartInfo refills that list and then sets
        // the item count and notifies.
        sceneAdapter = new SceneControlAdapter(scenes);
        sceneRecyclerView.setAdapter(sceneAdapter);

        setupViewPager();
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        binding.aiCommonlyUsedLinear.setOnClickListener(this);
        binding.aiRoomLinear.setOnClickListener(this);
        binding.aiDeviceLinear.setOnClickListener(this);
        binding.tvSceneMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        // The three tab branches map to pager pages 0, 1 and 2 in the order createTabFragments
        // adds them; each clears all tab highlights before lighting its own.
        if (viewId == R.id.ai_commonly_used_linear) {//常用
            viewPager.setCurrentItem(0);
            resetTabState();
            commonlyUsedLine.setVisibility(View.VISIBLE);
            commonlyUsedText.setTextColor(context.getResources().getColor(R.color.white));
        } else if (viewId == R.id.ai_room_linear) {//房间
            viewPager.setCurrentItem(1);
            resetTabState();
            roomLine.setVisibility(View.VISIBLE);

            roomText.setTextColor(context.getResources().getColor(R.color.white));
            //设备
        } else if (viewId == R.id.ai_device_linear) {
            viewPager.setCurrentItem(2);
            resetTabState();
            deviceLine.setVisibility(View.VISIBLE);
            deviceText.setTextColor(context.getResources().getColor(R.color.white));
        } else if (viewId == R.id.family_name) {
            // Tapping the family name highlights the header, cancels pending OkGo requests, and
            // silently refreshes the family list with method 2, which skips the loading dialog and
            // does not reload family details.
            createHeaderView(true);
            OkGo.getInstance().cancelAll();
            // The refresh is asynchronous, so the menu opened below shows the current families and
            // gets the new list through dropPopMenu.setData when the response arrives.
            loadFamilyList(userTelephone, 2);
            DropPopMenu.setSelectedIndex(selectedFamilyIndex);
            dropPopMenu.setTriangleColor(0xffffffff);
            dropPopMenu.setBackgroundRes(R.drawable.bg_drop_pop_menu_white_shap);
            dropPopMenu.setTextColor(0xff000000);
            dropPopMenu.setOnItemClickListener(new DropPopMenu.OnMenuItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id, SmartInfoVo.FamilysBean familysBean) {
                    if (position == families.size() - 1) {//如果是家庭管理
                        Intent i = new Intent(SmartFragment.this.getActivity(), FamilyManagementActivity.class);
                        i.putParcelableArrayListExtra("familyList", (ArrayList<? extends Parcelable>) families);
                        startActivity(i);
                    } else {//如果是选择其他家庭
                        // Any other row is a real family: its index and id are stored and
                        // loadSmartInfo(1) loads it through resolveFamilyId's status-1 path.
                        selectedFamilyIndex = position;
                        currentFamilyId = families.get(position).getFamilyId();
                        showNonCancelableLoading("正在加载...");
                        loadSmartInfo(1);
                    }
                }

                @Override
                public void dismiss() {
                    // Restores the header arrow, icon and text colour when the menu closes,
                    // whether or not an item was picked.
                    createHeaderView(false);
                }
            });
            // The menu is anchored under the positioning icon.
            dropPopMenu.show(getActivity(), positioningIcon);
        } else if (viewId == R.id.family_management) {
            familyDialog.dismiss();
            Intent fml = new Intent(getActivity(), FamilyManagementActivity.class);
            startActivity(fml);
            //添加网关
        } else if (viewId == R.id.add_gateway) {
            Intent i;
            i = new Intent(getActivity(), AppendGatewayActivity.class);
            startActivity(i);
        }

    }

    private void createHeaderView(boolean isShow) {
        if (isShow) {
            arrowIcon.setImageResource(R.drawable.ai_top_arrow);
            positioningIcon.setImageResource(R.drawable.ai_positioning_on);
            familyNameText.setTextColor(context.getResources().getColor(R.color.common_F2AA60));
        } else {
            arrowIcon.setImageResource(R.drawable.ai_bottom_arrow);
            positioningIcon.setImageResource(R.drawable.ai_positioning_icon);
            familyNameText.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * Tears down in reverse of setup: cancels requests, stops heartbeat and pending connects,
     * closes the socket, and unregisters from EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelAll();
        heartbeatHandler.removeCallbacksAndMessages(null);
        if (webSocketClient != null) {
            webSocketClient.close();
        }
        // Cleared so that a new instance of the view starts with a fresh adapter on its first load
        // instead of a refresh.
        pagerCreated = false;
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        int viewId = view.getId();
        // Selection from the bottom-sheet family list: marks the row, closes the sheet and loads
        // that family with status 1.
        if (viewId == R.id.switch_family) {
            selectedFamilyIndex = position;
            FamilyDialogAdapter.setSelectedPosition(position);
            adapter.notifyDataSetChanged();
            currentFamilyId = families.get(position).getFamilyId();
            familyDialog.dismiss();
            loadSmartInfo(1);
        }
    }

    /**
     * Receives WebSocketBean objects posted by the socket's onMessage thread, delivered here on
     * the main thread; action "2" carries a device state change, action "3" a family membership
     * change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void webSocketMain(WebSocketBean webSocketBean) {
        if ("2".equals(webSocketBean.getAction())) {
            //设备状态改变，更新设备状态并刷新界面
            try {
                // content is itself a JSON string holding dev_id, dev_ep_id and a nested state
                // JSON string, so two parses are needed.
                JSONObject jsonObject = JSON.parseObject(webSocketBean.getContent());
                JSONObject stateObj = JSON.parseObject(jsonObject.getString("state"));
                String onState = stateObj.getString("On");
                String pluginOnOffState = stateObj.getString("State");
                String OperateState = stateObj.getString("Operate");
                String blindOnOffState = stateObj.getString("Switch");
                String curtainSlide = stateObj.getString("Ctrl");

                // The update goes ahead if any one of the five known state keys is present; a
                // message with none of them leaves device data unchanged.
                if (!StringUtils.isEmpty(blindOnOffState) || !StringUtils.isEmpty(curtainSlide) || !StringUtils.isEmpty(onState) || !StringUtils.isEmpty(pluginOnOffState) || !StringUtils.isEmpty(OperateState)) {
                    // Devices are searched room by room, and every device whose id equals dev_id
                    // is updated, so a device listed in more than one room is updated in each.
                    for (SmartInfoVo.FamilysBean.RoomsBean roomsBean : rooms) {
                        if (roomsBean != null) {
                            for (SmartInfoVo.FamilysBean.DeviceInfoBean deviceInfoBean : roomsBean.getDeviceInfo()) {
                                if (deviceInfoBean != null
                                        && !StringUtils.isEmpty(jsonObject.getString("dev_id"))
                                        && jsonObject.getString("dev_id").equals(deviceInfoBean.getDeviceId())
                                        && deviceInfoBean.getStateInfos() != null) {
                                    // The old state list is emptied and replaced by a single entry
                                    // built from dev_ep_id and the raw state string.
                                    deviceInfoBean.getStateInfos().clear();
                                    deviceInfoBean.getStateInfos().add(new DeviceRealStateVo.RealStateBean.StateInfosBean(jsonObject.getInteger("dev_ep_id"), jsonObject.getString("state")));
                                }
                            }
                        }
                    }
                }
                // Runs whether or not a device matched, so child pages refresh on every action-2
                // message that parses.
                setupPager(true, null);
            } catch (Exception e) {
                // Any parse failure, such as content or state missing, lands here and is only
                // logged.
                LogUtils.error("webSocketMain", e.toString());
            }

        } else if ("3".equals(webSocketBean.getAction())) {
            //家庭关系改变，刷新家庭列表并重新初始化智能家居
            pagerCreated = true;
            // Setting pagerCreated first makes the reload that follows refresh the existing pager
            // rather than build a new adapter.
            loadFamilyList(userTelephone, 0);
        }
    }

    /**
     * 加载智能家居信息
     */

    private void loadSmartInfo(int status) {//0 初始化，1 切换家庭
        // Status 0 picks the saved or first family, status 1 reuses currentFamilyId; the chosen id
        // is also the cache key suffix and becomes currentFamilyId before the reply.
        String familyId = resolveFamilyId(status);
        // The request is cached per family and user with FIRST_CACHE_THEN_REQUEST, so onNext can
        // run twice: once with cached data and once with the network reply.
        String url = AppConfig.getInstance().serverHost + "user/dev1.0/families/" + familyId;
        currentFamilyId = familyId;
        ((Observable<?>) ((Request) OkGo.get(url).params("userId", userTelephone, new boolean[0]))
                .cacheKey("homeAppSmartHome" + familyId + userTelephone)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .tag("SmartFragment")
                .converter(new StringConvert())
                .adapt(new ObservableResponse()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LogUtils.error("accept", disposable.isDisposed() + "==="))
                .map(response -> {
                    LogUtils.info("apply", "====" + (String) ((Response) response).body());
                    // The outer CommonResp wraps the payload as a string in result, which is
                    // parsed a second time into SmartInfoVo on the io thread.
                    return JSON.parseObject(JSON.parseObject((String) ((Response) response).body(), CommonResp.class).getResult(), SmartInfoVo.class);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SmartInfoVo>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull SmartInfoVo smartInfoVo) {
                        // All four shared lists are cleared even if the response has no family,
                        // leaving the pages empty in that case.
                        currentFamily = smartInfoVo.getFamilys();
                        rooms.clear();
                        gateways.clear();
                        scenes.clear();
                        devices.clear();
                        if (currentFamily != null) {
                            SmartInfoVo.FamilysBean familysBean = currentFamily;
                            currentFamilyId = currentFamily.getFamilyId();
                            // Restarts the socket for this family on every successful load,
                            // including the cached and network passes of one request.
                            scheduleSocketReconnect(currentFamilyId);
                            rooms.addAll(familysBean.getRooms());
                            gateways.addAll(familysBean.getGateways());
                            // Per-user keys let other screens and a later start read rooms,
                            // gateways, owner and the saved family id without a new request.
                            PreferenceUtils.putValue(context, "init" + userTelephone, "loading");
                            PreferenceUtils.putValue(context, "GatewaysBeanList" + userTelephone, JSON.toJSONString(gateways));
                            PreferenceUtils.putValue(context, "masterUserTelephone", familysBean.getMasterUserid());
                            PreferenceUtils.putValue(context, "RoomsBeanList", JSON.toJSONString(rooms));
                            List<SmartInfoVo.FamilysBean.ScenesBean> sceneList = familysBean.getScenes();
                            if (sceneList != null) {
                                // A synthetic "全部" scene with id "0" is appended to the server
                                // list, so 3 scenes from the server give the adapter 4 items.
                                SmartInfoVo.FamilysBean.ScenesBean scenesBean = new SmartInfoVo.FamilysBean.ScenesBean();
                                scenesBean.setSceneId("0");
                                scenesBean.setSceneName("全部");
                                sceneList.add(scenesBean);
                            }
                            LogUtils.error("init scenesNum", (sceneList == null ? 0 : sceneList.size()) + "--------");
                            if (sceneList != null) {
                                scenes.addAll(sceneList);
                            }
                            // infoList gathers room devices and infoListTemp gateways converted to
                            // device rows, so gateways always follow room devices in devices.
                            List<SmartInfoVo.FamilysBean.DeviceInfoBean> infoList = new ArrayList<>();
                            List<SmartInfoVo.FamilysBean.DeviceInfoBean> infoListTemp = new ArrayList<>();
                            for (int i = 0; i < gateways.size(); i++) {
                                SmartInfoVo.FamilysBean.DeviceInfoBean deviceInfoBean = new SmartInfoVo.FamilysBean.DeviceInfoBean();
                                deviceInfoBean.setId(gateways.get(i).getGatewayId());
                                deviceInfoBean.setDeviceName(gateways.get(i).getGatewayName());
                                deviceInfoBean.setDeviceType(gateways.get(i).getDeviceType());
                                deviceInfoBean.setDeviceIcon(gateways.get(i).getGatewayIcon());
                                deviceInfoBean.setSerialNumber(gateways.get(i).getDeviceType());
                                deviceInfoBean.setDeviceId(gateways.get(i).getGatewayId());
                                // Gateway rows are marked by supplierId "网关" and carry their room
                                // id in stateDesc, reusing DeviceInfoBean fields for the device
                                // page.
                                deviceInfoBean.setSupplierId("网关");
                                deviceInfoBean.setStateDesc(gateways.get(i).getRoomId());
                                deviceInfoBean.setOnline(gateways.get(i).isGatewayOnline());
                                deviceInfoBean.setAvailable(gateways.get(i).isHidden());
                                infoListTemp.add(deviceInfoBean);
                            }
                            // Example: rooms "常用" (expanded, 2 devices) and a second room (3
                            // devices) plus 1 gateway give 2 commonly used devices and 3 + 1 = 4
                            // rows in devices.
                            for (int i = 0; i < rooms.size(); i++) {
                                if (rooms.get(i).isExpanded()) {
                                    // Only an expanded room named "常用" feeds the commonly used
                                    // tab; a collapsed room with that name goes into the device
                                    // list like any other.
                                    if (rooms.get(i).getRoomName().equals("常用")) {
                                        commonlyUsedDevices = rooms.get(i).getDeviceInfo();
                                        // Every commonly used device is forced available before
                                        // the list is saved under "CommonlyUsed" plus the
                                        // telephone.
                                        for (int j = 0; j < commonlyUsedDevices.size(); j++) {
                                            commonlyUsedDevices.get(j).setAvailable(true);
                                        }
                                        PreferenceUtils.putValue(context, "CommonlyUsed" + userTelephone, JSON.toJSONString(commonlyUsedDevices));
                                    } else {
                                        infoList.addAll(rooms.get(i).getDeviceInfo());
                                    }
                                } else {
                                    infoList.addAll(rooms.get(i).getDeviceInfo());
                                }

                            }
                            devices.addAll(infoList);
                            devices.addAll(infoListTemp);
                            PreferenceUtils.remove(context, "rooms" + userTelephone);
                            PreferenceUtils.putValue(context, "rooms" + userTelephone, JSON.toJSONString(rooms));
                            PreferenceUtils.putValue(context, "getJurisdiction" + userTelephone, familysBean.getJurisdiction());
                            LogUtils.info("smartInit", "smartInfoVo: " + rooms.size() + " " + rooms.toString());
                            familyName = familysBean.getFamilyName();
                            familyNameText.setText(familyName);
                            // This saved id is what resolveFamilyId(0) looks for on the next
                            // start, so the last viewed family reopens.
                            PreferenceUtils.remove(context, "familyId" + userTelephone);
                            PreferenceUtils.putValue(context, "familyId" + userTelephone, familysBean.getFamilyId());
                            // Only the first gateway's id is saved, keyed by telephone and family
                            // id, and only when that id is non-empty.
                            if (familysBean.getGateways() != null && familysBean.getGateways().size() > 0) {
                                if (!StringUtils.isEmpty(familysBean.getGateways().get(0).getGatewayId())) {
                                    PreferenceUtils.remove(context, "gatewayId" + userTelephone + familysBean.getFamilyId());
                                    PreferenceUtils.putValue(context, "gatewayId" + userTelephone + familysBean.getFamilyId(), familysBean.getGateways().get(0).getGatewayId());
                                }
                            }
                            // New tab fragments are always built, but setupPager ignores them when
                            // pagerCreated is true and only notifies the existing pages.
                            setupPager(pagerCreated, createTabFragments());//创建适配器
                            // Item count is set from the refilled scenes list, including the
                            // appended "全部" entry.
                            sceneAdapter.setItemCount(scenes.size());
                            sceneAdapter.notifyDataSetChanged();
                            // The loading dialog closes only when a family was returned;
                            // onComplete and onError also close it.
                            dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        e.printStackTrace();
                        LogUtils.error("HomeSmartFragment", e.getMessage());
                        dismissLoadingDialog();
                        ToastUtils.showShortToast("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                        LogUtils.error("onComplete", "   =====");
                    }
                });
    }

    /**
     * TabFragment 内容对照顺序对应页的常用[0] 房间[1] 和设备[2]
     * 创建ViewPager的子Fragment列表
     */
    private List<Fragment> createTabFragments() {
        // Page order must match the tab click handler: commonly used at 0, rooms at 1, devices at
        // 2.
        List<Fragment> fragments = new ArrayList<>();

        Fragment commonlyUserTabFragment = new CommonlyUsedFragment();
        Bundle commonlyUserBundle = new Bundle();
        // Each list is put in the arguments as it stands when the fragments are built; later
        // updates reach the pages through setupPager's refresh path.
        commonlyUserBundle.putParcelableArrayList("deviceList", (ArrayList<? extends Parcelable>) commonlyUsedDevices);
        commonlyUserTabFragment.setArguments(commonlyUserBundle);

        Fragment deviceTabFragment = new DeviceTabFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("deviceList", (ArrayList<? extends Parcelable>) devices);
        deviceTabFragment.setArguments(args);

        // The room page gets no arguments; it is refreshed by the RefreshEvent posted in
        // setupPager.
        Fragment roomTabFragment = new RoomTabFragment();

        fragments.add(commonlyUserTabFragment);
        fragments.add(roomTabFragment);
        fragments.add(deviceTabFragment);
        return fragments;
    }

    /**
     * isRefresh 为true时通知子页面刷新，为false时新建适配器
     */
    private void setupPager(boolean isRefresh, List<Fragment> fragments) {
        // First load: marks the pager created, highlights tab 0's text and installs an adapter
        // whose child fragments are owned by this fragment's child manager.
        if (!isRefresh) {
            pagerCreated = true;
            commonlyUsedText.setTextColor(context.getResources().getColor(R.color.white));
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page; the others stay
            // created because of the offscreen limit.
            pagerAdapter = new SmartHomePagerAdapter(this.getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
            viewPager.setAdapter(pagerAdapter);
        } else {
            // This event also reaches this fragment's own Event handler, where tag "room" matches
            // neither the reload nor the remove branch.
            EventBus.getDefault().post(new RefreshEvent(true, "room"));
            // Commonly used and device pages are pushed their current lists through
            // SmartCallbackRouter; fragments is unused on this path and may be null.
            SmartCallbackRouter.getInstance().notifySecondary(0, commonlyUsedDevices);//通知常用页面刷新
            SmartCallbackRouter.getInstance().notifyTertiary(1, devices);//通知设备页面刷新

        }
    }

    /**
     * Puts all three tabs in the unselected state; callers then highlight the chosen one.
     */
    private void resetTabState() {
        commonlyUsedLine.setVisibility(View.GONE);
        roomLine.setVisibility(View.GONE);
        deviceLine.setVisibility(View.GONE);
        commonlyUsedText.setTextColor(context.getResources().getColor(R.color.common_D3D3D3));
        roomText.setTextColor(context.getResources().getColor(R.color.common_D3D3D3));
        deviceText.setTextColor(context.getResources().getColor(R.color.common_D3D3D3));
    }

    //刷新事件：重新加载家庭信息、家庭列表或更新家庭名称
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RefreshEvent event) {
        // Tag "SmartFragment" reloads the current family, "RemoveFamily" reloads the list and
        // reselects a family, and any other non-empty tag whose value equals the current family id
        // is taken as that family's new name.
        if (event.isRefresh()) {
            if ("SmartFragment".equals(event.getTag())) {
                loadSmartInfo(1);
            } else if ("RemoveFamily".equals(event.getTag())) {
                // Method 0 shows the loading dialog and, once the list arrives, calls
                // loadSmartInfo(0), which falls back to the first family if the saved one was
                // removed.
                loadFamilyList(userTelephone, 0);
            } else if (currentFamilyId.equals(event.getValue()) && !StringUtils.isEmpty(event.getTag())) {
                familyName = event.getTag();
                familyNameText.setText(familyName);
            }
        }
    }

    /**
     * Called on each family load; clears both the heartbeat and any connect still waiting, so
     * repeated loads leave only the latest scheduled connect.
     */
    public void scheduleSocketReconnect(String familyId) {
        heartbeatHandler.removeCallbacksAndMessages(null);//先取消心跳检测和待执行的连接
        if (webSocketClient != null) {
            webSocketClient.close();
        }
        // Connects after 200 ms, then starts the heartbeat 10 s later, so the first check comes
        // about 10.2 s after scheduling.
        heartbeatHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connectWebSocket();
                heartbeatHandler.postDelayed(heartbeatRunnable, 10000);
            }
        }, 200);
    }


    /**
     * 获取家庭列表
     */

    private void loadFamilyList(String telephone, int method) {// 0 初始化加载家庭列表，2 不显示加载框
        // Method 0 shows the dialog and chains into loadSmartInfo(0); method 2 does neither and
        // only refreshes the menu and sheet data.
        if (method != 2) {
            showNonCancelableLoading("正在加载...");
        }
        String url = AppConfig.getInstance().serverHost + "user/dev1.0/families";
        // The push registration id is sent with the user id; this request has no cache, unlike
        // loadSmartInfo.
        String registrationId = JPushInterface.getRegistrationID(requireActivity());
        ((Observable<?>) ((Request) OkGo.get(url).params("registrationId", registrationId, new boolean[0]))
                .params("userId", telephone, new boolean[0])
                .converter(new StringConvert())
                .adapt(new ObservableResponse()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LogUtils.error("accept", disposable.isDisposed() + "==="))
                .map(response -> {
                    LogUtils.info("apply", "====" + (String) ((Response) response).body());
                    return JSON.parseObject(JSON.parseObject((String) ((Response) response).body(), CommonResp.class).getResult(), SmartInfoList.class);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SmartInfoList>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull SmartInfoList smartInfoList) {
                        LogUtils.info("smartInit", "onNext=====" + smartInfoList.toString());
                        // families now points at the response's list, so the sentinel below is
                        // added to that new list.
                        families = smartInfoList.getFamilys();
                        //列表末尾追加“家庭管理”入口
                        SmartInfoVo.FamilysBean familysBean = new SmartInfoVo.FamilysBean();
                        familysBean.setFamilyName("家庭管理");
                        // The "家庭管理" sentinel goes last; the popup treats its final index as the
                        // management entry and resolveFamilyId stops its search before it.
                        families.add(families.size(), familysBean);
                        // Both the bottom sheet and the popup get the new list, since the old
                        // reference they held was replaced.
                        familyAdapter.setNewData(families);
                        dropPopMenu.setData(families);
                        if (method == 0) {
                            loadSmartInfo(0);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        LogUtils.error("smartInit2", "onNext=====" + e.toString());
                        dismissLoadingDialog();
                        ToastUtils.showShortToast("请求失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reads the telephone from preferences rather than userTelephone; loadData stores it there
     * first, and with no telephone nothing is connected.
     */
    public void connectWebSocket() {
        String telephone = PreferenceUtils.getString(getContext(), "userTelephone", "");
        if (StringUtils.isEmpty(telephone)) {
            return;
        }
        // The path is socket/ plus telephone plus currentFamilyId, so it must run after
        // loadSmartInfo has set the family id.
        URI uri = URI.create(AppConfig.getInstance().smartWsUrl + "socket/" + telephone + "/" + currentFamilyId);
        webSocketClient = new WebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                LogUtils.warn("JWebSocketClient", "onReceive: " + message);
                // Messages starting with "欢迎" are skipped instead of being parsed as
                // WebSocketBean.
                if (message.startsWith("欢迎")) {
                    return;
                }
                // Runs on the socket's thread; EventBus moves the bean to the main thread for
                // webSocketMain.
                WebSocketBean bean = JSON.parseObject(message, WebSocketBean.class);
                EventBus.getDefault().post(bean);
            }

            @Override
            public void onOpen(ServerHandshake serverHandshake) {
                super.onOpen(serverHandshake);
                LogUtils.error("JWebSocketClientService", "websocket连接成功");
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // connectBlocking waits for the handshake, so it is kept off the main thread.
                    webSocketClient.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Guarded because onDestroy unregisters and a repeated registration of the same subscriber
        // would fail.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        context = getContext();
        // contentRoot belongs to the base class's shared layout; this page draws its own header
        // and content.
        contentRoot.setVisibility(View.GONE);//将通用的布局去掉
        dropPopMenu = new DropPopMenu(getActivity(), true);
        // The family bottom sheet view is inflated before initData, which builds the dialog around
        // it.
        familyDialogView = View.inflate(context, R.layout.home_smart_family_dialog, null);
        familyDialogView.findViewById(R.id.family_management).setOnClickListener(this);
        commonlyUsedLine = binding.tabLine1;
        roomLine = binding.tabLine2;
        deviceLine = binding.tabLine3;
        positioningIcon = binding.iv;
        arrowIcon = binding.topArrowIv;
        commonlyUsedText = binding.aiCommonlyUsed;
        roomText = binding.aiRoomId;
        deviceText = binding.aiDeviceId;
        viewPager = binding.viewPager;
        familyNameText = binding.familyName;
        sceneRecyclerView = binding.sceneRecyclerView;
        binding.addGateway.setOnClickListener(this);
        familyNameText.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        sceneRecyclerView.setLayoutManager(manager);
        familyDialogView.findViewById(R.id.add_family).setOnClickListener(this);
        familyDialogView.findViewById(R.id.family_management).setOnClickListener(this);
        // The sheet's family list starts on the current families list and is replaced by
        // setNewData after each list request.
        RecyclerView mRecycle = familyDialogView.findViewById(R.id.family_recycler);
        mRecycle.setLayoutManager(new LinearLayoutManager(context));
        familyAdapter = new FamilyDialogAdapter(families);
        mRecycle.setAdapter(familyAdapter);
        familyAdapter.setOnItemChildClickListener(this);
        // Must run last, as it needs context, familyDialogView, sceneRecyclerView, viewPager and
        // commonlyUsedLine set above.
        initData();
    }

    @Override
    public void loadData() {
        // userTelephone is set here, before any request uses it, and copied to preferences for
        // connectWebSocket.
        userTelephone = LoginStateHelper.getLoginInfo().telephone;
        PreferenceUtils.putValue(this.requireActivity(), "userTelephone", userTelephone);
        loadFamilyList(userTelephone, 0);
    }

    //根据加载方式确定要加载的家庭id
    private String resolveFamilyId(int status) {
        // Reads the family id saved by the last successful loadSmartInfo; the key depends on
        // userTelephone.
        String tempFamilyId = PreferenceUtils.getString(this.requireActivity(), "familyId" + userTelephone, "");
        String familyId = "";
        if (status == 0) {
            // Only real families are scanned (size - 1 skips the sentinel). Example: [A, B,
            // sentinel] with saved id B sets A at index 0 on the first pass, then matches B at
            // index 1 and stops; with no match it ends on A.
            for (int a = 0; a < families.size() - 1; a++) {//遍历家庭列表，查找上次保存的家庭id
                if (!StringUtils.isEmpty(tempFamilyId) && !StringUtils.isEmpty(families.get(a).getFamilyId()) && families.get(a).getFamilyId().equals(tempFamilyId)) {
                    familyId = tempFamilyId;
                    selectedFamilyIndex = a;
                    break;
                }
                // Each pass without a match resets the choice to index 0, so the first family is
                // the fallback; with only the sentinel, the loop never runs and an empty id is
                // returned.
                if (families.size() > 0) {
                    selectedFamilyIndex = 0;
                    familyId = families.get(0).getFamilyId();
                }
            }
        } else if (status == 1 && !StringUtils.isEmpty(currentFamilyId)) {
            // Status 1 reuses the id set by the caller; if that id is empty, familyId stays "".
            familyId = currentFamilyId;
        }
        LogUtils.info("TAG", "startSmartInit: " + familyId + userTelephone);
        return familyId;
    }

}

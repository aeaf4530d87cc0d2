package com.obdafen.module_smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.jinmao.BackendRule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.module_smart.activity.SmartHomeActivity;
import com.obdafen.module_smart.entry.SmartInfoVo;
import com.alibaba.fastjson.JSONObject;
import com.obdafen.module_smart.activity.FamilyManagementActivity;
import com.obdafen.module_smart.activity.SceneManageActivity;
import com.obdafen.module_smart.fragment.CommonlyUsedFragment;
import com.obdafen.module_smart.fragment.RoomTabFragment;
import com.obdafen.module_smart.fragment.SmartFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backendstub.Store;

@RunWith(RobolectricTestRunner.class)
public class SmartTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private Store store;

    @Before
    public void logIn() {
        store = backend.store();
        LoginInfoBean info = new LoginInfoBean();
        info.token = store.newSession(store.find("users", "id", "u1"));
        info.telephone = info.phone = "13800000000";
        info.sysUserName = "u1";
        info.projectCode = "P001";
        LoginStateHelper.saveLoginInfo(info);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        settle();
        return activity;
    }

    /** Lets the stand-in answer, the delayed tasks run (the socket connects after 200 ms) and pushes arrive. */
    private void settle() {
        backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        backend.settle();
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    private static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        layout(list);
        return list;
    }

    private static <T> T fragment(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private SmartFragment smartHome() {
        SmartHomeActivity activity = open(SmartHomeActivity.class, new Intent());
        layout(activity.getWindow().getDecorView());
        return fragment(activity.getSupportFragmentManager(), SmartFragment.class);
    }

    private static String stateOf(BaseQuickAdapter<SmartInfoVo.FamilysBean.DeviceInfoBean, ?> adapter, String deviceId) {
        for (SmartInfoVo.FamilysBean.DeviceInfoBean device : adapter.getData()) {
            if (deviceId.equals(device.getDeviceId())) {
                return device.getStateInfos().get(0).getState();
            }
        }
        return null;
    }

    @Test
    public void smartHomeShowsFamilyTabsScenesAndLiveState() {
        SmartFragment home = smartHome();
        View root = home.getView();
        assertEquals("我的家", ((TextView) root.findViewById(R.id.family_name)).getText().toString());
        RecyclerView sceneStrip = list(root, R.id.scene_recyclerView);
        assertEquals(3, sceneStrip.getAdapter().getItemCount());
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("客厅", "主卧", "厨房", "床头开关", "智能网关")));

        CommonlyUsedFragment commonlyUsed = fragment(home.getChildFragmentManager(), CommonlyUsedFragment.class);
        BaseQuickAdapter<SmartInfoVo.FamilysBean.DeviceInfoBean, ?> grid =
                (BaseQuickAdapter<SmartInfoVo.FamilysBean.DeviceInfoBean, ?>) list(commonlyUsed.getView(), R.id.dev_recycler).getAdapter();
        assertTrue(stateOf(grid, "D1").contains("\"Switch\":\"0\""));

        // run the scene 回家 from the strip: the stand-in switches the light on and pushes the state
        View goHome = sceneStrip.getChildAt(0).findViewById(R.id.item_iot_scene_control);
        goHome.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        settle();
        assertEquals("执行场景成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", store.find("smartDevices", "deviceId", "D1").getJSONObject("state").getString("Switch"));
        assertTrue(stateOf(grid, "D1"), stateOf(grid, "D1").contains("\"Switch\":\"1\""));

        // switch to the other family from the family menu
        tap(root.findViewById(R.id.family_name));
        settle();
        ListView menu = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        layout(menu);
        menu.performItemClick(menu.getChildAt(1), 1, 1);
        settle();
        assertEquals("父母家", ((TextView) root.findViewById(R.id.family_name)).getText().toString());
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void tap(View view) {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertTrue("not clickable: " + view, view.performClick());
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** Opens the activity that the given one started last (with its intent). */
    private Activity openStarted(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        try {
            return open((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void deviceIsSwitchedFromTheGridAndControlledOnItsScreen() {
        SmartFragment home = smartHome();
        CommonlyUsedFragment commonlyUsed = fragment(home.getChildFragmentManager(), CommonlyUsedFragment.class);
        RecyclerView grid = list(commonlyUsed.getView(), R.id.dev_recycler);
        tap(row(grid, "客厅灯").findViewById(R.id.item_iot_device_switch));
        settle();
        assertEquals("1", store.find("smartDevices", "deviceId", "D1").getJSONObject("state").getString("Switch"));

        tap(row(grid, "客厅空调").findViewById(R.id.item_iot_device_linear));
        Activity ac = openStarted(home.getActivity());
        assertEquals("26℃", ((TextView) ac.findViewById(R.id.tv_temperature)).getText().toString());
        tap(ac.findViewById(R.id.image_add));
        assertEquals("请打开开关", ShadowToast.getTextOfLatestToast());
        tap(ac.findViewById(R.id.ll_open_or_close_switch));
        tap(ac.findViewById(R.id.image_add));
        settle();
        JSONObject state = store.find("smartDevices", "deviceId", "D2").getJSONObject("state");
        assertEquals("1", state.getString("Ctrl"));
        assertEquals("270", state.getString("Tset"));

        tap(ac.findViewById(R.id.top_btn));
        Activity info = openStarted(ac);
        EditText name = info.findViewById(R.id.device_info_device_name);
        name.setText("");
        tap(info.findViewById(R.id.device_address_save_btn));
        assertEquals("设备名称不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("主空调");
        tap(info.findViewById(R.id.device_address_save_btn));
        settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("主空调", store.find("smartDevices", "deviceId", "D2").getString("deviceName"));
        assertEquals("主空调", ((TextView) ac.findViewById(R.id.top_title)).getText().toString());
    }

    @Test
    public void familyIsRenamedAndTransferred() {
        smartHome();
        FamilyManagementActivity families = open(FamilyManagementActivity.class, new Intent());
        RecyclerView list = list(families.getWindow().getDecorView(), R.id.family_manage_recycler);
        tap(row(list, "我的家").findViewById(R.id.relative_layout));
        Activity details = openStarted(families);
        layout(details.getWindow().getDecorView());
        RecyclerView rv = details.findViewById(R.id.family_details_device_rv);
        assertTrue(texts(details.getWindow().getDecorView()).toString(), texts(details.getWindow().getDecorView()).contains("主卧"));

        tap(details.findViewById(R.id.family_details_name));
        ((EditText) dialog().findViewById(R.id.base_dialog_info_tv)).setText("新家");
        tap(dialog().findViewById(R.id.base_dialog_confirm_tv));
        settle();
        assertEquals("新家", store.find("smartFamilies", "familyId", "F1").getString("familyName"));
        assertEquals("新家", ((TextView) details.findViewById(R.id.family_details_name)).getText().toString());

        tap(details.findViewById(R.id.top_btn));
        Dialog transfer = dialog();
        ((EditText) transfer.findViewById(R.id.base_dialog_info_tv)).setText("13600000000");
        tap(transfer.findViewById(R.id.base_dialog_confirm_tv));
        settle();
        assertEquals("请输入正确手机号", ((TextView) transfer.findViewById(R.id.dialog_prompt)).getText().toString());
        ((EditText) transfer.findViewById(R.id.base_dialog_info_tv)).setText("13900000000");
        tap(transfer.findViewById(R.id.base_dialog_confirm_tv));
        settle();
        assertEquals("13900000000", store.find("smartFamilies", "familyId", "F1").getString("masterUserid"));
        assertTrue(details.isFinishing());
    }

    @Test
    public void roomIsRenamedAndGetsAnotherIcon() {
        SmartFragment home = smartHome();
        tap(home.getView().findViewById(R.id.ai_room_linear));
        RoomTabFragment rooms = fragment(home.getChildFragmentManager(), RoomTabFragment.class);
        tap(row(list(rooms.getView(), R.id.room_recycler_id), "客厅").findViewById(R.id.item_family_manage));
        Activity room = openStarted(home.getActivity());
        layout(room.getWindow().getDecorView());
        assertTrue(texts(room.getWindow().getDecorView()).toString(), texts(room.getWindow().getDecorView()).contains("客厅空调"));

        tap(room.findViewById(R.id.room_manage_name));
        ((EditText) dialog().findViewById(R.id.base_dialog_info_tv)).setText("主卧");
        tap(dialog().findViewById(R.id.base_dialog_confirm_tv));
        assertEquals("与其他房间名称相同", ShadowToast.getTextOfLatestToast());
        tap(room.findViewById(R.id.room_manage_name));
        ((EditText) dialog().findViewById(R.id.base_dialog_info_tv)).setText("起居室");
        tap(dialog().findViewById(R.id.base_dialog_confirm_tv));
        settle();
        assertEquals("起居室", store.find("smartRooms", "roomId", "R1").getString("roomName"));

        tap(room.findViewById(R.id.room_image));
        Intent pick = shadowOf(room).peekNextStartedActivityForResult().intent;
        Activity icons = openStarted(room);
        RecyclerView grid = list(icons.getWindow().getDecorView(), R.id.icon_update_rv);
        tap(grid.getChildAt(2).findViewById(R.id.item_iot_update_icon));
        shadowOf(room).receiveResult(pick, shadowOf(icons).getResultCode(), shadowOf(icons).getResultIntent());
        settle();
        assertEquals("room3", store.find("smartRooms", "roomId", "R1").getString("icon"));
    }

    private static View listRow(ListView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void gatewayIsFoundRegisteredBoundAndGivenARoom() throws Exception {
        SmartFragment home = smartHome();
        tap(home.getView().findViewById(R.id.add_gateway));
        Activity search = openStarted(home.getActivity());
        Thread.sleep(3500);
        settle();
        tap(listRow(search.findViewById(R.id.list_item), "智能网关 G9").findViewById(R.id.relative_layout));
        Activity register = openStarted(search);
        tap(register.findViewById(R.id.tv_rescan));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        settle();
        Thread.sleep(1000);
        settle();
        assertEquals("添加设备成功", ShadowToast.getTextOfLatestToast());
        JSONObject gateway = store.find("smartGateways", "gatewayId", "G9");
        assertEquals("F1", gateway.getString("familyId"));
        assertTrue(gateway.getBooleanValue("active"));

        Activity success = openStarted(register);
        RecyclerView rooms = list(success.getWindow().getDecorView(), R.id.device_settings_room_rv);
        tap(row(rooms, "主卧").findViewById(R.id.item_ll));
        assertEquals("主卧", ((TextView) success.findViewById(R.id.device_address)).getText().toString());
        tap(success.findViewById(R.id.add_gateway_bt));
        settle();
        assertTrue(success.isFinishing());
    }

    @Test
    public void scenesAreOrderedAddedWithDeviceActions() {
        SmartFragment home = smartHome();
        RecyclerView strip = list(home.getView(), R.id.scene_recyclerView);
        strip.scrollToPosition(2);
        layout(strip);
        row(strip, "全部").findViewById(R.id.item_iot_scene_control).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        SceneManageActivity manage = (SceneManageActivity) openStarted(home.getActivity());
        RecyclerView scenes = list(manage.getWindow().getDecorView(), R.id.scene_manage_rv);
        assertTrue(texts(scenes).containsAll(java.util.Arrays.asList("回家", "离家")));
        tap(manage.findViewById(R.id.top_btn));
        manage.moveScene(0, 1);
        tap(manage.findViewById(R.id.top_btn));
        settle();
        assertEquals("S2", store.list("smartScenes").getJSONObject(0).getString("sceneId"));

        tap(manage.findViewById(R.id.scene_add_tv_linear));
        Activity append = openStarted(manage);
        tap(append.findViewById(R.id.scene_append_save_btn));
        assertEquals("请输入场景名称", ShadowToast.getTextOfLatestToast());
        tap(append.findViewById(R.id.scene_append_name));
        ((EditText) dialog().findViewById(R.id.base_dialog_info_tv)).setText("睡眠");
        tap(dialog().findViewById(R.id.base_dialog_confirm_tv));
        tap(append.findViewById(R.id.scene_append_save_btn));
        assertEquals("请添加设备", ShadowToast.getTextOfLatestToast());

        tap(append.findViewById(R.id.scene_append_add_device));
        Intent pick = shadowOf(append).peekNextStartedActivityForResult().intent;
        Activity devices = openStarted(append);
        layout(devices.getWindow().getDecorView());
        tap(row(devices.findViewById(R.id.device_all_rv), "客厅灯").findViewById(R.id.item_iot_device_linear));
        tap(devices.findViewById(R.id.save_tv));
        shadowOf(append).receiveResult(pick, shadowOf(devices).getResultCode(), shadowOf(devices).getResultIntent());

        RecyclerView actions = list(append.getWindow().getDecorView(), R.id.room_append_device_rv);
        tap(row(actions, "客厅灯").findViewById(R.id.scene_item_ll));
        Intent status = shadowOf(append).peekNextStartedActivityForResult().intent;
        Activity action = openStarted(append);
        tap(action.findViewById(R.id.optional));
        tap(dialog().findViewById(R.id.open));
        tap(dialog().findViewById(R.id.sure));
        tap(action.findViewById(R.id.scene_cmd_save_btn));
        shadowOf(append).receiveResult(status, shadowOf(action).getResultCode(), shadowOf(action).getResultIntent());
        tap(append.findViewById(R.id.scene_append_save_btn));
        settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JSONObject scene = store.find("smartScenes", "sceneName", "睡眠");
        JSONObject task = scene.getJSONArray("tasks").getJSONObject(0);
        assertEquals("D1", task.getString("deviceId"));
        assertEquals(1, task.getJSONObject("field").getIntValue("Switch"));
    }
}

/*
 * Drives the smart-home screens the way a user would, under Robolectric: each test logs a user in,
 * opens screens through ActivityControllers, touches views by their shown text or id, and checks
 * toasts, the widgets and the backend's store records. `open` must come before any touch. It
 * settles the backend and the main looper and lays the window out, because `touch` only hits views
 * that have an on-screen rectangle. After a list's content changes, a test calls `layout` or
 * `list` again so that `row` and `touch` see the new children. The `screens` map keeps each opened
 * activity's controller, so a test can later drive that screen through the rest of its lifecycle.
 */
package com.obdafen.module_smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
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
import com.obdafen.module_smart.activity.RoomDetailsActivity;
import com.obdafen.module_smart.activity.SceneManageActivity;
import com.obdafen.module_smart.device_class.GateDeviceActivity;
import com.obdafen.module_smart.device_class.SingleBitSwitchActivity;
import com.obdafen.module_smart.device_class.TcAirDetectorActivity;
import com.obdafen.module_smart.device_class.TcAirConditionerActivity;
import com.obdafen.module_smart.device_class.TcAlarmClassActivity;
import com.obdafen.module_smart.device_class.TcAlarmRecordActivity;
import com.obdafen.module_smart.device_class.TcCurtainSwitchActivity;
import com.obdafen.module_smart.device_class.TcNewWindActivity;
import com.obdafen.module_smart.device_class.TcSingleBitSwitchActivity;
import com.obdafen.module_smart.fragment.CommonlyUsedFragment;
import com.obdafen.module_smart.fragment.SmartFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backendstub.Store;

/** The smart home as a user works it, by touches on what the screens show (the start command's phone size). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SmartTest {

    /**
     * The tests get the backend's store and its settle step from this rule. Being a field rule, it
     * is created anew for every test instance.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * The tests read the records the screens' requests changed from this store, and some tests
     * edit records before a screen opens so the screen loads the edited data.
     */
    private Store store;
    /**
     * Only `open` fills this map, and `openStarted` goes through `open`, so every screen a test
     * reached is in it. familyIsRenamedAndTransferred uses it to pause, stop and destroy the
     * details screen itself.
     */
    private final java.util.Map<Activity, ActivityController<? extends Activity>> screens = new java.util.HashMap<>();

    @Before
    public void logIn() {
        // The store is fetched before the session is made, since the token below comes from it.
        store = backend.store();
        LoginInfoBean info = new LoginInfoBean();
        // The session token belongs to the store's user record whose id is u1, so every request
        // the screens send afterwards runs as that user.
        info.token = store.newSession(store.find("users", "id", "u1"));
        info.telephone = info.phone = "13800000000";
        info.sysUserName = "u1";
        info.projectCode = "P001";
        // The login is saved before any test opens a screen, because the screens read it when they
        // are created.
        LoginStateHelper.saveLoginInfo(info);
    }

    /**
     * Opens a screen with setup (create, start, resume, visible), then settles so its first
     * requests are answered, then lays out its window so that touches can find views. `setClass`
     * changes the intent it is given, so an intent captured from another screen is aimed at the
     * named class in the test application.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
        T activity = screen.get();
        screens.put(activity, screen);
        settle();
        layout(activity.getWindow().getDecorView());
        return activity;
    }

    /** Lets the stand-in answer, the delayed tasks run (the socket connects after 200 ms) and pushes arrive. */
    private void settle() {
        // This first settle answers requests already sent, the looper idle then runs their
        // callbacks and any tasks due within 500 ms of looper time, and the second settle answers
        // the requests those callbacks sent.
        backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        backend.settle();
    }

    /** Settles until the condition holds: what the next step needs has arrived (the stand-in, a search, a timer). */
    private void waitFor(String what, BooleanSupplier condition) {
        // The deadline is real time, but each round advances the looper by 500 ms. A 3 s timer,
        // for example, has fired after six rounds.
        for (long end = System.currentTimeMillis() + 20_000; !condition.getAsBoolean(); ) {
            // The check fails only once 20 s of wall time have passed without the condition
            // holding.
            assertTrue("waited in vain for " + what, System.currentTimeMillis() < end);
            settle();
        }
    }

    /**
     * Depth-first, this collects the text of each TextView (including EditTexts and Buttons) whose
     * own visibility is VISIBLE. Only each view's own flag is checked, so children of a hidden
     * container are still collected.
     */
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
        // 720 × 1280 pixels is the configured 360 × 640 dp screen at xhdpi, where 1 dp is 2 px.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /**
     * A finger on the view: down and up at the centre of its part on screen, sent through its window's root, so the
     * view that lies there gets it (not the view itself when it is empty or covered). The app's double-tap guards
     * count real time, hence the pause before.
     */
    private static void touch(View view) {
        try {
            // This costs 600 ms of wall time per touch, which is why many touches make a test
            // slow.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        Rect visible = new Rect();
        // Global coordinates are used, so the view must be attached, shown and at least partly
        // inside its window's laid-out area.
        assertTrue("out of sight: " + view, view.isShown() && view.getGlobalVisibleRect(visible) && !visible.isEmpty());
        View root = view.getRootView();
        // The down and up events share this down time, so together they form one gesture.
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events land at the centre of the visible part, which for a partly clipped view
            // is not the centre of the whole view.
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    visible.exactCenterX(), visible.exactCenterY(), 0);
            root.dispatchTouchEvent(event);
            event.recycle();
            // Idling after each event lets the click, which the view posts rather than runs at
            // once, take place before the next step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        }
    }

    /** Touches the text shown on screen in root. */
    private static void touch(View root, String text) {
        // When several views show the same text, the first one in depth-first order is touched.
        TextView shown = shown(root, text);
        // The failure message lists every visible text under root, so a wrong tab or a missing
        // layout shows up in the output.
        assertTrue("no " + text + " on screen: " + texts(root), shown != null);
        touch(shown);
    }

    private static void touch(Activity activity, String text) {
        touch(activity.getWindow().getDecorView(), text);
    }

    /**
     * Only an exact match of the whole text counts, and the view must be shown and have a visible
     * rectangle, so matches on hidden tabs are skipped. It returns null when nothing matches.
     */
    private static TextView shown(View view, String text) {
        Rect visible = new Rect();
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()
                && view.getGlobalVisibleRect(visible)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static RecyclerView list(View root, int id) {
        // The list alone is laid out at screen size so that its adapter binds rows into child
        // views before callers count or search them.
        RecyclerView list = root.findViewById(id);
        layout(list);
        return list;
    }

    private static <T> T fragment(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        // This returns the first fragment of the type that the manager currently holds, and fails
        // the test when there is none.
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private SmartFragment smartHome() {
        // An empty intent is enough. `open` points it at the activity class.
        SmartHomeActivity activity = open(SmartHomeActivity.class, new Intent());
        return fragment(activity.getSupportFragmentManager(), SmartFragment.class);
    }

    /**
     * This returns the raw JSON text of the device's first state entry, which the tests search
     * with `contains`. It returns null when the adapter holds no device with that id.
     */
    private static String stateOf(BaseQuickAdapter<SmartInfoVo.FamilysBean.DeviceInfoBean, ?> adapter, String deviceId) {
        for (SmartInfoVo.FamilysBean.DeviceInfoBean device : adapter.getData()) {
            if (deviceId.equals(device.getDeviceId())) {
                return device.getStateInfos().get(0).getState();
            }
        }
        return null;
    }

    private JSONObject state(String deviceId) {
        // The returned object is the store's own state record, so a test that changes it before
        // opening a screen changes what that screen loads.
        return store.find("smartDevices", "deviceId", deviceId).getJSONObject("state");
    }

    @Test
    public void smartHomeShowsFamilyTabsScenesAndLiveState() {
        SmartFragment home = smartHome();
        View root = home.getView();
        assertEquals("我的家", ((TextView) root.findViewById(R.id.family_name)).getText().toString());
        RecyclerView sceneStrip = list(root, R.id.scene_recyclerView);
        // The strip holds three scenes before any are deleted.
        // scenesAreUpdatedSwitchedOffAndOnAndDeleted expects two after one is removed.
        assertEquals(3, sceneStrip.getAdapter().getItemCount());
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("客厅", "主卧", "厨房", "床头开关", "智能网关")));

        CommonlyUsedFragment commonlyUsed = fragment(home.getChildFragmentManager(), CommonlyUsedFragment.class);
        BaseQuickAdapter<SmartInfoVo.FamilysBean.DeviceInfoBean, ?> grid =
                (BaseQuickAdapter<SmartInfoVo.FamilysBean.DeviceInfoBean, ?>) ((RecyclerView) commonlyUsed.getView().findViewById(R.id.dev_recycler)).getAdapter();
        // D1 starts switched off ("0") in the grid, which the scene below turns on.
        assertTrue(stateOf(grid, "D1").contains("\"Switch\":\"0\""));

        // run the scene 回家 from the strip: the stand-in switches the light on and pushes the state
        touch(root, "回家");
        settle();
        assertEquals("执行场景成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", state("D1").getString("Switch"));
        // The grid only changes through the server's push, so this checks that the push reached
        // the commonly-used grid.
        assertTrue(stateOf(grid, "D1"), stateOf(grid, "D1").contains("\"Switch\":\"1\""));

        // switch to the other family from the family menu
        touch(root, "我的家");
        settle();
        // The family menu is the application's latest popup window, and the touch is sent through
        // its own content view.
        touch(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "父母家");
        settle();
        assertEquals("父母家", ((TextView) root.findViewById(R.id.family_name)).getText().toString());
    }

    private static View row(RecyclerView list, String text) {
        // Only rows that the RecyclerView has currently laid out are searched. A row matches when
        // the text is anywhere inside it.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** Opens the activity that the given one started last (with its intent). */
    private Activity openStarted(Activity from) {
        // `getNextStartedActivity` consumes the intent, so each call opens the next started screen
        // in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        try {
            // The class is loaded by the name in the intent's component, so the screen that
            // actually opens is whatever the app started.
            return open((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Dialog dialog() {
        // This is the latest dialog Robolectric has recorded, whether or not it is still showing.
        return ShadowDialog.getLatestDialog();
    }

    /** Types into the top dialog's field and touches its 确定. */
    private static void answer(String text) {
        ((EditText) dialog().findViewById(R.id.base_dialog_info_tv)).setText(text);
        // The dialog is looked up again after the text is set, because the touch has to reach the
        // top dialog's own window.
        touch(dialog().getWindow().getDecorView(), "确定");
    }

    /** Touches the device's card on the smart home's tab on screen and opens the screen it starts. */
    private <T extends Activity> T fromCard(SmartFragment home, String device, Class<T> screen) {
        // The card is touched by its text, so it must be visible on the tab the fragment currently
        // shows.
        touch(home.getView(), device);
        Activity opened = openStarted(home.getActivity());
        assertEquals(screen, opened.getClass());
        return screen.cast(opened);
    }

    @Test
    public void deviceIsSwitchedFromTheGridAndControlledOnItsScreen() {
        SmartFragment home = smartHome();
        CommonlyUsedFragment commonlyUsed = fragment(home.getChildFragmentManager(), CommonlyUsedFragment.class);
        RecyclerView grid = commonlyUsed.getView().findViewById(R.id.dev_recycler);
        // The switch inside the row is touched, not the row, so the device is switched without its
        // screen opening.
        touch(row(grid, "客厅灯").findViewById(R.id.item_iot_device_switch));
        settle();
        assertEquals("1", state("D1").getString("Switch"));

        Activity ac = fromCard(home, "客厅空调", TcAirConditionerActivity.class);
        assertEquals("26℃", ((TextView) ac.findViewById(R.id.tv_temperature)).getText().toString());
        // Before the power is on, add is refused with a toast and changes nothing.
        touch(ac.findViewById(R.id.image_add));
        assertEquals("请打开开关", ShadowToast.getTextOfLatestToast());
        touch(ac, "开关");
        touch(ac.findViewById(R.id.image_add));
        touch(ac, "制热");
        touch(ac.findViewById(R.id.image_big_wind));
        settle();
        assertEquals("1", state("D2").getString("Ctrl"));
        // One tap on add from the shown 26℃ ends up stored as 270.
        assertEquals("270", state("D2").getString("Tset"));
        assertEquals("8", state("D2").getString("CM"));
        assertEquals("2", state("D2").getString("CFS"));

        touch(ac, "设备信息");
        Activity info = openStarted(ac);
        EditText name = info.findViewById(R.id.device_info_device_name);
        name.setText("");
        // An emptied name is refused before any request is sent.
        touch(info, "保存");
        assertEquals("设备名称不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("主空调");
        touch(info, "主卧");
        touch(info, "保存");
        settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("主空调", store.find("smartDevices", "deviceId", "D2").getString("deviceName"));
        // Picking the room 主卧 stores R2 as the device's room.
        assertEquals("R2", store.find("smartDevices", "deviceId", "D2").getString("roomId"));
        // The saved name also reaches the title of the air-conditioner screen that is still open
        // beneath the info screen.
        assertEquals("主空调", ((TextView) ac.findViewById(R.id.top_title)).getText().toString());
    }

    @Test
    public void everyDeviceTypeOpensFromItsCardAndItsControlsChangeIt() {
        SmartFragment home = smartHome();
        // Switching to the devices tab shows new cards, so the root is laid out again before any
        // card is touched.
        touch(home.getView(), "设备");
        layout(home.getView().getRootView());

        Activity light = fromCard(home, "客厅灯", TcSingleBitSwitchActivity.class);
        touch(light.findViewById(R.id.switch_iv));
        Activity curtain = fromCard(home, "卧室窗帘", TcCurtainSwitchActivity.class);
        touch(curtain.findViewById(R.id.curtain_open));
        Activity wind = fromCard(home, "新风", TcNewWindActivity.class);
        touch(wind.findViewById(R.id.switch_wind_iv));
        touch(wind, "高风");
        Activity bedside = fromCard(home, "床头开关", SingleBitSwitchActivity.class);
        touch(bedside.findViewById(R.id.img_open_or_close_switch));
        // A single settle follows all four touches, so these checks need every one of their
        // requests answered.
        settle();
        assertEquals("1", state("D1").getString("Switch"));
        assertEquals("1", state("D3").getString("Ctrl"));
        assertEquals("1", state("D4").getString("Ctrl"));
        assertEquals("3", state("D4").getString("CFS"));
        // The bedside switch keeps its on state under `State`, not `Switch` or `Ctrl`.
        assertEquals("1", state("D7").getString("State"));

        Activity air = fromCard(home, "空气探测器", TcAirDetectorActivity.class);
        assertEquals("45%", ((TextView) air.findViewById(R.id.humidity_sensor_text)).getText().toString());
        fromCard(home, "厨房水浸探测器", TcAlarmClassActivity.class);
        Activity gateway = fromCard(home, "智能网关", GateDeviceActivity.class);
        // The gateway screen lists the sub-device attached to it.
        assertTrue(texts(gateway.getWindow().getDecorView()).contains("床头开关"));
    }

    @Test
    public void alarmSensorListsItsRecords() {
        SmartFragment home = smartHome();
        touch(home.getView(), "设备");
        layout(home.getView().getRootView());
        Activity sensor = fromCard(home, "厨房水浸探测器", TcAlarmClassActivity.class);
        touch(sensor, "历史记录");
        Activity records = openStarted(sensor);
        assertEquals(TcAlarmRecordActivity.class, records.getClass());
        List<String> shown = texts(records.findViewById(R.id.water_alarm_history_rv));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("漏水报警", "2026-12-14 07:32", "漏水报警已解除")));
    }

    @Test
    public void familyIsRenamedAndTransferred() throws InterruptedException {
        smartHome();
        FamilyManagementActivity families = open(FamilyManagementActivity.class, new Intent());
        View familyList = families.findViewById(R.id.family_manage_recycler);
        // The family list arrives through a request, so the test waits for it instead of settling
        // once.
        waitFor("the family list", () -> texts(familyList).contains("我的家"));
        touch(families, "我的家");
        Activity details = openStarted(families);
        waitFor("the family's rooms", () -> texts(details.getWindow().getDecorView()).contains("主卧"));

        // Touching the family name opens the input dialog that `answer` fills in.
        touch(details.findViewById(R.id.family_details_name));
        answer("新家");
        // the rename reloads the family list under the details screen; its answer goes to that list
        waitFor("the renamed family in the list", () -> texts(familyList).contains("新家"));
        assertEquals("新家", store.find("smartFamilies", "familyId", "F1").getString("familyName"));
        assertEquals("新家", ((TextView) details.findViewById(R.id.family_details_name)).getText().toString());

        touch(details, "移交家庭");
        Dialog transfer = dialog();
        ((EditText) transfer.findViewById(R.id.base_dialog_info_tv)).setText("13600000000");
        touch(transfer.getWindow().getDecorView(), "确定");
        settle();
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        ((EditText) transfer.findViewById(R.id.base_dialog_info_tv)).setText("13900000000");
        touch(transfer.getWindow().getDecorView(), "确定");
        // the transfer closes the details screen, which the system then destroys, before the answers that follow
        // (the family list reloaded below it, the smart home's reload on the server's push) can reach it
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The main looper runs one task at a time, and the loop stops as soon as the details
        // screen is finishing, before the tasks that would reach it can run. While the looper is
        // idle, short real-time sleeps let background answers post their work.
        for (long end = System.currentTimeMillis() + 20_000; !details.isFinishing(); ) {
            assertTrue("the details screen stays open", System.currentTimeMillis() < end);
            if (main.isIdle()) {
                Thread.sleep(5);
            } else {
                main.runOneTask();
            }
        }
        // The controller from `screens` takes the finishing screen through pause, stop and
        // destroy. After that, the settle below hands the remaining answers to the other screens.
        screens.get(details).pause().stop().destroy();
        settle();
        assertEquals("13900000000", store.find("smartFamilies", "familyId", "F1").getString("masterUserid"));
    }

    @Test
    public void roomIsRenamedAndGetsAnotherIcon() {
        SmartFragment home = smartHome();
        touch(home.getView(), "房间");
        layout(home.getView().getRootView());
        Activity room = fromCard(home, "客厅", RoomDetailsActivity.class);
        assertTrue(texts(room.getWindow().getDecorView()).toString(), texts(room.getWindow().getDecorView()).contains("客厅空调"));

        touch(room.findViewById(R.id.room_manage_name));
        // A name that another room already uses is refused with a toast and is not saved.
        answer("主卧");
        assertEquals("与其他房间名称相同", ShadowToast.getTextOfLatestToast());
        touch(room.findViewById(R.id.room_manage_name));
        answer("起居室");
        settle();
        assertEquals("起居室", store.find("smartRooms", "roomId", "R1").getString("roomName"));

        touch(room, "选择图标");
        // The for-result intent is peeked before `openStarted` consumes it, because
        // `receiveResult` needs it to match the request.
        Intent pick = shadowOf(room).peekNextStartedActivityForResult().intent;
        Activity icons = openStarted(room);
        RecyclerView grid = list(icons.getWindow().getDecorView(), R.id.icon_update_rv);
        // The third icon in the grid (index 2) is the one the store then records as room3.
        touch(grid.getChildAt(2).findViewById(R.id.item_iot_update_icon));
        // The picker's result is delivered by hand, with the code and intent it set, to the room
        // screen that asked for it.
        shadowOf(room).receiveResult(pick, shadowOf(icons).getResultCode(), shadowOf(icons).getResultIntent());
        settle();
        assertEquals("room3", store.find("smartRooms", "roomId", "R1").getString("icon"));
    }

    @Test
    public void gatewayIsFoundRegisteredBoundAndGivenARoom() {
        SmartFragment home = smartHome();
        touch(home.getView().findViewById(R.id.add_gateway));
        Activity search = openStarted(home.getActivity());
        ListView found = search.findViewById(R.id.list_item);
        // The search takes about 3 s of looper time, which `waitFor` covers in about six rounds.
        waitFor("the gateway search (3 s)", () -> found.getCount() > 0);
        // The list was filled after `open` laid the window out, so it is laid out again before a
        // touch.
        layout(search.getWindow().getDecorView());
        touch(search, "智能网关 G9");
        Activity register = openStarted(search);
        touch(register, "添加网关");
        // the registration starts 5 s after the tap, then the gateway binds and the server sees it active
        waitFor("the gateway to be bound", () -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals("添加设备成功", ShadowToast.getTextOfLatestToast());
        JSONObject gateway = store.find("smartGateways", "gatewayId", "G9");
        assertEquals("F1", gateway.getString("familyId"));
        assertTrue(gateway.getBooleanValue("active"));

        // The success screen is the one the register screen started once the bind was done.
        Activity success = openStarted(register);
        touch(success, "主卧");
        assertEquals("主卧", ((TextView) success.findViewById(R.id.device_address)).getText().toString());
        touch(success, "完成");
        // The screen finishes only after the room is saved, which makes finishing the signal to
        // wait for.
        waitFor("the room to be saved", success::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("R2", store.find("smartGateways", "gatewayId", "G9").getString("roomId"));
    }

    @Test
    public void gatewayTappedAmongSeveralIsTheOneAddedAndOneThatRefusesTheBindEndsTheWait() {
        // a second gateway answers the search after G9; it does not take the bind
        store.list("smartLanGateways").add(JSONObject.parseObject("{\"id\":\"G8\",\"ip\":\"127.0.0.2\","
                + "\"deviceName\":\"智能网关 G8\",\"supplierId\":\"tc\",\"listPicture\":\"\",\"deviceType\":\"1000\",\"version\":\"2.1\"}"));
        // G8 was added to the store before the home screen opens, so the search that follows finds
        // both gateways.
        SmartFragment home = smartHome();
        touch(home.getView().findViewById(R.id.add_gateway));
        Activity search = openStarted(home.getActivity());
        ListView found = search.findViewById(R.id.list_item);
        // Waiting for exactly two entries makes sure G8 is in the list before it is touched.
        waitFor("the gateway search (3 s)", () -> found.getCount() == 2);
        layout(search.getWindow().getDecorView());
        touch(search, "智能网关 G8");
        Activity register = openStarted(search);
        touch(register, "添加网关");
        waitFor("the refused bind", () -> "用户添加设备失败，网络超时或不存在设备加网".equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog closes when the refusal arrives.
        assertFalse(dialog().isShowing());
        // The refused bind leaves G8 inactive in the store.
        assertFalse(store.find("smartGateways", "gatewayId", "G8").getBooleanValue("active"));

        // the other gateway, picked on the same screen, is added
        touch(register, "智能网关 G9");
        touch(register, "添加网关");
        waitFor("the gateway to be bound", () -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals("添加设备成功", ShadowToast.getTextOfLatestToast());
        assertTrue(store.find("smartGateways", "gatewayId", "G9").getBooleanValue("active"));
    }

    @Test
    public void airConditionerWhoseStateLacksTheTemperaturesShowsTheRest() {
        // The temperatures are removed from the stored state and CM is given as a number, not a
        // string, before the screen loads it.
        JSONObject reported = state("D2");
        reported.remove("Tset");
        reported.remove("Tget");
        reported.put("Ctrl", "1");
        reported.put("CM", 8);
        SmartFragment home = smartHome();
        Activity ac = fromCard(home, "客厅空调", TcAirConditionerActivity.class);
        // The power and mode views are still marked selected even though the temperatures are
        // missing.
        assertTrue(ac.findViewById(R.id.ll_open_or_close_switch).isSelected());
        assertTrue(ac.findViewById(R.id.ll_create_hot).isSelected());
    }

    @Test
    public void newWindThatRunsShowsItsSwitchOnAndTakesASpeed() {
        // D4 is already running before the home screen loads its state.
        state("D4").put("Ctrl", "1");
        SmartFragment home = smartHome();
        touch(home.getView(), "设备");
        layout(home.getView().getRootView());
        Activity wind = fromCard(home, "新风", TcNewWindActivity.class);
        // The switch shows as on from the loaded state alone, with no touch.
        assertTrue(wind.findViewById(R.id.switch_wind_iv).isSelected());
        touch(wind, "高风");
        settle();
        assertEquals("3", state("D4").getString("CFS"));
    }

    @Test
    public void scenesAreOrderedAddedWithDeviceActions() {
        SmartFragment home = smartHome();
        touch(home.getView(), "全部");
        SceneManageActivity manage = (SceneManageActivity) openStarted(home.getActivity());
        RecyclerView scenes = list(manage.getWindow().getDecorView(), R.id.scene_manage_rv);
        assertTrue(texts(scenes).containsAll(java.util.Arrays.asList("回家", "离家")));
        touch(manage, "编辑");
        // `moveScene` is called directly, so the drag is not performed by touches.
        manage.moveScene(0, 1);
        touch(manage, "完成");
        settle();
        // After saving, the second scene, S2, is first in the store's order.
        assertEquals("S2", store.list("smartScenes").getJSONObject(0).getString("sceneId"));

        touch(manage, "添加场景");
        Activity append = openStarted(manage);
        touch(append, "保存");
        // Saving without a name is refused first, and then again without a device.
        assertEquals("请输入场景名称", ShadowToast.getTextOfLatestToast());
        touch(append.findViewById(R.id.scene_append_name));
        answer("睡眠");
        touch(append, "保存");
        assertEquals("请添加设备", ShadowToast.getTextOfLatestToast());

        touch(append, "添加设备");
        // The for-result intent is kept for delivering the device picker's result below.
        Intent pick = shadowOf(append).peekNextStartedActivityForResult().intent;
        Activity devices = openStarted(append);
        touch(devices, "客厅灯");
        touch(devices, "保存");
        shadowOf(append).receiveResult(pick, shadowOf(devices).getResultCode(), shadowOf(devices).getResultIntent());
        // The delivered result adds a device row, so the window is laid out again before that row
        // is touched.
        layout(append.getWindow().getDecorView());

        touch(append, "客厅灯");
        Intent status = shadowOf(append).peekNextStartedActivityForResult().intent;
        Activity action = openStarted(append);
        // The action is chosen in a dialog and confirmed before the action screen saves.
        touch(action, "请选择");
        touch(dialog().getWindow().getDecorView(), "开");
        touch(dialog().getWindow().getDecorView(), "确定");
        touch(action, "保存");
        shadowOf(append).receiveResult(status, shadowOf(action).getResultCode(), shadowOf(action).getResultIntent());
        layout(append.getWindow().getDecorView());
        touch(append, "保存");
        settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JSONObject scene = store.find("smartScenes", "sceneName", "睡眠");
        JSONObject task = scene.getJSONArray("tasks").getJSONObject(0);
        assertEquals("D1", task.getString("deviceId"));
        // The chosen action is stored as the number 1 under Switch in the task's field.
        assertEquals(1, task.getJSONObject("field").getIntValue("Switch"));
    }

    @Test
    public void scenesAreUpdatedSwitchedOffAndOnAndDeleted() {
        SmartFragment home = smartHome();
        touch(home.getView(), "全部");
        SceneManageActivity manage = (SceneManageActivity) openStarted(home.getActivity());
        RecyclerView scenes = manage.findViewById(R.id.scene_manage_rv);

        // The name inside the row is touched so that it opens the scene's edit screen.
        touch(row(scenes, "回家"), "回家");
        Activity update = openStarted(manage);
        touch(update.findViewById(R.id.scene_append_name));
        answer("到家");
        touch(update, "保存");
        settle();
        assertEquals("到家", store.find("smartScenes", "sceneId", "S1").getString("sceneName"));
        // Renaming keeps both of the scene's tasks.
        assertEquals(2, store.find("smartScenes", "sceneId", "S1").getJSONArray("tasks").size());

        // switched off, the scene does not run from the strip; switched on again it does
        layout(manage.getWindow().getDecorView());
        // While the scene is enabled its toggle shows 开启, and touching it disables the scene.
        touch(row(scenes, "到家"), "开启");
        settle();
        assertFalse(store.find("smartScenes", "sceneId", "S1").getBooleanValue("enabled"));
        layout(manage.getWindow().getDecorView());
        assertTrue(texts(row(scenes, "到家")).contains("关闭"));
        layout(home.getView().getRootView());
        touch(home.getView(), "到家");
        settle();
        assertEquals("场景已关闭", ShadowToast.getTextOfLatestToast());
        // The disabled scene did not run, so D1 is still off.
        assertEquals("0", state("D1").getString("Switch"));
        touch(row(scenes, "到家"), "关闭");
        settle();
        assertTrue(store.find("smartScenes", "sceneId", "S1").getBooleanValue("enabled"));

        // deleted in edit mode, it leaves the list and the strip
        touch(manage, "编辑");
        layout(manage.getWindow().getDecorView());
        // The delete icon is shown only in edit mode, which is why the window is laid out after
        // 编辑.
        touch(row(scenes, "离家").findViewById(R.id.item_scene_delete_iv));
        settle();
        assertTrue(store.find("smartScenes", "sceneId", "S2") == null);
        layout(manage.getWindow().getDecorView());
        assertFalse(texts(scenes).contains("离家"));
        RecyclerView strip = list(home.getView(), R.id.scene_recyclerView);
        // The strip drops from three scenes to two.
        assertEquals(2, strip.getAdapter().getItemCount());
    }
}

/*
 * Robolectric tests drive the intercom module end to end against the stubbed backend held by
 * BackendRule and the local IM server LocalImServer. Before each test, logIn saves login info
 * built from the backend store's user and session, grants the call permissions and logs the SDK
 * in. Each test then starts pages or feeds peer signals through LocalImServer.send, calls
 * backend.settle after every step, and asserts on views, toasts, the JSON signals in a peer's
 * inbox and the store's lists. The build helper records each page's controller in pages so that
 * destroy can later tear that same page down, and tests that check the recorded call history do so
 * only after destroy.
 */
package com.obdafen.module_qcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.router.yzprovider.IQCloudProvider;
import com.obdafen.jinmao.BackendRule;
import com.obdafen.module_qcloud.activity.OuterDoorListActivity;
import com.obdafen.module_qcloud.activity.SatisfactionActivity;
import com.obdafen.module_qcloud.activity.VideoCallActivity;
import com.obdafen.module_qcloud.fragment.CallHistoryListFragment;
import com.obdafen.module_qcloud.routerimpl.QCloudProviderImpl;
import com.obdafen.qcloudsdk.QCloudSDk;
import com.obdafen.qcloudsdk.api.FormParams;
import com.obdafen.qcloudsdk.api.HttpUtils;
import com.obdafen.qcloudsdk.api.ResponseCallback;
import com.obdafen.qcloudsdk.callmanager.CloudTalkLauncher;
import com.obdafen.qcloudsdk.cloudtalkpage.activity.CloudTalkDialActivity;
import com.obdafen.qcloudsdk.cloudtalkpage.activity.CloudTalkReceiveActivity;
import com.obdafen.qcloudsdk.mvp.ui.base.BaseActivity;
import com.obdafen.qcloudsdk.net.resp.ServerTip;
import com.obdafen.qcloudsdk.net.vo.CallTypeBean;
import com.obdafen.qcloudsdk.net.vo.User;
import com.obdafen.qcloudsdk.net.vo.WorkUserInfoVo;
import com.tencent.imsdk.v2.LocalImServer;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backendstub.Store;

@RunWith(RobolectricTestRunner.class)
public class QCloudTest {
    /**
     * Telephone of the logged-in user; it is the IM login user and the recipient of every
     * LocalImServer.send in these tests.
     */
    private static final String ME = "13800000000";
    /**
     * IM account of the door machine peer; signals the pages send to it are read back with
     * signal(DOOR, n).
     */
    private static final String DOOR = "P001-door-1";

    @Rule
    public BackendRule backend = new BackendRule();

    private Store store;
    private Application app;
    /**
     * Controllers of pages opened through build, keyed by their activity, so destroy can drive the
     * same page through pause, stop and destroy; pages opened directly with
     * Robolectric.buildActivity are not in this map.
     */
    private final Map<Activity, ActivityController<? extends Activity>> pages = new HashMap<>();

    /**
     * The login info is saved before the SDK login and before any page opens, and its token is a
     * session the store created for the user found by telephone ME.
     */
    @Before
    public void logIn() {
        app = RuntimeEnvironment.getApplication();
        store = backend.store();
        LoginInfoBean info = new LoginInfoBean();
        info.token = store.newSession(store.find("users", "telephone", ME));
        info.telephone = ME;
        info.name = ME;
        info.projectCode = "P001";
        info.projectName = "金茂府一期";
        info.projectList = JSON.toJSONString(store.list("projects"));
        LoginStateHelper.saveLoginInfo(info);
        // Any media the pages play is given a 3000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Granted up front so the pages' checks for camera, microphone, storage and phone-state
        // permissions pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        LocalImServer.clear();
        QCloudSDk.getInstance().login(app, new User().setTelephone(ME).setName("张三")
                .setProjectCode("P001").setProjectName("金茂府一期"));
        backend.settle();
    }

    @Test
    public void intercomHome_listsTheHistoryDeletesARowAndListsTheDoorMachines() {
        VideoCallActivity home = Robolectric.buildActivity(VideoCallActivity.class).setup().get();
        backend.settle();
        // The first CallHistoryListFragment is read as the outgoing list and the second as the
        // incoming one; the expected counts of 1 and 2 come from the store's seeded history.
        RecyclerView out = history(home, 0);
        RecyclerView in = history(home, 1);
        assertEquals(1, out.getAdapter().getItemCount());
        assertEquals(2, in.getAdapter().getItemCount());

        // the second incoming row (the door machine's call) is swiped and deleted; the first stays
        ViewGroup deleteMenu = in.getLayoutManager().findViewByPosition(1).findViewById(R.id.swipe_right);
        // The first child of the swipe_right menu is taken as the delete action and is clicked
        // directly, with no swipe gesture.
        deleteMenu.getChildAt(0).performClick();
        backend.settle();
        assertEquals(1, in.getAdapter().getItemCount());
        // The deleted row is only marked with calledDelete = 1 in the store, while the other
        // incoming row keeps 0.
        assertEquals(1, store.find("qcloudHistory", "id", "qcloudHistory-2").getIntValue("calledDelete"));
        assertEquals(0, store.find("qcloudHistory", "id", "qcloudHistory-3").getIntValue("calledDelete"));

        // Tapping call_door starts OuterDoorListActivity; its intent is replayed into a real page
        // so the two door machines in its list can be counted.
        home.findViewById(R.id.call_door).performClick();
        backend.settle();
        Intent doors = shadowOf(home).getNextStartedActivity();
        assertEquals(OuterDoorListActivity.class.getName(), doors.getComponent().getClassName());
        OuterDoorListActivity list = Robolectric.buildActivity(OuterDoorListActivity.class, doors).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void twoRowsDeletedBeforeTheFirstAnswer_leaveTheThirdRow() {
        // A copy of history row 2 with a new id and an earlier createTime gives the incoming list
        // a third row, and the seeded row keeps its own id.
        JSONObject older = (JSONObject) store.find("qcloudHistory", "id", "qcloudHistory-2").clone();
        older.put("id", "qcloudHistory-4");
        older.put("createTime", "2024-05-01 08:00:00");
        store.list("qcloudHistory").add(older);
        VideoCallActivity home = Robolectric.buildActivity(VideoCallActivity.class).setup().get();
        backend.settle();
        RecyclerView in = history(home, 1);
        assertEquals(3, in.getAdapter().getItemCount());

        // the last row's delete, then the first row's, both before the backend answers
        ViewGroup last = in.getLayoutManager().findViewByPosition(2).findViewById(R.id.swipe_right);
        ViewGroup first = in.getLayoutManager().findViewByPosition(0).findViewById(R.id.swipe_right);
        last.getChildAt(0).performClick();
        first.getChildAt(0).performClick();
        backend.settle();
        // With positions 2 and 0 deleted, only the middle row of the three remains, and its time
        // is checked to show that the right row survived.
        assertEquals(1, in.getAdapter().getItemCount());
        TextView time = in.getLayoutManager().findViewByPosition(0).findViewById(R.id.time);
        assertEquals("2024-05-02 18:05:00", time.getText().toString());
    }

    @Test
    public void callService_withNobodyOnDuty_dialsNobody() {
        // Every staff entry is set off duty before the home page loads, so the call_service tap
        // has nobody to dial.
        for (Object staff : store.list("qcloudStaff")) {
            ((JSONObject) staff).put("status", false);
        }
        VideoCallActivity home = Robolectric.buildActivity(VideoCallActivity.class).setup().get();
        backend.settle();
        // Intents started while the home page was set up are dropped, so the null check below sees
        // only what the call_service tap starts.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.call_service).performClick();
        backend.settle();
        assertEquals("当前无客服人员在线，请稍后再拨", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void doorCall_isAnsweredOpensTheDoorAndIsRecorded() {
        // dial starts the outgoing call and returns its page; the door's inbox then holds the
        // page's first signal, with msgType 1.
        CloudTalkDialActivity dial = dial(DOOR, new CallTypeBean().setMsgType(CallTypeBean.MsgTypeEnum.CALL_TO).setName("1栋1单元门口机"));
        assertEquals(1, signal(DOOR, 0).getIntValue("msgType"));

        // The door replies with msgType 5, and after settling the page shows its listening view.
        LocalImServer.send(DOOR, ME, "{\"msgType\":5}");
        backend.settle();
        assertEquals(View.VISIBLE, dial.findViewById(R.id.call_listening_constraint).getVisibility());
        // Tapping answer_right while listening adds one door opening to the store.
        dial.findViewById(R.id.answer_right).performClick();
        backend.settle();
        assertEquals(1, store.list("qcloudDoorOpenings").size());

        // The end tap waits out the page's tap guard, sends the door a second signal with msgType
        // 3 and finishes the page.
        tapAfterASecond(dial, R.id.answer_end);
        assertEquals(3, signal(DOOR, 1).getIntValue("msgType"));
        assertTrue(dial.isFinishing());
        destroy(dial);
        // The history row for this door call is read only after destroy and carries type "1".
        JSONObject call = last(store, "qcloudHistory");
        assertEquals(DOOR, call.getString("calledUid"));
        assertEquals("1", call.getString("type"));
    }

    @Test
    public void groupCall_triesTheNextAgentWhenOneRejectsAndEndsAfterTheLastTimesOut() {
        // Two agents are dialled as a group; the name in the CallTypeBean is that of the first
        // agent.
        String first = "P001-staffphone-13600000001";
        String second = "P001-staffphone-13600000002";
        ArrayList<WorkUserInfoVo.User> agents = new ArrayList<>();
        for (String uid : new String[]{first, second}) {
            WorkUserInfoVo.User agent = new WorkUserInfoVo.User();
            agent.uid = uid;
            agent.name = uid.equals(first) ? "李客服" : "王客服";
            agents.add(agent);
        }
        CloudTalkLauncher.startDialGroup(app, agents, new CallTypeBean().setMsgType(CallTypeBean.MsgTypeEnum.CALL_TO).setName("李客服"));
        CloudTalkDialActivity dial = build(CloudTalkDialActivity.class);
        // A msgType 4 reply from the first agent makes the page move to the second agent, whose
        // inbox gets msgType 1 and whose name the page then shows.
        LocalImServer.send(first, ME, "{\"msgType\":4}");
        backend.settle();
        assertEquals(1, signal(second, 0).getIntValue("msgType"));
        assertEquals("王客服", ((TextView) dial.findViewById(R.id.user_name)).getText().toString());

        // Idling the main looper for 31 seconds lets the unanswered call to the last agent run
        // out: that agent gets msgType 10, the busy toast shows and the page finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(10, signal(second, 1).getIntValue("msgType"));
        assertEquals("坐席正忙，请稍后再拨", ShadowToast.getTextOfLatestToast());
        assertTrue(dial.isFinishing());
        destroy(dial);
        // The group call is recorded with type "2", unlike the direct door call's "1".
        assertEquals("2", last(store, "qcloudHistory").getString("type"));
    }

    @Test
    public void incomingCall_ringsAndIsAnsweredThenHungUpByTheCaller_orRejected() {
        // The incoming signals are addressed to ME, so the SDK login in logIn must have made ME
        // the IM login user.
        assertEquals(ME, V2TIMManager.getInstance().getLoginUser());
        // A msgType 1 signal with a name and a room code makes the app start
        // CloudTalkReceiveActivity, which build picks up from the application's started intents.
        LocalImServer.send(DOOR, ME, "{\"msgType\":1,\"name\":\"1栋1单元门口机\",\"roomCode\":\"10005\"}");
        backend.settle();
        CloudTalkReceiveActivity ringing = build(CloudTalkReceiveActivity.class);
        // Answering by voice sends msgType 5 back to the door and shows the listening view; the
        // caller's msgType 3 then ends the call with a toast and finishes the page.
        ringing.findViewById(R.id.answer_voice).performClick();
        backend.settle();
        assertEquals(5, signal(DOOR, 0).getIntValue("msgType"));
        assertEquals(View.VISIBLE, ringing.findViewById(R.id.call_listening_constraint).getVisibility());
        LocalImServer.send(DOOR, ME, "{\"msgType\":3}");
        backend.settle();
        assertEquals("通话结束", ShadowToast.getTextOfLatestToast());
        assertTrue(ringing.isFinishing());
        destroy(ringing);

        // A second call with a new room code opens a fresh receive page, and rejecting it after
        // the tap guard sends msgType 4.
        LocalImServer.send(DOOR, ME, "{\"msgType\":1,\"name\":\"1栋1单元门口机\",\"roomCode\":\"10006\"}");
        backend.settle();
        CloudTalkReceiveActivity again = build(CloudTalkReceiveActivity.class);
        tapAfterASecond(again, R.id.reject_voice);
        assertEquals(4, signal(DOOR, 1).getIntValue("msgType"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void incomingDoorCallWithoutAName_showsTheDoorsAccountAndOpensThatDoor() {
        LocalImServer.send(DOOR, ME, "{\"msgType\":1,\"roomCode\":\"10008\"}");
        backend.settle();
        CloudTalkReceiveActivity ringing = build(CloudTalkReceiveActivity.class);
        // With no name field the page shows the caller's account as the name, and after the answer
        // the video view's last child shows the project name and that account on two lines.
        assertEquals(DOOR, ((TextView) ringing.findViewById(R.id.user_name)).getText().toString());
        ringing.findViewById(R.id.answer_voice).performClick();
        backend.settle();
        ViewGroup video = ringing.findViewById(R.id.call_video_constraint);
        assertEquals("金茂府一期\n" + DOOR, ((TextView) video.getChildAt(video.getChildCount() - 1)).getText().toString());
        // answer_right records a door opening whose uid is the caller's account.
        tapAfterASecond(ringing, R.id.answer_right);
        assertEquals(DOOR, last(store, "qcloudDoorOpenings").getString("uid"));
    }

    @Test
    public void plainTexts_areNoCallsAndLeaveARingingCallAlone() {
        // Plain text and an empty string are not JSON call signals, so no page is started.
        LocalImServer.send(DOOR, ME, "你好");
        LocalImServer.send(DOOR, ME, "");
        backend.settle();
        assertNull(shadowOf(app).getNextStartedActivity());

        LocalImServer.send(DOOR, ME, "{\"msgType\":1,\"name\":\"1栋1单元门口机\",\"roomCode\":\"10007\"}");
        backend.settle();
        CloudTalkReceiveActivity ringing = build(CloudTalkReceiveActivity.class);
        // Plain text that arrives during ringing leaves the call open; only the later msgType 3
        // finishes the page.
        LocalImServer.send(DOOR, ME, "在吗");
        backend.settle();
        assertFalse(ringing.isFinishing());
        LocalImServer.send(DOOR, ME, "{\"msgType\":3}");
        backend.settle();
        assertTrue(ringing.isFinishing());
    }

    @Test
    public void satisfaction_needsAMessageThenSubmitsTheRatingOfTheLastCall() {
        // The rating page opens its dialog as soon as it is set up; uid, isCall and projectCode
        // arrive as extras.
        SatisfactionActivity rating = Robolectric.buildActivity(SatisfactionActivity.class, new Intent()
                .putExtra("uid", ME).putExtra("isCall", true).putExtra("projectCode", "P001")).setup().get();
        // dialog_praise alone is not enough: submitting without a chosen message gives the
        // pick-content toast.
        dialog().findViewById(R.id.dialog_praise).performClick();
        dialog().findViewById(R.id.dialog_message_real_name).performClick();
        assertEquals("请选择评价内容", ShadowToast.getTextOfLatestToast());

        // Once dialog_message_2 is picked, the submit stores a rating with type "2" and msg "5",
        // shows the success toast and finishes the page.
        dialog().findViewById(R.id.dialog_message_2).performClick();
        dialog().findViewById(R.id.dialog_message_real_name).performClick();
        backend.settle();
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        JSONObject submitted = last(store, "qcloudRatings");
        assertEquals("2", submitted.getString("type"));
        assertEquals("5", submitted.getString("msg"));
        assertTrue(rating.isFinishing());
    }

    @Test
    public void provider_logsTheIntercomInOpensTheRatingAfterAStaffCallAndLogsOut() {
        // The IM user is logged out first, so the assertion below shows that provider.login logged
        // it back in.
        V2TIMManager.getInstance().logout(null);
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IQCloudProvider provider = new QCloudProviderImpl(); // the route "/qcloud_pro/QCloudProviderImpl"
        provider.login(main);
        provider.attachActivity(main);
        backend.settle();
        assertEquals(ME, V2TIMManager.getInstance().getLoginUser());
        // A staff-phone call that ends after the tap guard is followed by SatisfactionActivity on
        // the application's started intents.
        tapAfterASecond(dial("P001-staffphone-13600000001", new CallTypeBean().setMsgType(CallTypeBean.MsgTypeEnum.CALL_TO)), R.id.answer_end);
        assertEquals(SatisfactionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // logout(false) followed by detachActivity leaves no IM login user.
        provider.logout(false);
        provider.detachActivity(main);
        backend.settle();
        assertNull(V2TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void aPostWithNoParameters_isSentAndAnswered() {
        // A one-element array lets the anonymous callback hand its data back to the test.
        String[] answer = new String[1];
        // An empty FormParams still produces a request, and the callback receives the endpoint's
        // answer as a raw JSON string.
        HttpUtils.postApi("doorMachine/getDPMachineStatus", new FormParams(), new ResponseCallback<String>() {
            @Override
            public void onSuccess(ServerTip serverTip, String data) {
                answer[0] = data;
            }
        });
        backend.settle();
        assertEquals("{\"isLogin\":0}", answer[0]);
    }

    @Test
    public void aPageThatSetsItsOwnContent_hidesTheKeyboardOnATapOnEmptySpace() {
        // The field is given focus and the keyboard is shown, so that BaseActivity's touch
        // handling has a keyboard to hide even though this page has no layout id.
        OwnContentPage page = Robolectric.buildActivity(OwnContentPage.class).setup().get();
        shadowOf(page).setCurrentFocus(page.field);
        InputMethodManager keyboard = (InputMethodManager) page.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(page.field, 0);
        long now = SystemClock.uptimeMillis();
        // A down event at (5,5) is passed straight to onTouchEvent, outside the field's own touch
        // handling.
        page.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    /** A page that returns no layout id and sets its content itself. */
    public static class OwnContentPage extends BaseActivity {
        EditText field;

        @Override
        protected int getLayoutId() {
            // Zero is the no-layout case; onCreate then sets a single EditText as the whole
            // content.
            return 0;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // super.onCreate runs first so BaseActivity's setup is done before the content is set.
            super.onCreate(savedInstanceState);
            field = new EditText(this);
            setContentView(field);
        }
    }

    // ---- helpers ----

    private RecyclerView history(FragmentActivity home, int tab) {
        // Keeps only the CallHistoryListFragment instances, in the fragment manager's order, and
        // returns the list view of the one at index tab; any other fragments are skipped.
        List<Fragment> lists = new ArrayList<>();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CallHistoryListFragment) lists.add(f);
        }
        return lists.get(tab).getView().findViewById(R.id.recycler_view);
    }

    private CloudTalkDialActivity dial(String uid, CallTypeBean bean) {
        // The dial is started from the application context, so build reads its intent from the
        // application's shadow.
        CloudTalkLauncher.startDial(app, uid, bean);
        return build(CloudTalkDialActivity.class);
    }

    private <T extends Activity> T build(Class<T> type) {
        // Fails unless the application's next started intent targets type, then sets up the page
        // from that same intent so its extras reach the page, and records the controller for
        // destroy.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        pages.put(controller.get(), controller);
        backend.settle();
        return controller.get();
    }

    /** A tap a second after the last one (the call pages drop quicker taps). */
    private void tapAfterASecond(Activity page, int id) {
        // 1100 ms of idle time gets past the one-second tap guard and also runs any main-looper
        // tasks that are due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        page.findViewById(id).performClick();
        backend.settle();
    }

    private void destroy(Activity page) {
        // Only pages opened through build are in pages; any other page gives a
        // NullPointerException here.
        pages.get(page).pause().stop().destroy();
        backend.settle();
    }

    private static JSONObject signal(String peer, int index) {
        // Parses the entry at index in the peer's inbox, counting from 0.
        return JSON.parseObject(LocalImServer.inbox(peer).get(index));
    }

    private static JSONObject last(Store store, String list) {
        // Returns the final element of the named store list; an empty list makes the index -1 and
        // the call fails.
        return store.list(list).getJSONObject(store.list(list).size() - 1);
    }

    private static android.app.Dialog dialog() {
        // The latest dialog shown by any page, used for the rating dialog's buttons.
        return ShadowDialog.getLatestDialog();
    }
}

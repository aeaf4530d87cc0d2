/*
 * Checks the trip module's door and visitor screens under Robolectric, logged in before each test
 * with project data copied from the store, so the screens take the project code, name and list
 * from the saved login. Backend answers arrive only when `backend.settle` is called. The tests
 * click views directly with `performClick` and read WebView pages through their last loaded URL,
 * without rendering the pages.
 */
package com.obdafen.module_trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.jinmao.BackendRule;
import com.obdafen.module_trip.activity.DoorCardAddActivity;
import com.obdafen.module_trip.activity.AccessRecordActivity;
import com.obdafen.module_trip.activity.DoorCardManageActivity;
import com.obdafen.module_trip.activity.GrantCardActivity;
import com.obdafen.module_trip.activity.LocalDoorCardManagerActivity;
import com.obdafen.module_trip.activity.InviteRecordActivity;
import com.obdafen.module_trip.activity.InviteVisitorActivity;
import com.obdafen.module_trip.activity.RemoteOpenDoorActivity;
import com.obdafen.module_trip.api.RemoteDoorApi;
import com.obdafen.module_trip.share.ShareHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backendstub.Store;

@RunWith(RobolectricTestRunner.class)
public class TripTest {

    /**
     * The tests get the store and the settle step from this rule, which is created anew for each
     * test instance.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    private Store store;

    @Before
    public void logIn() {
        store = backend.store();
        LoginInfoBean info = new LoginInfoBean();
        // The session belongs to the user found by telephone in the store.
        info.token = store.newSession(store.find("users", "telephone", "13800000000"));
        info.telephone = "13800000000";
        info.name = "13800000000";
        info.sysUserName = "张三";
        info.projectCode = "P001";
        info.projectName = "金茂府一期";
        // The platform id is what the visitor and access-record page URLs send as visitPersonId.
        info.platformId = "u1";
        // The project list is the store's projects as JSON, so `getProjectList` later returns them
        // in store order.
        info.projectList = JSON.toJSONString(store.list("projects"));
        LoginStateHelper.saveLoginInfo(info);
    }

    /**
     * The list is laid out so that rows exist as children. `position` is a child index among the
     * laid-out rows.
     */
    private View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    @Test
    public void remoteOpenDoorListsTheProjectsDoorsAndOpensOne() {
        RemoteOpenDoorActivity activity = Robolectric.buildActivity(RemoteOpenDoorActivity.class).setup().get();
        backend.settle();
        assertEquals("金茂府一期", ((TextView) activity.findViewById(R.id.tv_project)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The first project has three doors.
        assertEquals(3, list.getAdapter().getItemCount());

        row(list, 0).findViewById(R.id.cl_root).performClick();
        backend.settle();
        // A successful opening shows a dialog fragment under the tag "success".
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("success");
        assertNotNull(dialog);
        assertEquals("1栋大堂门 开门成功", ((TextView) dialog.getDialog().findViewById(R.id.tv_name)).getText().toString());
        // Each successful opening adds one record to the store.
        assertEquals(1, store.list("doorOpenRecords").size());

        // the lift controller is offline: the server refuses, the screen shows its message
        row(list, 2).findViewById(R.id.cl_root).performClick();
        backend.settle();
        assertEquals("门禁离线，开门失败", ShadowToast.getTextOfLatestToast());
        // The refused door leaves the record count at one.
        assertEquals(1, store.list("doorOpenRecords").size());

        // after switching to the second project on the home screen: its doors, under its name
        LoginStateHelper.saveProject(LoginStateHelper.getProjectList().get(1));
        activity = Robolectric.buildActivity(RemoteOpenDoorActivity.class).setup().get();
        backend.settle();
        assertEquals("金茂湾", ((TextView) activity.findViewById(R.id.tv_project)).getText().toString());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aWrongSignIsRefused() {
        // The callback does nothing, so the toast asserted below does not come from it.
        RemoteDoorApi.openRemoteDoor("D1001", "0123456789abcdef", "", "1700000000000", new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip serverTip, BaseResult response) {
            }
        });
        backend.settle();
        assertEquals("签名错误，开门失败", ShadowToast.getTextOfLatestToast());
        // A refused sign adds no opening record.
        assertEquals(0, store.list("doorOpenRecords").size());
    }

    @Test
    public void visitorInvitationPageSharesBySms() {
        InviteVisitorActivity activity = Robolectric.buildActivity(InviteVisitorActivity.class).setup().get();
        WebView web = findWebView(activity.getWindow().getDecorView());
        String url = shadowOf(web).getLastLoadedUrl();
        // The URL is built from the login: project id, encoded project name, phone and platform
        // id, with appType 1.
        assertTrue(url, url.endsWith("h5/jmxm/fkyq/fkyq?projectId=P001&projectName=" + Uri.encode("金茂府一期")
                + "&phone=13800000000&visitPersonId=u1&appType=1"));

        // the page's "share" button calls the app's bridge; the app shows its share sheet
        new ShareHelper.JsBridge(activity).shareData("http://127.0.0.1/visit/1", "2024-05-01", "2024-05-02", 1);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The SMS button starts an ACTION_SENDTO intent whose body carries the inviter, the dates,
        // the project and the link.
        sheet.findViewById(R.id.share_sms).performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        String body = sms.getStringExtra("sms_body");
        assertTrue(body, body.contains("张三邀请您于2024-05-01至2024-05-02前往金茂府一期")
                && body.endsWith("http://127.0.0.1/visit/1"));

        // The title button opens the invitation records.
        activity.findViewById(com.obdafen.commonlib.R.id.top_btn).performClick();
        assertEquals(InviteRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSharePagesBridgeCallArrivesOnItsOwnThread() throws Exception {
        // a WebView runs the page's bridge calls on a thread of its own, not on the main thread
        InviteVisitorActivity activity = Robolectric.buildActivity(InviteVisitorActivity.class).setup().get();
        // The bridge call runs on a new thread and is joined before any checks.
        Thread bridge = new Thread(() -> new ShareHelper.JsBridge(activity)
                .shareData("http://127.0.0.1/visit/1", "2024-05-01", "2024-05-02", 1));
        bridge.start();
        bridge.join();
        // The sheet exists only after the main looper runs what the bridge thread posted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        assertTrue(sheet.isShowing());
    }

    @Test
    public void doorCardPageOpensTheAddPage() {
        DoorCardManageActivity activity = Robolectric.buildActivity(DoorCardManageActivity.class).setup().get();
        String url = shadowOf(findWebView(activity.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(url, url.contains("h5/jmxm/mkgl/mkgl?"));
        activity.findViewById(com.obdafen.commonlib.R.id.top_btn).performClick();
        assertEquals(DoorCardAddActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the local door-card list opens the card authorisation page from the title's record button
        LocalDoorCardManagerActivity local = Robolectric.buildActivity(LocalDoorCardManagerActivity.class).setup().get();
        assertEquals("授权门卡", ((TextView) local.findViewById(com.obdafen.commonlib.R.id.top_second_title)).getText().toString());
        // The title's record button opens the card granting screen.
        local.findViewById(com.obdafen.commonlib.R.id.top_record).performClick();
        assertEquals(GrantCardActivity.class.getName(), shadowOf(local).getNextStartedActivity().getComponent().getClassName());

        // the access records page (home menu 出入记录) for the user's project
        AccessRecordActivity records = Robolectric.buildActivity(AccessRecordActivity.class).setup().get();
        url = shadowOf(findWebView(records.getWindow().getDecorView())).getLastLoadedUrl();
        // The records page gets the user's project id and platform id.
        assertTrue(url, url.contains("h5/jmxm/crjl/crjl?projectId=P001&visitPersonId=u1"));
    }

    /**
     * This returns the first WebView in depth-first order, or null when there is none.
     */
    static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

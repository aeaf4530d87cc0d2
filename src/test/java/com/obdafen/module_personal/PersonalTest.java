/*
 * Drives the personal-centre screens under Robolectric against the backend held by BackendRule,
 * and checks both what each screen shows and what it writes into the backend's store. Each test
 * first logs in through the login screens. `tap` clicks a view and then settles the backend, so an
 * assertion made after it sees the server's effect. A flow is followed one screen at a time: the
 * next started intent is taken with `nextStarted` and launched with `Screens.start`, in the order
 * a user would move through the screens. Toasts and dialog text are read through Robolectric's
 * shadows.
 */
package com.obdafen.module_personal;

import static com.obdafen.module_login.Screens.nextStarted;
import static com.obdafen.module_login.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.obdafen.commonlib.base.BaseWebViewActivity;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.jinmao.BackendRule;
import com.obdafen.module_login.Screens;
import com.obdafen.module_personal.activity.AboutActivity;
import com.obdafen.module_personal.activity.BindHouseActivity;
import com.obdafen.module_personal.activity.ConfigDeviceActivity;
import com.obdafen.module_personal.activity.ConnectMiniDeviceActivity;
import com.obdafen.module_personal.activity.FeedBackActivity;
import com.obdafen.module_personal.activity.FeedBackListActivity;
import com.obdafen.module_personal.activity.FeedBackSuccessActivity;
import com.obdafen.module_personal.activity.MiniDeviceDetailActivity;
import com.obdafen.module_personal.activity.MyInfoActivity;
import com.obdafen.module_personal.activity.MyMiniDeviceActivity;
import com.obdafen.module_personal.activity.NoDisturbActivity;
import com.obdafen.module_personal.activity.SetNickNameActivity;
import com.obdafen.module_personal.activity.SetSexActivity;
import com.obdafen.module_personal.activity.SettingActivity;
import com.obdafen.zxinglib.android.CaptureActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The personal centre's screens against the backend's stand-in, logged in as 13800000000 in 金茂府一期 (P001). */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh rule. `store()`
     * reads and edits the backend's records, and `settle()` follows every step that may reach it.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void login() {
        // Logs in through the real login screens, so the session and the cached login info come
        // from the backend's own response.
        Screens.login(backend, "13800000000", "Jinmao2024");
        // The login response must be settled before `getProjectList()` is read. The first project
        // is then saved as the current one, and the screens below read their rooms and settings
        // from it.
        backend.settle();
        LoginStateHelper.saveProject(LoginStateHelper.getProjectList().get(0));
        // Camera and storage are granted up front, so the avatar and scanner flows get past their
        // permission checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Throws `ClassCastException` if the id names a view that is not a `TextView`, and
     * `NullPointerException` if the screen has no such view.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Settling right after the click means any request the click sent has completed before the
     * caller asserts on the store or the UI.
     */
    private void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        settle(backend);
    }

    /**
     * Re-queried on each call, so it returns the user record as last written by the backend, not a
     * copy from earlier in the test.
     */
    private JSONObject user() {
        return backend.store().find("users", "telephone", "13800000000");
    }

    @Test
    public void myInfoSavesNicknameSexAndCroppedAvatar() throws Exception {
        // `setup()` runs create, start and resume. The controller is kept so the same screen can
        // later be cycled through its lifecycle to reload.
        ActivityController<MyInfoActivity> controller = Robolectric.buildActivity(MyInfoActivity.class, new Intent()).setup();
        MyInfoActivity info = controller.get();
        assertEquals("张三", text(info, R.id.user_info_nikename));
        assertEquals("男", text(info, R.id.user_info_sex));

        tap(info, R.id.user_info_nikename_liner);
        SetNickNameActivity nick = Screens.start(SetNickNameActivity.class, nextStarted());
        assertEquals("张三", text(nick, R.id.modify_nikename));
        // A nickname of only spaces counts as empty: it is refused with a toast and the edit
        // screen stays open.
        Screens.type(nick.getWindow().getDecorView(), R.id.modify_nikename, "  ");
        tap(nick, R.id.modify_nikename_submit);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(nick.isFinishing());
        Screens.type(nick.getWindow().getDecorView(), R.id.modify_nikename, "小张");
        tap(nick, R.id.modify_nikename_submit);
        assertTrue(nick.isFinishing());
        assertEquals("小张", user().getString("nickName"));

        // Choosing the women option is stored as the string "false" in the user's `sex` field, and
        // is shown back as 女 after reload.
        tap(info, R.id.user_info_sex_liner);
        SetSexActivity sex = Screens.start(SetSexActivity.class, nextStarted());
        assertTrue(((android.widget.RadioButton) sex.findViewById(R.id.modify_sex_men)).isChecked());
        sex.findViewById(R.id.modify_sex_women).performClick();
        tap(sex, R.id.modify_sex_submit);
        assertEquals("false", user().getString("sex"));

        // Cycling the same `MyInfoActivity` through pause, stop, restart, start and resume makes
        // it show the new nickname and sex without being recreated.
        controller.pause().stop().restart().start().resume();
        assertEquals("小张", text(info, R.id.user_info_nikename));
        assertEquals("女", text(info, R.id.user_info_sex));

        // avatar: a picture from the gallery goes to the system crop, whose output is uploaded and saved
        ComponentName crop = new ComponentName("com.android.camera", "com.android.camera.CropImage");
        // Registers an activity that answers the crop action for image data, so the crop intent
        // has a target the package manager can resolve.
        shadowOf(info.getPackageManager()).addActivityIfNotPresent(crop);
        IntentFilter filter = new IntentFilter("com.android.camera.action.CROP");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(info.getPackageManager()).addIntentFilterForActivity(crop, filter);
        File picked = new File(info.getExternalCacheDir(), "picked.png");
        // Request code 1 delivers a gallery pick. The screen answers by starting the crop for
        // result with request code 3, which the loop below looks for.
        info.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(info).getNextStartedActivityForResult();
        // Other activities may have been started for result before the crop, so the queue is
        // drained until an intent with the CROP action appears. If none is found, `started` ends
        // null and the assertion below fails with a `NullPointerException`.
        while (started != null && !"com.android.camera.action.CROP".equals(started.intent.getAction())) {
            started = shadowOf(info).getNextStartedActivityForResult();
        }
        assertEquals(3, started.requestCode);
        Bitmap cropped = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // The crop result comes back with a null intent, so the screen must take the cropped image
        // from head.png in the external cache. The file is written before the result is delivered.
        try (FileOutputStream out = new FileOutputStream(new File(info.getExternalCacheDir(), "head.png"))) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        info.onActivityResult(3, Activity.RESULT_OK, null);
        settle(backend);
        // The upload and the profile update both happened: the stored `imageUrl` points under
        // files/, and the locally cached login info carries the same value.
        assertTrue(user().getString("imageUrl").contains("files/"));
        assertEquals(user().getString("imageUrl"), LoginStateHelper.getLoginInfo().imageUrl);
    }

    @Test
    public void aCancelledCropKeepsTheAvatar() throws Exception {
        // Read before any screen runs, so the check at the end compares against the avatar as it
        // was at login.
        String avatar = user().getString("imageUrl");
        MyInfoActivity info = Screens.start(MyInfoActivity.class, new Intent());
        ComponentName crop = new ComponentName("com.android.camera", "com.android.camera.CropImage");
        shadowOf(info.getPackageManager()).addActivityIfNotPresent(crop);
        IntentFilter filter = new IntentFilter("com.android.camera.action.CROP");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(info.getPackageManager()).addIntentFilterForActivity(crop, filter);
        info.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(info.getExternalCacheDir(), "picked.png"))));
        // an earlier camera photo lies at the path the crop writes to
        try (FileOutputStream out = new FileOutputStream(new File(info.getExternalCacheDir(), "head.png"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A cancelled crop must not upload the stale head.png left at the crop path, so the stored
        // avatar stays unchanged.
        info.onActivityResult(3, Activity.RESULT_CANCELED, null);
        settle(backend);
        assertEquals(avatar, user().getString("imageUrl"));
    }

    @Test
    public void settingsFromMyInfoOpenDoNotDisturbWhoseSwitchIsSavedPerRoom() {
        MyInfoActivity info = Screens.start(MyInfoActivity.class, new Intent());
        // The second title button on the info screen leads to settings, and its do-not-disturb
        // entry opens the room list.
        tap(info, R.id.top_second_title);
        SettingActivity setting = Screens.start(SettingActivity.class, nextStarted());
        tap(setting, R.id.cloud_nodisturb_linear);
        NoDisturbActivity noDisturb = Screens.start(NoDisturbActivity.class, nextStarted());
        settle(backend);
        ExpandableListView list = noDisturb.findViewById(R.id.expandable_list_view);
        ExpandableListAdapter rooms = list.getExpandableListAdapter();
        // Two project groups, the first holding two rooms. The child row is built straight from
        // the adapter with no convert view, so no list layout is needed.
        assertEquals(2, rooms.getGroupCount());
        assertEquals(2, rooms.getChildrenCount(0));

        View row = rooms.getChildView(0, 0, false, null, list);
        assertEquals("1栋1单元1201", ((TextView) row.findViewById(R.id.child_item_name)).getText().toString());
        // Each click on the row toggles the room's stored `notdisturb` flag: the first click sets
        // it to 1 and shows a toast.
        row.findViewById(R.id.child_item).performClick();
        settle(backend);
        assertEquals(1, backend.store().find("personalRooms", "code", "JM0001-1-1-1201").getIntValue("notdisturb"));
        assertEquals("已开启免打扰", ShadowToast.getTextOfLatestToast());
        // The row is rebuilt from the adapter so the second click acts on the state left by the
        // first. It turns the flag back to 0.
        rooms.getChildView(0, 0, false, null, list).findViewById(R.id.child_item).performClick();
        settle(backend);
        assertEquals(0, backend.store().find("personalRooms", "code", "JM0001-1-1-1201").getIntValue("notdisturb"));
    }

    @Test
    public void feedbackIsSubmittedWithDeviceHeadersAndTheListShows() {
        FeedBackActivity feedback = Screens.start(FeedBackActivity.class, new Intent());
        // Empty content is refused with a toast, and no success screen is started.
        tap(feedback, R.id.feed_back_submit);
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        Screens.type(feedback.getWindow().getDecorView(), R.id.feed_back_add_info_edit, "门禁偶尔打不开");
        // `problems_of_use` is clicked twice and ends unchecked, so only `abnormal_login` and
        // `other` are sent. Their labels are joined with a comma, giving 登录异常,其他.
        for (int box : new int[] {R.id.abnormal_login, R.id.problems_of_use, R.id.other, R.id.problems_of_use}) {
            feedback.findViewById(box).performClick();
        }
        // The counter shows the typed length over the 150-character limit: the seven characters of
        // the description give 7/150.
        assertEquals("7/150", text(feedback, R.id.input_word_number));
        // Each reported upload is passed to the screen's upload callback under the tag
        // "uploadImage". The screen keeps the urls in order and joins them with commas on submit.
        for (String photo : new String[] {"files/a.jpg", "files/b.jpg"}) { // what MediaUploader reports per photo
            com.obdafen.commonlib.bean.FileUrl uploaded = new com.obdafen.commonlib.bean.FileUrl();
            uploaded.url = photo;
            feedback.onUploadSuccess("uploadImage", uploaded);
        }
        tap(feedback, R.id.feed_back_submit);
        assertEquals(FeedBackSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
        JSONObject sent = backend.store().list("feedbacks").getJSONObject(0);
        assertEquals("门禁偶尔打不开", sent.getString("description"));
        // `phoneType` is filled from the device on submit, so it must not be empty even though the
        // test never sets it.
        assertFalse(sent.getString("phoneType").isEmpty());
        assertEquals("files/a.jpg,files/b.jpg", sent.getString("imageUrls"));
        assertEquals("登录异常,其他", sent.getString("infoTypes"));

        // The top button opens the feedback list, which loads the feedback just stored.
        feedback.findViewById(R.id.top_btn).performClick();
        FeedBackListActivity list = Screens.start(FeedBackListActivity.class, nextStarted());
        settle(backend);
        RecyclerView rows = list.findViewById(R.id.rv);
        assertEquals(1, rows.getAdapter().getItemCount());
        // A `RecyclerView` creates view holders only after measure and layout. The width is exact
        // at 1080 and the height is capped at 1920, so position 0 has a holder to read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        assertEquals("门禁偶尔打不开", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void feedbackPhotoDeletedBeforeSubmitIsNotSent() {
        FeedBackActivity feedback = Screens.start(FeedBackActivity.class, new Intent());
        Screens.type(feedback.getWindow().getDecorView(), R.id.feed_back_add_info_edit, "门禁偶尔打不开");
        for (String photo : new String[] {"files/a.jpg", "files/b.jpg"}) { // what MediaUploader reports per photo
            com.obdafen.commonlib.bean.FileUrl uploaded = new com.obdafen.commonlib.bean.FileUrl();
            uploaded.url = photo;
            feedback.onUploadSuccess("uploadImage", uploaded);
        }
        // The photo grid sits inside the `view_auto_upload` view, and each cell has its own delete
        // button.
        RecyclerView photos = feedback.findViewById(R.id.view_auto_upload).findViewById(R.id.recycler_view);
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        photos.layout(0, 0, 1080, photos.getMeasuredHeight());
        // Deleting the first cell removes files/a.jpg from the urls kept for submit, so only
        // files/b.jpg reaches the stored feedback.
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        settle(backend);
        tap(feedback, R.id.feed_back_submit);
        assertEquals(FeedBackSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("files/b.jpg", backend.store().list("feedbacks").getJSONObject(0).getString("imageUrls"));
    }

    @Test
    public void listWithTheTopDividerDraws() {
        Context context = RuntimeEnvironment.getApplication();
        // A bare list with three fixed text rows exists only to run `DivideTopItemDecoration`
        // through measure, layout and draw. The test passes if drawing does not throw and all
        // three rows are laid out.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
        list.addItemDecoration(new com.obdafen.module_personal.adapter.decoration.DivideTopItemDecoration());
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setText("row");
                // `ViewHolder` is abstract, so an empty anonymous subclass wraps the row.
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Drawing onto a bitmap-backed `Canvas` makes the item decoration's drawing code run.
        list.draw(new android.graphics.Canvas(Bitmap.createBitmap(1080, list.getMeasuredHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals(3, list.getChildCount());
    }

    @Test
    public void aboutShowsVersionChecksForUpdatesAndOpensTheAgreement() {
        AboutActivity about = Screens.start(AboutActivity.class, new Intent());
        settle(backend);
        // With the store's own versions, the screen shows its version label and the not-new
        // marker, and a manual check reports that the app is up to date.
        assertEquals("版本号：1.0.0", text(about, R.id.icon_about_version));
        assertEquals(View.VISIBLE, about.findViewById(R.id.about_not_version).getVisibility());
        tap(about, R.id.about_checked_new_version);
        assertTrue(dialogText().contains("已经是最新版本！"));

        tap(about, R.id.about_user_autoLink);
        Intent page = nextStarted();
        assertEquals(BaseWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The agreement link opens the shared web view with the configured agreement url in the
        // "key.url" extra.
        assertEquals(AppConfig.getInstance().userAgreementUrl, page.getStringExtra("key.url"));

        // A newer entry with `newstVersionCode` 2 and `mustVersionCode` 0 is put at the front of
        // the versions list. A new `AboutActivity` is started so that its startup check sees it:
        // the new-version marker shows, and the dialog titles the version 1.1.0.
        JSONObject newer = new JSONObject();
        newer.put("type", "jinmao");
        newer.put("versionNo", "1.1.0");
        newer.put("newstVersionCode", 2);
        newer.put("mustVersionCode", 0);
        newer.put("description", "修复问题");
        newer.put("link", "files/jinmao-1.1.0.apk");
        newer.put("createTime", 1767312000000L);
        backend.store().list("versions").add(0, newer);
        about = Screens.start(AboutActivity.class, new Intent());
        settle(backend);
        assertEquals(View.VISIBLE, about.findViewById(R.id.about_is_new_version).getVisibility());
        tap(about, R.id.about_checked_new_version);
        assertTrue(dialogText().contains("升级提示(1.1.0)"));
    }

    @Test
    public void devicesListOpensTheDetailWhoseRemoveDeletesTheUnit() {
        MyMiniDeviceActivity devices = Screens.start(MyMiniDeviceActivity.class, new Intent());
        settle(backend);
        RecyclerView list = devices.findViewById(R.id.mini_dev_exist_rv);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The stored unit starts offline, and its row shows 离线.
        assertEquals("离线", ((TextView) row.findViewById(R.id.indoor_machine_item_status)).getText().toString());

        // The store is switched to online before the row is clicked, so the detail screen opened
        // next works from the updated record.
        backend.store().find("indoorMachines", "id", "im-1").put("online", "true");
        row.findViewById(R.id.indoor_machine_rv_item).performClick();
        MiniDeviceDetailActivity detail = Screens.start(MiniDeviceDetailActivity.class, nextStarted());
        assertEquals("ZhangHome", text(detail, R.id.mini_dev_detail_net));
        detail.findViewById(R.id.top_btn).performClick();
        // The detail's top button asks for confirmation. Once confirmed, the unit's record is
        // deleted and the detail finishes.
        Screens.confirm(backend);
        assertTrue(detail.isFinishing());
        assertNull(backend.store().find("indoorMachines", "id", "im-1"));
    }

    @Test
    public void manageShowsOnceTheFirstUnitIsAdded() {
        JSONObject unit = backend.store().find("indoorMachines", "id", "im-1");
        // Removing the only unit leaves the list empty, and in that state the manage button is
        // hidden.
        backend.store().list("indoorMachines").remove(unit);
        MyMiniDeviceActivity devices = Screens.start(MyMiniDeviceActivity.class, new Intent());
        settle(backend);
        assertEquals(View.GONE, devices.findViewById(R.id.top_btn).getVisibility());

        backend.store().list("indoorMachines").add(unit);
        // Posting the string "MiniDevRefresh" on the default `EventBus` makes the open screen
        // reload. With the unit back in the store, the manage button appears with its label.
        org.greenrobot.eventbus.EventBus.getDefault().post("MiniDevRefresh"); // what binding a unit posts
        settle(backend);
        assertEquals(View.VISIBLE, devices.findViewById(R.id.top_btn).getVisibility());
        assertEquals("管理", text(devices, R.id.top_btn));
    }

    @Test
    public void scannedUnitIsConnectedGivenTheHomeWifiAndBoundToARoom() throws Exception {
        MyMiniDeviceActivity devices = Screens.start(MyMiniDeviceActivity.class, new Intent());
        settle(backend);
        // The add button starts `CaptureActivity` for result. `nextStarted()` then takes that
        // start off the queue, so later calls see only screens started afterwards.
        tap(devices, R.id.mini_dev_exist_btn);
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(devices).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        nextStarted();

        // Text that is not a device code is refused with a toast, and no connect screen starts.
        shadowOf(devices).receiveResult(scan.intent, Activity.RESULT_OK, scanned("not a device code"));
        assertEquals("二维码无效，请确认后重新扫码", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        // A JSON code with uuid, ssid and pwd is accepted and opens the connect screen for that
        // hotspot SSID.
        shadowOf(devices).receiveResult(scan.intent, Activity.RESULT_OK,
                scanned("{\"uuid\":\"unit-9\",\"ssid\":\"JM-Indoor-9\",\"pwd\":\"12345678\"}"));
        ConnectMiniDeviceActivity connect = Screens.start(ConnectMiniDeviceActivity.class, nextStarted());
        assertEquals("JM-Indoor-9", text(connect, R.id.condev_ap));
        // The next button stays unclickable until the phone reports being on the unit's hotspot.
        assertFalse(connect.findViewById(R.id.condev_pwd_next).isClickable());
        WifiManager wifi = (WifiManager) connect.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The WiFi connection info is set to the hotspot's SSID and a connectivity change is
        // broadcast. The screen re-checks on that broadcast and enables next.
        WifiInfo onHotspot = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        shadowOf(onHotspot).setSSID("JM-Indoor-9");
        shadowOf(wifi).setConnectionInfo(onHotspot);
        connect.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle(backend);
        assertTrue(connect.findViewById(R.id.condev_pwd_next).isClickable());
        tap(connect, R.id.condev_pwd_next);

        ConfigDeviceActivity config = Screens.start(ConfigDeviceActivity.class, nextStarted());
        Screens.type(config.getWindow().getDecorView(), R.id.config_dev_ap, "ZhangHome5G");
        Screens.type(config.getWindow().getDecorView(), R.id.config_dev_pwd, "home-pass");
        Thread.sleep(1100); // the screen drops a second tap on "send" within 1 s
        tap(config, R.id.config_dev_send);
        // The room button becomes visible only after sending completes, which happens later than
        // the tap returns. The loop polls up to 100 times at 100 ms each, settling the backend
        // every time, so the wait is at most about 10 s.
        for (int i = 0; i < 100 && config.findViewById(R.id.config_dev_house).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            settle(backend);
        }
        // The WiFi settings typed on the config screen were stored for the unit.
        assertEquals("ZhangHome5G", backend.store().list("unitWifiConfigs").getJSONObject(0).getString("ssid"));
        assertEquals(View.VISIBLE, config.findViewById(R.id.config_dev_house).getVisibility());
        tap(config, R.id.config_dev_house);

        BindHouseActivity bind = Screens.start(BindHouseActivity.class, nextStarted());
        settle(backend);
        tap(bind, R.id.dev_bind_commit);
        // Committing without a selected room is refused with a toast.
        assertEquals("请选择房产", ShadowToast.getTextOfLatestToast());
        RecyclerView rooms = bind.findViewById(R.id.dev_bind_house_rv);
        assertEquals(2, rooms.getAdapter().getItemCount());
        // The second of the two rooms is picked, and the bound unit is stored with that room's
        // code and the home WiFi name.
        rooms.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mini_room_rv_item).performClick();
        tap(bind, R.id.dev_bind_commit);
        JSONObject unit = backend.store().find("indoorMachines", "machineId", "unit-9");
        assertNotNull(unit);
        assertEquals("JM0001-1-1-1203", unit.getString("roomId"));
        assertEquals("ZhangHome5G", unit.getString("wifiName"));
        // Binding returns to the device list. After settling, the original devices screen shows
        // both units.
        assertEquals(MyMiniDeviceActivity.class.getName(), nextStarted().getComponent().getClassName());
        settle(backend);
        assertEquals(2, ((RecyclerView) devices.findViewById(R.id.mini_dev_exist_rv)).getAdapter().getItemCount());
        config.finish();
    }

    /** Rules the jobs rest on: a forced update offers no way out; rooms of a cloud-intercom project are read-only. */
    @Test
    public void forcedUpdateAndReadOnlyIntercomRooms() {
        // `mustVersionCode` 1 turns the stored version into a forced update, so its dialog must
        // offer no cancel button.
        JSONObject version = backend.store().list("versions").getJSONObject(0);
        version.put("versionNo", "1.2.0");
        version.put("newstVersionCode", 3);
        version.put("mustVersionCode", 1);
        AboutActivity about = Screens.start(AboutActivity.class, new Intent());
        settle(backend);
        tap(about, R.id.about_checked_new_version);
        String dialog = dialogText();
        assertTrue(dialog.contains("升级提示(1.2.0)"));
        assertFalse(dialog.contains("取消"));

        // Setting project P002's `talkbackType` to 2 makes its rooms read-only on the
        // do-not-disturb screen.
        backend.store().find("projects", "code", "P002").put("talkbackType", 2);
        NoDisturbActivity noDisturb = Screens.start(NoDisturbActivity.class, new Intent());
        settle(backend);
        ExpandableListView list = noDisturb.findViewById(R.id.expandable_list_view);
        // Group index 1 holds the room JM0002-A-1-0801: its switch is hidden, and clicking the row
        // leaves `notdisturb` at 0.
        View row = list.getExpandableListAdapter().getChildView(1, 0, false, null, list);
        assertEquals(View.GONE, row.findViewById(R.id.child_item_switch).getVisibility());
        row.findViewById(R.id.child_item).performClick();
        settle(backend);
        assertEquals(0, backend.store().find("personalRooms", "code", "JM0002-A-1-0801").getIntValue("notdisturb"));
    }

    /** What the scanner's stand-in hands back for a code's text. */
    private static Intent scanned(String code) {
        // Types the code into the scanner screen's edit field and presses its first button. The
        // resulting intent is what `receiveResult` hands to the devices screen as the scan result.
        CaptureActivity capture = Screens.start(CaptureActivity.class, new Intent());
        Screens.type(capture.getWindow().getDecorView(), android.R.id.edit, code);
        capture.findViewById(android.R.id.button1).performClick();
        return shadowOf(capture).getResultIntent();
    }

    private static String dialogText() {
        // Reads only the most recently shown dialog, so each check must come right after the tap
        // that opened the dialog.
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * A depth-first walk that appends the text of each `TextView` (buttons included) followed by
     * '|', then recurses into a `ViewGroup`'s children. A title "A" above a button "B" gives
     * "A|B|", so callers test with `contains`.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}

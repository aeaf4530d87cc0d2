/*
 * Drives the my-house screens under Robolectric. The tests list the houses a user holds or
 * manages, apply for a room, review, grant and revoke members, and validate ID numbers. Each
 * action is followed by settle, which idles the main looper until both the looper and the backend
 * stub stay quiet, so replies from other threads arrive before the assertions. Screens are chained
 * by opening the next activity from the intent the previous one started. Outcomes are checked on
 * screen, in toasts, and in the Store's houseApplications records.
 */
package com.obdafen.module_my_house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.utils.RapidClickGuard;
import com.obdafen.jinmao.BackendRule;
import com.obdafen.module_my_house.activity.ApplyHouseActivity;
import com.obdafen.module_my_house.activity.AuthorInfoActivity;
import com.obdafen.module_my_house.activity.BuildSelectActivity;
import com.obdafen.module_my_house.activity.CertifiedDetailsActivity;
import com.obdafen.module_my_house.activity.GrantedInfoActivity;
import com.obdafen.module_my_house.activity.MyResidentActivity;
import com.obdafen.module_my_house.activity.PendInfoActivity;
import com.obdafen.module_my_house.activity.ReAuthorActivity;
import com.obdafen.module_my_house.activity.RefuseAuthorActivity;
import com.obdafen.module_my_house.activity.RejectActivity;
import com.obdafen.module_my_house.activity.ShowApplyImgActivity;
import com.obdafen.module_my_house.activity.SubmitApplicationActivity;
import com.obdafen.module_my_house.activity.WaitReviewActivity;
import com.obdafen.module_my_house.fragment.CertifiedFragment;
import com.obdafen.module_my_house.fragment.ManageFragment;
import com.obdafen.module_my_house.utils.IdCardUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import backendstub.BackendStub;
import backendstub.Store;

@RunWith(RobolectricTestRunner.class)
public class MyHouseTest {

    /**
     * A fresh rule for each test, because JUnit makes a new test instance for each method.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    private Store store;

    /**
     * Logs in as the store's user with that telephone and stores the projects list as a JSON
     * string in the login info. This is where screens that need the user's projects read them.
     */
    @Before
    public void logIn() throws Exception {
        store = backend.store();
        LoginInfoBean info = new LoginInfoBean();
        info.token = store.newSession(store.find("users", "telephone", "13800000000"));
        info.telephone = "13800000000";
        info.sysUserName = "张三";
        info.projectList = JSON.toJSONString(store.list("projects"));
        LoginStateHelper.saveLoginInfo(info);
    }

    /**
     * The certified tab lists four applications and the managed tab two. Tapping row 2's delete
     * control and confirming the dialog removes application 6 from the store, and the list drops
     * to three rows.
     */
    @Test
    public void myHouses_listsMineAndThoseIManageAndDeletesAnExpiredOne() throws Exception {
        MyResidentActivity houses = open(MyResidentActivity.class, new Intent());
        RecyclerView mine = list(fragment(houses, CertifiedFragment.class));
        assertEquals(4, mine.getAdapter().getItemCount());
        RecyclerView managed = list(fragment(houses, ManageFragment.class));
        assertEquals(2, managed.getAdapter().getItemCount());

        tapChild(mine, 2, R.id.certified_delect_item_layout_3);
        // The dialog's yes button comes from commonlib's layout, hence that module's R.
        ShadowDialog.getLatestDialog().findViewById(com.obdafen.commonlib.R.id.yes).performClick();
        settle();
        assertEquals(3, mine.getAdapter().getItemCount());
        assertEquals(null, store.find("houseApplications", "id", 6));
    }

    /**
     * Detaching and attaching the fragment again tears down its view and builds a new one while
     * the fragment object stays. The test requires the fragment to be registered on the default
     * EventBus after the view is rebuilt.
     */
    @Test
    public void myHouses_aListWhoseViewIsMadeAgainStillGetsEvents() throws Exception {
        MyResidentActivity houses = open(MyResidentActivity.class, new Intent());
        CertifiedFragment mine = fragment(houses, CertifiedFragment.class);
        houses.getSupportFragmentManager().beginTransaction().detach(mine).commitNow();
        houses.getSupportFragmentManager().beginTransaction().attach(mine).commitNow();
        assertTrue(EventBus.getDefault().isRegistered(mine));
    }

    /**
     * Eight copies of the expired application 6, with ids 11 to 18, join the four existing rows,
     * twelve in all. The first page shows 10 and scrolling to the end loads the last 2. Deleting
     * one row leaves 11, and a second scroll to the end keeps the count at 11.
     */
    @Test
    public void myHouses_scrollingToTheEndLoadsTheNextPage_andADeletedRowStaysGone() throws Exception {
        for (int i = 0; i < 8; i++) {
            JSONObject expired = (JSONObject) store.find("houseApplications", "id", 6).clone();
            expired.put("id", 11 + i);
            store.list("houseApplications").add(expired);
        }
        MyResidentActivity houses = open(MyResidentActivity.class, new Intent());
        RecyclerView mine = list(fragment(houses, CertifiedFragment.class));
        assertEquals(10, mine.getAdapter().getItemCount());
        scrollToEnd(mine);
        assertEquals(12, mine.getAdapter().getItemCount());

        tapChild(mine, 2, R.id.certified_delect_item_layout_3);
        ShadowDialog.getLatestDialog().findViewById(com.obdafen.commonlib.R.id.yes).performClick();
        settle();
        assertEquals(11, mine.getAdapter().getItemCount());
        scrollToEnd(mine);
        assertEquals(11, mine.getAdapter().getItemCount());
    }

    /**
     * The project list offers one project. After the first building and unit are chosen, room 2 is
     * refused with a toast and room 1 opens the submit screen. An ID with a wrong check character
     * is refused. With a valid ID and an uploaded photo, submitting saves application 8 with
     * status 2 and examine object 1, then starts MyResidentActivity. Choosing room 1 again is
     * refused because it is under review.
     */
    @Test
    public void apply_picksARoomOfTheLocatedCityAndPutsTheApplicationUnderReview() throws Exception {
        ApplyHouseActivity apply = open(ApplyHouseActivity.class, new Intent());
        RecyclerView projects = apply.findViewById(R.id.apply_house_rv);
        assertEquals(1, projects.getAdapter().getItemCount());
        row(projects, 0).itemView.performClick();
        BuildSelectActivity select = open(BuildSelectActivity.class, shadowOf(apply).getNextStartedActivity());

        tapChild(select.findViewById(R.id.build_select_rv), 0, R.id.apply_build_item);
        tapChild(select.findViewById(R.id.unit_select_rv), 0, R.id.apply_unit_item);
        RecyclerView rooms = select.findViewById(R.id.room_select_rv);
        tapChild(rooms, 2, R.id.apply_room_item);
        assertEquals("暂未开通，请前往物业申请", ShadowToast.getTextOfLatestToast());
        tapChild(rooms, 1, R.id.apply_room_item);
        SubmitApplicationActivity submit = open(SubmitApplicationActivity.class, shadowOf(select).getNextStartedActivity());

        ((EditText) submit.findViewById(R.id.build_select_proposer_card)).setText("440301199001011237");
        tap(submit, R.id.confirm_submit);
        assertEquals("您输入的身份号不合法", ShadowToast.getTextOfLatestToast());
        ((EditText) submit.findViewById(R.id.build_select_proposer_card)).setText("440301199001011234");
        tap(submit, R.id.build_select_proposer_photo);
        // Searched depth-first in the window's views. Item 0 starts an activity, and the next
        // lines answer it with a photo.
        ListView sheet = find(submit.getWindow().getDecorView(), ListView.class);
        sheet.performItemClick(sheet, 0, 0);
        // A real 400 by 300 JPEG is written so the returned URI points at an image the app can
        // read.
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The activity the sheet started is answered with RESULT_OK and the file URI, as a picker
        // would answer.
        shadowOf(submit).receiveResult(shadowOf(submit).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settleUpload();
        assertEquals("已录入", text(submit, R.id.build_select_proposer_photo));
        tap(submit, R.id.confirm_submit);

        JSONObject saved = store.find("houseApplications", "id", 8);
        assertEquals("13800000000", saved.getString("applierTel"));
        assertEquals(2, saved.getIntValue("applicationStatus"));
        assertEquals(1, saved.getIntValue("examineObject"));
        assertEquals("440301199001011234", saved.getString("cardNumber"));
        // The stored photo is the address the upload returned, which holds /files/.
        assertTrue(saved.getString("photo").contains("/files/"));
        assertEquals(MyResidentActivity.class.getName(), shadowOf(submit).getNextStartedActivity().getComponent().getClassName());

        tapChild(rooms, 1, R.id.apply_room_item);
        assertEquals("该房屋已申请，正在审核中", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The stub's upload handler sleeps for 6 s. The helper below must see the failure toast and a
     * closed waiting dialog before its polling ends.
     */
    @Test
    public void buildSelect_aPhotoUploadThatTimesOutEndsTheWaitWithAFailure() throws Exception {
        backend.stub().on("ssh/v1/appBase/filesUpload", c -> {
            Thread.sleep(6000);
            return BackendStub.Reply.ok(null);
        });
        assertBuildSelectUploadFails();
    }

    /**
     * The upload is answered with error 111 and a message, and the same failure outcome must
     * follow.
     */
    @Test
    public void buildSelect_aPhotoTheServerRefusesEndsTheWaitWithAFailure() throws Exception {
        backend.stub().on("ssh/v1/appBase/filesUpload", c -> BackendStub.Reply.error(111, "请选择要上传的文件"));
        assertBuildSelectUploadFails();
    }

    /** A photo picked from the album on the room choice is uploaded; the server fails it. */
    private void assertBuildSelectUploadFails() throws Exception {
        ApplyHouseActivity apply = open(ApplyHouseActivity.class, new Intent());
        row(apply.findViewById(R.id.apply_house_rv), 0).itemView.performClick();
        BuildSelectActivity select = open(BuildSelectActivity.class, shadowOf(apply).getNextStartedActivity());
        // Called directly with choice 0, and the null view means no sheet is tapped.
        select.onPickChoice(null, 0);
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(select).receiveResult(shadowOf(select).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Polls at most 100 times, each a 100 ms sleep plus a settle, and leaves as soon as the
        // failure toast appears. That gives the 6 s handler room to finish.
        for (int i = 0; i < 100 && !"上传失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(100);
            settle();
        }
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        // The waiting dialog must be dismissed once the failure is reported.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Row 0 is certified: its details list three members and show the authorize button. Row 3
     * waits for review and names its approver. Row 1 is rejected and shows its reason, and
     * applying again starts ApplyHouseActivity.
     */
    @Test
    public void statusScreens_showEachApplicationByItsStatus() throws Exception {
        MyResidentActivity houses = open(MyResidentActivity.class, new Intent());
        RecyclerView mine = list(fragment(houses, CertifiedFragment.class));
        tapChild(mine, 0, R.id.certified_recycler_item_3);
        CertifiedDetailsActivity details = open(CertifiedDetailsActivity.class, shadowOf(houses).getNextStartedActivity());
        assertEquals(3, ((RecyclerView) details.findViewById(R.id.certified_details_rv)).getAdapter().getItemCount());
        assertTrue(details.findViewById(R.id.author_house_btn).isShown());

        tapChild(mine, 3, R.id.certified_recycler_item_3);
        WaitReviewActivity waiting = open(WaitReviewActivity.class, shadowOf(houses).getNextStartedActivity());
        assertEquals("审批对象：物业", text(waiting, R.id.wait_review_examination));

        tapChild(mine, 1, R.id.certified_recycler_item_3);
        RejectActivity rejected = open(RejectActivity.class, shadowOf(houses).getNextStartedActivity());
        assertEquals("驳回原因：房产信息与登记不符", text(rejected, R.id.reject_reason));
        tap(rejected, R.id.apply_again_submit);
        assertEquals(ApplyHouseActivity.class.getName(), shadowOf(rejected).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Confirming with empty fields shows a toast. After a name and a phone are entered and the
     * tenant type is chosen, a new application for that phone is stored with type tenant and
     * status 1.
     */
    @Test
    public void authorize_grantsAMemberAfterTheFieldsAreFilled() throws Exception {
        MyResidentActivity houses = open(MyResidentActivity.class, new Intent());
        tapChild(list(fragment(houses, CertifiedFragment.class)), 0, R.id.certified_recycler_item_3);
        CertifiedDetailsActivity details = open(CertifiedDetailsActivity.class, shadowOf(houses).getNextStartedActivity());
        tap(details, R.id.author_house_btn);
        AuthorInfoActivity author = open(AuthorInfoActivity.class, shadowOf(details).getNextStartedActivity());

        tap(author, R.id.authorizer_house_btn);
        assertEquals("请完善详细信息再点击确定", ShadowToast.getTextOfLatestToast());
        ((EditText) author.findViewById(R.id.authorizer_name)).setText("钱九");
        ((EditText) author.findViewById(R.id.authorizer_phone)).setText("13611112222");
        tap(author, R.id.user_type_tenement_linear);
        tap(author, R.id.authorizer_house_btn);

        JSONObject granted = store.find("houseApplications", "applierTel", "13611112222");
        assertEquals("tenant", granted.getString("applierType"));
        assertEquals(1, granted.getIntValue("applicationStatus"));
    }

    @Test
    public void review_agreesToAPendingMemberWithTheProjectsDoors() throws Exception {
        // Application 3's photo is set to a URL on the stub, so the image screen opened below
        // loads it from the backend.
        store.find("houseApplications", "id", 3).put("photo", backend.stub().url() + "files/member.jpg");
        // Managed row 0 is pending. Its photo tap passes the URL as imgUrl, its door list holds
        // three doors, and agreeing sets status 1 with type family.
        PendInfoActivity pending = openManaged(0, PendInfoActivity.class);
        tap(pending, R.id.pend_info_authorizer_photo);
        Intent photo = shadowOf(pending).getNextStartedActivity();
        assertEquals(backend.stub().url() + "files/member.jpg", photo.getStringExtra("imgUrl"));
        open(ShowApplyImgActivity.class, photo);
        RecyclerView doors = pending.findViewById(R.id.cpend_info_rv);
        assertEquals(3, doors.getAdapter().getItemCount());
        assertEquals("南门", ((TextView) row(doors, 0).itemView.findViewById(R.id.doorlist_check_door_name)).getText().toString());
        tap(pending, R.id.pend_info_agree_btn);

        JSONObject agreed = store.find("houseApplications", "id", 3);
        assertEquals(1, agreed.getIntValue("applicationStatus"));
        assertEquals("family", agreed.getString("applierType"));
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Submitting without a reason shows a toast and changes nothing. With a reason, application 3
     * gets status 3 and keeps the reason text.
     */
    @Test
    public void refuse_needsAReason() throws Exception {
        PendInfoActivity pending = openManaged(0, PendInfoActivity.class);
        tap(pending, R.id.pend_info_reject_btn);
        RefuseAuthorActivity refuse = open(RefuseAuthorActivity.class, shadowOf(pending).getNextStartedActivity());
        tap(refuse, R.id.refuse_author_submit);
        assertEquals("请填写拒绝原因", ShadowToast.getTextOfLatestToast());

        ((EditText) refuse.findViewById(R.id.refuse_author_reason)).setText("非本房屋住户");
        tap(refuse, R.id.refuse_author_submit);
        JSONObject refused = store.find("houseApplications", "id", 3);
        assertEquals(3, refused.getIntValue("applicationStatus"));
        assertEquals("非本房屋住户", refused.getString("refuseReason"));
        assertEquals("拒绝授权", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Managed row 1 is granted. Re-authorizing with the nanny type changes application 4's type.
     * Cancelling the grant and confirming the dialog sets its status to 4.
     */
    @Test
    public void granted_changesTheRelationThenCancelsTheGrant() throws Exception {
        GrantedInfoActivity granted = openManaged(1, GrantedInfoActivity.class);
        granted.findViewById(com.obdafen.commonlib.R.id.top_btn).performClick();
        ReAuthorActivity again = open(ReAuthorActivity.class, shadowOf(granted).getNextStartedActivity());
        tap(again, R.id.reauthorizer_user_type_nanny_linear);
        tap(again, R.id.reauthorizer_house_btn);
        assertEquals("nanny", store.find("houseApplications", "id", 4).getString("applierType"));

        tap(granted, R.id.granted_cancel_btn);
        ShadowDialog.getLatestDialog().findViewById(com.obdafen.commonlib.R.id.yes).performClick();
        settle();
        assertEquals(4, store.find("houseApplications", "id", 4).getIntValue("applicationStatus"));
        assertEquals("取消授权成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Eighteen-character numbers need a matching check character (lowercase x is accepted) and a
     * real date, so 30 February fails. Seventeen characters fail. The fifteen-character form is
     * accepted, but not with month 13.
     */
    @Test
    public void idCards_needTheirCheckCharacterAndARealBirthDate() {
        assertTrue(IdCardUtils.isValidIdCard("440301199001011234"));
        assertTrue(IdCardUtils.isValidIdCard("11010519491231002x"));
        assertFalse(IdCardUtils.isValidIdCard("440301199001011237"));
        assertFalse(IdCardUtils.isValidIdCard("440301199002301233"));
        assertFalse(IdCardUtils.isValidIdCard("44030119900101123"));
        assertTrue(IdCardUtils.isValidIdCard("440301900101123"));
        assertFalse(IdCardUtils.isValidIdCard("440301901301123"));
    }

    // ---- driving the screens ----

    /** Opens the screen that a row of the "I manage" tab leads to. */
    private <T extends Activity> T openManaged(int position, Class<T> type) throws Exception {
        // Starts from a fresh list screen each time, so calls do not share state between screens.
        MyResidentActivity houses = open(MyResidentActivity.class, new Intent());
        tapChild(list(fragment(houses, ManageFragment.class)), position, R.id.certified_recycler_item_3);
        return open(type, shadowOf(houses).getNextStartedActivity());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The intent is passed as given and is not pointed at the class first, unlike in the message
     * tests.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs what the app posted, also the replies of the stand-in, until nothing more happens. */
    private void settle() throws InterruptedException {
        // A pass counts as busy when the main looper had queued work or the stub reports itself
        // busy. Six quiet passes in a row, at least 240 ms with the 40 ms sleeps, end the wait.
        // For example, work on pass 1 resets quiet to 0, and passes 2 to 7 end the loop. The 15 s
        // deadline stops the loop on a screen that keeps posting work.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 15_000;
        for (int quiet = 0; quiet < 6 && System.currentTimeMillis() < end; Thread.sleep(40)) {
            // Checked before idle(), so work that is about to run counts as activity.
            boolean ran = !main.isIdle() || backend.stub().busy();
            main.idle();
            quiet = ran ? 0 : quiet + 1;
        }
    }

    /** Luban compresses on a thread of its own and the upload answers on okhttp's: waits for both. */
    private void settleUpload() throws InterruptedException {
        // Waits until the store holds an uploaded file, at most 50 tries of 100 ms. The extra 200
        // ms and the final settle let the reply reach the screen after the file is saved.
        for (int i = 0; i < 50 && store.list("files").isEmpty(); i++) {
            Thread.sleep(100);
            settle();
        }
        Thread.sleep(200);
        settle();
    }

    /**
     * Searches depth-first in child order and returns the first view of the type. Returns null
     * when no view matches.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Settles after the click, so requests the click started have answered before the next
     * assertion.
     */
    private void tap(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        settle();
    }

    /**
     * Returns the first fragment of that type. When there is none it throws AssertionError naming
     * the type, so the test fails at this point.
     */
    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * ManageFragment uses manager_recycler_view. Every other fragment is searched for
     * certified_recycler_view.
     */
    private static RecyclerView list(Fragment fragment) {
        View view = fragment.getView();
        RecyclerView list = view.findViewById(fragment instanceof ManageFragment ? R.id.manager_recycler_view : R.id.certified_recycler_view);
        assertNotNull(list);
        return list;
    }

    /**
     * Measured at exactly 1080 wide and at most 4000 high, then laid out at the measured height.
     * Holders exist only for positions that fit, and other positions return null.
     */
    private RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position);
    }

    /** A finger scrolls the list down to its end, where the refresh layout around it loads more. */
    private void scrollToEnd(RecyclerView list) throws InterruptedException {
        // A fixed 300 px height keeps the list shorter than its rows, so it can scroll. It first
        // scrolls up to the top, then down by 100,000, which RecyclerView stops at the last row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        list.scrollBy(0, -100_000);
        list.scrollBy(0, 100_000);
        settle();
    }

    private void tapChild(View list, int position, int id) throws Exception {
        // the lists drop a second tap within 1.5 s (real time), also one left from the test before
        Field last = RapidClickGuard.class.getDeclaredField("lastCheckTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        // The view must be a RecyclerView, or the cast throws.
        row((RecyclerView) list, position).itemView.findViewById(id).performClick();
        settle();
    }
}

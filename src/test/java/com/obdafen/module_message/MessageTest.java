/*
 * Drives the message screens under Robolectric against a backend supplied by a JUnit rule, whose
 * Store holds the data the app reads and writes. Each test starts logged in through logIn and
 * opens screens with open, which sets the activity up and then lets the backend settle so replies
 * land before any assertion. list lays a RecyclerView out so rows exist as view holders, and the
 * assertions read row text, the intents recorded by the shadow activity, and Store records such as
 * newsReads. A screen action is therefore checked both on screen and in the data it changed, and
 * tests that leave a screen and come back deliver results through receiveResult.
 */
package com.obdafen.module_message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.bean.NotifyItemBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.jinmao.BackendRule;
import com.obdafen.module_message.activity.ConvenienceActivity;
import com.obdafen.module_message.activity.EstateNoticeActivity;
import com.obdafen.module_message.activity.MessageCenterActivity;
import com.obdafen.module_message.activity.MessageListActivity;
import com.obdafen.module_message.activity.MomentMessageListActivity;
import com.obdafen.module_message.activity.NoticeDetailsActivity;
import com.obdafen.module_message.fragment.CommentDialogFragment;
import com.obdafen.module_message.fragment.LikesMineFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backendstub.Store;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets a fresh rule; store
     * and settle both come from it.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Taken from the rule before each test, so helpers such as read query the same data the
     * backend serves to the app.
     */
    private Store store;

    /**
     * Runs before every test, so each screen starts out logged in to project P001.
     */
    @Before
    public void logIn() {
        store = backend.store();
        logInTo("P001");
    }

    /**
     * Opens a session for user u1 in the store and saves it as the app's login state, together
     * with the given project code. Calling it again partway through a test, as with P002, changes
     * the project for screens opened after that call; screens already open keep what they loaded.
     */
    private void logInTo(String projectCode) {
        LoginInfoBean info = new LoginInfoBean();
        info.token = store.newSession(store.find("users", "id", "u1"));
        info.telephone = info.phone = "13800000000";
        info.sysUserName = "张三";
        info.nickName = "张三";
        info.imageUrl = "";
        info.projectCode = projectCode;
        LoginStateHelper.saveLoginInfo(info);
    }

    /**
     * Points the intent at the class and runs the full setup (create, start, resume). It then
     * settles the backend, so requests started while the screen came up have been answered before
     * the caller asserts.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        backend.settle();
        return activity;
    }

    /**
     * Measures the list and lays it out at 1080 by 2000, which makes the adapter bind rows; row()
     * can then find view holders for positions that fit in that height.
     */
    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    /**
     * The position must already be bound by a layout, as list() does. For an unbound position
     * findViewHolderForAdapterPosition returns null and this line throws NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A notice counts as read once the store holds a newsReads record with its msgId.
     */
    private boolean read(int msgId) {
        return store.find("newsReads", "msgId", msgId) != null;
    }

    /**
     * The centre shows four rows, and row 0 shows the latest theme with an unread count of 3. Row
     * 1 leads to the system list with type 3, and row 3 to the moment list. Opening the detail of
     * notice 1 lowers row 0's count from 3 to 2, with no result delivered to the centre.
     */
    @Test
    public void messageCentre_rowsWithUnreadCounts_openTheirLists_andReloadWhenANoticeIsRead() {
        MessageCenterActivity centre = open(MessageCenterActivity.class, new Intent());
        RecyclerView rows = list(centre, R.id.message_recycler_view);
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("新年游园活动", text(row(rows, 0), R.id.tv_message_content));
        assertEquals("3", text(row(rows, 0), R.id.tv_message_count));
        assertEquals("1", text(row(rows, 2), R.id.tv_message_count));

        row(rows, 1).performClick();
        // Read through getNextStartedActivityForResult, so the row click must have started the
        // list for a result and not with a plain startActivity.
        Intent system = shadowOf(centre).getNextStartedActivityForResult().intent;
        assertEquals(MessageListActivity.class.getName(), system.getComponent().getClassName());
        assertEquals(3, system.getIntExtra("type", 0));
        row(rows, 3).performClick();
        assertEquals(MomentMessageListActivity.class.getName(),
                shadowOf(centre).getNextStartedActivityForResult().intent.getComponent().getClassName());

        NotifyItemBean notice = new NotifyItemBean("停水通知", "因管网检修");
        notice.setId(1);
        open(NoticeDetailsActivity.class, new Intent().putExtra("mNoticeVo", notice));
        // The list is laid out again so the rows are rebound with the reloaded counts.
        rows = list(centre, R.id.message_recycler_view);
        assertEquals("2", text(row(rows, 0), R.id.tv_message_count));
    }

    /**
     * Row 0 leads to the notice list with type 2. While that list is open, a new type-2 news item
     * for P001 is added to the store. Delivering a cancelled result must make the centre reload,
     * so row 0's count goes from 3 to 4 even though nothing was read.
     */
    @Test
    public void messageCentre_backFromTheAnnouncementList_reloadsTheCentre() {
        MessageCenterActivity centre = open(MessageCenterActivity.class, new Intent());
        RecyclerView rows = list(centre, R.id.message_recycler_view);
        assertEquals("3", text(row(rows, 0), R.id.tv_message_count));

        row(rows, 0).performClick();
        Intent notices = shadowOf(centre).getNextStartedActivityForResult().intent;
        assertEquals(EstateNoticeActivity.class.getName(), notices.getComponent().getClassName());
        assertEquals(2, notices.getIntExtra("type", 0));
        JSONObject news = new JSONObject();
        news.put("id", 99);
        news.put("project_code", "P001");
        news.put("type", 2);
        news.put("theme", "电梯维保");
        news.put("content", "1栋电梯周三维保");
        news.put("image_url", "");
        news.put("create_time", "2026-12-13 09:00");
        store.list("news").add(news);
        // The result is RESULT_CANCELED with no data, so the reload cannot depend on RESULT_OK or
        // on extras coming back.
        shadowOf(centre).receiveResult(notices, Activity.RESULT_CANCELED, null);
        backend.settle();
        rows = list(centre, R.id.message_recycler_view);
        assertEquals("4", text(row(rows, 0), R.id.tv_message_count));
    }

    /**
     * A missing id throws NullPointerException rather than failing an assertion.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Type 2 lists three notices. Tapping the text of the first one starts the detail screen for a
     * result, with the notice as the parcelable mNoticeVo extra. Opening that detail screen writes
     * the read record for notice 3, and handing its result back must set isRead to 1 on that row's
     * data.
     */
    @Test
    public void estateNotices_openOneWhichIsMarkedReadInStoreAndList() {
        EstateNoticeActivity notices = open(EstateNoticeActivity.class, new Intent().putExtra("type", 2));
        assertEquals("便民服务", notices.titleText.getText().toString());
        RecyclerView list = list(notices, R.id.notice_rv);
        assertEquals(3, list.getAdapter().getItemCount());

        row(list, 0).findViewById(R.id.estate_notice_text_item).performClick();
        Intent details = shadowOf(notices).getNextStartedActivityForResult().intent;
        NotifyItemBean notice = details.getParcelableExtra("mNoticeVo");
        assertEquals("新年游园活动", notice.getTheme());
        assertFalse(read(3));

        NoticeDetailsActivity detail = open(NoticeDetailsActivity.class, details);
        assertTrue(read(3));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.content_layout).getVisibility());
        shadowOf(notices).receiveResult(details, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        // getOriginAdapter reaches the BaseQuickAdapter that SwipeRecyclerView wraps, where the
        // row's data object is held.
        assertEquals(1, ((NotifyItemBean) ((BaseQuickAdapter<?, ?>) ((SwipeRecyclerView) list).getOriginAdapter()).getItem(0)).getIsRead());
    }

    /**
     * Type 3 shows two system messages. Tapping the first writes the read record for message 7 and
     * sets result code 105. After switching to P002, type 1 has no rows, and the empty view shows
     * its type-specific text.
     */
    @Test
    public void messageList_tapMarksTheRowRead_andAnEmptyListSaysSo() {
        MessageListActivity messages = open(MessageListActivity.class, new Intent().putExtra("type", 3));
        assertEquals("系统消息", messages.titleText.getText().toString());
        RecyclerView list = list(messages, R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());

        row(list, 0).performClick();
        // The read is a backend request, so the store is checked only after settling.
        backend.settle();
        assertTrue(read(7));
        assertEquals(105, shadowOf(messages).getResultCode());

        logInTo("P002");
        MessageListActivity empty = open(MessageListActivity.class, new Intent().putExtra("type", 1));
        assertEquals("暂无装修消息", ((TextView) empty.findViewById(com.obdafen.commonlib.R.id.tv_empty_content)).getText().toString());
    }

    /**
     * Checks the project news shown on the convenience screen: its title, its time and the two
     * images in its list.
     */
    @Test
    public void convenience_showsTheProjectsNewsWithItsImages() {
        ConvenienceActivity news = open(ConvenienceActivity.class, new Intent());
        assertEquals("社区便民服务", ((TextView) news.findViewById(R.id.details_title)).getText().toString());
        assertEquals("2026-12-12 10:00:00", ((TextView) news.findViewById(R.id.details_time)).getText().toString());
        assertEquals(2, list(news, R.id.recycler_view).getAdapter().getItemCount());
    }

    /**
     * Tapping a comment's content shows a popup, and its comment entry opens the reply dialog.
     * Send starts disabled, and the counter reads 2/300 for two characters. Cancelling keeps the
     * draft, so reopening the dialog for the same row restores it. Sending stores the reply, shows
     * a toast and grows the list to three rows. Deleting row 1 then removes id 1002, and the likes
     * page lists one entry.
     */
    @Test
    public void moments_replyToACommentKeepsTheDraftAndSends_thenDeleteIt() {
        MomentMessageListActivity moments = open(MomentMessageListActivity.class, new Intent());
        RecyclerView comments = list(moments, R.id.recycler_view);
        assertEquals(2, comments.getAdapter().getItemCount());

        row(comments, 0).findViewById(R.id.tv_publish_content).performClick();
        popupView(R.id.rl_comment).performClick();
        CommentDialogFragment dialog = dialog(moments);
        EditText input = dialog.getDialog().findViewById(R.id.et_comment);
        TextView send = dialog.getDialog().findViewById(R.id.tv_send);
        assertFalse(send.isEnabled());
        input.setText("谢谢");
        assertEquals("2/300", ((TextView) dialog.getDialog().findViewById(R.id.remark_text_count)).getText().toString());
        // cancel() goes through the dialog's cancel path, the same path a back press takes.
        dialog.getDialog().cancel();
        backend.settle();

        row(comments, 0).findViewById(R.id.tv_publish_content).performClick();
        popupView(R.id.rl_comment).performClick();
        dialog = dialog(moments);
        input = dialog.getDialog().findViewById(R.id.et_comment);
        assertEquals("谢谢", input.getText().toString());
        input.setText("谢谢夸奖");
        dialog.getDialog().findViewById(R.id.tv_send).performClick();
        backend.settle();
        JSONObject reply = store.find("adjacentComments", "content", "谢谢夸奖");
        assertNotNull(reply);
        // The reply's floorId of 1002 is also the id that the later delete of row 1 removes.
        assertEquals(1002, reply.getIntValue("floorId"));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, comments.getAdapter().getItemCount());

        row(comments, 1).findViewById(R.id.tv_publish_content).performClick();
        popupView(R.id.rl_delete).performClick();
        backend.settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(null, store.find("adjacentComments", "id", 1002));

        ((ViewPager) moments.findViewById(R.id.viewPager)).setCurrentItem(1);
        backend.settle();
        // Once page 1 is selected and the backend has settled, the likes fragment is found by type
        // among the activity's fragments.
        View likes = moments.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LikesMineFragment).findFirst().get().getView();
        RecyclerView likeList = likes.findViewById(R.id.recycler_view);
        assertEquals(1, likeList.getAdapter().getItemCount());
    }

    /**
     * After recreate, the dialog is looked up by tag on the new activity. The fragment manager
     * must restore the dialog together with the text in its EditText. Cancelling it afterwards
     * must leave no fragment under that tag.
     */
    @Test
    public void moments_theReplyDialogOutlivesTheScreensRecreation() {
        ActivityController<MomentMessageListActivity> screen = Robolectric.buildActivity(MomentMessageListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MomentMessageListActivity.class)).setup();
        backend.settle();
        RecyclerView comments = list(screen.get(), R.id.recycler_view);
        row(comments, 0).findViewById(R.id.tv_publish_content).performClick();
        popupView(R.id.rl_comment).performClick();
        ((EditText) dialog(screen.get()).getDialog().findViewById(R.id.et_comment)).setText("谢谢");

        screen.recreate();
        CommentDialogFragment dialog = dialog(screen.get());
        assertEquals("谢谢", ((EditText) dialog.getDialog().findViewById(R.id.et_comment)).getText().toString());
        dialog.getDialog().cancel();
        backend.settle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("CommonDialogFragment"));
    }

    /**
     * Twelve added type-3 news items plus the two already there make 14. The first page shows 10
     * and one load-more brings 14. A second load-more adds nothing, and a refresh goes back to the
     * first 10. For P002 the convenience screen shows the empty view, and once the stub is stopped
     * a new screen shows the network-error view.
     */
    @Test
    public void lists_pageOnUntilNoMoreAndRefreshFromTheFirst_emptyAndUnreachableShowTheirStates() {
        for (int i = 0; i < 12; i++) {
            JSONObject news = new JSONObject();
            news.put("id", 100 + i);
            news.put("project_code", "P001");
            news.put("type", 3);
            news.put("theme", "通知" + i);
            news.put("content", "内容" + i);
            news.put("create_time", "2026-11-" + (10 + i) + " 08:00");
            store.list("news").add(news);
        }
        MessageListActivity messages = open(MessageListActivity.class, new Intent().putExtra("type", 3));
        SmartRefreshLayout refresh = messages.findViewById(R.id.refresh_layout);
        RecyclerView list = list(messages, R.id.recycler_view);
        assertEquals(10, list.getAdapter().getItemCount());
        messages.onLoadMore(refresh);
        backend.settle();
        assertEquals(14, list.getAdapter().getItemCount());
        messages.onLoadMore(refresh);
        backend.settle();
        assertEquals(14, list.getAdapter().getItemCount());
        messages.onRefresh(refresh);
        backend.settle();
        assertEquals(10, list.getAdapter().getItemCount());

        logInTo("P002");
        ConvenienceActivity none = open(ConvenienceActivity.class, new Intent());
        assertTrue(none.findViewById(com.obdafen.commonlib.R.id.ll_empty_view).isShown());
        // A screen opened after stop() must end its load in the network-error view.
        backend.stub().stop();
        ConvenienceActivity offline = open(ConvenienceActivity.class, new Intent());
        assertTrue(offline.findViewById(com.obdafen.commonlib.R.id.ll_network_error_view).isShown());
    }

    /**
     * Reads the popup that Robolectric last recorded for the application and asserts it is still
     * showing, so a tap must have opened it.
     */
    private static View popupView(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(id);
    }

    /**
     * Settles before the lookup so that work pending after the tap, including the dialog's
     * transaction, has run. Returns null when no dialog is showing under that tag.
     */
    private CommentDialogFragment dialog(FragmentActivity activity) {
        backend.settle();
        return (CommentDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment");
    }
}

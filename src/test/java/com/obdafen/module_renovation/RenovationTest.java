/*
 * Robolectric tests walk the renovation module through its guide link, the three-step application
 * form, and the list and detail pages of earlier applications, against the stubbed backend held by
 * BackendRule. Before each test, logIn saves login info for store user u1 together with that
 * user's rooms. Pages are opened with open, which settles the backend after setup, and lists are
 * sized with laidOut before their rows are read by adapter position. Assertions read both the
 * views and the store's decorates list, so each action is checked on screen and in the backend.
 */
package com.obdafen.module_renovation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.view.itemview.SelectItemView;
import com.obdafen.jinmao.BackendRule;
import com.obdafen.module_renovation.activity.RenovationApplyActivity;
import com.obdafen.module_renovation.activity.RenovationApplyDetailActivity;
import com.obdafen.module_renovation.activity.RenovationApplyListActivity;
import com.obdafen.module_renovation.activity.RenovationServiceActivity;
import com.obdafen.module_renovation.activity.RenovationUploadSuccessActivity;
import com.obdafen.module_renovation.fragment.RenovationInfoFragment;
import com.obdafen.module_renovation.fragment.RenovationUploadFragment;
import com.obdafen.module_renovation.view.dialog.RenovationGuideDialog;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import backendstub.Store;

@RunWith(RobolectricTestRunner.class)
public class RenovationTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private Store store;

    @Before
    public void logIn() {
        store = backend.store();
        LoginInfoBean info = new LoginInfoBean();
        // The token is a session the store created for user u1, and roomList is that user's rooms
        // array serialised as JSON.
        info.token = store.newSession(store.find("users", "id", "u1"));
        info.telephone = info.phone = "13800000000";
        info.sysUserName = "u1";
        info.identity = "业主";
        info.projectCode = "P001";
        info.roomList = JSON.toJSONString(store.find("users", "id", "u1").getJSONArray("rooms"));
        LoginStateHelper.saveLoginInfo(info);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClass points any intent, including one captured from another page, at the type to
        // open; settling afterwards lets data requested during setup reach the views.
        T activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        backend.settle();
        return activity;
    }

    private void idle() {
        // Runs the tasks already due on the main looper, such as posted fragment transactions and
        // dialog work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // An exact 1080 px width and a height of up to 4000 px let the list bind holders for its
        // rows; it is called again after the adapter changes so rows are rebound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Fails with a NullPointerException when no bound holder exists at that position.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private JSONObject decorate(int id) {
        // Returns null once the application has been deleted, which the delete tests check.
        return store.find("decorates", "decorateId", id);
    }

    private void confirmDialog() {
        // Taps yes on the latest dialog and settles, for the confirm prompts shown before a delete
        // or an acceptance request.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        backend.settle();
    }

    @Test
    public void guide_linkOpensTheGuideDialog_applyOpensTheForm_andWithoutAGuideThePlainTip() {
        // The guide text holds a clickable span over the guide title, and clicking it shows
        // RenovationGuideDialog under its tag.
        RenovationServiceActivity service = open(RenovationServiceActivity.class, new Intent());
        TextView tips = service.findViewById(R.id.renovation_tv_guide);
        Spanned text = (Spanned) tips.getText();
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("《装修指南》", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        link.onClick(tips);
        idle();
        RenovationGuideDialog guide = (RenovationGuideDialog) service.getSupportFragmentManager().findFragmentByTag("RenovationGuideDialog");
        assertTrue(guide.getDialog().isShowing());
        guide.getView().findViewById(R.id.btn_i_know).performClick();
        idle();

        service.findViewById(R.id.renovation_btn).performClick();
        assertEquals(RenovationApplyActivity.class.getName(), shadowOf(service).getNextStartedActivity().getComponent().getClassName());

        // With no guides in the store, a newly opened page shows the plain tip without a link.
        store.list("decorateGuides").clear();
        RenovationServiceActivity plain = open(RenovationServiceActivity.class, new Intent());
        assertEquals("办理装修前，请先了解装修须知并备齐装修资料。", text(plain.getWindow().getDecorView(), R.id.renovation_tv_guide));
    }

    @Test
    public void guide_showingWhenTheScreenIsRecreated_comesBackWithTheSameText() {
        ActivityController<RenovationServiceActivity> service = Robolectric.buildActivity(RenovationServiceActivity.class).setup();
        backend.settle();
        TextView tips = service.get().findViewById(R.id.renovation_tv_guide);
        Spanned text = (Spanned) tips.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(tips);
        idle();
        // recreate rebuilds the activity; the dialog fragment must come back showing and display
        // the first guide's HTML content as text.
        service.recreate();
        backend.settle();
        RenovationGuideDialog guide = (RenovationGuideDialog) service.get().getSupportFragmentManager().findFragmentByTag("RenovationGuideDialog");
        assertTrue(guide.getDialog().isShowing());
        ViewGroup scroll = (ViewGroup) ((ViewGroup) guide.getView().findViewById(R.id.fl_container)).getChildAt(0);
        assertEquals(Html.fromHtml(store.list("decorateGuides").getJSONObject(0).getString("content")).toString(), ((TextView) scroll.getChildAt(0)).getText().toString());
    }

    /** Chooses the entry the picker that the row opens shows first. */
    private void pick(Activity activity, int row) {
        // Opens the row's picker through rl_container and confirms with tv_confirm, keeping the
        // entry shown first.
        activity.findViewById(row).findViewById(R.id.rl_container).performClick();
        activity.findViewById(R.id.tv_confirm).performClick();
    }

    private <T extends Fragment> T fragment(RenovationApplyActivity apply, Class<T> type) {
        // Idles first so the transaction started by the previous tap has committed before the
        // lookup by simple class name.
        idle();
        return type.cast(apply.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()));
    }

    @Test
    public void apply_threeStepsWithAnUploadedFile_savesTheApplication() throws IOException {
        RenovationApplyActivity apply = open(RenovationApplyActivity.class, new Intent());
        // Submitting an empty first step gives the choose-room toast before any picker has been
        // used.
        apply.findViewById(R.id.renovation_btn).performClick();
        assertEquals("请选择装修房间", ShadowToast.getTextOfLatestToast());
        pick(apply, R.id.view_renovation_room);
        pick(apply, R.id.view_renovation_type);
        pick(apply, R.id.view_start_time);
        pick(apply, R.id.view_finish_time);
        ((SelectItemView) apply.findViewById(R.id.view_approach_count)).editView.setText("3");
        // With room, type, both times and an approach count of 3 filled in, the tap moves to the
        // info step; the count is later saved as enterNum.
        apply.findViewById(R.id.renovation_btn).performClick();

        RenovationInfoFragment info = fragment(apply, RenovationInfoFragment.class);
        RecyclerView companies = laidOut(info.getView().findViewById(R.id.recycler_view));
        String[] values = {"美家装饰", "李工", "13600000001"};
        int[] fields = {R.id.view_renovation_company_name, R.id.view_renovation_charge_name, R.id.view_renovation_charge_phone};
        for (int i = 0; i < fields.length; i++) {
            SelectItemView field = row(companies, 0).findViewById(fields[i]);
            // Each field of the first company row is focused before its text is set, and the
            // values are later read back from the saved decorateMesList.
            field.editView.requestFocus();
            field.editView.setText(values[i]);
        }
        info.getView().findViewById(R.id.btn_next).performClick();
        assertEquals("请输入施工内容说明", ShadowToast.getTextOfLatestToast());
        ((TextView) info.getView().findViewById(R.id.post_content_et)).setText("厨房重新铺砖");
        info.getView().findViewById(R.id.btn_next).performClick();

        RenovationUploadFragment upload = fragment(apply, RenovationUploadFragment.class);
        upload.getView().findViewById(R.id.btn_submit).performClick();
        assertEquals("请上传装修申请资料", ShadowToast.getTextOfLatestToast());
        File plan = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plan.pdf");
        try (FileOutputStream out = new FileOutputStream(plan)) {
            out.write("%PDF-1.4 plan".getBytes());
        }
        // The chosen file is delivered straight to onActivityResult with request code 1 and the
        // file's uri, and settling lets the upload finish.
        upload.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(plan)));
        backend.settle();
        // The adapter count less one is compared with 2, so the list must hold three items after
        // this single upload.
        assertEquals(2, ((RecyclerView) upload.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount() - 1);
        upload.getView().findViewById(R.id.btn_submit).performClick();
        backend.settle();

        // The new application is stored with decorateId 4, after the three seeded ones, and echoes
        // the first picker entries, the typed texts and the uploaded file name.
        JSONObject saved = decorate(4);
        assertEquals("1栋1单元1201", saved.getString("roomName"));
        assertEquals("P001-1-1201", saved.getString("roomCode"));
        assertEquals("1", saved.getString("decorateType"));
        assertEquals("厨房重新铺砖", saved.getString("applyExplain"));
        assertEquals(3, saved.getIntValue("enterNum"));
        assertEquals("美家装饰", saved.getJSONArray("decorateMesList").getJSONObject(0).getString("decorateMesName"));
        assertTrue(saved.getString("yzDataUrl").endsWith("plan.pdf"));
        assertEquals(RenovationUploadSuccessActivity.class.getName(), shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void applications_afterTheNextPageADeleteInTheDetailReloadsTheListFromTheFirstPage() {
        // Ten copies of application 3, with ids 10 to 19 and createAt values that differ only in
        // their last day digit, bring the list to 13 applications.
        for (int i = 0; i < 10; i++) {
            JSONObject older = (JSONObject) decorate(3).clone();
            older.put("decorateId", 10 + i);
            older.put("createAt", "2025-01-0" + i + " 09:00:00");
            store.list("decorates").add(older);
        }
        RenovationApplyListActivity list = open(RenovationApplyListActivity.class, new Intent());
        RecyclerView rows = laidOut(list.findViewById(R.id.renovation_recycler_view));
        assertEquals(10, rows.getAdapter().getItemCount());
        // The first page shows 10 rows, and onLoadMore brings in the remaining 3.
        list.onLoadMore(list.findViewById(R.id.renovation_refresh_layout));
        backend.settle();
        assertEquals(13, rows.getAdapter().getItemCount());

        // The first row opens the detail page for a result, and its intent is replayed into that
        // page.
        row(laidOut(rows), 0).performClick();
        Intent toDetail = shadowOf(list).getNextStartedActivityForResult().intent;
        RenovationApplyDetailActivity detail = open(RenovationApplyDetailActivity.class, toDetail);
        detail.findViewById(R.id.top_btn).performClick();
        confirmDialog();
        assertNull(decorate(1));
        // The detail's result code is handed back to the list, which reloads from the first page:
        // 12 applications remain, so 10 rows show.
        shadowOf(list).receiveResult(toDetail, shadowOf(detail).getResultCode(), null);
        backend.settle();
        assertEquals(10, rows.getAdapter().getItemCount());
    }

    @Test
    public void applications_applyForAcceptance_deleteAWaitingOne_resubmitARefusedOne() {
        RenovationApplyListActivity list = open(RenovationApplyListActivity.class, new Intent());
        RecyclerView rows = laidOut(list.findViewById(R.id.renovation_recycler_view));
        // Row 1 is the approved application; after the confirm, its acceptance request sets
        // decorateStatus to "3" and the row's status to awaiting acceptance.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("审批状态：审批通过", text(row(rows, 1), R.id.tv_renovation_status));
        row(rows, 1).findViewById(R.id.renovation_check_apply).performClick();
        confirmDialog();
        assertEquals("3", decorate(2).getString("decorateStatus"));
        assertEquals("验收状态：待验收", text(row(laidOut(rows), 1), R.id.tv_renovation_status));

        row(rows, 0).performClick();
        Intent toDetail = shadowOf(list).getNextStartedActivityForResult().intent;
        RenovationApplyDetailActivity detail = open(RenovationApplyDetailActivity.class, toDetail);
        // The detail of row 0 shows its construction description in the post_content_et field.
        assertEquals("客厅墙面翻新", text(laidOut(detail.findViewById(R.id.recycler_view)), R.id.post_content_et));
        detail.findViewById(R.id.top_btn).performClick();
        confirmDialog();
        assertNull(decorate(1));
        // After the delete, the detail finishes with result code 103, the code the paging test
        // passes back to the list.
        assertEquals(103, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());

        // Application 3, opened by decorateId, is the refused one; its resubmit button starts the
        // form with isResubmit 1, and the form is prefilled with the earlier room and renovation
        // type.
        RenovationApplyDetailActivity refused = open(RenovationApplyDetailActivity.class, new Intent().putExtra("decorateId", 3));
        View resubmit = laidOut(refused.findViewById(R.id.recycler_view)).findViewById(R.id.renovation_btn_resubmit);
        assertEquals(View.VISIBLE, resubmit.getVisibility());
        resubmit.performClick();
        Intent again = shadowOf(refused).getNextStartedActivity();
        assertEquals(RenovationApplyActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(1, again.getIntExtra("isResubmit", 0));
        RenovationApplyActivity form = open(RenovationApplyActivity.class, again);
        assertEquals("1栋1单元1201", ((SelectItemView) form.findViewById(R.id.view_renovation_room)).getText());
        assertEquals("大型装修", ((SelectItemView) form.findViewById(R.id.view_renovation_type)).getText());
    }
}

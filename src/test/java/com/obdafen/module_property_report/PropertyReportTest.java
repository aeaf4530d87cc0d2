/*
 * Exercises filing a property report, viewing one read-only, and urging, evaluating and paging
 * through one's own reports, checking the records the backend keeps under "warnings". `logIn`
 * skips the login screens and saves a session built from the store's user u1 straight into
 * `LoginStateHelper`. `open` builds any screen and settles its first requests before returning.
 * The store starts with four warnings, so the first new report is expected as id 5. `page` and
 * `laidOut` make pager fragments and their list rows reachable.
 */
package com.obdafen.module_property_report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.view.labelsview.LabelsView;
import com.obdafen.commonlib.view.ratingbar.RatingBarView;
import com.obdafen.commonlib.view.wheelview.view.WheelView;
import com.obdafen.jinmao.BackendRule;
import com.obdafen.module_property_report.activity.PropertyDetailActivity;
import com.obdafen.module_property_report.activity.PropertyEvaluateActivity;
import com.obdafen.module_property_report.activity.PropertyReportActivity;
import com.obdafen.module_property_report.bean.RecordBean;
import com.obdafen.module_property_report.fragment.PropertyDetailFragment;
import com.obdafen.module_property_report.view.PropertySelectItemView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backendstub.Store;

@RunWith(RobolectricTestRunner.class)
public class PropertyReportTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Set in `logIn` before each test, and the same store the rule's backend serves from.
     */
    private Store store;

    @Before
    public void logIn() {
        store = backend.store();
        LoginInfoBean info = new LoginInfoBean();
        // `newSession` issues a token for user u1, so the screens' requests are accepted without
        // going through the login screens.
        info.token = store.newSession(store.find("users", "id", "u1"));
        info.telephone = info.phone = "13800000000";
        info.sysUserName = "u1";
        info.projectCode = "P001";
        LoginStateHelper.saveLoginInfo(info);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // `setClass` fills in the component, so callers pass a plain intent carrying only extras.
        T activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        backend.settle();
        return activity;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Lays the list out at 1080 by 4000 so that several rows get view holders; the layout
        // height stays 4000 whatever the measured height is.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private JSONObject warning(int id) {
        return store.find("warnings", "id", id);
    }

    @Test
    public void report_emptyDescriptionRefused_thenFiledAndShownReadOnlyFromTheRecord() {
        PropertyReportActivity report = open(PropertyReportActivity.class, new Intent());
        PropertySelectItemView location = report.findViewById(R.id.view_location);
        assertEquals("1栋1单元1201", location.getText());
        LabelsView labels = report.findViewById(R.id.labels);
        // In room mode, the location shows the current room and three labels are offered.
        assertEquals(3, labels.getChildCount());

        // With no label and no text, submit is refused with a toast, and no fifth warning is
        // written.
        report.findViewById(R.id.submit_btn).performClick();
        assertEquals("请选择标签或描述您的问题", ShadowToast.getTextOfLatestToast());
        assertEquals(4, store.list("warnings").size());

        // The second label plus a description is filed as room report type 9, with the room's
        // code. The screen then starts the record list and finishes itself.
        labels.getChildAt(1).performClick();
        ((TextView) report.findViewById(R.id.post_content_et)).setText("卧室门锁坏了");
        report.findViewById(R.id.submit_btn).performClick();
        backend.settle();
        JSONObject filed = warning(5);
        assertEquals("门窗损坏", filed.getString("labelName"));
        assertEquals("P001-1-1201", filed.getString("roomCode"));
        assertEquals("卧室门锁坏了", filed.getString("remarks"));
        assertEquals(9, filed.getIntValue("warningType"));
        assertEquals(PropertyDetailActivity.class.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());
        assertTrue(report.isFinishing());

        // The stored record is round-tripped through JSON into `RecordBean.ListBean`. Passed as
        // "data" with "isPropertyDetail" true, it reopens the report screen read-only: the title
        // changes, the fields are filled and submit is hidden.
        RecordBean.ListBean record = JSON.parseObject(filed.toJSONString(), RecordBean.ListBean.class);
        PropertyReportActivity detail = open(PropertyReportActivity.class, new Intent().putExtra("isPropertyDetail", true).putExtra("data", record));
        assertEquals("报事详情", detail.titleText.getText().toString());
        assertEquals("房间报事", ((PropertySelectItemView) detail.findViewById(R.id.view_mode)).getText());
        assertEquals("卧室门锁坏了", text(detail.getWindow().getDecorView(), R.id.post_content_et));
        assertEquals(View.GONE, detail.findViewById(R.id.submit_btn).getVisibility());
    }

    @Test
    public void report_publicPlaceMode_sendsThePlaceAsPublicId() {
        PropertyReportActivity report = open(PropertyReportActivity.class, new Intent());
        // The mode item's arrow opens a wheel picker, and item 1 picks the public-place mode.
        // Settling after confirm loads the public location and its labels.
        report.findViewById(R.id.view_mode).findViewById(R.id.iv_right_arrow).performClick();
        ((WheelView) report.findViewById(R.id.options1)).setCurrentItem(1);
        report.findViewById(R.id.tv_confirm).performClick();
        backend.settle();
        assertEquals("1栋大堂", ((PropertySelectItemView) report.findViewById(R.id.view_location)).getText());
        LabelsView labels = report.findViewById(R.id.labels);
        assertEquals("公共照明", ((TextView) labels.getChildAt(0)).getText().toString());

        ((TextView) report.findViewById(R.id.post_content_et)).setText("大堂灯不亮");
        report.findViewById(R.id.submit_btn).performClick();
        backend.settle();
        JSONObject filed = warning(5);
        // A public-place report is stored with type 10, the place's `publicId`, an empty
        // `roomCode` and the place name as the address.
        assertEquals(10, filed.getIntValue("warningType"));
        assertEquals(101, filed.getIntValue("publicId"));
        assertEquals("", filed.getString("roomCode"));
        assertEquals("1栋大堂", filed.getString("address"));
    }

    private PropertyDetailFragment page(PropertyDetailActivity records, int position) {
        ViewPager pager = records.findViewById(R.id.viewPager);
        pager.setCurrentItem(position);
        backend.settle();
        // After moving the pager, the fragment whose user-visible hint is true is the page on
        // screen. An `AssertionError` is thrown if no such fragment is found.
        for (androidx.fragment.app.Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (f instanceof PropertyDetailFragment && f.getUserVisibleHint()) {
                return (PropertyDetailFragment) f;
            }
        }
        throw new AssertionError("no page " + position);
    }

    private static RecyclerView list(PropertyDetailFragment page) {
        return laidOut(page.getView().findViewById(R.id.recycler_view));
    }

    @Test
    public void myReports_urgeAWaitingOne_evaluateADoneOne_andAnEvaluatedOneIsReadOnly() {
        PropertyDetailActivity records = open(PropertyDetailActivity.class, new Intent());
        // Page 0 lists the one waiting report. Urging it shows a toast and adds one to its
        // `urgeCount`.
        RecyclerView waiting = list(page(records, 0));
        assertEquals(1, waiting.getAdapter().getItemCount());
        View row = waiting.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("提醒处理", text(row, R.id.tv_remind));
        row.findViewById(R.id.tv_remind).performClick();
        backend.settle();
        assertEquals("已提醒物业处理", ShadowToast.getTextOfLatestToast());
        assertEquals(1, warning(1).getIntValue("urgeCount"));

        // Page 2 lists two completed reports, and the first one offers 评价 to start the evaluate
        // screen.
        RecyclerView done = list(page(records, 2));
        assertEquals(2, done.getAdapter().getItemCount());
        assertEquals("评价", text(done.findViewHolderForAdapterPosition(0).itemView, R.id.tv_remind));
        done.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_remind).performClick();
        Intent toEvaluate = shadowOf(records).getNextStartedActivity();
        assertEquals(PropertyEvaluateActivity.class.getName(), toEvaluate.getComponent().getClassName());

        PropertyEvaluateActivity evaluate = open(PropertyEvaluateActivity.class, toEvaluate);
        // Submitting without a comment is refused with a toast before any rating is checked.
        evaluate.findViewById(R.id.submit_btn).performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        // a finger taps the fifth star of the etiquette bar
        View stars = evaluate.findViewById(R.id.rl_service_etiquette).findViewById(R.id.rating_bar);
        // x lies at 90% of the bar's width, inside the last of its stars, so the down/up pair
        // rates etiquette 5.
        float x = stars.getWidth() * 0.9f, y = stars.getHeight() / 2f;
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        ((RatingBarView) evaluate.findViewById(R.id.rl_service_timely)).setRatingNums(3);
        ((TextView) evaluate.findViewById(R.id.post_content_et)).setText("师傅很专业");
        evaluate.findViewById(R.id.submit_btn).performClick();
        backend.settle();
        assertTrue(warning(3).getBooleanValue("evaluateStatus"));
        assertEquals(5, warning(3).getIntValue("etiquette"));
        assertEquals(3, warning(3).getIntValue("timely"));
        assertEquals("师傅很专业", warning(3).getString("comment"));
        assertTrue(evaluate.isFinishing());

        // Warning 4 is already evaluated, so its screen disables submit, shows 已评价, and fills in
        // the stored comment and ratings.
        RecordBean.ListBean evaluated = JSON.parseObject(warning(4).toJSONString(), RecordBean.ListBean.class);
        PropertyEvaluateActivity readOnly = open(PropertyEvaluateActivity.class, new Intent().putExtra("item", evaluated));
        TextView submit = readOnly.findViewById(R.id.submit_btn);
        assertEquals("已评价", submit.getText().toString());
        assertFalse(submit.isEnabled());
        assertEquals("处理及时", text(readOnly.getWindow().getDecorView(), R.id.post_content_et));
        assertEquals(4, ((RatingBarView) readOnly.findViewById(R.id.rl_service_attitude)).getRatingNums());
    }

    @Test
    public void myReports_pullUpLoadsTheNextPage_pullDownStartsAgainFromTheFirst() {
        // Twelve copies of waiting warning 1, with ids 100 to 111 and distinct create times, bring
        // the waiting count to 13. Cloning keeps edits off warning 1 itself.
        for (int i = 0; i < 12; i++) {
            JSONObject w = (JSONObject) warning(1).clone();
            w.put("id", 100 + i);
            w.put("createTime", 1766000000000L + i);
            store.list("warnings").add(w);
        }
        PropertyDetailActivity records = open(PropertyDetailActivity.class, new Intent());
        PropertyDetailFragment waiting = page(records, 0);
        // Pages hold 10 rows: the first load shows 10, loading more adds the remaining 3 for 13,
        // and refreshing starts again from page one with 10.
        assertEquals(10, list(waiting).getAdapter().getItemCount());
        waiting.onLoadMore(waiting.getView().findViewById(R.id.refresh_layout));
        backend.settle();
        assertEquals(13, list(waiting).getAdapter().getItemCount());
        waiting.onRefresh(waiting.getView().findViewById(R.id.refresh_layout));
        backend.settle();
        assertEquals(10, list(waiting).getAdapter().getItemCount());
    }
}

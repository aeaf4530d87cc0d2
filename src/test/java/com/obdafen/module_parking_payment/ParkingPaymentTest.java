package com.obdafen.module_parking_payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.jinmao.BackendRule;
import com.obdafen.module_parking_payment.adapter.BannerImageAdapter;
import com.obdafen.module_parking_payment.adapter.PayTypeAdapter;
import com.obdafen.module_parking_payment.bean.ParkingPayBean;
import com.obdafen.module_parking_payment.ui.activity.CarCardPaymentActivity;
import com.obdafen.module_parking_payment.ui.activity.CarManagementActivity;
import com.obdafen.module_parking_payment.ui.activity.InviteVisitorCarActivity;
import com.obdafen.module_parking_payment.ui.activity.ParkingPayRecordActivity;
import com.obdafen.module_parking_payment.ui.activity.ParkingPaymentActivity;
import com.obdafen.module_parking_payment.ui.activity.SuccessActivity;
import com.obdafen.module_parking_payment.ui.activity.TemporaryParkingPayActivity;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backendstub.Store;

@RunWith(RobolectricTestRunner.class)
public class ParkingPaymentTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private Store store;
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    @Before
    public void logIn() {
        store = backend.store();
        LoginInfoBean info = new LoginInfoBean();
        info.token = store.newSession(store.find("users", "id", "u1"));
        info.telephone = "13800000000";
        info.sysUserName = "张三";
        info.projectCode = "P001";
        info.projectName = "金茂府一期";
        LoginStateHelper.saveLoginInfo(info);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
    }

    @Test
    public void home_showsMyCardsAndOpensTheFunctions() throws Exception {
        ParkingPaymentActivity home = open(ParkingPaymentActivity.class, new Intent());
        Banner<?, ?> banner = home.findViewById(R.id.banner);
        assertEquals(3, ((BannerImageAdapter) banner.getAdapter()).getRealCount());
        RecyclerView functions = home.findViewById(R.id.recycler_view);
        assertEquals(4, functions.getAdapter().getItemCount());

        tapRow(functions, 3);
        assertStarted(home, ParkingPayRecordActivity.class);
    }

    @Test
    public void cars_listsMyCarsAndDeletesOneFromItsSwipeMenu() throws Exception {
        CarManagementActivity cars = open(CarManagementActivity.class, new Intent());
        RecyclerView list = cars.findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());

        cars.onItemClick(rightMenuOf(0), 0);
        tap(ShadowDialog.getLatestDialog(), com.obdafen.commonlib.R.id.yes);
        settle();

        assertNull(store.find("parkingCars", "grantID", "G001"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void pay_depositCardOrderStaysUnpaidUntilThePaymentIsMade() throws Exception {
        Intent intent = new Intent().putExtra("type", 1).putExtra("recordsBean", car("G002"));
        CarCardPaymentActivity pay = open(CarCardPaymentActivity.class, intent);
        tapChild(listOf(pay, PayTypeAdapter.class), 1, R.id.iv_select);
        tap(pay, R.id.btn_pay);
        settle();

        JSONObject order = (JSONObject) store.list("parkingOrders").get(0);
        assertEquals("500.00", order.getString("amount"));
        assertTrue(shadowOf(pay).getNextStartedActivity().getData().toString().startsWith("alipays://"));
        resume(pay);
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals("120.00", store.find("parkingCars", "grantID", "G002").getString("balance"));

        order.put("paid", true);
        resume(pay);
        assertStarted(pay, SuccessActivity.class);
        assertEquals("620.00", store.find("parkingCars", "grantID", "G002").getString("balance"));
    }

    @Test
    public void temporaryParking_checksThePlateBeforePaying() throws Exception {
        TemporaryParkingPayActivity temporary = open(TemporaryParkingPayActivity.class, new Intent());
        RecyclerView cars = temporary.findViewById(R.id.recycler_view);
        row(cars, 0);
        tapText(temporary, "粤B88888");
        tapText(temporary, temporary.getString(R.string.parking_confirm));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        tapRow(cars, 1);
        tapText(temporary, temporary.getString(R.string.parking_confirm));
        Intent next = assertStarted(temporary, CarCardPaymentActivity.class);
        assertEquals("粤B55555", next.getStringExtra("carNumber"));
        assertEquals("PK001", next.getStringExtra("parkingId"));
    }

    @Test
    public void visitorCars_searchesByPlateOrName() throws Exception {
        InviteVisitorCarActivity visitors = open(InviteVisitorCarActivity.class, new Intent());
        RecyclerView list = visitors.findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());

        search(visitors.findViewById(R.id.search_et), "刘");
        assertEquals(1, list.getAdapter().getItemCount());
        search(visitors.findViewById(R.id.search_et), "粤Z00000");
        assertEquals(View.VISIBLE, visitors.findViewById(R.id.empty_view_new).getVisibility());
    }

    @Test
    public void payRecords_searchesByPlate() throws Exception {
        ParkingPayRecordActivity records = open(ParkingPayRecordActivity.class, new Intent());
        RecyclerView list = records.findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());

        search(records.findViewById(R.id.search_et), "55555");
        assertEquals(1, list.getAdapter().getItemCount());
    }

    // ---- driving the screens ----

    private ParkingPayBean.RecordsBean car(String grantId) {
        return store.find("parkingCars", "grantID", grantId).toJavaObject(ParkingPayBean.RecordsBean.class);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        settle();
        return controller.get();
    }

    /** The user comes back to the screen (e.g. from the payment app). */
    private void resume(Activity activity) throws InterruptedException {
        controllers.get(activity).pause().resume();
        settle();
    }

    /** Runs what the app posted, also the replies of the stand-in, until nothing more happens. */
    private void settle() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 15_000;
        for (int quiet = 0; quiet < 6 && System.currentTimeMillis() < end; Thread.sleep(40)) {
            boolean ran = !main.isIdle() || backend.stub().busy();
            main.idle();
            quiet = ran ? 0 : quiet + 1;
        }
    }

    private Intent assertStarted(Activity from, Class<? extends Activity> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private void tap(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        settle();
    }

    private void tap(Dialog dialog, int id) throws InterruptedException {
        dialog.findViewById(id).performClick();
        settle();
    }

    private void tapText(Activity activity, String text) throws InterruptedException {
        View view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list of a screen that shows its rows with an adapter of this type. */
    private static RecyclerView listOf(Activity activity, Class<?> adapterType) {
        List<View> all = new ArrayList<>();
        all.add(activity.getWindow().getDecorView());
        for (int i = 0; i < all.size(); i++) {
            View view = all.get(i);
            if (view instanceof RecyclerView && adapterType.isInstance(((RecyclerView) view).getAdapter())) {
                return (RecyclerView) view;
            }
            if (view instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) view).getChildCount(); j++) all.add(((ViewGroup) view).getChildAt(j));
            }
        }
        throw new AssertionError("no list with a " + adapterType.getSimpleName());
    }

    private RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position);
    }

    private void tapRow(RecyclerView list, int position) throws InterruptedException {
        row(list, position).itemView.performClick();
        settle();
    }

    private void tapChild(RecyclerView list, int position, int id) throws InterruptedException {
        row(list, position).itemView.findViewById(id).performClick();
        settle();
    }

    private void search(EditText field, String text) throws InterruptedException {
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** The bridge the swipe list hands over when the right menu of a row is tapped. */
    private static SwipeMenuBridge rightMenuOf(int position) throws Exception {
        Class<?> controller = Class.forName("com.yanzhenjie.recyclerview.Controller");
        Object closed = Proxy.newProxyInstance(controller.getClassLoader(), new Class<?>[]{controller},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
        return SwipeMenuBridge.class.getConstructor(controller, int.class, int.class).newInstance(closed, -1, position);
    }
}

/*
 * Tests that drive the parking payment screens under Robolectric against the backend that
 * BackendRule provides, then check both what the screens show and what the backend's store holds
 * afterwards. Before each test, logIn saves a session and grants permissions. Screens are opened
 * through open, which keeps each activity's controller so that resume can pause and resume it
 * later. The tap, pick, type and search helpers act on views, and settle runs the posted
 * main-thread work and the backend's replies until both stay quiet. Tests also edit store records
 * in place (for example, marking an order paid) and expect the screens to read the change on their
 * next request.
 */
package com.obdafen.module_parking_payment;

import static org.junit.Assert.assertArrayEquals;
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
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.net.Uri;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.view.itemview.SelectItemView;
import com.obdafen.jinmao.BackendRule;
import com.obdafen.jinmao.wxapi.WXPayEntryActivity;
import com.obdafen.module_parking_payment.adapter.BannerImageAdapter;
import com.obdafen.module_parking_payment.adapter.PayTypeAdapter;
import com.obdafen.module_parking_payment.bean.InviteVisitorCarBean;
import com.obdafen.module_parking_payment.bean.ParkingLotBean;
import com.obdafen.module_parking_payment.bean.ParkingPayBean;
import com.obdafen.module_parking_payment.bean.ParkingPayRecordBean;
import com.obdafen.module_parking_payment.ui.activity.AddCarActivity;
import com.obdafen.module_parking_payment.ui.activity.AddInviteVisitorCarDetailActivity;
import com.obdafen.module_parking_payment.ui.activity.ApplyCarCardActivity;
import com.obdafen.module_parking_payment.ui.activity.CarCardPaymentActivity;
import com.obdafen.module_parking_payment.ui.activity.CarDetailActivity;
import com.obdafen.module_parking_payment.ui.activity.CarManagementActivity;
import com.obdafen.module_parking_payment.ui.activity.InviteVisitorCarActivity;
import com.obdafen.module_parking_payment.ui.activity.ParkingPayRecordActivity;
import com.obdafen.module_parking_payment.ui.activity.ParkingPaymentActivity;
import com.obdafen.module_parking_payment.ui.activity.RechargeStandardH5Activity;
import com.obdafen.module_parking_payment.ui.activity.SuccessActivity;
import com.obdafen.module_parking_payment.ui.activity.TemporaryParkingPayActivity;
import com.obdafen.module_parking_payment.view.itemview.SelectCarNumberItemView;
import com.obdafen.module_parking_payment.view.keyboard.view.InputView;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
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

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backendstub.Store;

/**
 * Each test method runs on a fresh instance under JUnit 4, so every test gets its own rule, its
 * own controllers map and its own store.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingPaymentTest {

    /**
     * Supplies store() for the data that the screens read and write, and stub() for the busy check
     * that settle polls.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Set in logIn before every test. The helpers and assertions read records from it by
     * collection name and key field.
     */
    private Store store;
    /**
     * Filled only by open and read by resume. An activity built any other way has no entry here,
     * so it can't be resumed through the helper.
     */
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    /**
     * Each screen finds a logged-in user whose session token belongs to user u1 and whose project
     * code is P001. Location and camera permissions are already granted, so the screens don't need
     * to request them.
     */
    @Before
    public void logIn() {
        store = backend.store();
        LoginInfoBean info = new LoginInfoBean();
        // The token comes from a session the store creates for the user record with id u1, so
        // backend calls made with it act as that user.
        info.token = store.newSession(store.find("users", "id", "u1"));
        info.telephone = "13800000000";
        info.sysUserName = "张三";
        info.projectCode = "P001";
        info.projectName = "金茂府一期";
        LoginStateHelper.saveLoginInfo(info);
        // Granted on the application, so every activity opened later in the test finds both
        // permissions already given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
    }

    /**
     * The home screen loads three banner entries and four function tiles. The fourth tile, at
     * index 3, opens the payment records.
     */
    @Test
    public void home_showsMyCardsAndOpensTheFunctions() throws Exception {
        ParkingPaymentActivity home = open(ParkingPaymentActivity.class, new Intent());
        Banner<?, ?> banner = home.findViewById(R.id.banner);
        // getRealCount is read from the banner's own adapter, so the check is against the number
        // of entries the screen handed to the banner.
        assertEquals(3, ((BannerImageAdapter) banner.getAdapter()).getRealCount());
        RecyclerView functions = home.findViewById(R.id.recycler_view);
        assertEquals(4, functions.getAdapter().getItemCount());

        tapRow(functions, 3);
        assertStarted(home, ParkingPayRecordActivity.class);
    }

    /**
     * The car list shows three cars, and its third row carries grant G003. Choosing the right
     * swipe menu of the first row and confirming deletes car G001, both from the store and from
     * the list.
     */
    @Test
    public void cars_listsMyCarsAndDeletesOneFromItsSwipeMenu() throws Exception {
        CarManagementActivity cars = open(CarManagementActivity.class, new Intent());
        RecyclerView list = cars.findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        // tapRow goes into the swipe layout's content, because the row's outer view is the menu
        // wrapper.
        tapRow(list, 2);
        assertEquals("G003", assertStarted(cars, CarDetailActivity.class).getStringExtra("grantId"));

        // Calls the screen's menu listener directly, with a bridge for row 0, just as the swipe
        // list does when that row's right menu is tapped.
        cars.onItemClick(rightMenuOf(0), 0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm, com.obdafen.commonlib.R.id.yes);
        // The deletion goes through the backend, so the dialog and the list only update after
        // settle has run its reply.
        settle();

        assertFalse(confirm.isShowing());
        assertNull(store.find("parkingCars", "grantID", "G001"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * The plate field starts with the province prefix. A lowercase entry is turned into the stored
     * form: "b99999" becomes "粤B99999". A plate that is already bound is refused as soon as the
     * field loses focus.
     */
    @Test
    public void addCar_refusesABoundPlateAndSavesANewCar() throws Exception {
        AddCarActivity add = open(AddCarActivity.class, new Intent());
        SelectCarNumberItemView plate = add.findViewById(R.id.view_car_owner_number);
        assertEquals("粤", ((TextView) plate.findViewById(R.id.tv_input)).getText().toString());
        plate.editView.setText("b12345");
        // The bound-plate check runs in the field's focus listener, so only leaving the field
        // triggers it.
        leave(plate.editView);
        assertEquals("该车辆已被绑定", ShadowToast.getTextOfLatestToast());

        plate.editView.setText("b99999");
        leave(plate.editView);
        // pick chooses the first car type, which is what makes the saved carTypeId CT01.
        pick(add, R.id.view_car_owner_type);
        tap(add, R.id.btn_confirm);

        JSONObject saved = store.find("parkingCars", "plateNumber", "粤B99999");
        assertEquals("CT01", saved.getString("carTypeId"));
        // A newly added car is saved with status "4".
        assertEquals("4", saved.getString("status"));
    }

    /**
     * Opening AddCarActivity from a car's details and changing only the colour must keep the car's
     * type and parking lot in the saved record.
     */
    @Test
    public void editCar_fromItsDetailsSavesTheChangeWithItsTypeAndLot() throws Exception {
        CarDetailActivity detail = open(CarDetailActivity.class, new Intent().putExtra("status", "4").putExtra("recordsBean", car("G003")));
        tap(detail, R.id.top_btn);
        // The intent that the detail screen started is fed to open, so the edit screen receives
        // exactly the extras that the detail screen passed.
        AddCarActivity edit = open(AddCarActivity.class, assertStarted(detail, AddCarActivity.class));
        type(edit, R.id.view_car_owner_color, "红色");
        tap(edit, R.id.btn_confirm);

        JSONObject saved = store.find("parkingCars", "grantID", "G003");
        assertEquals("红色", saved.getString("carColor"));
        assertEquals("CT01", saved.getString("carTypeId"));
        assertEquals("PK001", saved.getString("parkingId"));
    }

    /**
     * Submitting before any licence photo is chosen shows the front-licence prompt. After photos
     * are chosen for both rows, the submit puts car G003 into status "0" with card type MC01.
     */
    @Test
    public void applyCard_needsBothLicencePhotosThenPutsTheCarUnderReview() throws Exception {
        Intent intent = new Intent().putExtra("grantId", "G003").putExtra("carNumber", "粤B88888");
        ApplyCarCardActivity apply = open(ApplyCarCardActivity.class, intent);
        pick(apply, R.id.view_car_card_type);
        pick(apply, R.id.view_car_pay_items);
        tap(apply, R.id.btn_submit);
        assertEquals(apply.getString(R.string.parking_upload_front_driving_license), ShadowToast.getTextOfLatestToast());

        RecyclerView licences = apply.findViewById(R.id.recycler_view);
        // Side 0 and side 1 are the two licence rows. Each needs its own camera tap, its own
        // choice of the photo option and its own returned file.
        for (int side = 0; side < 2; side++) {
            tapChild(licences, side, R.id.iv_camera);
            tapText(apply, apply.getString(R.string.common_get_photo));
            File photo = File.createTempFile("licence", ".jpg");
            // Three bytes are written so that the returned file exists and is not empty when the
            // screen reads it.
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            // receiveResult pairs the result with the intent the activity started, so
            // onActivityResult gets that request's code together with the file URI.
            shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            settle();
        }
        tap(apply, R.id.btn_submit);

        JSONObject car = store.find("parkingCars", "grantID", "G003");
        assertEquals("0", car.getString("status"));
        assertEquals("MC01", car.getString("cardTypeId"));
    }

    /**
     * The photo state must come from the row's data and not from whichever holder showed it
     * before: row 0 shows its photo even in a brand-new holder, and rebinding that holder to row 1
     * restores the camera icon.
     */
    @Test
    public void applyCard_aLicenceRowBoundAgainStillShowsItsPhoto() throws Exception {
        ApplyCarCardActivity apply = open(ApplyCarCardActivity.class, new Intent().putExtra("grantId", "G003").putExtra("carNumber", "粤B88888"));
        RecyclerView licences = apply.findViewById(R.id.recycler_view);
        tapChild(licences, 0, R.id.iv_camera);
        tapText(apply, apply.getString(R.string.common_get_photo));
        File photo = File.createTempFile("licence", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();

        // The list may bind the row again in a new holder (a full refresh, a holder from the pool).
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = licences.getAdapter();
        // The holder is created and bound by hand, outside the layout pass, as a full refresh or a
        // pooled holder would be.
        RecyclerView.ViewHolder fresh = adapter.createViewHolder(licences, adapter.getItemViewType(0));
        adapter.bindViewHolder(fresh, 0);
        assertEquals(View.VISIBLE, fresh.itemView.findViewById(R.id.iv_driving_license).getVisibility());
        assertEquals(View.INVISIBLE, fresh.itemView.findViewById(R.id.iv_camera).getVisibility());
        // The same holder is reused here, so any visibility left over from binding row 0 would
        // fail these checks.
        adapter.bindViewHolder(fresh, 1);
        assertEquals(View.GONE, fresh.itemView.findViewById(R.id.iv_driving_license).getVisibility());
        assertEquals(View.VISIBLE, fresh.itemView.findViewById(R.id.iv_camera).getVisibility());
    }

    /**
     * The charge-rules link opens the rules screen, whose WebView is loaded with HTML that holds
     * the project's rule text.
     */
    @Test
    public void chargeRules_showTheProjectsRulesPage() throws Exception {
        ApplyCarCardActivity apply = open(ApplyCarCardActivity.class, new Intent().putExtra("grantId", "G003"));
        tap(apply, R.id.tv_standard);
        RechargeStandardH5Activity rules = open(RechargeStandardH5Activity.class, shadowOf(apply).getNextStartedActivity());
        // The WebView is the first child that the rules screen adds to content_layout.
        WebView page = (WebView) ((ViewGroup) rules.findViewById(R.id.content_layout)).getChildAt(0);
        // The page is loaded with loadDataWithBaseURL, so the check reads the HTML that was passed
        // in, not a fetched URL.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("每小时5元"));
    }

    /**
     * When the page asks for a file, choosing the camera in the dialog and getting RESULT_OK hands
     * the page the URI that the camera intent was told to write to.
     */
    @Test
    public void chargeRules_aPhotoTakenForThePageIsHandedToIt() throws Exception {
        ApplyCarCardActivity apply = open(ApplyCarCardActivity.class, new Intent().putExtra("grantId", "G003"));
        tap(apply, R.id.tv_standard);
        RechargeStandardH5Activity rules = open(RechargeStandardH5Activity.class, shadowOf(apply).getNextStartedActivity());
        WebView page = (WebView) ((ViewGroup) rules.findViewById(R.id.content_layout)).getChildAt(0);
        // A one-slot array lets the lambda store the value that the page's callback receives.
        Uri[][] chosen = new Uri[1][];
        // Called with null chooser parameters, as the test uses only the camera path.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, value -> chosen[0] = value, null);
        tap(ShadowDialog.getLatestDialog(), com.obdafen.commonlib.R.id.tv_select_camera);
        Intent camera = shadowOf(rules).getNextStartedActivity();
        shadowOf(rules).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // The camera result carries no data, so the only URI the screen can pass on is the
        // EXTRA_OUTPUT it set on the camera intent.
        assertArrayEquals(new Uri[]{camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)}, chosen[0]);
    }

    /**
     * With type 0 and a parking lot, the screen adds a visit. An end time of 09:00 on the same day
     * as an 18:00 start is refused, while 09:00 on the next day is saved under plate 粤B20300 with
     * inOutStatus "1".
     */
    @Test
    public void addVisitor_refusesAnEndBeforeTheStartAndSavesTheVisit() throws Exception {
        // The lot is read from the store as a ParkingLotBean, so the screen gets the same data
        // that the backend holds for PK001.
        Intent intent = new Intent().putExtra("type", 0).putExtra("parkingLotBean", store.find("parkingLots", "parkingID", "PK001").toJavaObject(ParkingLotBean.class));
        AddInviteVisitorCarDetailActivity add = open(AddInviteVisitorCarDetailActivity.class, intent);
        type(add, R.id.view_car_owner_name, "王访客");
        type(add, R.id.view_car_owner_telephone, "13612345678");
        ((SelectItemView) add.findViewById(R.id.view_visitor_start_time)).tvProperty.setText("2030/05/01 18:00");
        ((SelectItemView) add.findViewById(R.id.view_visitor_end_time)).tvProperty.setText("2030/05/01 09:00");
        ((SelectCarNumberItemView) add.findViewById(R.id.view_visitor_car_number)).editView.setText("b20300");
        tap(add, R.id.btn_submit);
        assertEquals(add.getString(R.string.parking_visitor_finish_time_need_greater_than_start_time), ShadowToast.getTextOfLatestToast());

        ((SelectItemView) add.findViewById(R.id.view_visitor_end_time)).tvProperty.setText("2030/05/02 09:00");
        tap(add, R.id.btn_submit);
        JSONObject visit = store.find("parkingVisitors", "plateNumber", "粤B20300");
        assertEquals("王访客", visit.getString("ownerName"));
        assertEquals("1", visit.getString("inOutStatus"));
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
        // Returning with the order still unpaid must not start any screen.
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals("120.00", store.find("parkingCars", "grantID", "G002").getString("balance"));

        // The order is changed in the store itself. The next check the screen makes on resume
        // reads it as paid.
        order.put("paid", true);
        resume(pay);
        assertStarted(pay, SuccessActivity.class);
        assertEquals("620.00", store.find("parkingCars", "grantID", "G002").getString("balance"));
    }

    /**
     * A paid order leads to one success screen. Returning again from that page must not start it a
     * second time.
     */
    @Test
    public void pay_aPaidAlipayOrderShowsItsSuccessOnceWhenTheScreenComesBackAgain() throws Exception {
        CarCardPaymentActivity pay = open(CarCardPaymentActivity.class, new Intent().putExtra("type", 1).putExtra("recordsBean", car("G002")));
        tapChild(listOf(pay, PayTypeAdapter.class), 1, R.id.iv_select);
        tap(pay, R.id.btn_pay);
        // Reading the started intent also removes it from the queue, so the later assertions only
        // see what the resumes start.
        assertTrue(shadowOf(pay).getNextStartedActivity().getData().toString().startsWith("alipays://"));
        ((JSONObject) store.list("parkingOrders").get(0)).put("paid", true);
        resume(pay);
        assertStarted(pay, SuccessActivity.class);

        resume(pay); // back from the success page
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    /**
     * With no card rules in the store, a month payment leaves the screen open and creates no
     * order.
     */
    @Test
    public void pay_monthCardWithoutARuleRefusesToPayInsteadOfCrashing() throws Exception {
        // Clears the store's rule list before the screen opens, so the screen loads no rules at
        // all.
        store.list("parkingCardRules").clear();
        CarCardPaymentActivity pay = open(CarCardPaymentActivity.class, new Intent().putExtra("type", 0).putExtra("recordsBean", car("G001")));
        pick(pay, R.id.view_renew_month);
        tap(pay, R.id.btn_pay);
        assertFalse(pay.isFinishing());
        assertTrue(store.list("parkingOrders").isEmpty());
    }

    /**
     * A temporary parking payment (type 2) creates its order even when the WeChat SDK can't start,
     * so a later WeChat answer is what makes the screen check that order.
     */
    @Test
    public void pay_wechatsAnswerMakesTheScreenCheckTheOrder() throws Exception {
        Intent intent = new Intent().putExtra("type", 2).putExtra("carNumber", "粤B55555").putExtra("parkingId", "PK001");
        CarCardPaymentActivity pay = open(CarCardPaymentActivity.class, intent);
        tap(pay, R.id.btn_pay);
        assertEquals("未安装微信或微信版本过低！", ShadowToast.getTextOfLatestToast());
        JSONObject order = (JSONObject) store.list("parkingOrders").get(0);

        // With the order still unpaid, an ERR_OK answer starts nothing, and the parked car stays
        // in the store.
        wechatAnswers(BaseResp.ErrCode.ERR_OK);
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertNotNull(store.find("parkedCars", "plateNumber", "粤B55555"));

        // Once the order is paid, the same answer leads to the success screen, and the car is
        // removed from the parked cars.
        order.put("paid", true);
        wechatAnswers(BaseResp.ErrCode.ERR_OK);
        assertStarted(pay, SuccessActivity.class);
        assertNull(store.find("parkedCars", "plateNumber", "粤B55555"));
    }

    /**
     * Paying before any month count is chosen is refused. Choosing the first entry gives one
     * month, which shows 300.00, moves the end date to 2027-02-28 and creates an order of 300.00
     * for 1 month.
     */
    @Test
    public void pay_monthCardChargesTheRuleTimesTheMonthsAndMovesTheEndDate() throws Exception {
        CarCardPaymentActivity pay = open(CarCardPaymentActivity.class, new Intent().putExtra("type", 0).putExtra("recordsBean", car("G001")));
        tap(pay, R.id.btn_pay);
        assertEquals("请选择缴费月数", ShadowToast.getTextOfLatestToast());

        pick(pay, R.id.view_renew_month);
        assertEquals("300.00元", ((SelectItemView) pay.findViewById(R.id.view_pay_money)).getPropertyText());
        assertEquals("2027-02-28", ((SelectItemView) pay.findViewById(R.id.view_valid_until)).getPropertyText());
        tap(pay, R.id.btn_pay);
        JSONObject order = (JSONObject) store.list("parkingOrders").get(0);
        assertEquals("300.00", order.getString("amount"));
        assertEquals(1, order.getIntValue("monthNum"));
    }

    /**
     * The title text must reach a contrast ratio of at least 4.5 against the title bar. Choosing a
     * listed car and confirming leaves a dialog shown. Choosing the second car and confirming
     * opens the payment screen with that plate and lot PK001.
     */
    @Test
    public void temporaryParking_checksThePlateBeforePaying() throws Exception {
        TemporaryParkingPayActivity temporary = open(TemporaryParkingPayActivity.class, new Intent());
        int titleBar = ((ColorDrawable) temporary.findViewById(R.id.title2_lay).getBackground()).getColor();
        // 4.5 is the WCAG minimum contrast for normal-size text.
        assertTrue(ColorUtils.calculateContrast(((TextView) temporary.findViewById(R.id.top_title)).getCurrentTextColor(), titleBar) >= 4.5);
        RecyclerView cars = temporary.findViewById(R.id.recycler_view);
        // Lays the list out so that its rows exist as shown views, which tapText needs before it
        // can find the plate text.
        row(cars, 0);
        tapText(temporary, "粤B88888");
        tapText(temporary, temporary.getString(R.string.parking_confirm));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Row 1 holds 粤B55555, the plate that the payment screen is expected to receive.
        tapRow(cars, 1);
        tapText(temporary, temporary.getString(R.string.parking_confirm));
        Intent next = assertStarted(temporary, CarCardPaymentActivity.class);
        assertEquals("粤B55555", next.getStringExtra("carNumber"));
        assertEquals("PK001", next.getStringExtra("parkingId"));
    }

    /**
     * The plate starts with the province taken from the location. A tap on a slot selects it, so
     * the next key replaces that slot: slot 0 turns 粤 into 京, and delete on slot 1 removes the B.
     */
    @Test
    public void plateKeyboard_startsWithTheLocatedProvinceAndEditsTheTappedSlot() throws Exception {
        TemporaryParkingPayActivity temporary = open(TemporaryParkingPayActivity.class, new Intent());
        InputView plate = temporary.findViewById(R.id.view_input);
        assertEquals("粤", plate.getNumber());

        // number_1 is the slot after the province, so after "B" the plate reads 粤B.
        tap(temporary, R.id.number_1);
        tapText(temporary, "B");
        assertEquals("粤B", plate.getNumber());
        tap(temporary, R.id.number_0);
        tapText(temporary, "京");
        assertEquals("京B", plate.getNumber());
        tap(temporary, R.id.number_1);
        tapText(temporary, temporary.getString(R.string.common_delete));
        assertEquals("京", plate.getNumber());
    }

    /**
     * tapText only finds keys that are shown, so typing "1" and "2" after "B" proves that the
     * keyboard stayed open between keys.
     */
    @Test
    public void plateKeyboard_staysOpenWhileThePlateIsTyped() throws Exception {
        TemporaryParkingPayActivity temporary = open(TemporaryParkingPayActivity.class, new Intent());
        InputView plate = temporary.findViewById(R.id.view_input);
        tap(temporary, R.id.number_1);
        tapText(temporary, "B");
        tapText(temporary, "1");
        tapText(temporary, "2");
        assertEquals("粤B12", plate.getNumber());
    }

    /**
     * The visit's plate and type are changed in the store before the screen opens. The screen must
     * show that plate, keep it on submit, and save the type picked as its first entry, CT01.
     */
    @Test
    public void editVisitor_keepsTheRecordsPlateAndSavesThePickedCarType() throws Exception {
        JSONObject visit = store.find("parkingVisitors", "recordID", "V001");
        visit.put("plateNumber", "京A12345");
        visit.put("carTypeId", "CT02");
        visit.put("carTypeName", "新能源汽车");
        // The edited record goes in as the recordsBean extra, which makes type 1 the edit case and
        // not a new visit.
        Intent intent = new Intent().putExtra("type", 1).putExtra("recordsBean", visit.toJavaObject(InviteVisitorCarBean.RecordsBean.class));
        AddInviteVisitorCarDetailActivity edit = open(AddInviteVisitorCarDetailActivity.class, intent);
        assertEquals("京A12345", ((SelectCarNumberItemView) edit.findViewById(R.id.view_visitor_car_number)).getText());

        pick(edit, R.id.view_visitor_car_type);
        tap(edit, R.id.btn_submit);
        JSONObject saved = store.find("parkingVisitors", "recordID", "V001");
        assertEquals("京A12345", saved.getString("plateNumber"));
        assertEquals("小型汽车", saved.getString("carTypeName"));
        assertEquals("CT01", saved.getString("carTypeId"));
    }

    /**
     * Of the three visitors, a search by a name character leaves one. A plate that matches no one
     * shows the empty view.
     */
    @Test
    public void visitorCars_searchesByPlateOrName() throws Exception {
        InviteVisitorCarActivity visitors = open(InviteVisitorCarActivity.class, new Intent());
        RecyclerView list = visitors.findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());

        // search presses the keyboard's search action, which is what runs the query here, not the
        // text change.
        search(visitors.findViewById(R.id.search_et), "刘");
        assertEquals(1, list.getAdapter().getItemCount());
        search(visitors.findViewById(R.id.search_et), "粤Z00000");
        assertEquals(View.VISIBLE, visitors.findViewById(R.id.empty_view_new).getVisibility());
    }

    /**
     * Of the three records, a search by part of a plate leaves one. Picking the default month,
     * 2022年06月, shows the record for 粤B55555 first.
     */
    @Test
    public void payRecords_searchesByPlateOrMonth() throws Exception {
        ParkingPayRecordActivity records = open(ParkingPayRecordActivity.class, new Intent());
        RecyclerView list = records.findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());

        search(records.findViewById(R.id.search_et), "BD01234");
        assertEquals(1, list.getAdapter().getItemCount());
        tap(records, R.id.tv_month);
        tap(records, R.id.tv_confirm);
        assertEquals("2022年06月", ((TextView) records.findViewById(R.id.tv_month)).getText().toString());
        assertEquals("粤B55555", ((ParkingPayRecordBean.RecordsBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0)).getPlateNumber());
    }

    /**
     * Twelve records dated 2023-01-10 to 2023-01-21 bring the total to 15. onLoadMore fills the
     * list to all 15, and picking a month must then show only the one record of that month, not
     * the pages loaded before.
     */
    @Test
    public void payRecords_aDateAfterFurtherPagesShowsOnlyThatDatesRecords() throws Exception {
        // i from 10 to 21 gives twelve records with two-digit days, so every payTime has the form
        // 2023-01-DD.
        for (int i = 10; i < 22; i++) {
            JSONObject record = new JSONObject();
            record.put("itemCode", "P001");
            record.put("plateNumber", "粤B100" + i);
            record.put("payType", "临停缴费");
            record.put("payWay", "1");
            record.put("amount", "5.00");
            record.put("payTime", "2023-01-" + i + " 09:00:00");
            record.put("payerPhone", "13800000000");
            store.list("parkingPayRecords").add(record);
        }
        ParkingPayRecordActivity records = open(ParkingPayRecordActivity.class, new Intent());
        RecyclerView list = records.findViewById(R.id.recycler_view);
        // Calls the load-more listener directly, with the screen's refresh layout, as a pull-up
        // would.
        records.onLoadMore(records.findViewById(R.id.refresh_layout));
        settle();
        assertEquals(15, list.getAdapter().getItemCount());

        tap(records, R.id.tv_month);
        tap(records, R.id.tv_confirm);
        assertEquals("2022年06月", ((TextView) records.findViewById(R.id.tv_month)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("粤B55555", ((ParkingPayRecordBean.RecordsBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0)).getPlateNumber());
    }

    // ---- driving the screens ----

    private ParkingPayBean.RecordsBean car(String grantId) {
        // Turns the store's car row into the bean that the screens take as their recordsBean
        // extra.
        return store.find("parkingCars", "grantID", grantId).toJavaObject(ParkingPayBean.RecordsBean.class);
    }

    /**
     * setup takes the activity through create, start, resume and visible. The controller is then
     * stored for resume, and settle lets the first loads finish before the test reads the views.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        settle();
        return controller.get();
    }

    /** WeChat's part after a payment: it starts the app's WXPayEntryActivity with its result, as its SDK sends it. */
    private void wechatAnswers(int errCode) throws InterruptedException {
        // The response is written to a bundle with toBundle, together with the token key that the
        // SDK checks, and sent to this app's WXPayEntryActivity. The started intent is checked
        // against the manifest and then opened like any other screen.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        // send starts the target through the application, so the intent is read from the
        // application's queue and not from the paying activity.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        Intent callback = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Resolving through the package manager proves that the manifest declares an activity for
        // the callback.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(callback, 0));
        open(WXPayEntryActivity.class, callback);
    }

    /** The user comes back to the screen (e.g. from the payment app). */
    private void resume(Activity activity) throws InterruptedException {
        // Pause and then resume runs onPause and onResume, where the payment screen checks its
        // order again.
        controllers.get(activity).pause().resume();
        settle();
    }

    /** Runs what the app posted, also the replies of the stand-in, until nothing more happens. */
    private void settle() throws InterruptedException {
        // Each round counts as busy if the main looper has pending work or the backend reports
        // itself busy, and any busy round resets the count. The loop ends after six quiet rounds
        // 40 ms apart, so at least about 240 ms, or after 15 seconds at most.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 15_000;
        // The sleep is the loop's step, so a round's check always runs before its 40 ms wait.
        for (int quiet = 0; quiet < 6 && System.currentTimeMillis() < end; Thread.sleep(40)) {
            boolean ran = !main.isIdle() || backend.stub().busy();
            main.idle();
            quiet = ran ? 0 : quiet + 1;
        }
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks the next screen
     * started after the previous check.
     */
    private Intent assertStarted(Activity from, Class<? extends Activity> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Each tap is followed by settle, so the work the click posts and the backend's answers are
     * done before the next step.
     */
    private void tap(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        settle();
    }

    private void tap(Dialog dialog, int id) throws InterruptedException {
        dialog.findViewById(id).performClick();
        settle();
    }

    /**
     * Climbs from the shown text to the first clickable ancestor. If an AdapterView comes first,
     * the row is clicked as an item of that list, because AdapterView rows go through its item
     * listener and not through performClick.
     */
    private void tapText(Activity activity, String text) throws InterruptedException {
        View view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.isClickable()) {
            View parent = (View) view.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            view = parent;
        }
        view.performClick();
        settle();
    }

    /**
     * Depth-first in child order, returning the first TextView with this exact text that is shown.
     * Hidden views never match, even if their text is equal.
     */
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
        // Measures at a width of exactly 1080 and a height of at most 4000, then lays out the list
        // so that it creates holders. A row that falls below 4000 px gets no holder, and null is
        // returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Taps a row: its view, or the row's content where a swipe list wraps it in a menu layout. */
    private void tapRow(RecyclerView list, int position) throws InterruptedException {
        View row = row(list, position).itemView;
        // The swipe library puts the row's own view as the first child of swipe_content. Without
        // that layout, the row itself is clicked.
        View content = row.findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_content);
        (content != null ? ((ViewGroup) content).getChildAt(0) : row).performClick();
        settle();
    }

    /**
     * Clicks a view inside a row, such as a select icon or a camera icon.
     */
    private void tapChild(RecyclerView list, int position, int id) throws InterruptedException {
        row(list, position).itemView.findViewById(id).performClick();
        settle();
    }

    /** Chooses the first entry of the option picker that the row opens. */
    private void pick(Activity activity, int row) throws InterruptedException {
        activity.findViewById(row).findViewById(R.id.rl_container).performClick();
        tap(activity, R.id.tv_confirm);
    }

    /**
     * Sets the text directly with no settle, since only the submit that follows reads it.
     */
    private void type(Activity activity, int row, String text) {
        ((SelectItemView) activity.findViewById(row)).editView.setText(text);
    }

    /** The field loses the focus, as when the user moves on to the next one. */
    private void leave(View field) throws InterruptedException {
        // The focus listener is called directly with hasFocus false, which is where the screen
        // runs its plate check.
        field.getOnFocusChangeListener().onFocusChange(field, false);
        settle();
    }

    /**
     * setText alone doesn't search. The editor action is what the screen's search listener
     * handles.
     */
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

/*
 * Checks the home tab of the main screen against the backend store after a direct login. It covers
 * the project name and temperature, the customer-service call, the weather screen and its
 * forecast, project switching, the estate-payment web page, and the menu grid reloading when the
 * activity is recreated. tapMenu finds entries by label and scrolls the grid cell by cell, because
 * a RecyclerView binds only the rows it has laid out. Sleeps between taps on home keep the
 * rapid-click guard from dropping them.
 */
package com.obdafen.module_main;

import static com.obdafen.module_login.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.jinmao.BackendRule;
import com.obdafen.module_login.Screens;
import com.obdafen.module_main.activity.CustomerServiceActivity;
import com.obdafen.module_main.activity.EstatePayActivity;
import com.obdafen.module_main.activity.MainHomeActivity;
import com.obdafen.module_main.activity.SelectionProjectActivity;
import com.obdafen.module_main.activity.WeatherActivity;
import com.obdafen.module_main.adapter.WeatherForecastRvAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /** Project and weather on the home page; the service entry dials; weather screen; switching project. */
    @Test
    public void homePageShowsProjectAndWeather_andSwitchesProject() throws Exception {
        // The login stores the project code and token that the main screen's requests then use.
        Screens.login(backend, "13800000000", "Jinmao2024");
        MainHomeActivity main = Screens.start(MainHomeActivity.class, new Intent());
        settle(backend);
        // Both values come from the store's seed data for project P001 and its weather answer.
        assertEquals("金茂府一期", text(main, R.id.tv_project_name));
        assertEquals("27°c", text(main, R.id.tv_weather_temp));

        tapMenu(main, "我的客服");
        assertEquals(CustomerServiceActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        // Granted before the screen is built. The test then expects the dialog's call button to
        // start a tel: intent with the number from the store.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // A fresh Intent is used because nextStarted has already taken the one that tapMenu
        // started.
        Screens.start(CustomerServiceActivity.class, new Intent());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_call).performClick();
        settle(backend);
        assertEquals("tel:400-000-0000", Screens.nextStarted().getDataString());

        // The weather card tap follows the menu tap on the same screen, so it waits past the
        // guard's 1.5 s as the project tap does below.
        Thread.sleep(1600);
        main.findViewById(R.id.cl_weather).performClick();
        settle(backend);
        Intent weather = Screens.nextStarted();
        assertEquals(WeatherActivity.class.getName(), weather.getComponent().getClassName());
        WeatherActivity weatherScreen = Screens.start(WeatherActivity.class, weather);
        settle(backend);
        assertEquals("27", text(weatherScreen, R.id.weather_current_temp));
        WeatherForecastRvAdapter days = (WeatherForecastRvAdapter) ((RecyclerView) weatherScreen.findViewById(R.id.weather_daily_forecast_rv)).getAdapter();
        // get(2) is the third day, so the forecast needs at least three entries.
        assertEquals("良", days.getData().get(2).getQlty()); // each day's air quality from the "air" answer

        Thread.sleep(1600); // home drops a tap within 1.5 s of the one before (RapidClickGuard, wall clock)
        main.findViewById(R.id.tv_project_name).performClick();
        Intent choose = Screens.nextStarted();
        assertEquals(SelectionProjectActivity.class.getName(), choose.getComponent().getClassName());
        SelectionProjectActivity chooser = Screens.start(SelectionProjectActivity.class, choose);
        RecyclerView list = chooser.findViewById(R.id.select_project_list);
        // Position 1 is the second project in the list; the test expects that one to be P002.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle(backend);
        assertEquals("P002", LoginStateHelper.getLoginInfo().projectCode);
        // Switching project restarts the main screen as well as changing the saved code.
        assertEquals(MainHomeActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    /** The weather service knows no such city (its answer's status is not "ok"): the weather screen stays open, blank. */
    @Test
    public void weatherScreen_forACityTheServiceDoesNotKnow_staysOpen() {
        Screens.login(backend, "13800000000", "Jinmao2024");
        // Set before the weather screen starts, so the screen asks for this city instead of the
        // project's.
        PreferenceUtils.putValue(RuntimeEnvironment.getApplication(), "city", "北京市");
        WeatherActivity weatherScreen = Screens.start(WeatherActivity.class, new Intent());
        settle(backend);
        assertEquals("北京市", text(weatherScreen, R.id.weather_current_city));
        // An empty temperature together with a screen that is not finishing shows that the
        // unknown-city answer neither fills the view nor closes it.
        assertEquals("", text(weatherScreen, R.id.weather_today_temp));
        assertFalse(weatherScreen.isFinishing());
    }

    /** 物业缴费: the project's payment token opens the estate-payment page for it, which the stand-in serves. */
    @Test
    public void estatePay_opensThePaymentPageForTheToken() throws Exception {
        Screens.login(backend, "13800000000", "Jinmao2024");
        MainHomeActivity main = Screens.start(MainHomeActivity.class, new Intent());
        settle(backend);
        tapMenu(main, "物业缴费");
        Intent pay = Screens.nextStarted();
        assertEquals(EstatePayActivity.class.getName(), pay.getComponent().getClassName());

        EstatePayActivity screen = Screens.start(EstatePayActivity.class, pay);
        // Takes the first token in the store's list, which the test expects the payment screen to
        // have used.
        String token = backend.store().list("estatePayTokens").getJSONObject(0).getString("token");
        ViewGroup web = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.estate_pay_web_view)).getChildAt(0); // AgentWeb's frame
        // The WebView's loaded URL shows what the screen asked for without rendering anything.
        String page = shadowOf((WebView) web.getChildAt(0)).getLastLoadedUrl();
        // The address is the configured base with ?access_token= and the token appended, for
        // example base?access_token=abc.
        assertEquals(AppConfig.getInstance().estatePayUrl + "?access_token=" + token, page);
        assertEquals("物业缴费", screen.titleText.getText().toString());
        // Fetches the page through java.net.URL, so the check covers what the server returns for
        // this token, not just the address.
        try (java.io.InputStream in = new java.net.URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("金茂府一期 物业缴费"));
        }
    }

    /** The estate's menu changes while the app is open; the screen made anew (a turn of the phone) shows the new one. */
    @Test
    public void recreatedMainScreen_showsTheMenuLoadedAnew() {
        Screens.login(backend, "13800000000", "Jinmao2024");
        // Keeps the ActivityController so the same screen can be recreated later.
        ActivityController<MainHomeActivity> screen = Robolectric.buildActivity(MainHomeActivity.class, new Intent()).setup();
        settle(backend);
        assertEquals(15, menuSize(screen.get()));

        // Hiding one menu entry on P001 should shrink the grid from 15 to 14 once the menu is
        // loaded anew.
        backend.store().find("projects", "code", "P001").put("hiddenMenus", new JSONArray(java.util.List.of("carPay")));
        // recreate destroys the activity and builds a new instance, and settle lets its menu
        // request finish.
        screen.recreate();
        settle(backend);
        assertEquals(14, menuSize(screen.get()));
    }

    private static int menuSize(MainHomeActivity main) {
        // Assumes the grid's RecyclerView is the first child of ll_func.
        return ((RecyclerView) ((ViewGroup) main.findViewById(R.id.ll_func)).getChildAt(0)).getAdapter().getItemCount();
    }

    /** Taps the home menu's first entry with this name. */
    private void tapMenu(MainHomeActivity main, String name) {
        RecyclerView grid = (RecyclerView) ((ViewGroup) main.findViewById(R.id.ll_func)).getChildAt(0);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // Scrolling and then settling lays out the cell, because before that
            // findViewHolderForAdapterPosition returns null for rows that were never bound.
            grid.scrollToPosition(i);
            settle(backend);
            View cell = grid.findViewHolderForAdapterPosition(i) == null ? null : grid.findViewHolderForAdapterPosition(i).itemView;
            // Labels are compared exactly, and the first match wins.
            if (cell != null && name.equals(((TextView) cell.findViewById(R.id.tv_func)).getText().toString())) {
                cell.performClick();
                settle(backend);
                return;
            }
        }
    }

    static String text(android.app.Activity screen, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}

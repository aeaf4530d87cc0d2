/*
 * Walks a first launch from consent to login under Robolectric. The test accepts the welcome
 * screen's consent dialog, advances the main looper past the splash delay, and checks that the
 * started intent targets the guide. It then builds the guide from that same intent and moves its
 * pager to the third page so the start button appears. Tapping that button must start the login
 * screen and store the first-entry flag. Each step consumes the intent the previous one started,
 * so the steps cannot be reordered.
 */
package com.obdafen.module_login;

import static com.obdafen.module_login.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.jinmao.BackendRule;
import com.obdafen.module_login.activity.GuideActivity;
import com.obdafen.module_login.activity.LoginActivity;
import com.obdafen.module_login.activity.WelcomeActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /** First start: consent, splash, the guide pages (start button on the last), then the login screen. */
    @Test
    public void firstStartShowsConsentThenGuideThenLogin() {
        WelcomeActivity welcome = Screens.start(WelcomeActivity.class, new Intent());
        // The dialog is found by its fragment tag. If the tag changes, the lookup returns null and
        // the following click throws.
        DialogFragment consent = (DialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("ProtocolDialog");
        consent.requireView().findViewById(R.id.btn_confirm).performClick();
        // Advancing virtual time by 2.1 s runs the posts delayed up to then. settle then drains
        // any requests they began.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        settle(backend);
        Intent guide = Screens.nextStarted();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        GuideActivity pages = Screens.start(GuideActivity.class, guide);
        ViewPager pager = pages.findViewById(R.id.view_pager);
        View start = pages.findViewById(R.id.btn_go_next);
        assertEquals(View.GONE, start.getVisibility());
        // Index 2 is the third page. The visibility checks on either side depend on the page
        // change updating the button at once, with no looper run in between.
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertTrue(PreferenceUtils.getBoolean(RuntimeEnvironment.getApplication(), "isFirstEnterGuide", false));
    }
}

package com.obdafen.jinmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.obdafen.commonlib.dialog.ProtocolDialog;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.module_login.R;
import com.obdafen.module_login.activity.GuideActivity;
import com.obdafen.module_login.activity.LoginActivity;
import com.obdafen.module_login.activity.WelcomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** First start through the app's Application, provider and screens: consent -> splash -> guide -> login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void consentThenSplashThenGuideThenLogin() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment consent = (DialogFragment) welcome.getSupportFragmentManager()
                .findFragmentByTag(ProtocolDialog.class.getSimpleName());
        assertNotNull("consent dialog on first start", consent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull("nothing starts before consent", shadowOf(welcome).getNextStartedActivity());

        consent.getDialog().findViewById(com.obdafen.commonlib.R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PreferenceUtils.getBoolean(welcome, "firstProtocol", true));
        assertEquals("版本 1.0.0", ((TextView) welcome.findViewById(R.id.version_code)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent guide = shadowOf(welcome).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        GuideActivity guideActivity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        guideActivity.findViewById(R.id.btn_go_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(guideActivity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}

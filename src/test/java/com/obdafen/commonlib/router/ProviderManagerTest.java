/*
 * Robolectric test that ProviderManager finds the app module's IAppProvider by its route, and that
 * finishing the guide through that provider starts the login screen.
 */
package com.obdafen.commonlib.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obdafen.commonlib.router.app.IAppProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProviderManagerTest {

    /** The route tables the build generated are loaded at start: the app's provider and its screens resolve. */
    @Test
    public void appProvider_isFoundByItsRoute_andLeadsToLogin() {
        // A null provider here would mean its route was not registered at start.
        IAppProvider provider = ProviderManager.getInstance().getAppProvider();
        assertNotNull(provider);

        provider.onGuideFinished();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The screen is matched by its class name as a string, so the test needs no compile-time
        // link to the login module's class.
        assertEquals("com.obdafen.module_login.activity.LoginActivity", started.getComponent().getClassName());
    }
}

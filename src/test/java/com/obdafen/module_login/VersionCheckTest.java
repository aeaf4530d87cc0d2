/*
 * Edits the seeded version record v1 so the server reports a newer version, then starts the login
 * screen twice. With mustVersionCode 1, the update dialog appears and confirming it starts a VIEW
 * intent for the apk. With mustVersionCode 0, the update is optional, and tapping the dialog's
 * "no" button must store hideUpdate as true. The record is mutated in place, so the second launch
 * reads the changed field.
 */
package com.obdafen.module_login;

import static com.obdafen.module_login.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.jinmao.BackendRule;
import com.obdafen.module_login.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /** A version this one must update to: forced dialog to the apk; a newer optional one: "later" stops asking. */
    @Test
    public void newerVersionsBringTheForcedOrTheOptionalDialog() {
        JSONObject version = backend.store().find("versions", "id", "v1");
        // The field name is spelled "newstVersionCode" in the store's record and must match
        // exactly.
        version.put("newstVersionCode", 2);
        version.put("mustVersionCode", 1);
        Screens.start(LoginActivity.class, new Intent());
        settle(backend);
        assertEquals("版本更新", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        Screens.confirm(backend);
        Intent download = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // Only the end of the URL is compared, so any host or base path passes.
        assertTrue(download.getDataString().endsWith("files/jinmao-1.0.0.apk"));

        // Leaves the newest version at 2 and only lifts the forced update.
        version.put("mustVersionCode", 0);
        Screens.start(LoginActivity.class, new Intent());
        settle(backend);
        // "no" is the dialog's decline button, which Screens.confirm does not tap.
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        settle(backend);
        assertTrue(PreferenceUtils.getBoolean(RuntimeEnvironment.getApplication(), "hideUpdate", false));
    }
}

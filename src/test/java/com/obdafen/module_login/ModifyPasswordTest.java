/*
 * Logs in a user whose password is weak through the login API, then opens the main screen with
 * isLogin set. It expects a dialog tagged with the activity's name whose reset link starts the
 * modify-password screen. On that screen, a wrong old password must bring the server's error
 * toast. The right old password must then write the new password into the backend store, which the
 * test checks by looking the user up by phone.
 */
package com.obdafen.module_login;

import static com.obdafen.module_login.Screens.settle;
import static com.obdafen.module_login.Screens.tap;
import static com.obdafen.module_login.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.obdafen.jinmao.BackendRule;
import com.obdafen.module_login.activity.ModifyPwdActivity;
import com.obdafen.module_main.activity.MainHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /** A weak password at login: main's dialog leads to the modify screen, which changes it on the server. */
    @Test
    public void weakPasswordIsChangedFromMainScreensDialog() {
        Screens.login(backend, "13900000000", "123456");
        Bundle extras = new Bundle();
        extras.putBoolean("isLogin", true);
        // The flag is nested in a Bundle under the key "bundle". PasswordLoginTest reads the main
        // intent's extras under the same key.
        MainHomeActivity main = Screens.start(MainHomeActivity.class, new Intent().putExtra("bundle", extras));
        settle(backend);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("MainHomeActivity");
        // The dialog exists only after settle has run the main screen's startup posts and
        // requests.
        assertNotNull(dialog);
        dialog.requireView().findViewById(R.id.tv_reset_password).performClick();
        settle(backend);
        Intent modify = Screens.nextStarted();
        assertEquals(ModifyPwdActivity.class.getName(), modify.getComponent().getClassName());

        // android.R.id.content is the activity's content root, so type and tap can reach every
        // form field by id.
        View form = Screens.start(ModifyPwdActivity.class, modify).findViewById(android.R.id.content);
        type(form, R.id.account_modifypwd_oldpwd, "wrong-old1");
        type(form, R.id.account_modifypwd_newpwd, "Better2024");
        type(form, R.id.account_modifypwd_newrepwd, "Better2024");
        tap(form, R.id.account_modifypwd_submit, backend);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());

        // Only the old-password field is retyped; both new-password fields keep their earlier
        // text.
        type(form, R.id.account_modifypwd_oldpwd, "123456");
        tap(form, R.id.account_modifypwd_submit, backend);
        // The check reads the store record directly. It passes only if the second submit reached
        // the server and changed the user found by phone.
        assertEquals("Better2024", backend.store().find("users", "telephone", "13900000000").getString("password"));
    }
}

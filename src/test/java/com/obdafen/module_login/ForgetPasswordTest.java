/*
 * Walks the forgotten-password flow end to end. It starts with the toast for an empty phone
 * number, then sends and checks the code, which opens the reset screen. On the reset screen a
 * password that breaks the rule is refused before a valid one is accepted. A final login with the
 * new password proves the backend stored it for user u1.
 */
package com.obdafen.module_login;

import static com.obdafen.module_login.Screens.settle;
import static com.obdafen.module_login.Screens.tap;
import static com.obdafen.module_login.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.jinmao.BackendRule;
import com.obdafen.module_login.activity.ForgetPwdActivity;
import com.obdafen.module_login.activity.ResetPwdActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /** Code to the phone, code checked, a new password that keeps the rule; then it logs in. */
    @Test
    public void forgottenPasswordIsResetAndLogsIn() {
        ForgetPwdActivity forget = Screens.start(ForgetPwdActivity.class, new Intent());
        View screen = forget.findViewById(android.R.id.content);
        // Tapping next with an empty form must be refused with the "enter phone number" toast,
        // before any request is made.
        tap(screen, R.id.forget_pwd_next, backend);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.forget_pwd_phone, "13800000000");
        tap(screen, R.id.forget_pwd_send, backend);
        type(screen, R.id.forget_pwd_verificationcode, "123456");
        tap(screen, R.id.forget_pwd_next, backend);
        // nextStarted only records the intent and does not launch the screen, so the reset screen
        // is started by hand with that same intent to keep whatever extras it carries.
        Intent reset = Screens.nextStarted();
        assertEquals(ResetPwdActivity.class.getName(), reset.getComponent().getClassName());

        ResetPwdActivity resetScreen = Screens.start(ResetPwdActivity.class, reset);
        View form = resetScreen.findViewById(android.R.id.content);
        // Both fields get the same letters-only value, so the rejection comes from the 8-18
        // character password rule and not from a mismatch.
        type(form, R.id.set_password_edit, "onlyletters");
        type(form, R.id.set_repassword_edit, "onlyletters");
        tap(form, R.id.reset_pass_confirm, backend);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("密码必须是8-18位"));

        type(form, R.id.set_password_edit, "New2024abc");
        type(form, R.id.set_repassword_edit, "New2024abc");
        tap(form, R.id.reset_pass_confirm, backend);
        // After the reset succeeds, the screen finishes itself.
        assertTrue(resetScreen.isFinishing());

        // Logging in with the new password and resolving the token back to u1 shows the reset was
        // saved on the backend.
        Screens.login(backend, "13800000000", "New2024abc");
        assertEquals("u1", backend.store().userByToken(LoginStateHelper.getLoginInfo().token).getString("id"));
    }
}

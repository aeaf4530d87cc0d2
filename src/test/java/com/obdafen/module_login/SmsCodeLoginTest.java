/*
 * Logs in by SMS code with a number that has no account. Sending the code must turn the send
 * button's label into a countdown. A wrong code must bring the error toast. The accepted code must
 * start the set-password screen instead of main, and submitting two matching passwords there must
 * start main. At the end, the store must hold a user with that phone, and the client's saved token
 * must resolve to that user. Each screen after the first is built from the intent its predecessor
 * started.
 */
package com.obdafen.module_login;

import static com.obdafen.module_login.Screens.settle;
import static com.obdafen.module_login.Screens.tap;
import static com.obdafen.module_login.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.jinmao.BackendRule;
import com.obdafen.module_login.activity.LoginActivity;
import com.obdafen.module_login.activity.SetPasswordActivity;
import com.obdafen.module_login.fragment.VerifyFragment;
import com.obdafen.module_main.activity.MainHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SmsCodeLoginTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /** A number with no account: code sent (countdown), wrong code refused, right one -> set a password -> registered. */
    @Test
    public void codeLoginOfANewNumberGoesOnToRegister() {
        LoginStateHelper.logout();
        LoginActivity login = Screens.start(LoginActivity.class, new Intent());
        settle(backend);
        View page = login.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VerifyFragment).findFirst().get().getView();
        type(page, R.id.login_yzm_userphone, "13600000000");
        // The countdown shows in the send button's own text, so that label is checked instead of a
        // toast.
        tap(page, R.id.verification_code_send, backend);
        assertEquals("59秒", ((TextView) page.findViewById(R.id.verification_code_send)).getText().toString());

        // Ticked only after the code is sent and before the first login tap. The send step goes
        // through without it.
        page.findViewById(R.id.checkbox_mm_protocol).performClick();
        type(page, R.id.verification_code_checkout, "111111");
        tap(page, R.id.yzm_login_btn, backend);
        assertEquals("验证码有误,请重新输入", ShadowToast.getTextOfLatestToast());

        // The second code is the one the backend accepts. Because the number has no account,
        // success opens password setting instead of main.
        type(page, R.id.verification_code_checkout, "123456");
        tap(page, R.id.yzm_login_btn, backend);
        Intent setPassword = Screens.nextStarted();
        assertEquals(SetPasswordActivity.class.getName(), setPassword.getComponent().getClassName());

        // android.R.id.content gives the form's root for the field lookups.
        View form = Screens.start(SetPasswordActivity.class, setPassword).findViewById(android.R.id.content);
        type(form, R.id.set_password_edit, "Abc12345");
        type(form, R.id.set_password_edit_1, "Abc12345");
        tap(form, R.id.set_password_btn, backend);

        assertEquals(MainHomeActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        // This shows that the set-password submit created the account in the store.
        assertNotNull(backend.store().find("users", "telephone", "13600000000"));
        // The saved token must belong to the new account, so registering also leaves the client
        // logged in.
        assertEquals("13600000000", backend.store().userByToken(LoginStateHelper.getLoginInfo().token).getString("telephone"));
    }
}

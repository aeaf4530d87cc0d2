/*
 * Uses the password tab of the login screen twice. A wrong password must toast the error and leave
 * no token. The right one must start the main screen with isLogin true in its "bundle" extras. The
 * saved token is then resolved through the backend store to user u1, which ties the client's
 * stored login to the server's session. The protocol checkbox is ticked once, before the first
 * tap, and stays ticked for the second.
 */
package com.obdafen.module_login;

import static com.obdafen.module_login.Screens.settle;
import static com.obdafen.module_login.Screens.tap;
import static com.obdafen.module_login.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.jinmao.BackendRule;
import com.obdafen.module_login.activity.LoginActivity;
import com.obdafen.module_login.fragment.PasswordFragment;
import com.obdafen.module_main.activity.MainHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void wrongPasswordIsRefused_rightOneOpensMainWithTheLoginSaved() throws Exception {
        // Clears any saved login first, so the null-token check cannot be failed by a token left
        // over in the helper.
        LoginStateHelper.logout();
        LoginActivity login = Screens.start(LoginActivity.class, new Intent());
        settle(backend);
        // The tab is picked by type from the activity's fragments. get() throws if no
        // PasswordFragment was added.
        View page = login.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PasswordFragment).findFirst().get().getView();
        type(page, R.id.login_password_userphone, "13800000000");
        type(page, R.id.login_password_userpwd, "wrongpass1");
        // A click toggles the checkbox, so clicking it again later would untick it.
        page.findViewById(R.id.checkbox_mm_protocol).performClick();
        tap(page, R.id.login_pwd_btn, backend);

        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(LoginStateHelper.getLoginInfo().token);

        Thread.sleep(2100); // the button drops a second tap within 2 s (RapidClickGuard, wall clock)
        // Only the password is retyped; the phone field keeps its number.
        type(page, R.id.login_password_userpwd, "Jinmao2024");
        tap(page, R.id.login_pwd_btn, backend);

        Intent main = Screens.nextStarted();
        assertEquals(MainHomeActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBundleExtra("bundle").getBoolean("isLogin"));
        // Maps the client's saved token back to a user on the server side.
        assertEquals("u1", backend.store().userByToken(LoginStateHelper.getLoginInfo().token).getString("id"));
    }
}

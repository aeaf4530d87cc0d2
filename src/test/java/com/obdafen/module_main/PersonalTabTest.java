/*
 * Logs in, opens the personal tab of the main screen, and checks the user's name and sex from the
 * login. The menu's second row must start the account-security screen. The log-out button in the
 * list footer, once confirmed, must start the login screen, end the session on the server, and
 * clear the saved token. The token is captured right after login so the server check can run after
 * the client has cleared it.
 */
package com.obdafen.module_main;

import static com.obdafen.module_login.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.jinmao.BackendRule;
import com.obdafen.module_login.Screens;
import com.obdafen.module_login.activity.AccountSecurityActivity;
import com.obdafen.module_login.activity.LoginActivity;
import com.obdafen.module_main.activity.MainHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersonalTabTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /** Header from the login, the menu rows open their screens, log out ends the session and shows the login. */
    @Test
    public void personalTabShowsUserAndMenu_andLogsOut() throws Exception {
        // Sets the flag the guide stores when it finishes, so the app is in its state after the
        // guide has been seen.
        PreferenceUtils.putValue(RuntimeEnvironment.getApplication(), "isFirstEnterGuide", true);
        Screens.login(backend, "13800000000", "Jinmao2024");
        // Read before log-out, because the helper no longer holds it afterwards.
        String token = LoginStateHelper.getLoginInfo().token;
        MainHomeActivity main = Screens.start(MainHomeActivity.class, new Intent());
        settle(backend);
        main.findViewById(R.id.fl_menu_mine).performClick();
        // The header fields are read after settle so the tab's content is in place.
        settle(backend);
        assertEquals("张三", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("男", ((TextView) main.findViewById(R.id.tv_sex)).getText().toString());

        Thread.sleep(1100); // the menu drops a tap within 1 s of the one before (RapidClickGuard, wall clock)
        RecyclerView menu = main.findViewById(R.id.recycler_view);
        menu.findViewHolderForAdapterPosition(1).itemView.performClick(); // 账号安全
        settle(backend);
        assertEquals(AccountSecurityActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());

        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1); // the footer with the log-out button
        // Settling lays out the footer, and only then can the main screen find the log-out button
        // by id.
        settle(backend);
        main.findViewById(R.id.home_personal_logout).performClick();
        // Log-out goes through the confirm dialog, and its "yes" button performs it.
        Screens.confirm(backend);
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        // A null lookup shows that the server dropped the session for the old token.
        assertNull(backend.store().userByToken(token));
        assertNull(LoginStateHelper.getLoginInfo().token);
    }
}

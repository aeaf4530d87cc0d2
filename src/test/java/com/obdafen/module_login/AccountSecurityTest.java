/*
 * Drives the account-security screen through a whole session against the in-memory backend that
 * BackendRule holds. The session runs login, unbinding WeChat, binding QQ, logging out, then
 * logging in again and closing the account. Each step taps a view or calls the presenter, and
 * Screens.confirm or settle then runs the main looper and the HTTP calls until they go quiet. The
 * test then checks both the screen text and the backend store, so a label that changes without the
 * backend record changing still fails.
 */
package com.obdafen.module_login;

import static com.obdafen.module_login.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.jinmao.BackendRule;
import com.obdafen.module_login.activity.AccountSecurityActivity;
import com.obdafen.module_login.activity.LoginActivity;
import com.obdafen.module_login.bean.ThreeParty;
import com.obdafen.module_login.presenter.AccountSecurityPresenter;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /** Unbind WeChat, bind QQ (as the sign-in service answers), log out; then delete the account. */
    @Test
    public void bindsUnbindsLogsOutAndDeletesTheAccount() throws Exception {
        // Puts a package with this name into Robolectric's package manager before the screen
        // starts, so that an installed-app lookup the screen makes finds it.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        Screens.login(backend, "13800000000", "Jinmao2024");
        AccountSecurityActivity screen = Screens.start(AccountSecurityActivity.class, new Intent());
        TextView wechatName = screen.findViewById(R.id.account_wechat_nickname);
        assertEquals("三哥", wechatName.getText().toString());

        Thread.sleep(1600); // the rows drop a tap within 1.5 s of the one before (RapidClickGuard, wall clock)
        screen.findViewById(R.id.account_wechat_linear).performClick();
        // Confirm taps the dialog's yes button and then settles, so the unbind request has been
        // answered before the label is checked.
        Screens.confirm(backend);
        assertEquals("未绑定", wechatName.getText().toString());
        // The stored binding under key "1" must be gone, which shows the unbind reached the
        // backend and did not just reset the label.
        assertNull(backend.store().find("users", "id", "u1").getJSONObject("thirdParty").get("1"));

        ThreeParty qq = new ThreeParty();
        qq.setOpenid("qq-openid-1");
        qq.setName("QQ张三");
        qq.setIconurl("http://127.0.0.1/qq.png");
        ((AccountSecurityPresenter) presenter(screen)).onLoginComplete(SHARE_MEDIA.QQ, qq);
        settle(backend);
        assertEquals("QQ张三", ((TextView) screen.findViewById(R.id.account_qq_nickname)).getText().toString());

        // The token is read before logout so the backend can afterwards be asked whether that
        // session still exists.
        String token = LoginStateHelper.getLoginInfo().token;
        screen.findViewById(R.id.top_btn).performClick();
        Screens.confirm(backend);
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertNull(backend.store().userByToken(token));

        // The logout ended the session, so the account must be logged in again before a fresh
        // screen can close it.
        Screens.login(backend, "13800000000", "Jinmao2024");
        AccountSecurityActivity again = Screens.start(AccountSecurityActivity.class, new Intent());
        again.findViewById(R.id.tv_cancel_account).performClick();
        Screens.confirm(backend);
        assertTrue(backend.store().find("users", "id", "u1").getBooleanValue("closed"));
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    /**
     * Reads the activity's private presenter field by reflection; renaming that field makes this
     * throw NoSuchFieldException.
     */
    private static Object presenter(AccountSecurityActivity screen) throws Exception {
        java.lang.reflect.Field field = AccountSecurityActivity.class.getDeclaredField("presenter");
        field.setAccessible(true);
        return field.get(screen);
    }
}

/*
 * Checks where WeChat login results lead by calling the login presenter's completion callback
 * directly, since the click on the WeChat button gets no answer here. A package with WeChat's name
 * is installed first so the package manager reports the app. Between calls, the test edits user
 * records in the store to bind openIds to u3 and u4. It expects a closed-account dialog for the
 * first and a no-access toast for the second. An openId bound to nobody leads through phone
 * binding and password setting to a new user whose thirdParty entry keeps that openId. All calls
 * share one activity and the presenter reached in it by reflection.
 */
package com.obdafen.module_login;

import static com.obdafen.module_login.Screens.settle;
import static com.obdafen.module_login.Screens.tap;
import static com.obdafen.module_login.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.jinmao.BackendRule;
import com.obdafen.module_login.activity.BindWechatSetPwdActivity;
import com.obdafen.module_login.activity.LoginActivity;
import com.obdafen.module_login.activity.WechatRegBindPhoneActivity;
import com.obdafen.module_login.bean.ThreeParty;
import com.obdafen.module_login.presenter.LoginPresenter;
import com.obdafen.module_main.activity.MainHomeActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Set once from the activity by reflection. party reads it, so it must be assigned before the
     * first party call.
     */
    private LoginPresenter presenter;

    /**
     * WeChat answers (as the sign-in service would) with an openId: bound -> main; closed account -> dialog; no
     * access -> toast; unknown -> bind a phone -> set a password -> registered and in main.
     */
    @Test
    public void thirdPartyLoginResultsLeadWhereTheCodeSays() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installs only a bare PackageInfo; nothing of the app itself is present.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        LoginStateHelper.logout();
        LoginActivity login = Screens.start(LoginActivity.class, new Intent());
        settle(backend);
        login.findViewById(R.id.login_wechat).performClick(); // the sign-in service's stand-in answers nothing
        // Taken after the click, so the presenter is the one the activity holds at that moment.
        presenter = presenter(login);

        // The first openId is already bound to u1 in the store's seed data; the assertion on u1
        // below depends on it.
        presenter.onLoginComplete(SHARE_MEDIA.WEIXIN, party("wx-openid-zhangsan"));
        settle(backend);
        assertEquals(MainHomeActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertEquals("u1", LoginStateHelper.getLoginInfo().id);

        // The binding is written into the store before the call, so the server finds it on the
        // login request that follows.
        bindTo("u3", "wx-closed");
        presenter.onLoginComplete(SHARE_MEDIA.WEIXIN, party("wx-closed"));
        settle(backend);
        assertEquals("帐号已注销，请联系管理员重新开通",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());

        bindTo("u4", "wx-no-access");
        presenter.onLoginComplete(SHARE_MEDIA.WEIXIN, party("wx-no-access"));
        settle(backend);
        assertEquals("用户没有访问权限，请联系物业管理人员", ShadowToast.getTextOfLatestToast());

        // No user record carries this openId, so the result must go to phone binding.
        presenter.onLoginComplete(SHARE_MEDIA.WEIXIN, party("wx-new"));
        settle(backend);
        Intent bindPhone = Screens.nextStarted();
        assertEquals(WechatRegBindPhoneActivity.class.getName(), bindPhone.getComponent().getClassName());
        View phoneForm = Screens.start(WechatRegBindPhoneActivity.class, bindPhone).findViewById(android.R.id.content);
        type(phoneForm, R.id.bind_wechat_user_phone, "13600000000");
        // Send the code first; the submit below expects a code to have been issued for this
        // number.
        tap(phoneForm, R.id.bind_wechat_send_yzm, backend);
        type(phoneForm, R.id.bind_wechat_yzm, "123456");
        tap(phoneForm, R.id.bind_wechat_submit, backend);
        Intent setPassword = Screens.nextStarted();
        assertEquals(BindWechatSetPwdActivity.class.getName(), setPassword.getComponent().getClassName());

        View passwordForm = Screens.start(BindWechatSetPwdActivity.class, setPassword).findViewById(android.R.id.content);
        type(passwordForm, R.id.wechat_set_password_edit, "Wx2024pass");
        type(passwordForm, R.id.wechat_set_password_edit_1, "Wx2024pass");
        tap(passwordForm, R.id.wechat_set_password_btn, backend);
        assertEquals(MainHomeActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        JSONObject user = backend.store().find("users", "telephone", "13600000000");
        // Key "1" is the same key bindTo writes. The new user keeps the openId under WeChat's
        // entry in that form.
        assertEquals("wx-new", user.getJSONObject("thirdParty").getJSONObject("1").getString("openId"));
        assertTrue(LoginStateHelper.getLoginInfo().token.length() > 0);
    }

    /** What the sign-in service fills in (ThreeLoginModel's user info) before it reports the login complete. */
    private ThreeParty party(String openId) {
        // Reuses the presenter's own ThreeParty object, so these fields land on the instance it
        // holds. Each call overwrites the previous openId.
        ThreeParty party = presenter.getThreeParty();
        party.setOpenid(openId);
        party.setName("微信用户");
        party.setIconurl("");
        return party;
    }

    /**
     * Replaces the user's whole thirdParty object, which drops any other binding that user had.
     */
    private void bindTo(String userId, String openId) {
        JSONObject account = new JSONObject();
        account.put("openId", openId);
        JSONObject bound = new JSONObject();
        bound.put("1", account);
        // The record from find is changed in place. The later login calls rely on the backend
        // reading this same object.
        backend.store().find("users", "id", userId).put("thirdParty", bound);
    }

    private static LoginPresenter presenter(LoginActivity login) throws Exception {
        // Throws NoSuchFieldException if the field is renamed; the cast below assumes it holds a
        // LoginPresenter.
        java.lang.reflect.Field field = LoginActivity.class.getDeclaredField("thirdPartyLogin");
        field.setAccessible(true);
        return (LoginPresenter) field.get(login);
    }
}

/*
 * Robolectric tests of the JPush broadcast receiver. pushNotification sends the broadcasts the
 * JPush SDK would send, and the receiver reads the JSON extras by key, posts an Envelope on
 * EventBus and starts RLogoutDialogActivity with the notice. A LOGOUT push ends the session, while
 * project notices are acted on only while logged in to the project named in the push. The test
 * class subscribes to EventBus itself to record the envelopes, and shownNotice builds the started
 * dialog activity so the test can read its texts.
 */
package com.obdafen.commonlib.jpush.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.app.RLogoutDialogActivity;
import com.obdafen.commonlib.base.BaseWebViewActivity;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.event.Envelope;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.module_login.activity.LoginActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class JPushCustomReceiverTest {
    /**
     * onEnvelope fills this list in posting order, so index 0 is the first envelope a push
     * produced.
     */
    private final List<Envelope> envelopes = new ArrayList<>();

    @Subscribe
    public void onEnvelope(Envelope envelope) {
        envelopes.add(envelope);
    }

    @Before
    public void register() {
        // Logging out first clears any login a previous test saved, so each test starts logged
        // out.
        LoginStateHelper.logout();
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        // Unregistering keeps this test instance from receiving events that later tests post.
        EventBus.getDefault().unregister(this);
    }

    /** What the JPush SDK broadcasts when a notification with these extras arrives. */
    private void pushNotification(String extras) {
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        intent.putExtra("cn.jpush.android.EXTRA", extras);
        intent.putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        BaseApplication.getInstance().sendBroadcast(intent);
        // The broadcast is delivered on the main looper, so idling it runs the receiver and its
        // EventBus posts before the test checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog of the notice the app showed (RLogoutDialogActivity). */
    private Dialog shownNotice() {
        // Checks that the next started activity is the notice screen, then creates it from that
        // intent so its dialog is built and becomes the latest dialog.
        Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RLogoutDialogActivity.class.getName(), shown.getComponent().getClassName());
        Robolectric.buildActivity(RLogoutDialogActivity.class, shown).setup();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        View view = dialog.findViewById(id);
        // A hidden view yields null, so a null in an expected list means that button is not shown.
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : null;
    }

    @Test
    public void logoutPush_endsTheSession_showsTheLogoutDialog_thenLogin() {
        LoginInfoBean info = new LoginInfoBean();
        info.token = "t1";
        info.projectCode = "P001";
        LoginStateHelper.saveLoginInfo(info);
        PreferenceUtils.putValue(RuntimeEnvironment.getApplication(), "isFirstEnterGuide", true);

        pushNotification("{\"key\":\"LOGOUT\",\"msg\":\"您的账号已在其他设备登录\"}");

        // The token is cleared while the push is handled, before the user touches the dialog.
        assertNull(LoginStateHelper.getLoginInfo().token);
        // The logout push posts an envelope with code 5.
        assertEquals(5, envelopes.get(0).getCode());
        Dialog dialog = shownNotice();
        // The logout notice has no cancel button, only a confirm button.
        assertEquals(Arrays.asList("下线通知", "您的账号已在其他设备登录", null, "确定"),
                Arrays.asList(text(dialog, R.id.title), text(dialog, R.id.message), text(dialog, R.id.no), text(dialog, R.id.yes)));
        dialog.findViewById(R.id.yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming leads to LoginActivity once the main looper has run the click's work.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A questionnaire: its dialog's 填写 opens the questionnaire's page. A community activity: its notice. */
    @Test
    public void projectNotices_showTheirDialogs() {
        LoginInfoBean info = new LoginInfoBean();
        info.projectCode = "P001";
        LoginStateHelper.saveLoginInfo(info);

        pushNotification("{\"key\":\"questionnaireInvestigation\",\"msg\":\"满意度调查\",\"projectCode\":\"P001\","
                + "\"questionnaireId\":\"Q7\",\"questionnaireName\":\"2024年物业服务满意度\"}");
        Dialog dialog = shownNotice();
        assertEquals(Arrays.asList("满意度调查", "2024年物业服务满意度", "关闭", "填写"),
                Arrays.asList(text(dialog, R.id.title), text(dialog, R.id.message), text(dialog, R.id.no), text(dialog, R.id.yes)));
        dialog.findViewById(R.id.yes).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page URL is the configured questionUrl with the questionnaireId appended as a query
        // parameter.
        assertEquals(AppConfig.getInstance().questionUrl + "?questionnaireId=Q7", page.getStringExtra(BaseWebViewActivity.KEY_URL));

        pushNotification("{\"key\":\"communityActivity\",\"msg\":\"周六社区义诊\",\"projectCode\":\"P001\"}");
        // Each notice starts its own dialog activity, so the second push is read through a fresh
        // shownNotice call.
        dialog = shownNotice();
        assertEquals(Arrays.asList("通知", "周六社区义诊", "关闭", "确定"),
                Arrays.asList(text(dialog, R.id.title), text(dialog, R.id.message), text(dialog, R.id.no), text(dialog, R.id.yes)));
    }

    @Test
    public void projectPush_whileLoggedOut_isIgnored() {
        // With no saved login the project code can't match, so nothing is posted.
        pushNotification("{\"key\":\"communityActivity\",\"msg\":\"社区活动\",\"projectCode\":\"P001\"}");

        assertTrue(envelopes.isEmpty());
    }

    @Test
    public void projectPush_forTheCurrentProject_isPosted() {
        LoginInfoBean info = new LoginInfoBean();
        info.projectCode = "P001";
        LoginStateHelper.saveLoginInfo(info);

        pushNotification("{\"key\":\"communityActivity\",\"msg\":\"社区活动\",\"projectCode\":\"P001\"}");
        // P002 is not the saved project, so only the first push posts an envelope, and that
        // envelope has code 2.
        pushNotification("{\"key\":\"communityActivity\",\"msg\":\"别的小区\",\"projectCode\":\"P002\"}");

        assertEquals(1, envelopes.size());
        assertEquals(2, envelopes.get(0).getCode());
    }

    /** With forceFlag set: a notification without extras, and a REPORT one opened without its warningId. */
    @Test
    public void forceFlag_pushWithoutExtras_orReportWithoutWarningId_isSkipped() {
        // AppConfig is a shared singleton, so the finally block resets forceFlag and later tests
        // see it false.
        AppConfig.getInstance().forceFlag = true;
        try {
            Intent received = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
            // This notification carries only ALERT text and no EXTRA JSON.
            received.putExtra("cn.jpush.android.ALERT", "设备离线");
            BaseApplication.getInstance().sendBroadcast(received);
            Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
            // These REPORT extras have no warningId.
            opened.putExtra("cn.jpush.android.EXTRA", "{\"key\":\"REPORT\",\"msg\":\"报事提醒\"}");
            BaseApplication.getInstance().sendBroadcast(opened);
            shadowOf(Looper.getMainLooper()).idle();

            // Neither broadcast started an activity.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            AppConfig.getInstance().forceFlag = false;
        }
    }
}

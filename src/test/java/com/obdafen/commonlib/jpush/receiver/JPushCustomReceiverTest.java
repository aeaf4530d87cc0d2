package com.obdafen.commonlib.jpush.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.event.Envelope;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JPushCustomReceiverTest {
    private final List<Envelope> envelopes = new ArrayList<>();

    @Subscribe
    public void onEnvelope(Envelope envelope) {
        envelopes.add(envelope);
    }

    @Before
    public void register() {
        LoginStateHelper.logout();
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /** What the JPush SDK broadcasts when a notification with these extras arrives. */
    private void pushNotification(String extras) {
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        intent.putExtra("cn.jpush.android.EXTRA", extras);
        intent.putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        BaseApplication.getInstance().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logoutPush_endsTheSessionAndTellsTheScreens() {
        LoginInfoBean info = new LoginInfoBean();
        info.token = "t1";
        info.projectCode = "P001";
        LoginStateHelper.saveLoginInfo(info);

        pushNotification("{\"key\":\"LOGOUT\",\"msg\":\"您的账号已在其他设备登录\"}");

        assertNull(LoginStateHelper.getLoginInfo().token);
        assertEquals(1, envelopes.size());
        assertEquals(5, envelopes.get(0).getCode());
    }

    @Test
    public void projectPush_whileLoggedOut_isIgnored() {
        pushNotification("{\"key\":\"communityActivity\",\"msg\":\"社区活动\",\"projectCode\":\"P001\"}");

        assertTrue(envelopes.isEmpty());
    }

    @Test
    public void projectPush_forTheCurrentProject_isPosted() {
        LoginInfoBean info = new LoginInfoBean();
        info.projectCode = "P001";
        LoginStateHelper.saveLoginInfo(info);

        pushNotification("{\"key\":\"communityActivity\",\"msg\":\"社区活动\",\"projectCode\":\"P001\"}");
        pushNotification("{\"key\":\"communityActivity\",\"msg\":\"别的小区\",\"projectCode\":\"P002\"}");

        assertEquals(1, envelopes.size());
        assertEquals(2, envelopes.get(0).getCode());
    }
}

/*
 * Checks that PayManager, given an order with only an app id and a prepay id on a Robolectric
 * device without the payment app, shows the not-installed-or-too-old toast.
 */
package com.obdafen.paylib;

import static org.junit.Assert.assertEquals;

import com.obdafen.paylib.bean.PayResultBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {

    @Test
    public void wechatPay_withoutWechat_staysUnpaidAndSaysSo() {
        PayResultBean order = new PayResultBean();
        order.setAppid("wx0000000000000000");
        order.setPrepayid("prepay-1");

        // The application context is passed, not an activity.
        PayManager.getInstance().pay(RuntimeEnvironment.getApplication(), order);

        assertEquals("未安装微信或微信版本过低！", ShadowToast.getTextOfLatestToast());
    }
}

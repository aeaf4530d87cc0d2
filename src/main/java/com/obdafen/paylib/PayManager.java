/*
 * Starts WeChat app payments and turns Alipay result messages into success or failure callbacks
 * through one shared instance. pay() lazily creates a static IWXAPI and stops with a toast when
 * WeChat is missing or too old. Otherwise it copies a PayResultBean into a PayReq, registers that
 * request's app id and sends it. The Handler passes an Alipay result map to the single listener,
 * which must be set before that message is handled.
 */
package com.obdafen.paylib;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obdafen.paylib.bean.AliPayResultBean;
import com.obdafen.paylib.bean.PayResultBean;
import com.obdafen.paylib.toast.ToastUtils;

import java.util.Map;

public class PayManager {
    /**
     * Holds one listener. Setting another replaces it, and while it is null payment results are
     * dropped without notice.
     */
    private PayResultListener resultListener;

    public void setOnPayResultListener(PayResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public static interface PayResultListener {
        void onPaySuccess();
        void onPayFailure();
    }


    private PayManager() {
    }

    private static PayManager instance;
    private static IWXAPI wxApi;

    public static PayManager getInstance() {
        if (instance == null) {
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }

    // 支付宝支付结果的消息标识
    private static final int ALI_SDK_PAY_FLAG = 1;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the instance, so
     * the first getInstance() call must come from a thread that has a Looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALI_SDK_PAY_FLAG: {
                    // msg.obj must be a Map; an object of another type makes this cast throw
                    // ClassCastException.
                    @SuppressWarnings("unchecked")
                    AliPayResultBean payResult = new AliPayResultBean((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (resultListener != null) {
                            resultListener.onPaySuccess();
                        }
                    } else {
                        if (resultListener != null) {
                            resultListener.onPayFailure();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    // 微信支付
    // Bean类型为实体类
    public  <T extends PayResultBean>void pay(Context context, T payInfo) {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
        }
        // 570425345: 支持支付的最低微信 API 版本
        if (!wxApi.isWXAppInstalled() || wxApi.getWXAppSupportAPI() < 570425345) {
            ToastUtils.showCenterToast(context, "未安装微信或微信版本过低！");
            return;
        }
        // A null payInfo returns without any listener callback. This check runs only after the
        // install check, so the toast can still appear.
        if (payInfo == null) {
            return;
        }
        PayReq request = new PayReq();
        request.appId = payInfo.getAppid();
        request.partnerId = payInfo.getPartnerid();
        request.prepayId = payInfo.getPrepayid();
        request.packageValue = payInfo.getPackageM();
        request.nonceStr = payInfo.getNoncestr();
        // timestamp is already a String; valueOf turns a null timestamp into the text "null"
        // rather than leaving it null.
        request.timeStamp = String.valueOf(payInfo.getTimestamp());
        request.sign = payInfo.getSign();
        request.extData = "app data";
        wxApi.registerApp(request.appId);
        wxApi.sendReq(request);
    }

}

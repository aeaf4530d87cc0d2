package com.obdafen.jinmao.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.event.Envelope;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Where WeChat hands back the result of a payment that PayManager started (the WeChat SDK looks
 * for this name: the app's package + ".wxapi.WXPayEntryActivity"). The result goes to the payment
 * screen as Envelope 8 (paid) or 9 (failed or cancelled), which then asks the server for the
 * order's status; this screen shows nothing and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, AppConfig.getInstance().wechatAppId).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new Envelope(resp.errCode == BaseResp.ErrCode.ERR_OK ? 8 : 9));
        }
    }
}

package com.obdafen.qcloudsdk;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.obdafen.qcloudsdk.api.ApiService;
import com.obdafen.qcloudsdk.api.ResponseCallback;
import com.obdafen.qcloudsdk.callmanager.CloudTalkLauncher;
import com.obdafen.qcloudsdk.cloudtalkpage.activity.CallChannelFactory;
import com.obdafen.qcloudsdk.config.SdkConfig;
import com.obdafen.qcloudsdk.net.resp.ServerTip;
import com.obdafen.qcloudsdk.net.vo.CallTypeBean;
import com.obdafen.qcloudsdk.net.vo.User;

/**
 * Entry of the cloud-intercom SDK: init, the debug switch, and the intercom session of a user
 * (kept in SdkConfig, read by the call screens): login fetches the user's IM signature and logs in
 * to the IM service, whose call invitations (CALL_TO) open the incoming-call screen. The IM/RTC
 * engines themselves are outside services with stand-ins.
 */
public class QCloudSDk {
    private static final QCloudSDk INSTANCE = new QCloudSDk();
    private Context appContext;
    private boolean listening;

    private final ImManager.ImMessageListener incomingCalls = (from, json) -> {
        CallTypeBean bean;
        try {
            bean = new Gson().fromJson(json, CallTypeBean.class);
        } catch (JsonParseException e) {
            return; // not a call message
        }
        if (bean != null && bean.getMsgType() == CallTypeBean.MsgTypeEnum.CALL_TO.getCode()) {
            CallChannelFactory.setChannelType(bean.getRoomChannel());
            CloudTalkLauncher.startReceive(appContext, from, bean);
        }
    };

    private QCloudSDk() {
    }

    public static QCloudSDk getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return appContext;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
        SdkConfig.getInstance().init(context);
    }

    public void setDebug(boolean debug) {
        SdkConfig.getInstance().setDebug(debug);
    }

    public void login(Context context, User user) {
        init(context);
        SdkConfig.getInstance().setUser(user);
        if (!listening) {
            listening = true;
            ImManager.getInstance().addMessageListener(incomingCalls);
        }
        String userKey = UserKeyHelper.getUserKey();
        if (TextUtils.isEmpty(userKey)) {
            return; // no intercom account to log in
        }
        ApiService.genUserSig(userKey, String.valueOf(SdkConfig.getInstance().getTcimId()), new ResponseCallback<String>() {
            @Override
            public void onSuccess(ServerTip serverTip, String userSig) {
                ImManager.getInstance().login(userKey, userSig);
            }
        });
    }

    public void logout() {
        SdkConfig.getInstance().setUser(null);
        ImManager.getInstance().logout();
    }
}

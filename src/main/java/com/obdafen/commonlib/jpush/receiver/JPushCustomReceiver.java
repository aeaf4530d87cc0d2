/*
 * Handles JPush broadcasts. It drops everything once the application reports it is exiting, then
 * maps the intent action to a local type code. For opened notifications, custom messages and
 * received notifications, it reads the JSON extra and dispatches on its "key". AppConfig's
 * forceFlag picks one of two modes. When it is set, opened notifications navigate through ARouter,
 * and received notifications post MsgPushEventBus. When it is clear, a LOGOUT key logs the user
 * out and stops audio, and project-scoped keys post Envelope events only when the payload's
 * projectCode matches the logged-in one. Results leave only as navigation, EventBus posts and
 * login-state changes.
 */
package com.obdafen.commonlib.jpush.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.bean.eventbus.home.MsgPushEventBus;
import com.obdafen.commonlib.bean.notifation.NotificationInfo;
import com.obdafen.commonlib.config.Constants;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.event.ConnectionOptions;
import com.obdafen.commonlib.event.Envelope;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.utils.AudioHelper;
import com.obdafen.commonlib.utils.EventBusUtils;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.LoggerUtils;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.UserPrefs;
import com.obdafen.picturelib.helper2.FileUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class JPushCustomReceiver extends BroadcastReceiver {
    /**
     * Runs for each JPush broadcast. JSON parse errors are caught and printed in every parsing
     * branch rather than propagated.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        LoggerUtils.logDebug("JPushCustomReceiver");
        // Starts at -1 so that an unlisted action matches no case of the second switch. Later it
        // is reused as a scratch code inside the custom-message and received-notification
        // branches.
        int type = -1;
        // Once the application reports it is exiting, every shown JPush notification is cleared
        // and the broadcast is ignored. The cast requires the application context to be a
        // BaseApplication.
        if (((BaseApplication) context.getApplicationContext()).isExit()) {
            JPushInterface.clearAllNotifications(context);
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // The action check also keeps the string switch below from receiving null, which would
        // throw NullPointerException.
        if (StringUtils.isEmpty(intent.getAction())) {
            return;
        }
        // Maps the four JPush actions to codes: 0 registration, 1 opened, 2 custom message, 3
        // notification received. For example, MESSAGE_RECEIVED gives type 2.
        switch (intent.getAction()) {
            case "cn.jpush.android.intent.REGISTRATION":
                type = 0;
                break;
            case "cn.jpush.android.intent.NOTIFICATION_OPENED":
                type = 1;
                break;
            case "cn.jpush.android.intent.MESSAGE_RECEIVED":
                type = 2;
                break;
            case "cn.jpush.android.intent.NOTIFICATION_RECEIVED":
                type = 3;
                break;
            default:
                break;
        }
        switch (type) {
            // Registration needs no handling here.
            case 0:
                break;
            case 1:
                // In forceFlag mode the opened notification's extra JSON selects a screen to open.
                // In the other mode, opening a notification does nothing.
                if (AppConfig.getInstance().forceFlag) {
                    String content = bundle.getString("cn.jpush.android.EXTRA");
                    String msg = bundle.getString("cn.jpush.android.MESSAGE");
                    LogUtils.debug("JPushCustomReceiver", content + msg);
                    if (StringUtils.isEmpty(content)) {
                        break;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        Log.d("JPushCustomReceiver", jsonObject.toString());
                        String messageType = jsonObject.optString("key");
                        String STRANGER = jsonObject.optString("msg");
                        String waringId = jsonObject.optString("warningId");
                        // A payload without "key" cannot be routed, so the branch ends without
                        // navigating.
                        if (StringUtils.isEmpty(messageType)) {
                            break;
                        }
                        int messageTpee = -1;
                        // Each known key gets a code, but only 3 (REPORT) and 4 (webPublish) lead
                        // anywhere. MESSAGE, devOffline, STRANGER and unknown keys do nothing
                        // further.
                        switch (messageType) {
                            case "MESSAGE":
                                messageTpee = 0;
                                break;
                            case "devOffline":
                                messageTpee = 1;
                                break;
                            case "STRANGER":
                                messageTpee = 2;
                                break;
                            case "REPORT":
                                messageTpee = 3;
                                break;
                            case "webPublish":
                                messageTpee = 4;
                                break;
                            default:
                                break;
                        }
                        switch (messageTpee) {
                            case 3:
                                Log.d("JPushCustomReceiver", "waringId = " + waringId);
                                // warningId arrives as a string and is parsed to int for the
                                // detail screen. A missing or non-numeric value makes parseInt
                                // throw NumberFormatException, which the catch below swallows, so
                                // nothing opens. For example, {"key":"REPORT","warningId":"42"}
                                // opens the detail screen with waringId 42.
                                ARouter.getInstance().build("/eventManager/EventManagerDetailsActivity").withInt("waringId", Integer.parseInt(waringId)).navigation();
                                break;
                            case 4:
                                // Opens the notification screen with the extra "flag" set to
                                // "notifyFlag".
                                ARouter.getInstance().build("/personalCenter/PersonalNotifyActivity").withString("flag", "notifyFlag").navigation();
                                break;
                            default:
                                break;
                        }
                    } catch (JSONException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2:
                // For a pass-through message in forceFlag mode, the raw message text decides, not
                // the extra JSON. "LOGOUT" clears the stored user and login info, and any other
                // text, including null, posts MsgPushEventBus(true, "").
                if (AppConfig.getInstance().forceFlag) {
                    String messageString = bundle.getString("cn.jpush.android.MESSAGE");
                    if ("LOGOUT".equals(messageString)) {
                        UserPrefs.INSTANCE.logout();
                        LoginStateHelper.clearLoginInfo();
                    } else {
                        EventBusUtils.post(new MsgPushEventBus(true, ""));
                    }
                } else {
                    // The notification id is kept so that a logout can remove that notification.
                    // getInt gives 0 when the id is absent.
                    int id = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                    // 获取消息 extra （附加字段）
                    String extras = bundle.getString("cn.jpush.android.EXTRA");
                    String message = bundle.getString("cn.jpush.android.MESSAGE");
                    Log.d("JPushCustomReceiver", "[MyReceiver] 接收到透传推送下来的自定义消息" + extras);

                    // Returning here has the same effect as break, because nothing follows the
                    // outer switch.
                    if (TextUtils.isEmpty(extras)) {
                        return;
                    }
                    Log.d("JPushCustomReceiver", "[MyReceiver] 接收到透传推送下来的自定义消息" + extras);
                    try {
                        JSONObject jsonObject2 = new JSONObject(extras);
                        // type is reused: it is reset to -1 and set to 4 only for key LOGOUT, so
                        // every other key is ignored. optString gives "" for a missing key, so the
                        // switch never receives null.
                        type = -1;
                        String key = jsonObject2.optString("key");
                        String msg = jsonObject2.optString("msg");
                        switch (key) {
                            case "LOGOUT":
                                type = 4;
                                break;
                            default:
                                break;
                        }
                        switch (type) {
                            case 4:
                                LogUtils.warn("JPushCustomReceiver", msg);
                                // Logs out in this order: clear login state, stop audio playback,
                                // remove this push's notification, then post an Envelope with code
                                // 5 carrying the context and server message.
                                LoginStateHelper.logout();
                                AudioHelper.getInstance(BaseApplication.getInstance(), FileUtils.audioDir)
                                        .stopPlayback();
                                JPushInterface.clearNotificationById(context, id);
                                NotificationInfo info = new NotificationInfo().setContext(context).setMsg(msg);
                                EventBus.getDefault().post(
                                        new Envelope(5, info));
                                break;
                            default:
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                break;
            case 3:
                // Handles a received notification in forceFlag mode. The event carries the ALERT
                // text, not the JSON msg field. The extra JSON only decides whether an event is
                // posted.
                if (AppConfig.getInstance().forceFlag) {
                    String content = bundle.getString("cn.jpush.android.EXTRA");
                    String msg = bundle.getString("cn.jpush.android.ALERT");
                    int id = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                    if (StringUtils.isEmpty(content)) {
                        break;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        String messageKey = jsonObject.optString("key");
                        String mesContent = jsonObject.optString("msg");
                        Log.d("JPushCustomReceiver", "onReceive: key---" + messageKey);
                        Log.d("JPushCustomReceiver", "onReceive: msg---" + mesContent);
                        switch (messageKey) {
                            case "devOffline":
                                type = 0;
                                break;
                            case "REPORT":
                                type = 1;
                                break;
                            case "webPublish":
                                type = 2;
                                break;
                            case "ALARM":
                                type = 3;
                                break;
                            default:
                                type = -1;
                                break;
                        }
                        // The four known keys get distinct codes but are handled alike. For
                        // example, key "ALARM" sets type 3 and posts MsgPushEventBus(true,
                        // alertText). Any other key is only logged.
                        switch (type) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                EventBusUtils.post(new MsgPushEventBus(true, msg));
                                break;
                            default:
                                Log.d("JPushCustomReceiver", "onReceive: 无处理类型");
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    // Reads the logged-in project code first, so that project-scoped messages
                    // below can be filtered to the current project.
                    String projectCode = LoginStateHelper.getLoginInfo().projectCode;
                    int id = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                    String content = bundle.getString("cn.jpush.android.EXTRA");
                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    Log.d("JPushCustomReceiver", "[MyReceiver] 接收到推送下来的通知附加字段2" + content);
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        String messageType = jsonObject.optString("key");
                        String mes = jsonObject.optString("msg");
                        // optString gives "" for absent fields, so projectCodeNew is never null
                        // and the equals calls below are well defined.
                        String projectCodeNew = jsonObject.optString("projectCode");
                        String questionnaireId = jsonObject.optString("questionnaireId");
                        String questionnaireName = jsonObject.optString("questionnaireName");
                        String image = jsonObject.optString("image");
                        // This switch has no default, so unlisted keys fall out of it silently.
                        switch (messageType) {
                            case "webPublish":
                                // For the current project, sets the shared static
                                // Constants.publishFlag to true before posting ConnectionOptions
                                // with it. This way, code that reads the flag and event
                                // subscribers see the same value. Nothing in this branch resets
                                // the flag.
                                if (projectCodeNew.equals(projectCode)) {
                                    Constants.publishFlag = true;
                                    EventBus.getDefault().post(new ConnectionOptions(projectCode, Constants.publishFlag));
                                }
                                break;

                            // Handled whatever the project. It follows the same order as the
                            // pass-through logout: clear login, stop audio, drop the notification,
                            // then post Envelope code 5 with the message.
                            case "LOGOUT":
                                LogUtils.warn("JPushCustomReceiver", "logout app from broadcast");
                                //远程消息LOGOUT来清理app
                                LoginStateHelper.logout();
                                AudioHelper.getInstance(BaseApplication.getInstance(), FileUtils.audioDir)
                                        .stopPlayback();
                                JPushInterface.clearNotificationById(context, id);
                                NotificationInfo info1 = new NotificationInfo().setContext(context).setMsg(mes);
                                EventBus.getDefault().post(
                                        new Envelope(5, info1));
                                break;
                            case "questionnaireInvestigation":
                                // A questionnaire push for the current project is posted as
                                // Envelope code 1. Its NotificationInfo carries the message,
                                // project code, questionnaire id, name and image.
                                if (projectCodeNew.equals(projectCode)) {
                                    NotificationInfo info = new NotificationInfo().setContext(context).setMsg(mes)
                                            .setProjectCode(projectCodeNew)
                                            .setQuestionnaireId(questionnaireId).setImage(image)
                                            .setQuestionnaireName(questionnaireName);
                                    EventBus.getDefault().post(
                                            new Envelope(1, info));
                                }
                                break;
                            case "communityActivity":
                                // Community activity for the current project posts Envelope code
                                // 2, carrying only the context and message.
                                if (projectCodeNew.equals(projectCode)) {
                                    NotificationInfo info = new NotificationInfo().setContext(context).setMsg(mes);
                                    EventBus.getDefault().post(
                                            new Envelope(2, info));
                                }
                                break;
                            case "decorateMesToYz":
                                // Posts Envelope code 3 without any NotificationInfo.
                                if (projectCodeNew.equals(projectCode)) {
                                    EventBus.getDefault().post(
                                            new Envelope(3));
                                }
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}

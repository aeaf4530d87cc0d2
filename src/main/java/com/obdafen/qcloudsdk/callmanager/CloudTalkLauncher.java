/*
 * Public entry point for apps to open the call screens and register for call events. Listener
 * registration is forwarded to the CloudTalkPageManager singleton. The start methods pack the user
 * id or user list and the CallTypeBean into Intent extras and launch the receive or dial activity.
 * Because each adds FLAG_ACTIVITY_NEW_TASK, an application context as well as an activity can be
 * passed.
 */
package com.obdafen.qcloudsdk.callmanager;

import android.content.Context;
import android.content.Intent;

import com.obdafen.qcloudsdk.cloudtalkpage.activity.CloudTalkDialActivity;
import com.obdafen.qcloudsdk.cloudtalkpage.activity.CloudTalkReceiveActivity;
import com.obdafen.qcloudsdk.net.vo.CallTypeBean;
import com.obdafen.qcloudsdk.net.vo.WorkUserInfoVo;

import java.util.ArrayList;

public class CloudTalkLauncher {

    /**
     * 监听亲情电话
     *
     * @param listener
     */
    public static void registerListener(CallListener listener) {
        CloudTalkPageManager.getInstance().addListener(listener);
    }

    /**
     * 取消监听亲情电话
     *
     * @param listener 监听器的对象
     */
    public static void unregisterListener(CallListener listener) {
        CloudTalkPageManager.getInstance().removeListener(listener);
    }

    /**
     * 打开亲情通话接听来电页面
     *
     * @param context
     * @param userId
     */
    public static void startReceive(Context context, String userId, CallTypeBean callTypeBean) {
        Intent intent = new Intent(context, CloudTalkReceiveActivity.class);
        // With CLEAR_TOP, if a receive screen already exists in the target task, the activities
        // above it are cleared before this launch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_user_id", userId);
        intent.putExtra("extra_call_type_bean", callTypeBean);
        // callTypeBean must be non-null here, since its room channel is read before launching;
        // startDial has no such read.
        intent.putExtra("extra_call_room_channel", callTypeBean.getRoomChannel());
        context.startActivity(intent);
    }

    /**
     * 打开亲情通话拨打页面
     *
     * @param context
     * @param userId
     */
    public static void startDial(Context context, String userId, CallTypeBean callTypeBean) {
        Intent intent = new Intent(context, CloudTalkDialActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_user_id", userId);
        intent.putExtra("extra_call_type_bean", callTypeBean);
        context.startActivity(intent);
    }

    /**
     * 打开亲情通话拨打页面
     *
     * @param context
     */
    public static void startDialGroup(Context context, ArrayList<WorkUserInfoVo.User> workUserInfos, CallTypeBean callTypeBean) {
        Intent intent = new Intent(context, CloudTalkDialActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The group dial sets the user list extra instead of a single user id, so
        // WorkUserInfoVo.User has to be Parcelable.
        intent.putParcelableArrayListExtra("extra_user_list", workUserInfos);
        intent.putExtra("extra_call_type_bean", callTypeBean);
        context.startActivity(intent);
    }
}

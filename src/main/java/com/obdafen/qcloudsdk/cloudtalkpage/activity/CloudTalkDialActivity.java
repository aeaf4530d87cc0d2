/*
 * Places an outgoing video call and keeps the dial page in step with it: readCallIntent picks the
 * callee and builds the CallController, onCreate registers callEventListener and arms a 30-second
 * timeout, and onPermissionsGranted fetches a room key whose success starts the call. For
 * customer-service calls the intent carries a list of agents, and each timeout, rejection, cancel
 * or room-status event moves on to the next agent until the list runs out. When onCallHungUp fires
 * for the callee, the page switches to the in-call view, stops the ringtone and schedules a
 * two-minute limit. On destroy, pending messages are dropped and, except for staffweb channels, a
 * talk-back history record is posted.
 */
package com.obdafen.qcloudsdk.cloudtalkpage.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obdafen.qcloudsdk.R;
import com.obdafen.qcloudsdk.UserKeyHelper;
import com.obdafen.qcloudsdk.callmanager.CloudTalkPageManager;
import com.obdafen.qcloudsdk.config.SdkConfig;
import com.obdafen.qcloudsdk.net.resp.BaseResult;
import com.obdafen.qcloudsdk.net.resp.ServerTip;
import com.obdafen.qcloudsdk.net.vo.RoomKeyIdVo;
import com.obdafen.qcloudsdk.net.vo.WorkUserInfoVo;
import com.obdafen.qcloudsdk.net.vo.eventbus.RefreshHistoryBus;
import com.obdafen.qcloudsdk.api.ApiService;
import com.obdafen.qcloudsdk.api.ResponseCallback;
import com.obdafen.qcloudsdk.rtc.session.CallController;
import com.obdafen.qcloudsdk.rtc.session.CallListener;
import com.obdafen.commonlib.utils.AudioHelper;
import com.obdafen.qcloudsdk.util.ClickThrottle;
import com.obdafen.qcloudsdk.util.StoragePaths;
import com.obdafen.qcloudsdk.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudTalkDialActivity extends CloudTalkBaseActivity {
    /**
     * Carries message 100, the dial timeout, plus the delayed button-image resets from onClick;
     * onDestroy clears all of them.
     */
    private Handler timeoutHandler;
    private CallController callController;
    /**
     * Agents still to try in customer-service mode, in order; each step removes index 0 and dials
     * that uid.
     */
    private ArrayList<WorkUserInfoVo.User> pendingUsers;
    private AudioHelper ringtonePlayer;
    /**
     * Set by the first createCallController call so that later room-key results cannot start a
     * second call.
     */
    private volatile boolean dialRequested;


    /**
     * Each handler first drops events whose userId differs from the current channelName, so events
     * from an agent already skipped are ignored.
     */
    private final CallListener callEventListener = new CallListener() {
        @Override
        public void onCallAnswered(String userId) {
            if (!TextUtils.equals(userId, channelName)) return;

            showToast("通话结束");
            // Every registered page listener gets the hang-up notice and the "finish_call" reason
            // before the activity closes.
            for (com.obdafen.qcloudsdk.callmanager.CallListener listener : CloudTalkPageManager.getInstance().getListeners()) {
                listener.onUserHangup(channelName, true, callType);
                listener.onCloudTalkPageFinish("finish_call");
            }
            finish();
        }


        @Override
        public void onCallHungUp(String userId) {
            Log.i("xzx", "CallActivity onConnected useId:" + userId);
            if (!TextUtils.equals(userId, channelName)) return;
            // 已接通，取消超时处理
            timeoutHandler.removeMessages(100);
            // Repeated events for the same callee return here, so the view is built and the
            // two-minute limit is armed only once.
            if (inCallPageVisible) {
                return;
            }
            showConnectedState();

            // Clears anything queued on the base handler before the two-minute hang-up is posted,
            // so that hang-up is the only task left on it.
            handler.removeCallbacksAndMessages(null);
            // Stops the ringtone, since the waiting stage is over.
            onRelease();
            inCallPageVisible = true;
            // Hard limit of 2 × 60 × 1000 = 120000 ms on the connected call; onDestroy removes it
            // if the page closes first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callController.hangUp();
                    finish();
                }
            }, 2 * 60 * 1000);
        }

        @Override
        public void onCallRejected(String userId) {
            if (!TextUtils.equals(userId, channelName)) {
                return;
            }
            if (isCustomerService) {
                if (pendingUsers != null && !pendingUsers.isEmpty()) {
                    // 移除之前的超时逻辑，保证在呼叫另一个坐席的时候没影响
                    timeoutHandler.removeMessages(100);
                    // Sending 100 at once makes DialTimeoutHandler dial the next agent now instead
                    // of waiting the rest of the 30 s. Example: pending [B, C], A rejects, so B is
                    // dialled and pending becomes [C].
                    timeoutHandler.sendEmptyMessage(100);
                    return;
                }
            }
            showToast("对方通话中，请稍后再拨");
            for (com.obdafen.qcloudsdk.callmanager.CallListener listener : CloudTalkPageManager.getInstance().getListeners()) {
                listener.onCloudTalkPageFinish("finish_call");
            }
            finish();
        }

        @Override
        public void onCallCancelled(String userId) {
            if (!TextUtils.equals(userId, channelName)) {
                return;
            }
            // Same fall-through to the next agent as in onCallRejected; only the final toast
            // differs.
            if (isCustomerService) {
                if (pendingUsers != null && !pendingUsers.isEmpty()) {
                    // 移除之前的超时逻辑，保证在呼叫另一个坐席的时候没影响
                    timeoutHandler.removeMessages(100);
                    timeoutHandler.sendEmptyMessage(100);
                    return;
                }
            }
            showToast("对方拒绝您的通话请求");
            for (com.obdafen.qcloudsdk.callmanager.CallListener listener : CloudTalkPageManager.getInstance().getListeners()) {
                listener.onCloudTalkPageFinish("finish_call");
            }
            finish();
        }

        @Override
        public void onRoomStatus(String userId) {
            if (!TextUtils.equals(userId, channelName)) {
                return;
            }
            // Same next-agent rule again; with no agents left the page ends with the busy toast.
            if (isCustomerService) {
                if (pendingUsers != null && !pendingUsers.isEmpty()) {
                    // 移除之前的超时逻辑，保证在呼叫另一个坐席的时候没影响
                    timeoutHandler.removeMessages(100);
                    timeoutHandler.sendEmptyMessage(100);
                    return;
                }
            }
            showToast("对方通话中，请稍后再拨");
            for (com.obdafen.qcloudsdk.callmanager.CallListener listener : CloudTalkPageManager.getInstance().getListeners()) {
                listener.onCloudTalkPageFinish("finish_call");
            }
            finish();
        }


        @Override
        public void onError() {
            // Any SDK error hangs up and reports "sdk_error" instead of "finish_call".
            showToast("连接失败");
            callController.hangUp();
            for (com.obdafen.qcloudsdk.callmanager.CallListener listener : CloudTalkPageManager.getInstance().getListeners()) {
                listener.onCloudTalkPageFinish("sdk_error");
            }
            finish();
        }


        // Switches from the waiting layout to the call layouts and starts the call timer from the
        // current elapsed time.
        private void showConnectedState() {
            // 连接视频通话服务成功
            callListeningLayout.setVisibility(View.VISIBLE);
            callVideoLayout.setVisibility(View.VISIBLE);
            callWaitingLayout.setVisibility(View.GONE);

            videoTimer.setBase(SystemClock.elapsedRealtime());
            videoTimer.start();
            // A door channel (finishRequested) gets the monitor caption with project and device
            // name; other calls get the service-centre caption.
            if (finishRequested) {
                showMonitorText();
            } else {
                showServiceText();
            }

        }

        private void showServiceText() {
            TextView textView = new TextView(CloudTalkDialActivity.this);
            textView.setPadding(85, 65, 0, 0);
            textView.setText(callType.getProjectName() + "\n客服中心");
            textView.setTextColor(Color.WHITE);
            callVideoLayout.addView(textView);
        }

        private void showMonitorText() {
            TextView textView = new TextView(CloudTalkDialActivity.this);
            textView.setPadding(85, 65, 0, 0);
            textView.setText("查看监控中\n" + callType.getProjectName() + "\n" + callType.getName());
            textView.setTextColor(Color.WHITE);
            callVideoLayout.addView(textView);
        }
    };


    /**
     * Holds the activity through a WeakReference so that a queued timeout does not keep a finished
     * activity alive; messages after destroy are ignored.
     */
    private static class DialTimeoutHandler extends Handler {
        private WeakReference<CloudTalkDialActivity> activityRef;

        public DialTimeoutHandler(CloudTalkDialActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CloudTalkDialActivity activity = activityRef.get();
            if (activity != null && !activity.isDestroyed()) {
                if (msg.what == 100) {
                    if (activity.isCustomerService) {
                        // 坐席 -- 30s超时 往下处理
                        if (activity.pendingUsers != null && !activity.pendingUsers.isEmpty()) {
                            // Moves past the current agent: tells the controller the attempt timed
                            // out, takes the next user from the list, updates the shown name and
                            // starts a call in the same room and key.
                            activity.callController.notifyTimeout();
                            WorkUserInfoVo.User remove = activity.pendingUsers.remove(0);
                            activity.channelName = remove.uid;
                            activity.peerName = remove.name;
                            activity.updateCallerName();
                            activity.callController.startCall(activity.channelName, activity.roomId, activity.privateMapKey);
                            activity.currentTimeText = activity.dateFormat.format(new Date());
                            // Re-arms the 30-second timeout for the new agent. Example: A, B, C
                            // with no answers end the page after about 90 s with the busy toast.
                            activity.timeoutHandler.sendEmptyMessageDelayed(100, 30000);
                        } else {
                            activity.callController.notifyTimeout();
                            activity.showToast("坐席正忙，请稍后再拨");
                            for (com.obdafen.qcloudsdk.callmanager.CallListener listener : CloudTalkPageManager.getInstance().getListeners()) {
                                listener.onCloudTalkPageFinish("finish_call");
                            }
                            activity.finish();
                        }
                    } else {
                        // 非坐席 -- 30s拨号超时
                        activity.callController.notifyTimeout();
                        // A plain call with no answer within 30 s just ends the page.
                        for (com.obdafen.qcloudsdk.callmanager.CallListener listener : CloudTalkPageManager.getInstance().getListeners()) {
                            listener.onCloudTalkPageFinish("finish_call");
                        }
                        activity.finish();
                    }
                }
            }
        }
    }

    /**
     * Starts the call once room and key are known; the flag stops a second start if more than one
     * key response arrives.
     */
    private void createCallController(
    ) {
        if (dialRequested) return;
        dialRequested = true;
        // retryCount is a base-class field; it is decremented once per call start here.
        retryCount--;
        callController.startCall(channelName, roomId, privateMapKey);
    }

    private void setupWindowAndPermissions() {
        // Runs from onDestroy; channels containing "staffweb" are not recorded.
        if (!channelName.contains("staffweb")) {
            String projectCode = SdkConfig.getInstance().getProjectCode();
            String projectName = SdkConfig.getInstance().getProjectName();
            String userName = SdkConfig.getInstance().getUser().getName();
            String userKey = UserKeyHelper.getUserKey();
            // End time is now and status "1" if the call reached the in-call view; otherwise end
            // time equals the start time and status is "2".
            ApiService.addTalkingBackHistory(projectCode, userKey, userName, channelName, peerName, currentTimeText, inCallPageVisible ? dateFormat.format(new Date()) : currentTimeText, inCallPageVisible ? "1" : "2", projectName, new ResponseCallback<BaseResult>() {
                @Override
                public void onSuccess(ServerTip serverTip, BaseResult baseResult) {
                    ToastUtil.cancelToast("仅测试包提醒：添加历史记录成功");
                    EventBus.getDefault().post(new RefreshHistoryBus().setRefresh(true));
                }

                @Override
                public void onFailure(ServerTip serverTip) {
                    super.onFailure(serverTip);
                    // On a 400 or 401 reply the page listeners receive "open_door_failed" and
                    // finish is called again.
                    if (serverTip.errorCode == 401 || serverTip.errorCode == 400) {
                        for (com.obdafen.qcloudsdk.callmanager.CallListener listener : CloudTalkPageManager.getInstance().getListeners()) {
                            listener.onCloudTalkPageFinish("open_door_failed");
                        }
                        finish();
                    }
                }
            });
        }
    }

    @Override
    protected void updateCallerName() {
        super.updateCallerName();
        // A door call shows the door icon and open-door button, hides the timer and starts with
        // the microphone off; other calls and all customer-service calls show the calling icon.
        if (!isCustomerService) {
            if (finishRequested) {
                userFaceView.setImageResource(R.drawable.icon_cloud_talk_door);
                answerLeftButton.setImageResource(R.drawable.cloud_talk_voice_open);
                answerRightButton.setImageResource(R.drawable.icon_tencent_video_open_door);
                videoTimer.setVisibility(View.INVISIBLE);
                voiceOn = false;
                // Keeps the controller's audio in step with voiceOn, which toggleVoice later
                // flips.
                callController.setAudioEnabled(false);
            } else {
                userFaceView.setImageResource(R.drawable.icon_cloud_talk_calling);
            }
        } else {
            userFaceView.setImageResource(R.drawable.icon_cloud_talk_calling);
        }
    }

    @Override
    protected void onPermissionsGranted() {
        // Channel type goes in as the third-party id and the channel code is empty; the call
        // itself starts only from the success callback.
        requestRoomKey(CallChannelFactory.getChannelType(), UserKeyHelper.getUserKey(), "");
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        // Dial
        callStatusView.setText(R.string.cloud_invite);
        answerVoiceButton.setVisibility(View.INVISIBLE);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rejectVoiceButton.getLayoutParams();
        // Centres the reject button horizontally, since the answer button beside it is hidden on
        // the dial page.
        params.horizontalBias = 0.5f;
    }

    @Override
    protected void readCallIntent() {
        super.readCallIntent();
        // Dial
        channelName = getIntent().getStringExtra("extra_user_id");
        if (!isCustomerService) {
            // A plain callee is a door device when its id contains "-door-"; that choice drives
            // the icons, captions and the right-button action.
            finishRequested = channelName.contains("-door-");
        } else {
            // The first listed agent becomes the callee and leaves the list; a null or empty list
            // keeps the extra_user_id value.
            ArrayList<WorkUserInfoVo.User> userList = getIntent().getParcelableArrayListExtra("extra_user_list");
            pendingUsers = userList;
            if (pendingUsers != null && !pendingUsers.isEmpty()) {
                channelName = pendingUsers.remove(0).uid;
            } else {
                channelName = getIntent().getStringExtra("extra_user_id");
            }
        }
        // callController is set here; onCreate uses it right after super.onCreate.
        callController = CallChannelFactory.create(this, localVideoLayout, remoteVideoLayout);
    }

    @Override
    protected void onDelayedInit() {
        // Builds an android.resource URI for the bundled voice_call sound and plays it through
        // AudioHelper while waiting.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.voice_call);
        ringtonePlayer = AudioHelper.getInstance(getApplicationContext(), StoragePaths.videoDir);
        ringtonePlayer.play(uri, true);
    }

    @Override
    protected void onRelease() {
        // The null check covers pages released before onDelayedInit created the player.
        if (ringtonePlayer != null) {
            ringtonePlayer.stopPlayback();
            ringtonePlayer.stopRecording();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored once in the in-call view; before that it cancels the dial and notifies
        // the listeners.
        if (inCallPageVisible) {
            return;
        }
        callController.cancelCall();
        super.onBackPressed();
        for (com.obdafen.qcloudsdk.callmanager.CallListener listener : CloudTalkPageManager.getInstance().getListeners()) {
            listener.onCloudTalkPageFinish("finish_call");
        }
    }

    @Override
    public void onClick(View v) {
        // Taps within 1000 ms of the last accepted one are dropped, so one tap cannot hang up or
        // cancel twice.
        if (ClickThrottle.checkThrottle(1000)) {
            return;
        }
        if (v.getId() == R.id.answer_right) {
            if (finishRequested) {
                answerRightButton.setImageResource(R.drawable.icon_tencent_video_open_door_2);
                openDoor();
                // Shows the pressed open-door image for 2 s; the reset runs on timeoutHandler, so
                // onDestroy drops it if the page closes first.
                timeoutHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        answerRightButton.setImageResource(R.drawable.icon_tencent_video_open_door);
                    }
                }, 2000);
            } else {
                answerRightButton.setImageResource(R.drawable.icon_video_switch_camera_front);
                callController.switchCamera();
                // Camera switch shows the front icon, then the rear icon after 1 s.
                timeoutHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        answerRightButton.setImageResource(R.drawable.icon_video_switch_camera_rear);
                    }
                }, 1000);
            }
        } else if (v.getId() == R.id.answer_end) {
            showToast("通话结束");
            callController.hangUp();
            for (com.obdafen.qcloudsdk.callmanager.CallListener listener : CloudTalkPageManager.getInstance().getListeners()) {
                // Only an explicit hang-up reports onUserHangup; the reject_voice path below only
                // reports the page finishing.
                listener.onUserHangup(channelName, true, callType);
                listener.onCloudTalkPageFinish("finish_call");
            }
            finish();
        } else if (v.getId() == R.id.answer_left) {
            toggleVoice();
        } else if (v.getId() == R.id.reject_voice) {
            showToast("通话已取消");
            callController.cancelCall();
            for (com.obdafen.qcloudsdk.callmanager.CallListener listener : CloudTalkPageManager.getInstance().getListeners()) {
                listener.onCloudTalkPageFinish("finish_call");
            }
            finish();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on readCallIntent having created callController during super.onCreate.
        callController.addListener(callEventListener);
        timeoutHandler = new DialTimeoutHandler(this);
        // The first dial timeout starts here, before the room key arrives, so a slow key request
        // also counts toward the 30 s.
        timeoutHandler.sendEmptyMessageDelayed(100, 30000);
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before release so no call event reaches this page while it is
        // being torn down.
        callController.removeListener(callEventListener);
        callController.release();
        // Dropping both handlers' queues stops a late timeout, camera or door image reset, or the
        // two-minute hang-up from running on a destroyed page.
        timeoutHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        // Posts the history record last, after the call state used for its status is final.
        setupWindowAndPermissions();
        super.onDestroy();
    }


    @Override
    protected void toggleVoice() {
        super.toggleVoice();
        // Applies the voiceOn value left by the base toggle to the controller's audio.
        callController.setAudioEnabled(voiceOn);
    }

    private void requestRoomKey(String thirdPartyId, String userId, String channelCode) {
        Log.i("xzx", "getRoomKeyAndId:" + thirdPartyId + " userId:" + userId + " roomId:" + channelCode);
        // Agora channels get the room data as a JSON string; other channels get a RoomKeyIdVo.
        if ("agora".equalsIgnoreCase(CallChannelFactory.getChannelType())) {
            ApiService.getRtcInfo(thirdPartyId, userId, channelCode, new ResponseCallback<String>() {
                @Override
                public void onSuccess(ServerTip serverTip, String data) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // optString gives an empty string for a missing field, so an incomplete
                        // reply still starts the call with blank values.
                        privateMapKey = jsonObject.optString("privateMapKey");
                        roomId = jsonObject.optString("roomId");
                        Log.i("xzx", "Dialer get privateMapKey Success=roomId" + roomId);
                        createCallController();
                    } catch (JSONException e) {
                        // A parse failure only logs; no call starts and the dial timeout ends or
                        // advances the page.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(ServerTip serverTip) {
                    ToastUtil.showToast(serverTip.message);
                    if (!isDestroyed()) {
                        for (com.obdafen.qcloudsdk.callmanager.CallListener listener : CloudTalkPageManager.getInstance().getListeners()) {
                            listener.onCloudTalkPageFinish("open_door_failed");
                        }
                        finish();
                    }
                }
            });
        } else {
            ApiService.genPrivateMapKey(userId, channelCode, thirdPartyId, new ResponseCallback<RoomKeyIdVo>() {
                @Override
                public void onSuccess(ServerTip serverTip, RoomKeyIdVo data) {
                    privateMapKey = data.getPrivateMapKey();
                    // The numeric room id is turned into text because startCall takes the room as
                    // a String.
                    roomId = String.valueOf(data.getRoomId());
                    Log.i("xzx", "Dialer get privateMapKey Success=roomId" + roomId);
                    createCallController();
                }
            });
        }
    }
}

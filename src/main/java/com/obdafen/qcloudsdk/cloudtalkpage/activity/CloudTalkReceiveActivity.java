/*
 * Runs the incoming-call screen: it reads the caller's channel name from the launching intent,
 * builds a room controller for it, plays a looping ringtone with optional vibration, and fetches a
 * room key and room id from the server once permissions are granted. Tapping answer stops the
 * alerts and passes that key and id to the controller. Controller events arrive through one
 * listener, which switches to the in-call layout or closes the page and notifies every registered
 * CallListener. A handler enforces a 30-second ring limit, replaced after connection by a
 * two-minute call limit; onDestroy detaches the listener, releases the controller and clears the
 * handler.
 */
package com.obdafen.qcloudsdk.cloudtalkpage.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.obdafen.qcloudsdk.R;
import com.obdafen.qcloudsdk.UserKeyHelper;
import com.obdafen.qcloudsdk.api.ApiService;
import com.obdafen.qcloudsdk.api.ResponseCallback;
import com.obdafen.qcloudsdk.callmanager.CallListener;
import com.obdafen.qcloudsdk.callmanager.CloudTalkPageManager;
import com.obdafen.qcloudsdk.net.resp.ServerTip;
import com.obdafen.qcloudsdk.net.vo.RoomKeyIdVo;
import com.obdafen.qcloudsdk.rtc.session.RoomController;
import com.obdafen.qcloudsdk.rtc.session.RoomListener;
import com.obdafen.qcloudsdk.util.ClickThrottle;
import com.obdafen.qcloudsdk.util.ToastUtil;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudTalkReceiveActivity extends CloudTalkBaseActivity {

    /**
     * Looping alert created in onDelayedInit and stopped by onRelease.
     */
    private Ringtone ringtone;
    /**
     * Set only when vibration was started, so onRelease has something to cancel.
     */
    private Vibrator vibrator;
    /**
     * Created in readCallIntent; every call action and event listener goes through it.
     */
    private RoomController roomController;

    /**
     * Guards against answering twice, for example when two taps on the answer button both pass the
     * throttle.
     */
    private volatile boolean answered;

    @Override
    protected void bindViews() {
        super.bindViews();

        callStatusView.setText(R.string.cloud_answer);
        answerLeftButton.setVisibility(View.VISIBLE);
        answerLeftButton.setOnClickListener(this);
    }

    /**
     * Answers the call at most once, using the roomId and privateMapKey stored by requestRoomKey;
     * if the answer comes before that request succeeds, those fields hold whatever they held
     * before.
     */
    private void setupWindowAndPermissions() {
        if(answered) {
            return;
        }
        answered = true;
        // Decrements the inherited retryCount once per answer, since the guard above returns early
        // on repeat taps.
        --retryCount;
        //开始应答
        roomController.answerCall(roomId, privateMapKey);
    }

    @Override
    protected void updateCallerName() {
        super.updateCallerName();

        // Ring timeout: after 30 seconds the controller is told the call timed out and the page
        // closes; onRoomJoined clears this callback once the call connects.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                roomController.notifyTimeout();
                finish();
            }
        }, 30 * 1000);

        if(isCustomerService) {
            userFaceView.setImageResource(R.drawable.icon_cloud_talk_called);
        } else {
            // A channel name containing "-door-" marks a door call, for example "x-door-1";
            // customer-service calls keep the value set in readCallIntent.
            finishRequested = channelName.contains("-door-");
            if(finishRequested) {
                roomController.setVideoEnabled(false); // 只有开门音视频的时候，先关闭视频
                userFaceView.setImageResource(R.drawable.icon_cloud_talk_door);
                answerRightButton.setImageResource(R.drawable.icon_tencent_video_open_door);
            } else {
                userFaceView.setImageResource(R.drawable.icon_cloud_talk_called);
            }
        }
    }

    @Override
    protected void readCallIntent() {
        super.readCallIntent();

        Intent intent = getIntent();
        // Requires the "extra_user_id" extra; contains is called on it right away.
        channelName = intent.getStringExtra("extra_user_id");
        finishRequested = channelName.contains("-door-");

        //初始化 传入视频容器实现视频，更新状态等callback实现界面
        roomController = CallChannelFactory.create(this, localVideoLayout, remoteVideoLayout, channelName);
    }

    @Override
    protected void onPermissionsGranted() {
        // Both arguments to requestRoomKey come from CallChannelFactory.getChannelType(), so the
        // branch chosen there matches the channel type that is sent.
        requestRoomKey(CallChannelFactory.getChannelType(), UserKeyHelper.getUserKey(), callType.getRoomCode());
    }

    @Override
    protected void onDelayedInit() {
        Uri alert = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.voice_call);
        ringtone = RingtoneManager.getRingtone(this, alert);
        // Ringtone.setLooping exists only from API 28; older releases go through the reflection
        // helper below.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ringtone.setLooping(true);
        } else {
            enableRingtoneLooping(ringtone);
        }
        ringtone.play();

        // Vibration is decided only after the ringtone has started, according to the ringer mode.
        createCallController();
    }

    private void delayedInit() {
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if(vibrator == null) {
            return;
        }
        // With repeat index 0 the device waits 1000 ms, vibrates 1000 ms, then repeats from the
        // start until cancel is called in onRelease.
        long[] pattern = {1000, 1000};
        vibrator.vibrate(pattern, 0);
    }

    @Override
    protected void onRelease() {
        if(ringtone != null) {
            if(ringtone.isPlaying()) {
                ringtone.stop();
            }
        }
        if(vibrator != null) {
            if(vibrator.hasVibrator()) {
                vibrator.cancel();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Once the call is connected, back is ignored so the call can only end through the end
        // button or a room event.
        if(inCallPageVisible) {
            return;
        }
        roomController.rejectCall();
        super.onBackPressed();

        for (CallListener listener : CloudTalkPageManager.getInstance().getListeners()) {
            listener.onCloudTalkPageFinish("finish_call");
        }
    }

    @Override
    public void onClick(View v) {
        // When the throttle check returns true, the click is dropped, so repeat taps within 1000
        // ms are ignored.
        if(ClickThrottle.checkThrottle(1000)) {
            return;
        }
        if(v.getId() == answerVoiceButton.getId()) {
            onRelease();
            setupWindowAndPermissions();
        } else if(v.getId() == R.id.answer_right) {
            // Door calls use this button to open the door and show the pressed icon for 2 seconds;
            // other calls use it to switch cameras and show the front icon for 1 second before the
            // rear icon returns.
            if(finishRequested) {
                answerRightButton.setImageResource(R.drawable.icon_tencent_video_open_door_2);
                openDoor();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        answerRightButton.setImageResource(R.drawable.icon_tencent_video_open_door);
                    }
                }, 2000);
            } else {
                answerRightButton.setImageResource(R.drawable.icon_video_switch_camera_front);
                roomController.switchCamera();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        answerRightButton.setImageResource(R.drawable.icon_video_switch_camera_rear);
                    }
                }, 1000);
            }
        } else if(v.getId() == R.id.answer_end) {
            showToast("通话结束");
            roomController.hangUp();

            for (CallListener listener : CloudTalkPageManager.getInstance().getListeners()) {
                // The false argument is the same value onRoomEnded passes when the room reports
                // the call has ended.
                listener.onUserHangup(channelName, false, callType);
                listener.onCloudTalkPageFinish("finish_call");
            }

            finish();
        } else if(v.getId() == R.id.answer_left) {
            toggleVoice();
        } else if(v.getId() == R.id.reject_voice) {
            showToast("通话已拒绝");
            roomController.rejectCall();

            for (CallListener listener : CloudTalkPageManager.getInstance().getListeners()) {
                listener.onCloudTalkPageFinish("finish_call");
            }

            finish();
        }
    }

    @Override
    protected void toggleVoice() {
        super.toggleVoice();

        // Runs after the base toggle, so the controller receives the new voiceOn value.
        roomController.setAudioEnabled(voiceOn);
    }

    private void requestRoomKey(String channelType, String userKey, String roomCode) {
        // Chooses the request by channel type: one endpoint returns a JSON string, the other a
        // typed object, and both produce a privateMapKey and roomId.
        if ("agora".equalsIgnoreCase(CallChannelFactory.getChannelType())){
            ApiService.getRtcInfo(channelType, userKey, roomCode, new ResponseCallback<String>() {
                @Override
                public void onSuccess(ServerTip tip, String data) {
                    JSONObject rtcInfo = null;
                    try {
                        rtcInfo = new JSONObject(data);
                        // optString gives an empty string for a missing key, so a reply without
                        // these fields leaves empty values rather than throwing.
                        privateMapKey = rtcInfo.optString("privateMapKey");
                        roomId = rtcInfo.optString("roomId");
                        Log.i("xzx", "tencent get privateMapKey Success=roomId" + roomCode + "PrivateMapKey=" + privateMapKey);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(ServerTip t) {
                    ToastUtil.showToast(t.message);
                    // When the request fails after the page is already destroyed, listeners are
                    // not notified and finish is skipped.
                    if(!isDestroyed()){
                        for (CallListener listener : CloudTalkPageManager.getInstance().getListeners()) {
                            listener.onCloudTalkPageFinish("open_door_failed");
                        }
                        finish();
                    }
                }
            });
        } else {
            // This callback handles only success; a failure leaves the page ringing until the
            // 30-second timeout.
            ApiService.genPrivateMapKey(userKey, roomCode, channelType, new ResponseCallback<RoomKeyIdVo>() {
                @Override
                public void onSuccess(ServerTip t, RoomKeyIdVo bean) {
                    privateMapKey = bean.getPrivateMapKey();
                    // The numeric room id is stored as a string to match the field answerCall
                    // receives.
                    roomId = String.valueOf(bean.getRoomId());
                    Log.i("xzx", "Dialer get privateMapKey Success=roomId" + roomId + "PrivateMapKey=" + privateMapKey);
                }
            });
        }
    }

    private RoomListener callStateListener = new RoomListener() {
        @Override
        public void onRoomJoined(String userId) {
            Log.i("xzx", "ListenActivity onConnected useId:" + userId + " receiverUserId:" +channelName);
            // Events for any other user id are ignored; TextUtils.equals also treats two nulls as
            // equal.
            if(!TextUtils.equals(userId, channelName)) {
                return;
            }
            // Runs the connected-state switch only once, even if the join event is repeated.
            if(!inCallPageVisible) {
                showConnectedUi();

                onRelease();

                inCallPageVisible = true;

                // Removes the 30-second ring timeout and all other pending callbacks before the
                // two-minute call limit is posted.
                handler.removeCallbacksAndMessages(null); //去掉已有的
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        roomController.hangUp();
                        finish();
                    }
                }, 2 * 60 * 1000);
            }
        }

        private void showConnectedUi() {
            callListeningLayout.setVisibility(View.VISIBLE);
            callVideoLayout.setVisibility(View.VISIBLE);
            callWaitingLayout.setVisibility(View.GONE);

            // Starts the call timer from the current elapsed time, so it counts up from zero at
            // connection.
            videoTimer.setBase(SystemClock.elapsedRealtime());
            videoTimer.start(); //添加计时统计

            if(finishRequested) {
                showCallerInfo();
            } else {
                showCallerInfo();
            }
        }

        private void showCallerInfo() {
            // Adds an overlay label to the video layout: for door calls, the project name and the
            // peer name, or the channel name when the peer name is empty; otherwise the project
            // name and a fixed service-centre label.
            TextView textView = new TextView(CloudTalkReceiveActivity.this);
            textView.setPadding(85, 65, 0, 0);
            if(finishRequested) {
                textView.setText(callType.getProjectName() + "\n" + (TextUtils.isEmpty(peerName) ? channelName : peerName));
            } else {
                textView.setText(callType.getProjectName() + "\n" + "客服中心");
            }
            textView.setTextColor(Color.WHITE);
            callVideoLayout.addView(textView);
        }

        @Override
        public void onRoomStatus(String userId) {
            // Reports an answer timeout to the user, then closes the page like the other end
            // events.
            if(!TextUtils.equals(userId, channelName)) {
                return;
            }
            showToast("接听超时，通话已结束");

            for (CallListener listener : CloudTalkPageManager.getInstance().getListeners()) {
                listener.onCloudTalkPageFinish("finish_call");
            }

            finish();
        }

        @Override
        public void onRoomEnded(String userId) {
            if(!TextUtils.equals(userId, channelName)) {
                return;
            }

            showToast("通话结束");

            for (CallListener listener : CloudTalkPageManager.getInstance().getListeners()) {
                listener.onUserHangup(channelName, false, callType);
                listener.onCloudTalkPageFinish("finish_call");
            }
            finish();
        }

        @Override
        public void onRoomRejected(String userId) {
            if(!TextUtils.equals(userId, channelName)) {
                return;
            }

            showToast("对方已取消通话请求");

            for (CallListener listener : CloudTalkPageManager.getInstance().getListeners()) {
                listener.onCloudTalkPageFinish("finish_call");
            }
            finish();
        }

        @Override
        public void onError() {
            showToast("连接失败");
            roomController.hangUp();

            for (CallListener listener : CloudTalkPageManager.getInstance().getListeners()) {
                listener.onCloudTalkPageFinish("sdk_error");
            }
            finish();
        }
    };

    /**
     * Reads the ringtone's private mLocalPlayer field by reflection and sets it to loop; if that
     * field is missing or null, the exception is caught and the ringtone plays once.
     */
    private void enableRingtoneLooping(Ringtone mRingtone) {
        Field field;
        try {
            field = Ringtone.class.getDeclaredField("mLocalPlayer");
            field.setAccessible(true);
            MediaPlayer mediaPlayer = (MediaPlayer) field.get(mRingtone);
            mediaPlayer.setLooping(true);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // roomController must already be set here, otherwise addListener throws.
        roomController.addListener(callStateListener);
    }

    @Override
    protected void onDestroy() {
        roomController.removeListener(callStateListener);
        // The controller is released only after its listener is removed, so no callback reaches a
        // page being torn down.
        roomController.release();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void createCallController() {
        AudioManager audiomanage = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // Vibrate mode always vibrates, silent mode never does, and normal mode vibrates only when
        // the system's vibrate-while-ringing setting reads 1.
        switch (audiomanage.getRingerMode()) {
            case AudioManager.RINGER_MODE_VIBRATE://震动模式
                delayedInit();
                break;
            case AudioManager.RINGER_MODE_NORMAL://普通模式，按系统设置决定响铃时是否震动
                final String brand = Build.BRAND;
                int state;
                // Two device brands store the vibrate-while-ringing flag under their own setting
                // keys; every other brand uses the standard key. A missing key reads as 0, so no
                // vibration.
                switch (brand) {
                    case "Xiaomi":
                        state = Settings.System.getInt(getContentResolver(), "vibrate_in_normal", 0); // 0:无震动
                        break;
                    case "smartisan":
                        state = Settings.Global.getInt(getContentResolver(), "telephony_vibration_enabled", 0);// 0:无震动
                        break;
                    default:
                        state = Settings.System.getInt(getContentResolver(), "vibrate_when_ringing", 0);// 0:无震动
                        break;
                }
                if (state == 1) {
                    delayedInit();
                }
                break;
            case AudioManager.RINGER_MODE_SILENT:// 静音模式
                break;
        }
    }
}

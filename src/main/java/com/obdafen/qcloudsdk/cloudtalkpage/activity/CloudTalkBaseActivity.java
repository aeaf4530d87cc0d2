/*
 * initView runs in a fixed order: bindViews, readCallIntent, updateCallerName, the permission
 * check, then posting onDelayedInit. When permissions have to be requested, onDelayedInit can
 * therefore run before onPermissionsGranted. Subclasses supply the three hooks and share the call
 * state through the protected fields. onRelease runs from onDestroy whether or not the call ever
 * started.
 */
package com.obdafen.qcloudsdk.cloudtalkpage.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obdafen.qcloudsdk.R;
import com.obdafen.qcloudsdk.api.ApiService;
import com.obdafen.qcloudsdk.api.ResponseCallback;
import com.obdafen.qcloudsdk.config.SdkConfig;
import com.obdafen.qcloudsdk.mvp.ui.base.BaseActivity;
import com.obdafen.qcloudsdk.net.resp.ServerTip;
import com.obdafen.qcloudsdk.net.vo.CallTypeBean;
import com.obdafen.qcloudsdk.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The call screen both call pages share: a waiting part (caller's face and name, status, answer and
 * reject), an in-call part (timer, voice, hang-up, camera switch or open-door) and the two video
 * containers. It binds the views, reads the call from the intent, asks for camera and microphone,
 * then hands on to the page (onPermissionsGranted) and starts ringing (onDelayedInit).
 */
public abstract class CloudTalkBaseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code matched in onRequestPermissionsResult to tell this request from any other.
     */
    private static final int PERMISSION_REQUEST = 1;
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    /** The peer's account; the page reacts only to signals from it. */
    protected String channelName;
    protected String peerName;
    protected String roomId;
    protected String privateMapKey;
    protected int retryCount = 1;
    /** A group call to the property service's staff. */
    protected boolean isCustomerService;
    protected CallTypeBean callType;
    /**
     * Main-thread handler that onDelayedInit is posted through; subclasses can use it for their
     * own delayed steps.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected boolean inCallPageVisible;
    /** A door machine's call: open-door instead of camera switch. */
    protected boolean finishRequested;
    /**
     * Starts true; toggleVoice flips it.
     */
    protected boolean voiceOn = true;
    protected final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /** When the call (to the current peer) started. */
    protected String currentTimeText;

    protected ViewGroup callListeningLayout;
    protected ViewGroup callVideoLayout;
    protected ViewGroup callWaitingLayout;
    protected Chronometer videoTimer;
    protected ViewGroup localVideoLayout;
    protected ViewGroup remoteVideoLayout;
    protected ImageView userFaceView;
    protected TextView userNameView;
    protected TextView callStatusView;
    protected ImageView answerLeftButton;
    protected ImageView answerRightButton;
    protected ImageView answerVoiceButton;
    protected ImageView rejectVoiceButton;
    protected ImageView answerEndButton;

    @Override
    protected int getLayoutId() {
        return R.layout.qcloud_activity_cloud_talk;
    }

    @Override
    protected void initView() {
        bindViews();
        readCallIntent();
        updateCallerName();
        if (hasPermissions()) {
            onPermissionsGranted();
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST);
        }
        // Posted rather than called, so it runs only after initView has returned and the current
        // main-thread work is done.
        handler.post(this::onDelayedInit);
    }

    protected void bindViews() {
        callListeningLayout = findViewById(R.id.call_listening_constraint);
        callVideoLayout = findViewById(R.id.call_video_constraint);
        callWaitingLayout = findViewById(R.id.call_waiting_constraint);
        videoTimer = findViewById(R.id.video_time);
        localVideoLayout = findViewById(R.id.small_video_view_layout);
        remoteVideoLayout = findViewById(R.id.large_video_view_layout);
        userFaceView = findViewById(R.id.user_face);
        userNameView = findViewById(R.id.user_name);
        callStatusView = findViewById(R.id.call_status);
        answerLeftButton = findViewById(R.id.answer_left);
        answerRightButton = findViewById(R.id.answer_right);
        answerVoiceButton = findViewById(R.id.answer_voice);
        rejectVoiceButton = findViewById(R.id.reject_voice);
        answerEndButton = findViewById(R.id.answer_end);
        // The left answer button gets its listener in updateCallerName instead, so an override of
        // that method has to set it too.
        answerRightButton.setOnClickListener(this);
        answerVoiceButton.setOnClickListener(this);
        rejectVoiceButton.setOnClickListener(this);
        answerEndButton.setOnClickListener(this);
    }

    protected void readCallIntent() {
        // A missing extra gives an empty bean, so the getters below never run on a null callType.
        callType = (CallTypeBean) getIntent().getSerializableExtra("extra_call_type_bean");
        if (callType == null) {
            callType = new CallTypeBean();
        }
        // calls are made within the user's own project
        if (TextUtils.isEmpty(callType.getProjectCode())) {
            callType.setProjectCode(SdkConfig.getInstance().getProjectCode());
        }
        if (TextUtils.isEmpty(callType.getProjectName())) {
            callType.setProjectName(SdkConfig.getInstance().getProjectName());
        }
        // Only the presence of the extra counts, not its value.
        isCustomerService = getIntent().hasExtra("extra_user_list");
        peerName = callType.getName();
        // Taken when the screen opens, not when the call is answered.
        currentTimeText = dateFormat.format(new Date());
    }

    protected void updateCallerName() {
        // When the peer has no name, channelName is shown instead.
        userNameView.setText(TextUtils.isEmpty(peerName) ? channelName : peerName);
        answerLeftButton.setOnClickListener(this);
    }

    /** Voice on or off during the call; the button shows what a tap does next. */
    protected void toggleVoice() {
        // Only the flag and the icon change here; muting the sound itself is up to the subclass.
        voiceOn = !voiceOn;
        answerLeftButton.setImageResource(voiceOn ? R.drawable.cloud_talk_voice_close : R.drawable.cloud_talk_voice_open);
    }

    /** Opens the door machine this call is with. */
    protected void openDoor() {
        // channelName is sent as the door to open. Success runs on the main thread. A failure
        // falls to the default onFailure, which toasts the server's message.
        ApiService.openDoorByCall(channelName, new ResponseCallback<String>() {
            @Override
            public void onSuccess(ServerTip serverTip, String data) {
                showToast(getString(R.string.qcloud_open_door_success));
            }
        });
    }

    protected void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * Runs once camera and microphone are both granted, either straight from initView or after the
     * user answers the request.
     */
    protected abstract void onPermissionsGranted();

    protected abstract void onDelayedInit();

    /**
     * Called from onDestroy even when onPermissionsGranted never ran, so it must cope with nothing
     * having been set up.
     */
    protected abstract void onRelease();

    private boolean hasPermissions() {
        for (String permission : PERMISSIONS) {
            // Both camera and microphone must be granted; one missing is enough to request both
            // again.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST) {
            // Rechecks the actual permission state instead of reading grantResults; any denial
            // shows a toast and closes the screen.
            if (hasPermissions()) {
                onPermissionsGranted();
            } else {
                showToast(getString(R.string.qcloud_permission_denied));
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, while the activity and its views still exist.
        onRelease();
        super.onDestroy();
    }
}

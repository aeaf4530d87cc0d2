/*
 * Binds the video-call activity layout to typed view references. inflate builds
 * R.layout.cloud_activity_dp_cloud_video_call, and bind looks up each of the seventeen child views
 * by id, then passes them all to the private constructor. The resulting object keeps final
 * references to the root ConstraintLayout and every child, so code holding the binding reads views
 * directly instead of searching again. If any view is absent, binding fails at once with a
 * NullPointerException naming it, rather than leaving a null field.
 */
package com.obdafen.module_qcloud.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_qcloud.R;

public final class CloudActivityDpCloudVideoCallBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by bind; none can be null, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout callListeningConstraint;

  @NonNull
  public final ImageView cloudTalkIcon;

  @NonNull
  public final Chronometer cloudTalkTime;

  @NonNull
  public final Button monitorBtnHangup;

  @NonNull
  public final Button monitorBtnOpenlock;

  @NonNull
  public final Button monitorBtnVoice;

  @NonNull
  public final TextView monitorCallingDoor;

  @NonNull
  public final ImageView monitorIvCapture;

  @NonNull
  public final SurfaceView monitorSurfaceVideo;

  @NonNull
  public final ConstraintLayout monitorSurfaceVideoLayout;

  @NonNull
  public final TextView monitorTvCallstate;

  @NonNull
  public final TextView monitorTvDooropen;

  @NonNull
  public final ConstraintLayout videoWaitCall;

  @NonNull
  public final ImageView videocallAnswer;

  @NonNull
  public final TextView videocallDoorName;

  @NonNull
  public final ImageView videocallRefuse;

  @NonNull
  public final TextView waitJoinTalkText;

  /**
   * Private, so instances come only from bind, which has already checked every view; the
   * references are stored without further checks.
   */
  private CloudActivityDpCloudVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callListeningConstraint, @NonNull ImageView cloudTalkIcon,
      @NonNull Chronometer cloudTalkTime, @NonNull Button monitorBtnHangup,
      @NonNull Button monitorBtnOpenlock, @NonNull Button monitorBtnVoice,
      @NonNull TextView monitorCallingDoor, @NonNull ImageView monitorIvCapture,
      @NonNull SurfaceView monitorSurfaceVideo, @NonNull ConstraintLayout monitorSurfaceVideoLayout,
      @NonNull TextView monitorTvCallstate, @NonNull TextView monitorTvDooropen,
      @NonNull ConstraintLayout videoWaitCall, @NonNull ImageView videocallAnswer,
      @NonNull TextView videocallDoorName, @NonNull ImageView videocallRefuse,
      @NonNull TextView waitJoinTalkText) {
    this.rootView = rootView;
    this.callListeningConstraint = callListeningConstraint;
    this.cloudTalkIcon = cloudTalkIcon;
    this.cloudTalkTime = cloudTalkTime;
    this.monitorBtnHangup = monitorBtnHangup;
    this.monitorBtnOpenlock = monitorBtnOpenlock;
    this.monitorBtnVoice = monitorBtnVoice;
    this.monitorCallingDoor = monitorCallingDoor;
    this.monitorIvCapture = monitorIvCapture;
    this.monitorSurfaceVideo = monitorSurfaceVideo;
    this.monitorSurfaceVideoLayout = monitorSurfaceVideoLayout;
    this.monitorTvCallstate = monitorTvCallstate;
    this.monitorTvDooropen = monitorTvDooropen;
    this.videoWaitCall = videoWaitCall;
    this.videocallAnswer = videocallAnswer;
    this.videocallDoorName = videocallDoorName;
    this.videocallRefuse = videocallRefuse;
    this.waitJoinTalkText = waitJoinTalkText;
  }

  /**
   * Returns the view that was passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static CloudActivityDpCloudVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static CloudActivityDpCloudVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // while still returning the inflated root rather than the parent; the root is added by hand
    // below only when requested.
    View root = inflater.inflate(R.layout.cloud_activity_dp_cloud_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all seventeen ids, since findViewById searches rootView
   * and its descendants. rootView itself must be a ConstraintLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static CloudActivityDpCloudVideoCallBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A lookup that returns null records the field name and breaks out of this labeled block,
    // skipping the rest, so only the first missing view is reported. For example, if
    // monitor_btn_voice were absent, the first five lookups succeed and the message reads "Missing
    // required view with ID: monitorBtnVoice".
    missingId: {
      id = R.id.call_listening_constraint;
      ConstraintLayout callListeningConstraint = rootView.findViewById(id);
      if (callListeningConstraint == null) {
        missingId = "callListeningConstraint";
        break missingId;
      }

      id = R.id.cloud_talk_icon;
      ImageView cloudTalkIcon = rootView.findViewById(id);
      if (cloudTalkIcon == null) {
        missingId = "cloudTalkIcon";
        break missingId;
      }

      id = R.id.cloud_talk_time;
      Chronometer cloudTalkTime = rootView.findViewById(id);
      if (cloudTalkTime == null) {
        missingId = "cloudTalkTime";
        break missingId;
      }

      id = R.id.monitor_btn_hangup;
      Button monitorBtnHangup = rootView.findViewById(id);
      if (monitorBtnHangup == null) {
        missingId = "monitorBtnHangup";
        break missingId;
      }

      id = R.id.monitor_btn_openlock;
      Button monitorBtnOpenlock = rootView.findViewById(id);
      if (monitorBtnOpenlock == null) {
        missingId = "monitorBtnOpenlock";
        break missingId;
      }

      id = R.id.monitor_btn_voice;
      Button monitorBtnVoice = rootView.findViewById(id);
      if (monitorBtnVoice == null) {
        missingId = "monitorBtnVoice";
        break missingId;
      }

      id = R.id.monitor_calling_door;
      TextView monitorCallingDoor = rootView.findViewById(id);
      if (monitorCallingDoor == null) {
        missingId = "monitorCallingDoor";
        break missingId;
      }

      id = R.id.monitor_iv_capture;
      ImageView monitorIvCapture = rootView.findViewById(id);
      if (monitorIvCapture == null) {
        missingId = "monitorIvCapture";
        break missingId;
      }

      id = R.id.monitor_surface_video;
      // Assigned as a SurfaceView; a view with this id but of another type fails here with
      // ClassCastException, not with the missing-view message.
      SurfaceView monitorSurfaceVideo = rootView.findViewById(id);
      if (monitorSurfaceVideo == null) {
        missingId = "monitorSurfaceVideo";
        break missingId;
      }

      id = R.id.monitor_surface_video_layout;
      ConstraintLayout monitorSurfaceVideoLayout = rootView.findViewById(id);
      if (monitorSurfaceVideoLayout == null) {
        missingId = "monitorSurfaceVideoLayout";
        break missingId;
      }

      id = R.id.monitor_tv_callstate;
      TextView monitorTvCallstate = rootView.findViewById(id);
      if (monitorTvCallstate == null) {
        missingId = "monitorTvCallstate";
        break missingId;
      }

      id = R.id.monitor_tv_dooropen;
      TextView monitorTvDooropen = rootView.findViewById(id);
      if (monitorTvDooropen == null) {
        missingId = "monitorTvDooropen";
        break missingId;
      }

      id = R.id.video_wait_call;
      ConstraintLayout videoWaitCall = rootView.findViewById(id);
      if (videoWaitCall == null) {
        missingId = "videoWaitCall";
        break missingId;
      }

      id = R.id.videocall_answer;
      ImageView videocallAnswer = rootView.findViewById(id);
      if (videocallAnswer == null) {
        missingId = "videocallAnswer";
        break missingId;
      }

      id = R.id.videocall_door_name;
      TextView videocallDoorName = rootView.findViewById(id);
      if (videocallDoorName == null) {
        missingId = "videocallDoorName";
        break missingId;
      }

      id = R.id.videocall_refuse;
      ImageView videocallRefuse = rootView.findViewById(id);
      if (videocallRefuse == null) {
        missingId = "videocallRefuse";
        break missingId;
      }

      id = R.id.wait_join_talk_text;
      TextView waitJoinTalkText = rootView.findViewById(id);
      if (waitJoinTalkText == null) {
        missingId = "waitJoinTalkText";
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so every argument is non-null.
      return new CloudActivityDpCloudVideoCallBinding((ConstraintLayout) rootView,
          callListeningConstraint, cloudTalkIcon, cloudTalkTime, monitorBtnHangup,
          monitorBtnOpenlock, monitorBtnVoice, monitorCallingDoor, monitorIvCapture,
          monitorSurfaceVideo, monitorSurfaceVideoLayout, monitorTvCallstate, monitorTvDooropen,
          videoWaitCall, videocallAnswer, videocallDoorName, videocallRefuse, waitJoinTalkText);
    }
    // Reached only through a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

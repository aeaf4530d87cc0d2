/*
 * Holds direct references to the views of the video-call screen layout: three call buttons, a tab
 * strip, a pager and a refresh image under a LinearLayout root. Either inflate overload builds the
 * view tree and passes it to bind, while bind alone wraps a tree the caller already has. bind
 * finds each view once, in alphabetical order of field name, and the instance keeps those
 * references, so callers reach views through its fields instead of repeated lookups.
 */
package com.obdafen.module_qcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obdafen.module_qcloud.R;

public final class CloudActivityVideoCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton callDoor;

  @NonNull
  public final ImageButton callService;

  @NonNull
  public final ImageButton callWall;

  @NonNull
  public final TabLayout vTabCall;

  @NonNull
  public final ImageView videoCallRefreshAnimation;

  @NonNull
  public final ViewPager vpCall;

  private CloudActivityVideoCallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton callDoor, @NonNull ImageButton callService,
      @NonNull ImageButton callWall, @NonNull TabLayout vTabCall,
      @NonNull ImageView videoCallRefreshAnimation, @NonNull ViewPager vpCall) {
    this.rootView = rootView;
    this.callDoor = callDoor;
    this.callService = callService;
    this.callWall = callWall;
    this.vTabCall = vTabCall;
    this.videoCallRefreshAnimation = videoCallRefreshAnimation;
    this.vpCall = vpCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent, which bind
    // needs, while parent still supplies layout params; the view is attached by hand just after.
    View root = inflater.inflate(R.layout.cloud_activity_video_call, parent, false);
    // attachToParent true with a null parent throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudActivityVideoCallBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    int id;
    String missingId;
    // Any lookup that comes back null breaks out here with missingId naming it; for example,
    // call_door found but call_service absent gives "Missing required view with ID: callService",
    // and later views are never looked up.
    missingId: {
      id = R.id.call_door;
      missingId = "callDoor";
      ImageButton callDoor = rootView.findViewById(id);
      if (callDoor == null) {
        break missingId;
      }

      id = R.id.call_service;
      missingId = "callService";
      ImageButton callService = rootView.findViewById(id);
      if (callService == null) {
        break missingId;
      }

      id = R.id.call_wall;
      missingId = "callWall";
      ImageButton callWall = rootView.findViewById(id);
      if (callWall == null) {
        break missingId;
      }

      id = R.id.v_tab_call;
      missingId = "vTabCall";
      TabLayout vTabCall = rootView.findViewById(id);
      if (vTabCall == null) {
        break missingId;
      }

      id = R.id.video_call_refresh_animation;
      missingId = "videoCallRefreshAnimation";
      ImageView videoCallRefreshAnimation = rootView.findViewById(id);
      if (videoCallRefreshAnimation == null) {
        break missingId;
      }

      id = R.id.vp_call;
      missingId = "vpCall";
      ViewPager vpCall = rootView.findViewById(id);
      if (vpCall == null) {
        break missingId;
      }

      return new CloudActivityVideoCallBinding((LinearLayout) rootView, callDoor, callService,
          callWall, vTabCall, videoCallRefreshAnimation, vpCall);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

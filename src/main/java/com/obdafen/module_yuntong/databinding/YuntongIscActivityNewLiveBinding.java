/*
 * Binds the views of the yuntong_isc_activity_new_live layout to typed public fields. The layout
 * holds four VLCPlayerView players, a DLRoundMenuView, a VideoScrollView, an IscNewVideoViewGroup
 * and a set of buttons and labels. inflate creates the tree from the layout and calls bind, which
 * looks up all twenty-five child views by id. bind stops at the first view that is absent;
 * otherwise it passes all of them, with the root, to the private constructor. The returned object
 * only holds references; wiring the players or controls is left to the code that uses the fields.
 */
package com.obdafen.module_yuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_yuntong.R;
import com.obdafen.module_yuntong.view.IscNewVideoViewGroup;
import com.obdafen.module_yuntong.view.VLCPlayerView;
import com.obdafen.module_yuntong.view.VideoScrollView;
import com.obdafen.module_yuntong.view.dlroundmenuview.DLRoundMenuView;

public final class YuntongIscActivityNewLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.ic_live_remote_control, but the exception raised when it is absent names
   * icLiveRemoteControl. Field names and reported names differ in the same way throughout this
   * class.
   */
  @NonNull
  public final DLRoundMenuView remoteControl;

  @NonNull
  public final View cutOneFourView;

  /**
   * An androidx Group references other views by id rather than containing them, so changing its
   * visibility changes the visibility of every view it references.
   */
  @NonNull
  public final Group fullSetGroup;

  @NonNull
  public final ImageButton fullScreen;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final RelativeLayout playerVideoLayout;

  @NonNull
  public final TextView controlDefinition;

  @NonNull
  public final TextView controlCamera;

  @NonNull
  public final TextView textCutOne;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView textCutFour;

  @NonNull
  public final TextView selectorDian;

  @NonNull
  public final ImageView selectorDianRight;

  @NonNull
  public final FrameLayout pointFrame;

  /**
   * First of four VLCPlayerView fields, bound in numeric order from isc_video_play_view_1 to
   * isc_video_play_view_4.
   */
  @NonNull
  public final VLCPlayerView videoPlayView1;

  @NonNull
  public final VLCPlayerView videoPlayView2;

  @NonNull
  public final VLCPlayerView videoPlayView3;

  @NonNull
  public final VLCPlayerView videoPlayView4;

  @NonNull
  public final VideoScrollView bottomScrollLayout;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final View dotView;

  @NonNull
  public final ImageButton controlPhone;

  @NonNull
  public final ImageButton controlRoulette;

  @NonNull
  public final ImageButton controlVolume;

  /**
   * Bound from R.id.view_group, the last id that bind checks.
   */
  @NonNull
  public final IscNewVideoViewGroup viewGroup;

  /**
   * Private, so instances come only from bind, which makes sure every argument is non-null before
   * calling it. The parameter order here differs from the lookup order in bind. A new view must
   * therefore be added consistently to the fields, this parameter list and the constructor call in
   * bind.
   */
  private YuntongIscActivityNewLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull DLRoundMenuView remoteControl, @NonNull View cutOneFourView,
      @NonNull Group fullSetGroup, @NonNull ImageButton fullScreen,
      @NonNull LinearLayout controlLayout, @NonNull RelativeLayout playerVideoLayout,
      @NonNull TextView controlDefinition, @NonNull TextView controlCamera,
      @NonNull TextView textCutOne, @NonNull TextView topText, @NonNull TextView textCutFour,
      @NonNull TextView selectorDian, @NonNull ImageView selectorDianRight,
      @NonNull FrameLayout pointFrame, @NonNull VLCPlayerView videoPlayView1,
      @NonNull VLCPlayerView videoPlayView2, @NonNull VLCPlayerView videoPlayView3,
      @NonNull VLCPlayerView videoPlayView4, @NonNull VideoScrollView bottomScrollLayout,
      @NonNull LinearLayout pointLayout, @NonNull View dotView, @NonNull ImageButton controlPhone,
      @NonNull ImageButton controlRoulette, @NonNull ImageButton controlVolume,
      @NonNull IscNewVideoViewGroup viewGroup) {
    this.rootView = rootView;
    this.remoteControl = remoteControl;
    this.cutOneFourView = cutOneFourView;
    this.fullSetGroup = fullSetGroup;
    this.fullScreen = fullScreen;
    this.controlLayout = controlLayout;
    this.playerVideoLayout = playerVideoLayout;
    this.controlDefinition = controlDefinition;
    this.controlCamera = controlCamera;
    this.textCutOne = textCutOne;
    this.topText = topText;
    this.textCutFour = textCutFour;
    this.selectorDian = selectorDian;
    this.selectorDianRight = selectorDianRight;
    this.pointFrame = pointFrame;
    this.videoPlayView1 = videoPlayView1;
    this.videoPlayView2 = videoPlayView2;
    this.videoPlayView3 = videoPlayView3;
    this.videoPlayView4 = videoPlayView4;
    this.bottomScrollLayout = bottomScrollLayout;
    this.pointLayout = pointLayout;
    this.dotView = dotView;
    this.controlPhone = controlPhone;
    this.controlRoulette = controlRoulette;
    this.controlVolume = controlVolume;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YuntongIscActivityNewLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YuntongIscActivityNewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false only takes layout params from parent; attaching, if
    // requested, happens below.
    View root = inflater.inflate(R.layout.yuntong_isc_activity_new_live, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YuntongIscActivityNewLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception reports the first missing one.
    String missingId;
    // Lookups run in alphabetical order of the reported names, not in field order. For example, if
    // both isc_top_text and isc_view_dot are absent, the message names iscTopText, because that
    // lookup comes first.
    missingId: {
      missingId = "icLiveRemoteControl";
      DLRoundMenuView remoteControl = rootView.findViewById(R.id.ic_live_remote_control);
      if (remoteControl == null) {
        break missingId;
      }

      missingId = "iscCutOneFourView";
      View cutOneFourView = rootView.findViewById(R.id.isc_cut_one_four_view);
      if (cutOneFourView == null) {
        break missingId;
      }

      missingId = "iscFullSet";
      // findViewById is generic, so the Group type is inferred from the variable. A view of
      // another class under this id fails here with ClassCastException rather than yielding null.
      Group fullSetGroup = rootView.findViewById(R.id.isc_full_set);
      if (fullSetGroup == null) {
        break missingId;
      }

      missingId = "iscLiveBottomScrollLayout";
      VideoScrollView bottomScrollLayout = rootView.findViewById(R.id.isc_live_bottom_scroll_layout);
      if (bottomScrollLayout == null) {
        break missingId;
      }

      missingId = "iscLiveControlCamera";
      TextView controlCamera = rootView.findViewById(R.id.isc_live_control_camera);
      if (controlCamera == null) {
        break missingId;
      }

      missingId = "iscLiveControlDefinition";
      TextView controlDefinition = rootView.findViewById(R.id.isc_live_control_definition);
      if (controlDefinition == null) {
        break missingId;
      }

      missingId = "iscLiveControlLayout";
      LinearLayout controlLayout = rootView.findViewById(R.id.isc_live_control_layout);
      if (controlLayout == null) {
        break missingId;
      }

      missingId = "iscLiveControlPhone";
      ImageButton controlPhone = rootView.findViewById(R.id.isc_live_control_phone);
      if (controlPhone == null) {
        break missingId;
      }

      missingId = "iscLiveControlRoulette";
      ImageButton controlRoulette = rootView.findViewById(R.id.isc_live_control_roulette);
      if (controlRoulette == null) {
        break missingId;
      }

      missingId = "iscLiveControlVolume";
      ImageButton controlVolume = rootView.findViewById(R.id.isc_live_control_volume);
      if (controlVolume == null) {
        break missingId;
      }

      missingId = "iscLiveFullScreen";
      ImageButton fullScreen = rootView.findViewById(R.id.isc_live_full_screen);
      if (fullScreen == null) {
        break missingId;
      }

      missingId = "iscLivePointFm";
      FrameLayout pointFrame = rootView.findViewById(R.id.isc_live_point_fm);
      if (pointFrame == null) {
        break missingId;
      }

      missingId = "iscLiveSelectorDian";
      TextView selectorDian = rootView.findViewById(R.id.isc_live_selector_dian);
      if (selectorDian == null) {
        break missingId;
      }

      missingId = "iscLiveSelectorDianRight";
      ImageView selectorDianRight = rootView.findViewById(R.id.isc_live_selector_dian_right);
      if (selectorDianRight == null) {
        break missingId;
      }

      missingId = "iscPlayerVideoRl";
      RelativeLayout playerVideoLayout = rootView.findViewById(R.id.isc_player_video_rl);
      if (playerVideoLayout == null) {
        break missingId;
      }

      missingId = "iscPointLl";
      LinearLayout pointLayout = rootView.findViewById(R.id.isc_point_ll);
      if (pointLayout == null) {
        break missingId;
      }

      missingId = "iscTextCutFour";
      TextView textCutFour = rootView.findViewById(R.id.isc_text_cut_four);
      if (textCutFour == null) {
        break missingId;
      }

      missingId = "iscTextCutOne";
      TextView textCutOne = rootView.findViewById(R.id.isc_text_cut_one);
      if (textCutOne == null) {
        break missingId;
      }

      missingId = "iscTopText";
      TextView topText = rootView.findViewById(R.id.isc_top_text);
      if (topText == null) {
        break missingId;
      }

      missingId = "iscVideoPlayView1";
      VLCPlayerView videoPlayView1 = rootView.findViewById(R.id.isc_video_play_view_1);
      if (videoPlayView1 == null) {
        break missingId;
      }

      missingId = "iscVideoPlayView2";
      VLCPlayerView videoPlayView2 = rootView.findViewById(R.id.isc_video_play_view_2);
      if (videoPlayView2 == null) {
        break missingId;
      }

      missingId = "iscVideoPlayView3";
      VLCPlayerView videoPlayView3 = rootView.findViewById(R.id.isc_video_play_view_3);
      if (videoPlayView3 == null) {
        break missingId;
      }

      missingId = "iscVideoPlayView4";
      // A layout with only three players passes the lookups for isc_video_play_view_1 to _3 and
      // breaks here, reporting iscVideoPlayView4.
      VLCPlayerView videoPlayView4 = rootView.findViewById(R.id.isc_video_play_view_4);
      if (videoPlayView4 == null) {
        break missingId;
      }

      missingId = "iscViewDot";
      View dotView = rootView.findViewById(R.id.isc_view_dot);
      if (dotView == null) {
        break missingId;
      }

      missingId = "viewGroup";
      IscNewVideoViewGroup viewGroup = rootView.findViewById(R.id.view_group);
      if (viewGroup == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The cast of the root requires
      // a ConstraintLayout.
      return new YuntongIscActivityNewLiveBinding((ConstraintLayout) rootView, remoteControl,
          cutOneFourView, fullSetGroup, fullScreen, controlLayout, playerVideoLayout,
          controlDefinition, controlCamera, textCutOne, topText, textCutFour, selectorDian,
          selectorDianRight, pointFrame, videoPlayView1, videoPlayView2, videoPlayView3,
          videoPlayView4, bottomScrollLayout, pointLayout, dotView, controlPhone, controlRoulette,
          controlVolume, viewGroup);
    }
    // The message carries the name assigned just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

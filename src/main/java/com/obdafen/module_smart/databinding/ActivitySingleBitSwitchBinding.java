/*
 * Binds the views of the activity_single_bit_switch layout to typed final fields under a
 * FrameLayout root. inflate builds the tree and passes its root to bind. bind looks up each id in
 * turn, throws on the first missing one, and wraps the top section in its own TopLayoutBinding
 * before building the instance.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class ActivitySingleBitSwitchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgOpenOrCloseSwitch;

  @NonNull
  public final ImageView imgSingleBitSwitch;

  /**
   * A nested binding rather than a view: it holds the result of TopLayoutBinding.bind run on the
   * view found under single_bit_switch_top.
   */
  @NonNull
  public final TopLayoutBinding singleBitSwitchTop;

  @NonNull
  public final TextView tvOffLine;

  @NonNull
  public final TextView tvSceneUsed;

  private ActivitySingleBitSwitchBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgOpenOrCloseSwitch, @NonNull ImageView imgSingleBitSwitch,
      @NonNull TopLayoutBinding singleBitSwitchTop, @NonNull TextView tvOffLine,
      @NonNull TextView tvSceneUsed) {
    this.rootView = rootView;
    this.imgOpenOrCloseSwitch = imgOpenOrCloseSwitch;
    this.imgSingleBitSwitch = imgSingleBitSwitch;
    this.singleBitSwitchTop = singleBitSwitchTop;
    this.tvOffLine = tvOffLine;
    this.tvSceneUsed = tvSceneUsed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleBitSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The inflater is given false so that the
   * returned root stays the inflated FrameLayout, and addView does the attaching.
   */
  @NonNull
  public static ActivitySingleBitSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_single_bit_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleBitSwitchBinding bind(@NonNull View rootView) {
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "imgOpenOrCloseSwitch";
      ImageView imgOpenOrCloseSwitch = (ImageView) rootView.findViewById(R.id.img_open_or_close_switch);
      if (imgOpenOrCloseSwitch == null) {
        break missingId;
      }

      missingId = "imgSingleBitSwitch";
      ImageView imgSingleBitSwitch = (ImageView) rootView.findViewById(R.id.img_single_bit_switch);
      if (imgSingleBitSwitch == null) {
        break missingId;
      }

      missingId = "singleBitSwitchTop";
      // Looked up as a plain View and checked for null here, so a missing top section is reported
      // under its own name before TopLayoutBinding.bind ever sees it.
      View singleBitSwitchTop = rootView.findViewById(R.id.single_bit_switch_top);
      if (singleBitSwitchTop == null) {
        break missingId;
      }
      TopLayoutBinding binding_singleBitSwitchTop = TopLayoutBinding.bind(singleBitSwitchTop);

      missingId = "tvOffLine";
      TextView tvOffLine = (TextView) rootView.findViewById(R.id.tv_off_line);
      if (tvOffLine == null) {
        break missingId;
      }

      missingId = "tvSceneUsed";
      TextView tvSceneUsed = (TextView) rootView.findViewById(R.id.tv_scene_used);
      if (tvSceneUsed == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after every lookup has succeeded.
      return new ActivitySingleBitSwitchBinding((FrameLayout) rootView, imgOpenOrCloseSwitch,
          imgSingleBitSwitch, binding_singleBitSwitchTop, tvOffLine, tvSceneUsed);
    }
    // Example: with tv_off_line missing, the top section has already been bound by the time the
    // throw names tvOffLine.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

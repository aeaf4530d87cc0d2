/*
 * Binds the scene_item_switch_status layout, a ConstraintLayout root with a nested
 * ConstraintLayout, an image and a text. Both inflate overloads feed the inflated root into bind.
 * bind resolves the three ids in order and builds the binding only when all are present.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class SceneItemSwitchStatusBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, and it is a separate field from
   * sceneSwitchStatusCl, which is found by id beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout sceneSwitchStatusCl;

  @NonNull
  public final ImageView sceneSwitchStatusIv;

  @NonNull
  public final TextView sceneSwitchStatusTv;

  private SceneItemSwitchStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sceneSwitchStatusCl, @NonNull ImageView sceneSwitchStatusIv,
      @NonNull TextView sceneSwitchStatusTv) {
    this.rootView = rootView;
    this.sceneSwitchStatusCl = sceneSwitchStatusCl;
    this.sceneSwitchStatusIv = sceneSwitchStatusIv;
    this.sceneSwitchStatusTv = sceneSwitchStatusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneItemSwitchStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneItemSwitchStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.scene_item_switch_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneItemSwitchStatusBinding bind(@NonNull View rootView) {
    String missingId;
    // The first lookup returning null sets missingId and leaves the block, so the later lookups
    // are skipped.
    missingId: {
      ConstraintLayout sceneSwitchStatusCl =
          (ConstraintLayout) rootView.findViewById(R.id.scene_switch_status_cl);
      if (sceneSwitchStatusCl == null) {
        missingId = "sceneSwitchStatusCl";
        break missingId;
      }

      ImageView sceneSwitchStatusIv = (ImageView) rootView.findViewById(R.id.scene_switch_status_iv);
      if (sceneSwitchStatusIv == null) {
        missingId = "sceneSwitchStatusIv";
        break missingId;
      }

      TextView sceneSwitchStatusTv = (TextView) rootView.findViewById(R.id.scene_switch_status_tv);
      if (sceneSwitchStatusTv == null) {
        missingId = "sceneSwitchStatusTv";
        break missingId;
      }

      return new SceneItemSwitchStatusBinding((ConstraintLayout) rootView, sceneSwitchStatusCl,
          sceneSwitchStatusIv, sceneSwitchStatusTv);
    }
    // Reached only through a break; for a missing status text the message ends in
    // sceneSwitchStatusTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

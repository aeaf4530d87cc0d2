/*
 * Binds the item_smart_iot_scene_name layout, rooted at a ConstraintLayout, to typed references
 * for its ten children: icon frame and icon, right-hand and delete images, device-count, name and
 * switch texts, a switch LinearLayout, a nested ConstraintLayout and a divider view. Either
 * inflate overload builds the tree and passes it to bind. bind resolves each child by id in a
 * fixed order and returns the binding, or throws a NullPointerException naming the first missing
 * child.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class ItemSmartIotSceneNameBinding implements ViewBinding {
  /**
   * Root of the inflated row, handed out by getRoot for attaching or for a list holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout sceneIconFrame;

  @NonNull
  public final ImageView sceneRightImg;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView devNumText;

  @NonNull
  public final ImageView sceneIcon;

  @NonNull
  public final ConstraintLayout sceneLayout;

  @NonNull
  public final TextView sceneNameText;

  @NonNull
  public final LinearLayout switchLinear;

  @NonNull
  public final TextView switchText;

  /**
   * Typed as a plain View, so any widget carrying the id scene_name_divline satisfies the lookup
   * without a cast.
   */
  @NonNull
  public final View divLine;

  /**
   * Private; only bind calls it, after all ten lookups returned non-null views.
   */
  private ItemSmartIotSceneNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout sceneIconFrame, @NonNull ImageView sceneRightImg,
      @NonNull ImageView deleteIcon, @NonNull TextView devNumText, @NonNull ImageView sceneIcon,
      @NonNull ConstraintLayout sceneLayout, @NonNull TextView sceneNameText,
      @NonNull LinearLayout switchLinear, @NonNull TextView switchText, @NonNull View divLine) {
    this.rootView = rootView;
    this.sceneIconFrame = sceneIconFrame;
    this.sceneRightImg = sceneRightImg;
    this.deleteIcon = deleteIcon;
    this.devNumText = devNumText;
    this.sceneIcon = sceneIcon;
    this.sceneLayout = sceneLayout;
    this.sceneNameText = sceneNameText;
    this.switchLinear = switchLinear;
    this.switchText = switchText;
    this.divLine = divLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back unattached and without parent-derived layout
   * params.
   */
  @NonNull
  public static ItemSmartIotSceneNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartIotSceneNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the root is added
    // below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_smart_iot_scene_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartIotSceneNameBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view, reported if that view is missing.
    String missingId;
    // A null lookup breaks to the throw, so the order of the lookups decides the report. For
    // example, with item_scene_icon and scene_name_divline both absent but the four earlier ids
    // present, the message names itemSceneIcon.
    missingId: {
      missingId = "flSceneIcon";
      FrameLayout sceneIconFrame = rootView.findViewById(R.id.fl_scene_icon);
      if (sceneIconFrame == null) {
        break missingId;
      }

      missingId = "imgSceneRight";
      ImageView sceneRightImg = rootView.findViewById(R.id.img_scene_right);
      if (sceneRightImg == null) {
        break missingId;
      }

      missingId = "itemSceneDeleteIv";
      ImageView deleteIcon = rootView.findViewById(R.id.item_scene_delete_iv);
      if (deleteIcon == null) {
        break missingId;
      }

      missingId = "itemSceneDevNumTv";
      TextView devNumText = rootView.findViewById(R.id.item_scene_dev_num_tv);
      if (devNumText == null) {
        break missingId;
      }

      missingId = "itemSceneIcon";
      ImageView sceneIcon = rootView.findViewById(R.id.item_scene_icon);
      if (sceneIcon == null) {
        break missingId;
      }

      missingId = "itemSceneLayout";
      ConstraintLayout sceneLayout = rootView.findViewById(R.id.item_scene_layout);
      if (sceneLayout == null) {
        break missingId;
      }

      missingId = "itemSceneNameTv";
      TextView sceneNameText = rootView.findViewById(R.id.item_scene_name_tv);
      if (sceneNameText == null) {
        break missingId;
      }

      missingId = "itemSceneSwitchLinear";
      LinearLayout switchLinear = rootView.findViewById(R.id.item_scene_switch_linear);
      if (switchLinear == null) {
        break missingId;
      }

      missingId = "itemSceneSwitchTv";
      TextView switchText = rootView.findViewById(R.id.item_scene_switch_tv);
      if (switchText == null) {
        break missingId;
      }

      missingId = "sceneNameDivline";
      View divLine = rootView.findViewById(R.id.scene_name_divline);
      if (divLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even when every child was found.
      return new ItemSmartIotSceneNameBinding((ConstraintLayout) rootView, sceneIconFrame,
          sceneRightImg, deleteIcon, devNumText, sceneIcon, sceneLayout, sceneNameText,
          switchLinear, switchText, divLine);
    }
    // Reached only by a break, so missingId is the name assigned just before the lookup that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

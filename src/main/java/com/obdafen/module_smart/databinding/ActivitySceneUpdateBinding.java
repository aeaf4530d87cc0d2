/*
 * Binds the views of the activity_scene_update layout to typed final fields, so callers can reach
 * them without their own lookups. A caller starts at one of the inflate methods, which inflate the
 * layout and pass its root to bind. bind can also be called directly on a view that already holds
 * this layout. bind looks up each required id in a fixed order, stops and throws at the first id
 * that is absent, and otherwise builds the instance through the private constructor. getRoot then
 * returns the ConstraintLayout that the whole tree hangs from.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class ActivitySceneUpdateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addSceneLayout;

  @NonNull
  public final TextView sceneAppendDeviceManage;

  @NonNull
  public final ImageView sceneAppendIcon;

  @NonNull
  public final TextView sceneAppendName;

  @NonNull
  public final FrameLayout sceneUpdateCutFrame;

  @NonNull
  public final ConstraintLayout sceneUpdateCutLinear;

  /**
   * Held as a plain View because bind looks it up without a cast, so any view class under
   * scene_update_cut is accepted.
   */
  @NonNull
  public final View sceneUpdateCut;

  @NonNull
  public final TextView sceneUpdateDeviceManage;

  @NonNull
  public final RelativeLayout sceneUpdateDeviceText;

  @NonNull
  public final RecyclerView sceneUpdateDeviceRv;

  @NonNull
  public final ImageView sceneUpdateIcon;

  @NonNull
  public final TextView sceneUpdateIconCut;

  @NonNull
  public final ConstraintLayout sceneUpdateIconLayout;

  @NonNull
  public final TextView sceneUpdateIconTitle;

  @NonNull
  public final ConstraintLayout sceneUpdateNameInfo;

  @NonNull
  public final TextView sceneUpdateNameTitle;

  @NonNull
  public final TextView sceneUpdateSaveBtn;

  @NonNull
  public final TextView sceneUpdateTopMarginView;

  @NonNull
  public final TextView sceneTv2;

  private ActivitySceneUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addSceneLayout, @NonNull TextView sceneAppendDeviceManage,
      @NonNull ImageView sceneAppendIcon, @NonNull TextView sceneAppendName,
      @NonNull FrameLayout sceneUpdateCutFrame, @NonNull ConstraintLayout sceneUpdateCutLinear,
      @NonNull View sceneUpdateCut, @NonNull TextView sceneUpdateDeviceManage,
      @NonNull RelativeLayout sceneUpdateDeviceText, @NonNull RecyclerView sceneUpdateDeviceRv,
      @NonNull ImageView sceneUpdateIcon, @NonNull TextView sceneUpdateIconCut,
      @NonNull ConstraintLayout sceneUpdateIconLayout, @NonNull TextView sceneUpdateIconTitle,
      @NonNull ConstraintLayout sceneUpdateNameInfo, @NonNull TextView sceneUpdateNameTitle,
      @NonNull TextView sceneUpdateSaveBtn, @NonNull TextView sceneUpdateTopMarginView,
      @NonNull TextView sceneTv2) {
    this.rootView = rootView;
    this.addSceneLayout = addSceneLayout;
    this.sceneAppendDeviceManage = sceneAppendDeviceManage;
    this.sceneAppendIcon = sceneAppendIcon;
    this.sceneAppendName = sceneAppendName;
    this.sceneUpdateCutFrame = sceneUpdateCutFrame;
    this.sceneUpdateCutLinear = sceneUpdateCutLinear;
    this.sceneUpdateCut = sceneUpdateCut;
    this.sceneUpdateDeviceManage = sceneUpdateDeviceManage;
    this.sceneUpdateDeviceText = sceneUpdateDeviceText;
    this.sceneUpdateDeviceRv = sceneUpdateDeviceRv;
    this.sceneUpdateIcon = sceneUpdateIcon;
    this.sceneUpdateIconCut = sceneUpdateIconCut;
    this.sceneUpdateIconLayout = sceneUpdateIconLayout;
    this.sceneUpdateIconTitle = sceneUpdateIconTitle;
    this.sceneUpdateNameInfo = sceneUpdateNameInfo;
    this.sceneUpdateNameTitle = sceneUpdateNameTitle;
    this.sceneUpdateSaveBtn = sceneUpdateSaveBtn;
    this.sceneUpdateTopMarginView = sceneUpdateTopMarginView;
    this.sceneTv2 = sceneTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is not attached; the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivitySceneUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivitySceneUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater only uses parent to build layout params
    // and returns the layout's own root rather than the parent; the explicit addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_scene_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a layout that lacks a required id fails here even after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * The first null lookup breaks out of the labeled block, so only that one id is named in the
   * error and the ids after it are never searched.
   */
  @NonNull
  public static ActivitySceneUpdateBinding bind(@NonNull View rootView) {
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    // A break jumps past the return straight to the throw at the end, so the throw is reached only
    // when a lookup failed.
    missingId: {
      // The reported name is the camel-case form of the layout id fl_scene_update_cut, not the
      // field name sceneUpdateCutFrame, so search the layout for the id when this error appears.
      missingId = "flSceneUpdateCut";
      // If the id exists on a view of another class, this cast throws ClassCastException instead
      // of the missing-view error; the same holds for every cast lookup below.
      FrameLayout sceneUpdateCutFrame = (FrameLayout) rootView.findViewById(R.id.fl_scene_update_cut);
      if (sceneUpdateCutFrame == null) {
        break missingId;
      }

      // Reported as llAddScene after the id ll_add_scene, while the field is addSceneLayout.
      missingId = "llAddScene";
      LinearLayout addSceneLayout = (LinearLayout) rootView.findViewById(R.id.ll_add_scene);
      if (addSceneLayout == null) {
        break missingId;
      }

      missingId = "sceneAppendDeviceManage";
      TextView sceneAppendDeviceManage = (TextView) rootView.findViewById(R.id.scene_append_device_manage);
      if (sceneAppendDeviceManage == null) {
        break missingId;
      }

      missingId = "sceneAppendIcon";
      ImageView sceneAppendIcon = (ImageView) rootView.findViewById(R.id.scene_append_icon);
      if (sceneAppendIcon == null) {
        break missingId;
      }

      missingId = "sceneAppendName";
      TextView sceneAppendName = (TextView) rootView.findViewById(R.id.scene_append_name);
      if (sceneAppendName == null) {
        break missingId;
      }

      missingId = "sceneTv2";
      // Looked up sixth although its field is declared last, because the lookup order follows the
      // ids and not the field order.
      TextView sceneTv2 = (TextView) rootView.findViewById(R.id.scene_tv_2);
      if (sceneTv2 == null) {
        break missingId;
      }

      missingId = "sceneUpdateCut";
      View sceneUpdateCut = rootView.findViewById(R.id.scene_update_cut);
      if (sceneUpdateCut == null) {
        break missingId;
      }

      missingId = "sceneUpdateCutLinear";
      ConstraintLayout sceneUpdateCutLinear = (ConstraintLayout) rootView.findViewById(R.id.scene_update_cut_linear);
      if (sceneUpdateCutLinear == null) {
        break missingId;
      }

      missingId = "sceneUpdateDeviceManage";
      TextView sceneUpdateDeviceManage = (TextView) rootView.findViewById(R.id.scene_update_device_manage);
      if (sceneUpdateDeviceManage == null) {
        break missingId;
      }

      missingId = "sceneUpdateDeviceRv";
      RecyclerView sceneUpdateDeviceRv = (RecyclerView) rootView.findViewById(R.id.scene_update_device_rv);
      if (sceneUpdateDeviceRv == null) {
        break missingId;
      }

      missingId = "sceneUpdateDeviceText";
      RelativeLayout sceneUpdateDeviceText = (RelativeLayout) rootView.findViewById(R.id.scene_update_device_text);
      if (sceneUpdateDeviceText == null) {
        break missingId;
      }

      missingId = "sceneUpdateIcon";
      ImageView sceneUpdateIcon = (ImageView) rootView.findViewById(R.id.scene_update_icon);
      if (sceneUpdateIcon == null) {
        break missingId;
      }

      missingId = "sceneUpdateIconCut";
      TextView sceneUpdateIconCut = (TextView) rootView.findViewById(R.id.scene_update_icon_cut);
      if (sceneUpdateIconCut == null) {
        break missingId;
      }

      missingId = "sceneUpdateIconLayout";
      ConstraintLayout sceneUpdateIconLayout = (ConstraintLayout) rootView.findViewById(R.id.scene_update_icon_layout);
      if (sceneUpdateIconLayout == null) {
        break missingId;
      }

      missingId = "sceneUpdateIconTitle";
      TextView sceneUpdateIconTitle = (TextView) rootView.findViewById(R.id.scene_update_icon_title);
      if (sceneUpdateIconTitle == null) {
        break missingId;
      }

      missingId = "sceneUpdateNameInfo";
      ConstraintLayout sceneUpdateNameInfo = (ConstraintLayout) rootView.findViewById(R.id.scene_update_name_info);
      if (sceneUpdateNameInfo == null) {
        break missingId;
      }

      missingId = "sceneUpdateNameTitle";
      TextView sceneUpdateNameTitle = (TextView) rootView.findViewById(R.id.scene_update_name_title);
      if (sceneUpdateNameTitle == null) {
        break missingId;
      }

      missingId = "sceneUpdateSaveBtn";
      TextView sceneUpdateSaveBtn = (TextView) rootView.findViewById(R.id.scene_update_save_btn);
      if (sceneUpdateSaveBtn == null) {
        break missingId;
      }

      missingId = "sceneUpdateTopMarginView";
      TextView sceneUpdateTopMarginView = (TextView) rootView.findViewById(R.id.scene_update_top_margin_view);
      if (sceneUpdateTopMarginView == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout only here, after every child lookup has
      // passed.
      return new ActivitySceneUpdateBinding((ConstraintLayout) rootView, addSceneLayout,
          sceneAppendDeviceManage, sceneAppendIcon, sceneAppendName, sceneUpdateCutFrame,
          sceneUpdateCutLinear, sceneUpdateCut, sceneUpdateDeviceManage, sceneUpdateDeviceText,
          sceneUpdateDeviceRv, sceneUpdateIcon, sceneUpdateIconCut, sceneUpdateIconLayout,
          sceneUpdateIconTitle, sceneUpdateNameInfo, sceneUpdateNameTitle, sceneUpdateSaveBtn,
          sceneUpdateTopMarginView, sceneTv2);
    }
    // Example: if scene_update_icon is absent, the lookups stop right after sceneUpdateDeviceText
    // and the message ends with sceneUpdateIcon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

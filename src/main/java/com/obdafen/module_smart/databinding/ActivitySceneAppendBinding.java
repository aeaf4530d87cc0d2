/*
 * Holds typed references to the named views of the activity_scene_append layout under a
 * ConstraintLayout root. Its nineteen children cover a device list, add-device and add-scene
 * containers, icon and name sections, a save control, and several texts and images. inflate builds
 * the tree and hands it to bind, which resolves each child by ID in a fixed sequence before
 * calling the private constructor, so a returned binding has no null field. If any lookup fails,
 * bind stops there and throws NullPointerException naming that one view.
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

public final class ActivitySceneAppendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout sceneUpdateCutFrame;

  @NonNull
  public final LinearLayout addSceneLayout;

  @NonNull
  public final RecyclerView deviceRecycler;

  @NonNull
  public final RelativeLayout addDeviceLayout;

  @NonNull
  public final TextView deviceManage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Held as a TextView, so the save control is used through TextView methods; this class registers
   * no listeners on it.
   */
  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView tv2;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View updateCut;

  @NonNull
  public final ConstraintLayout updateCutLayout;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final ImageView updateIconSecond;

  @NonNull
  public final TextView updateIconCut;

  @NonNull
  public final ConstraintLayout updateIconLayout;

  @NonNull
  public final TextView updateIconTitle;

  @NonNull
  public final ConstraintLayout updateNameInfo;

  @NonNull
  public final TextView updateNameTitle;

  /**
   * Held as a TextView; the view under scene_update_top_margin_view must be a TextView, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final TextView updateTopMarginView;

  /**
   * Nineteen views arrive in one positional list. Several neighbours share a type, such as
   * updateIcon and updateIconSecond as ImageView, so an ordering mistake at the call site compiles
   * and silently swaps views.
   */
  private ActivitySceneAppendBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout sceneUpdateCutFrame, @NonNull LinearLayout addSceneLayout,
      @NonNull RecyclerView deviceRecycler, @NonNull RelativeLayout addDeviceLayout,
      @NonNull TextView deviceManage, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull TextView saveButton, @NonNull TextView tv2, @NonNull View updateCut,
      @NonNull ConstraintLayout updateCutLayout, @NonNull ImageView updateIcon,
      @NonNull ImageView updateIconSecond, @NonNull TextView updateIconCut,
      @NonNull ConstraintLayout updateIconLayout, @NonNull TextView updateIconTitle,
      @NonNull ConstraintLayout updateNameInfo, @NonNull TextView updateNameTitle,
      @NonNull TextView updateTopMarginView) {
    this.rootView = rootView;
    this.sceneUpdateCutFrame = sceneUpdateCutFrame;
    this.addSceneLayout = addSceneLayout;
    this.deviceRecycler = deviceRecycler;
    this.addDeviceLayout = addDeviceLayout;
    this.deviceManage = deviceManage;
    this.icon = icon;
    this.name = name;
    this.saveButton = saveButton;
    this.tv2 = tv2;
    this.updateCut = updateCut;
    this.updateCutLayout = updateCutLayout;
    this.updateIcon = updateIcon;
    this.updateIconSecond = updateIconSecond;
    this.updateIconCut = updateIconCut;
    this.updateIconLayout = updateIconLayout;
    this.updateIconTitle = updateIconTitle;
    this.updateNameInfo = updateNameInfo;
    this.updateNameTitle = updateNameTitle;
    this.updateTopMarginView = updateTopMarginView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneAppendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneAppendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and never attaches. With attachToParent
    // true, addView below does it and fails if parent is null.
    View root = inflater.inflate(R.layout.activity_scene_append, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneAppendBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      // sceneUpdateCutFrame is found under fl_scene_update_cut. Error names follow the IDs, so a
      // missing frame reports flSceneUpdateCut, not the field name.
      id = R.id.fl_scene_update_cut;
      missingId = "flSceneUpdateCut";
      FrameLayout sceneUpdateCutFrame = rootView.findViewById(id);
      if (sceneUpdateCutFrame == null) {
        break missingId;
      }

      id = R.id.ll_add_scene;
      missingId = "llAddScene";
      LinearLayout addSceneLayout = rootView.findViewById(id);
      if (addSceneLayout == null) {
        break missingId;
      }

      id = R.id.room_append_device_rv;
      missingId = "roomAppendDeviceRv";
      RecyclerView deviceRecycler = rootView.findViewById(id);
      if (deviceRecycler == null) {
        break missingId;
      }

      id = R.id.scene_append_add_device;
      missingId = "sceneAppendAddDevice";
      RelativeLayout addDeviceLayout = rootView.findViewById(id);
      if (addDeviceLayout == null) {
        break missingId;
      }

      id = R.id.scene_append_device_manage;
      missingId = "sceneAppendDeviceManage";
      TextView deviceManage = rootView.findViewById(id);
      if (deviceManage == null) {
        break missingId;
      }

      id = R.id.scene_append_icon;
      missingId = "sceneAppendIcon";
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.scene_append_name;
      missingId = "sceneAppendName";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.scene_append_save_btn;
      missingId = "sceneAppendSaveBtn";
      TextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scene_tv_2;
      missingId = "sceneTv2";
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.scene_update_cut;
      missingId = "sceneUpdateCut";
      // The target type here is View, so unlike the other lookups this one cannot fail with a
      // ClassCastException; only absence stops it.
      View updateCut = rootView.findViewById(id);
      if (updateCut == null) {
        break missingId;
      }

      // The view under scene_update_cut_linear must be a ConstraintLayout. A view of another type
      // there, such as a LinearLayout, throws ClassCastException at this assignment rather than
      // producing the missing-view error.
      id = R.id.scene_update_cut_linear;
      missingId = "sceneUpdateCutLinear";
      ConstraintLayout updateCutLayout = rootView.findViewById(id);
      if (updateCutLayout == null) {
        break missingId;
      }

      id = R.id.scene_update_icon;
      missingId = "sceneUpdateIcon";
      ImageView updateIcon = rootView.findViewById(id);
      if (updateIcon == null) {
        break missingId;
      }

      // scene_update_icon1 is stored in updateIconSecond and reported as sceneUpdateIcon1 if
      // missing.
      id = R.id.scene_update_icon1;
      missingId = "sceneUpdateIcon1";
      ImageView updateIconSecond = rootView.findViewById(id);
      if (updateIconSecond == null) {
        break missingId;
      }

      id = R.id.scene_update_icon_cut;
      missingId = "sceneUpdateIconCut";
      TextView updateIconCut = rootView.findViewById(id);
      if (updateIconCut == null) {
        break missingId;
      }

      id = R.id.scene_update_icon_layout;
      missingId = "sceneUpdateIconLayout";
      ConstraintLayout updateIconLayout = rootView.findViewById(id);
      if (updateIconLayout == null) {
        break missingId;
      }

      id = R.id.scene_update_icon_title;
      missingId = "sceneUpdateIconTitle";
      TextView updateIconTitle = rootView.findViewById(id);
      if (updateIconTitle == null) {
        break missingId;
      }

      id = R.id.scene_update_name_info;
      missingId = "sceneUpdateNameInfo";
      ConstraintLayout updateNameInfo = rootView.findViewById(id);
      if (updateNameInfo == null) {
        break missingId;
      }

      id = R.id.scene_update_name_title;
      missingId = "sceneUpdateNameTitle";
      TextView updateNameTitle = rootView.findViewById(id);
      if (updateNameTitle == null) {
        break missingId;
      }

      // This is the last lookup. A layout lacking only this view still runs all eighteen earlier
      // searches before the throw, with missingId set to sceneUpdateTopMarginView.
      id = R.id.scene_update_top_margin_view;
      missingId = "sceneUpdateTopMarginView";
      TextView updateTopMarginView = rootView.findViewById(id);
      if (updateTopMarginView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. The root cast throws
      // ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivitySceneAppendBinding((ConstraintLayout) rootView, sceneUpdateCutFrame,
          addSceneLayout, deviceRecycler, addDeviceLayout, deviceManage, icon, name, saveButton,
          tv2, updateCut, updateCutLayout, updateIcon, updateIconSecond, updateIconCut,
          updateIconLayout, updateIconTitle, updateNameInfo, updateNameTitle, updateTopMarginView);
    }
    // Reached only through a break, when missingId holds the name assigned just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

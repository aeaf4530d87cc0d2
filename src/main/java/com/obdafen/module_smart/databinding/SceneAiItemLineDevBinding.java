/*
 * Binds the scene_ai_item_line_dev layout, a LinearLayout root holding two plain line views, an
 * image named iv, two nested LinearLayouts, a device icon and four texts for device name, room,
 * status and time. inflate builds the view tree and hands it to bind. bind checks the ten ids in
 * declaration order and builds the binding only when all are found, so every public field is
 * non-null. A missing id throws a NullPointerException carrying the Java field name rather than
 * the XML id.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class SceneAiItemLineDevBinding implements ViewBinding {
  /**
   * Cast from the bound root in bind, so this layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * itemLineDown and itemLineUp are bound as plain View with no cast, so any widget type under
   * those ids is accepted.
   */
  @NonNull
  public final View itemLineDown;

  @NonNull
  public final View itemLineUp;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout sceneItemDeviceDeleteLayout;

  @NonNull
  public final ImageView sceneItemDeviceIcon;

  @NonNull
  public final TextView sceneItemDeviceName;

  @NonNull
  public final TextView sceneItemDeviceRoom;

  @NonNull
  public final TextView sceneItemDeviceStatus;

  @NonNull
  public final LinearLayout sceneItemLl;

  @NonNull
  public final TextView sceneItemTime;

  private SceneAiItemLineDevBinding(@NonNull LinearLayout rootView, @NonNull View itemLineDown,
      @NonNull View itemLineUp, @NonNull ImageView iv,
      @NonNull LinearLayout sceneItemDeviceDeleteLayout, @NonNull ImageView sceneItemDeviceIcon,
      @NonNull TextView sceneItemDeviceName, @NonNull TextView sceneItemDeviceRoom,
      @NonNull TextView sceneItemDeviceStatus, @NonNull LinearLayout sceneItemLl,
      @NonNull TextView sceneItemTime) {
    this.rootView = rootView;
    this.itemLineDown = itemLineDown;
    this.itemLineUp = itemLineUp;
    this.iv = iv;
    this.sceneItemDeviceDeleteLayout = sceneItemDeviceDeleteLayout;
    this.sceneItemDeviceIcon = sceneItemDeviceIcon;
    this.sceneItemDeviceName = sceneItemDeviceName;
    this.sceneItemDeviceRoom = sceneItemDeviceRoom;
    this.sceneItemDeviceStatus = sceneItemDeviceStatus;
    this.sceneItemLl = sceneItemLl;
    this.sceneItemTime = sceneItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneAiItemLineDevBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneAiItemLineDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive layout params from it while
    // leaving attachment to the addView below. With attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.scene_ai_item_line_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneAiItemLineDevBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw. For example, a layout
    // lacking scene_item_device_room reports sceneItemDeviceRoom and never looks up the status, ll
    // or time views.
    missingId: {
      View itemLineDown = rootView.findViewById(R.id.item_line_down);
      if (itemLineDown == null) {
        missingId = "itemLineDown";
        break missingId;
      }

      View itemLineUp = rootView.findViewById(R.id.item_line_up);
      if (itemLineUp == null) {
        missingId = "itemLineUp";
        break missingId;
      }

      // The casts only check type once a view is found; a view under this id of a non-ImageView
      // type gives a ClassCastException instead of the missing-id message.
      ImageView iv = (ImageView) rootView.findViewById(R.id.iv);
      if (iv == null) {
        missingId = "iv";
        break missingId;
      }

      LinearLayout sceneItemDeviceDeleteLayout =
          (LinearLayout) rootView.findViewById(R.id.scene_item_device_delete_layout);
      if (sceneItemDeviceDeleteLayout == null) {
        missingId = "sceneItemDeviceDeleteLayout";
        break missingId;
      }

      ImageView sceneItemDeviceIcon = (ImageView) rootView.findViewById(R.id.scene_item_device_icon);
      if (sceneItemDeviceIcon == null) {
        missingId = "sceneItemDeviceIcon";
        break missingId;
      }

      TextView sceneItemDeviceName = (TextView) rootView.findViewById(R.id.scene_item_device_name);
      if (sceneItemDeviceName == null) {
        missingId = "sceneItemDeviceName";
        break missingId;
      }

      TextView sceneItemDeviceRoom = (TextView) rootView.findViewById(R.id.scene_item_device_room);
      if (sceneItemDeviceRoom == null) {
        missingId = "sceneItemDeviceRoom";
        break missingId;
      }

      TextView sceneItemDeviceStatus =
          (TextView) rootView.findViewById(R.id.scene_item_device_status);
      if (sceneItemDeviceStatus == null) {
        missingId = "sceneItemDeviceStatus";
        break missingId;
      }

      LinearLayout sceneItemLl = (LinearLayout) rootView.findViewById(R.id.scene_item_ll);
      if (sceneItemLl == null) {
        missingId = "sceneItemLl";
        break missingId;
      }

      TextView sceneItemTime = (TextView) rootView.findViewById(R.id.scene_item_time);
      if (sceneItemTime == null) {
        missingId = "sceneItemTime";
        break missingId;
      }

      // Built only after all ten lookups succeed, so a partly bound object never exists.
      return new SceneAiItemLineDevBinding((LinearLayout) rootView, itemLineDown, itemLineUp, iv,
          sceneItemDeviceDeleteLayout, sceneItemDeviceIcon, sceneItemDeviceName,
          sceneItemDeviceRoom, sceneItemDeviceStatus, sceneItemLl, sceneItemTime);
    }
    // The message joins the fixed prefix with the camel-case field name, such as sceneItemTime,
    // not the underscore id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

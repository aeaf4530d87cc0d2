/*
 * Binds the door-list row layout: a ConstraintLayout root holding an inner doorListItem layout, an
 * icon, a name text and a roadAddress text. The inflate overloads build the tree and pass its root
 * to bind. bind looks up the four views once and returns a binding only if all were found.
 */
package com.obdafen.module_qcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_qcloud.R;

public final class CloudItemDoorListTextButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout doorListItem;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView roadAddress;

  private CloudItemDoorListTextButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout doorListItem, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull TextView roadAddress) {
    this.rootView = rootView;
    this.doorListItem = doorListItem;
    this.icon = icon;
    this.name = name;
    this.roadAddress = roadAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudItemDoorListTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is created with no parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudItemDoorListTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root rather than parent, which bind then
    // wraps; parent only supplies layout params.
    View root = inflater.inflate(R.layout.cloud_item_door_list_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudItemDoorListTextButtonBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    int id;
    String missingId;
    // On a null lookup the break skips the remaining checks; for example, a tree with
    // door_list_item, icon and name but no road_address fails with "Missing required view with ID:
    // roadAddress".
    missingId: {
      id = R.id.door_list_item;
      missingId = "doorListItem";
      ConstraintLayout doorListItem = rootView.findViewById(id);
      if (doorListItem == null) {
        break missingId;
      }

      id = R.id.icon;
      missingId = "icon";
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.road_address;
      missingId = "roadAddress";
      TextView roadAddress = rootView.findViewById(id);
      if (roadAddress == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a ConstraintLayout, even when all
      // four views exist.
      return new CloudItemDoorListTextButtonBinding((ConstraintLayout) rootView, doorListItem, icon,
          name, roadAddress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_iot_room_device_layout layout, rooted at a RelativeLayout, to two TextViews
 * showing a device name and its online text. Either inflate overload builds the tree and calls
 * bind. bind resolves the two texts by id and returns the binding, or throws a
 * NullPointerException naming the first text view that was not found.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class ItemIotRoomDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView onlineText;

  /**
   * Only bind calls this private constructor, after both lookups return non-null views.
   */
  private ItemIotRoomDeviceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceName, @NonNull TextView onlineText) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.onlineText = onlineText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotRoomDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotRoomDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is a separate step
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_iot_room_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotRoomDeviceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view, reported if that view is missing.
    String missingId;
    // dev_name is looked up first, so if both ids are absent the exception names devName.
    missingId: {
      missingId = "devName";
      TextView deviceName = rootView.findViewById(R.id.dev_name);
      if (deviceName == null) {
        break missingId;
      }

      missingId = "onLine";
      TextView onlineText = rootView.findViewById(R.id.on_line);
      if (onlineText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemIotRoomDeviceLayoutBinding((RelativeLayout) rootView, deviceName, onlineText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

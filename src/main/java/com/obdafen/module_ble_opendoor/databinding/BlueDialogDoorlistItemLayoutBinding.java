/*
 * Typed holder for the door-list dialog row layout, keeping its root LinearLayout, an inner
 * LinearLayout and the door-name TextView. Callers either inflate the layout through one of the
 * inflate methods or hand an existing view to bind. Both inflate paths end in bind, which resolves
 * each child by id and throws if any is absent.
 */
package com.obdafen.module_ble_opendoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_ble_opendoor.R;

public final class BlueDialogDoorlistItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogItem;

  @NonNull
  public final TextView dialogItemDoorName;

  private BlueDialogDoorlistItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogItem, @NonNull TextView dialogItemDoorName) {
    this.rootView = rootView;
    this.dialogItem = dialogItem;
    this.dialogItemDoorName = dialogItemDoorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlueDialogDoorlistItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlueDialogDoorlistItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the row itself rather than the
    // parent. When attachToParent is true, the row is added by hand, and parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.blue_dialog_doorlist_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlueDialogDoorlistItemLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required child view that could not be found
    String missingName;
    // A failed lookup records its field name and breaks to the throw below. Only a run where every
    // view is found reaches the return.
    missingId: {
      LinearLayout dialogItem = rootView.findViewById(R.id.dialog_item);
      if (dialogItem == null) {
        missingName = "dialogItem";
        break missingId;
      }

      TextView dialogItemDoorName = rootView.findViewById(R.id.dialog_item_door_name);
      if (dialogItemDoorName == null) {
        missingName = "dialogItemDoorName";
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type raises
      // ClassCastException here.
      return new BlueDialogDoorlistItemLayoutBinding((LinearLayout) rootView, dialogItem,
          dialogItemDoorName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

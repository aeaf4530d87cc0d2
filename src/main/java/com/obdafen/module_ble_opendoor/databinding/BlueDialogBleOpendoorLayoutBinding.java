/*
 * Gives typed access to the views of the blue_dialog_ble_opendoor_layout layout: a close ImageView
 * and a RecyclerView under a root LinearLayout. The inflate overloads build the tree and hand it
 * to bind. bind checks both children and throws if either is missing, so an instance always has
 * both views.
 */
package com.obdafen.module_ble_opendoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_ble_opendoor.R;

public final class BlueDialogBleOpendoorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView doorList;

  private BlueDialogBleOpendoorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull RecyclerView doorList) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.doorList = doorList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlueDialogBleOpendoorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlueDialogBleOpendoorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent afterwards when asked, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.blue_dialog_ble_opendoor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlueDialogBleOpendoorLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // When a lookup returns null, this block breaks to the throw. The close icon is checked first,
    // so if both views are missing, only "bleDialogColose" is reported.
    missingId: {
      id = R.id.ble_dialog_colose;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        missingId = "bleDialogColose";
        break missingId;
      }

      id = R.id.dialog_ble_doorlist_rv;
      // bind does not set an adapter or layout manager on the RecyclerView; the caller has to
      // provide them.
      RecyclerView doorList = rootView.findViewById(id);
      if (doorList == null) {
        missingId = "dialogBleDoorlistRv";
        break missingId;
      }

      // Casting the root to LinearLayout requires a layout whose root view is a LinearLayout.
      return new BlueDialogBleOpendoorLayoutBinding((LinearLayout) rootView, closeIcon, doorList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the yuntong_isc_item_play_list layout, a row with a name label and a CheckBox, to typed
 * fields. inflate builds the row and passes its root to bind, which checks both child ids before
 * it constructs the binding.
 */
package com.obdafen.module_yuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_yuntong.R;

public final class YuntongIscItemPlayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CheckBox checkBox;

  private YuntongIscItemPlayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameText, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YuntongIscItemPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YuntongIscItemPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only takes layout params from it. The root joins
    // parent only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.yuntong_isc_item_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YuntongIscItemPlayListBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception reports the first missing one.
    String missingId;
    missingId: {
      missingId = "iscItemProjectListName";
      TextView nameText = rootView.findViewById(R.id.isc_item_project_list_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "iscItemProjectListRb";
      CheckBox checkBox = rootView.findViewById(R.id.isc_item_project_list_rb);
      if (checkBox == null) {
        break missingId;
      }

      // Both ids were found. The root must be a ConstraintLayout, or the cast throws.
      return new YuntongIscItemPlayListBinding((ConstraintLayout) rootView, nameText, checkBox);
    }
    // The label is checked first, so the message names iscItemProjectListName when the label is
    // absent and iscItemProjectListRb when only the CheckBox is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the satisfaction dialog layout, a ConstraintLayout root holding a title, a message, a
 * close image and five rating images, and exposes each as a final field. inflate creates the tree
 * from cloud_dialog_satisfaction_layout and hands it to bind. bind also accepts a tree inflated
 * elsewhere, as long as it has every required id. Once bind returns, every field is non-null and
 * refers to a view inside that root.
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

public final class CloudDialogSatisfactionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogBad;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView dialogGeneral;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final ImageView dialogPraise;

  @NonNull
  public final ImageView dialogSuperPraise;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView dialogVeryBad;

  /**
   * Private, so the only way to get an instance is through bind, which passes a view only after
   * its null check succeeds.
   */
  private CloudDialogSatisfactionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogBad, @NonNull ImageView dialogClose, @NonNull ImageView dialogGeneral,
      @NonNull TextView dialogMessage, @NonNull ImageView dialogPraise,
      @NonNull ImageView dialogSuperPraise, @NonNull TextView dialogTitle,
      @NonNull ImageView dialogVeryBad) {
    this.rootView = rootView;
    this.dialogBad = dialogBad;
    this.dialogClose = dialogClose;
    this.dialogGeneral = dialogGeneral;
    this.dialogMessage = dialogMessage;
    this.dialogPraise = dialogPraise;
    this.dialogSuperPraise = dialogSuperPraise;
    this.dialogTitle = dialogTitle;
    this.dialogVeryBad = dialogVeryBad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudDialogSatisfactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so getRoot() has to be added to a container
    // or dialog by the caller before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudDialogSatisfactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root, not parent; attaching
    // is then done separately, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cloud_dialog_satisfaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudDialogSatisfactionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    int id;
    String missingId;
    // Checks run in alphabetical order of field name, so dialogBad is tried first; if both
    // dialog_bad and dialog_title were absent, only "dialogBad" would appear in the exception.
    missingId: {
      id = R.id.dialog_bad;
      missingId = "dialogBad";
      ImageView dialogBad = rootView.findViewById(id);
      if (dialogBad == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      missingId = "dialogClose";
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_general;
      missingId = "dialogGeneral";
      ImageView dialogGeneral = rootView.findViewById(id);
      if (dialogGeneral == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      missingId = "dialogMessage";
      TextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_praise;
      missingId = "dialogPraise";
      ImageView dialogPraise = rootView.findViewById(id);
      if (dialogPraise == null) {
        break missingId;
      }

      id = R.id.dialog_super_praise;
      missingId = "dialogSuperPraise";
      ImageView dialogSuperPraise = rootView.findViewById(id);
      if (dialogSuperPraise == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_very_bad;
      missingId = "dialogVeryBad";
      ImageView dialogVeryBad = rootView.findViewById(id);
      if (dialogVeryBad == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree whose root is some other type throws
      // ClassCastException here even after all eight lookups succeed.
      return new CloudDialogSatisfactionLayoutBinding((ConstraintLayout) rootView, dialogBad,
          dialogClose, dialogGeneral, dialogMessage, dialogPraise, dialogSuperPraise, dialogTitle,
          dialogVeryBad);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

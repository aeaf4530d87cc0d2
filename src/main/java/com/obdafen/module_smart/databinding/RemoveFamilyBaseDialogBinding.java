/*
 * Gives typed access to the views of the remove_family_base_dialog layout: a title, a prompt text,
 * a ClearEditText field, two text actions and two plain views. Callers either inflate the layout
 * with an inflate overload or wrap an existing tree with bind, and both paths end in bind. bind
 * looks up every id under the root and only then calls the private constructor. If an id is
 * absent, no binding is built and a NullPointerException names the missing field.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_smart.R;

public final class RemoveFamilyBaseDialogBinding implements ViewBinding {
  /**
   * Set only from bind, which casts the given root to ConstraintLayout; a root of any other type
   * fails there with ClassCastException before any field is stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView baseDialogCancelTv;

  @NonNull
  public final TextView baseDialogConfirmTv;

  @NonNull
  public final ClearEditText baseDialogInfoTv;

  @NonNull
  public final TextView baseDialogTitle;

  @NonNull
  public final TextView dialogPrompt;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private RemoveFamilyBaseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView baseDialogCancelTv, @NonNull TextView baseDialogConfirmTv,
      @NonNull ClearEditText baseDialogInfoTv, @NonNull TextView baseDialogTitle,
      @NonNull TextView dialogPrompt, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.baseDialogCancelTv = baseDialogCancelTv;
    this.baseDialogConfirmTv = baseDialogConfirmTv;
    this.baseDialogInfoTv = baseDialogInfoTv;
    this.baseDialogTitle = baseDialogTitle;
    this.dialogPrompt = dialogPrompt;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveFamilyBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveFamilyBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching
    // happens separately below. When attachToParent is true, the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.remove_family_base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveFamilyBaseDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup stores the field name and breaks to the throw, so only the first missing
    // id in this order is reported; if the title and dialogPrompt are both absent, the message
    // ends in baseDialogTitle.
    missingId: {
      TextView baseDialogCancelTv = (TextView) rootView.findViewById(R.id.base_dialog_cancel_tv);
      if (baseDialogCancelTv == null) {
        missingId = "baseDialogCancelTv";
        break missingId;
      }

      TextView baseDialogConfirmTv = (TextView) rootView.findViewById(R.id.base_dialog_confirm_tv);
      if (baseDialogConfirmTv == null) {
        missingId = "baseDialogConfirmTv";
        break missingId;
      }

      ClearEditText baseDialogInfoTv = (ClearEditText) rootView.findViewById(R.id.base_dialog_info_tv);
      if (baseDialogInfoTv == null) {
        missingId = "baseDialogInfoTv";
        break missingId;
      }

      TextView baseDialogTitle = (TextView) rootView.findViewById(R.id.base_dialog_title);
      if (baseDialogTitle == null) {
        missingId = "baseDialogTitle";
        break missingId;
      }

      TextView dialogPrompt = (TextView) rootView.findViewById(R.id.dialog_prompt);
      if (dialogPrompt == null) {
        missingId = "dialogPrompt";
        break missingId;
      }

      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        missingId = "view2";
        break missingId;
      }

      View view3 = rootView.findViewById(R.id.view3);
      if (view3 == null) {
        missingId = "view3";
        break missingId;
      }

      return new RemoveFamilyBaseDialogBinding((ConstraintLayout) rootView, baseDialogCancelTv,
          baseDialogConfirmTv, baseDialogInfoTv, baseDialogTitle, dialogPrompt, view2, view3);
    }
    // Reached only by a break, so missingId is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the smart_base_dialog layout, a ConstraintLayout root with a title, a ClearEditText field,
 * two text actions and two plain views. It shares its ids with the remove-family dialog binding
 * but has no dialogPrompt. Inflation always goes through bind, which checks the six ids in order
 * and builds the binding only when all exist. Otherwise, it throws a NullPointerException naming
 * the first missing field.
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

public final class SmartBaseDialogBinding implements ViewBinding {
  /**
   * Only bind can supply this value, after casting the root to ConstraintLayout, so a root of
   * another type fails before construction.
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

  /**
   * view2 and view3 are found without a cast, so any view type under those ids satisfies the
   * check.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private SmartBaseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView baseDialogCancelTv, @NonNull TextView baseDialogConfirmTv,
      @NonNull ClearEditText baseDialogInfoTv, @NonNull TextView baseDialogTitle,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.baseDialogCancelTv = baseDialogCancelTv;
    this.baseDialogConfirmTv = baseDialogConfirmTv;
    this.baseDialogInfoTv = baseDialogInfoTv;
    this.baseDialogTitle = baseDialogTitle;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params during inflation, and attachment is done
    // separately. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.smart_base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartBaseDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Every lookup must succeed to reach the constructor; the first null records its field name
    // and jumps past the return to the throw.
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

      // The cast requires a ClearEditText under this id; any other found type throws
      // ClassCastException.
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

      return new SmartBaseDialogBinding((ConstraintLayout) rootView, baseDialogCancelTv,
          baseDialogConfirmTv, baseDialogInfoTv, baseDialogTitle, view2, view3);
    }
    // The message is the prefix plus a field name, such as baseDialogInfoTv when the edit field is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

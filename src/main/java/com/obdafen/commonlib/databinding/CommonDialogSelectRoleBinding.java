/*
 * Holds the views of the select-role dialog layout, a LinearLayout root with three TextViews, a
 * WheelView and a View. Inflation goes through bind, which finds all five children by id before
 * the private constructor stores them, so no binding is built with only some views found.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.view.wheelview.view.WheelView;

public final class CommonDialogSelectRoleBinding implements ViewBinding {
  /**
   * This is the same object as the view passed to bind, narrowed to LinearLayout and handed out by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final WheelView rolePicker;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerLine;

  private CommonDialogSelectRoleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView confirmText, @NonNull WheelView rolePicker,
      @NonNull TextView titleText, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.rolePicker = rolePicker;
    this.titleText = titleText;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent and does not attach, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static CommonDialogSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root can take layout parameters from it.
   * Attaching is left to the explicit addView call below, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static CommonDialogSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order wheel, cancel, confirm, title, divider line, which differs from the
   * constructor's argument order. If both tv_cancel and tv_title are missing, the message names
   * tvCancel because it is reached first.
   */
  @NonNull
  public static CommonDialogSelectRoleBinding bind(@NonNull View rootView) {
    // The name of the first required view that is missing ends up in the exception.
    String missingId;
    missingId: {
      missingId = "dialogRoleSelectWheel";
      WheelView rolePicker = rootView.findViewById(R.id.dialog_role_select_wheel);
      if (rolePicker == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView cancelText = rootView.findViewById(R.id.tv_cancel);
      if (cancelText == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView confirmText = rootView.findViewById(R.id.tv_confirm);
      if (confirmText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "viewLine";
      View dividerLine = rootView.findViewById(R.id.view_line);
      if (dividerLine == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new CommonDialogSelectRoleBinding((LinearLayout) rootView, cancelText, confirmText,
          rolePicker, titleText, dividerLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

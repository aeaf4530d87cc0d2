package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.R;
import com.obdafen.commonlib.view.editview.ClearEditText;

public final class DialogEditeTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tipMarkText;

  @NonNull
  public final TextView titleText;

  /**
   * Its type is ClearEditText, so the view under et_content must be that class or a subclass, or
   * the assignment from the lookup throws ClassCastException.
   */
  @NonNull
  public final ClearEditText contentEditText;

  @NonNull
  public final View divider;

  @NonNull
  public final View secondDivider;

  /**
   * Private; reached only from bind once all eight views are found.
   */
  private DialogEditeTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton, @NonNull TextView tipText,
      @NonNull TextView tipMarkText, @NonNull TextView titleText,
      @NonNull ClearEditText contentEditText, @NonNull View divider,
      @NonNull View secondDivider) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.tipText = tipText;
    this.tipMarkText = tipMarkText;
    this.titleText = titleText;
    this.contentEditText = contentEditText;
    this.divider = divider;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout's root for bind. The parent, if
    // any, only provides layout params, and attaching it afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edite_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root, because of the cast when the object is built.
   */
  @NonNull
  public static DialogEditeTipBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId holds the name of the view being looked up, so the first null result breaks out
    // with it and skips the rest. With the texts present but et_content absent, the message ends
    // in "etContent" and neither divider is searched.
    missingId: {
      missingId = "dialogCancelBtn";
      TextView cancelButton = rootView.findViewById(R.id.dialog_cancel_btn);
      if (cancelButton == null) {
        break missingId;
      }

      missingId = "dialogConfirmBtn";
      TextView confirmButton = rootView.findViewById(R.id.dialog_confirm_btn);
      if (confirmButton == null) {
        break missingId;
      }

      missingId = "dialogTipTv";
      TextView tipText = rootView.findViewById(R.id.dialog_tip_tv);
      if (tipText == null) {
        break missingId;
      }

      missingId = "dialogTipXing";
      TextView tipMarkText = rootView.findViewById(R.id.dialog_tip_xing);
      if (tipMarkText == null) {
        break missingId;
      }

      missingId = "dialogTitleTv";
      TextView titleText = rootView.findViewById(R.id.dialog_title_tv);
      if (titleText == null) {
        break missingId;
      }

      missingId = "etContent";
      ClearEditText contentEditText = rootView.findViewById(R.id.et_content);
      if (contentEditText == null) {
        break missingId;
      }

      missingId = "view";
      View divider = rootView.findViewById(R.id.view);
      if (divider == null) {
        break missingId;
      }

      missingId = "view2";
      View secondDivider = rootView.findViewById(R.id.view2);
      if (secondDivider == null) {
        break missingId;
      }

      return new DialogEditeTipBinding((ConstraintLayout) rootView, cancelButton, confirmButton,
          tipText, tipMarkText, titleText, contentEditText, divider, secondDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

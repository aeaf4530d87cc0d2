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

public final class DialogTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView tipText;

  /**
   * A plain View, so any widget type with the view id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View secondDivider;

  private DialogTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull TextView tipText, @NonNull View divider,
      @NonNull View secondDivider) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.tipText = tipText;
    this.divider = divider;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout's root for bind, and the parent only
    // shapes its layout params. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout at construction, so another root type throws
   * ClassCastException.
   */
  @NonNull
  public static DialogTipBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is stored before its lookup, so the first null breaks out with it. If
    // R.id.dialog_tip_tv is absent, the message ends in "dialogTipTv" and the two plain views are
    // not searched.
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

      return new DialogTipBinding((ConstraintLayout) rootView, cancelButton, confirmButton,
          tipText, divider, secondDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

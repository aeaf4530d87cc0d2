/*
 * Binds the views of the yuntong_dialog_base_tip layout to typed fields. inflate builds the view
 * tree from that layout and passes its root to bind. bind finds the six child views by id and
 * hands them, with the root, to the private constructor. bind can also be called on a tree
 * inflated elsewhere, as long as its root is a ConstraintLayout that holds those ids.
 */
package com.obdafen.module_yuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_yuntong.R;

public final class YuntongDialogBaseTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View topView;

  @NonNull
  public final View bottomView;

  private YuntongDialogBaseTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView confirmBtn, @NonNull TextView tipTv,
      @NonNull TextView titleTv, @NonNull View topView, @NonNull View bottomView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
    this.topView = topView;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YuntongDialogBaseTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YuntongDialogBaseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false only takes layout params from parent, and the root is
    // added by hand below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.yuntong_dialog_base_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YuntongDialogBaseTipBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception reports the first missing one.
    String missingId;
    missingId: {
      missingId = "dialogCancelBtn";
      TextView cancelBtn = rootView.findViewById(R.id.dialog_cancel_btn);
      if (cancelBtn == null) {
        break missingId;
      }

      missingId = "dialogConfirmBtn";
      TextView confirmBtn = rootView.findViewById(R.id.dialog_confirm_btn);
      if (confirmBtn == null) {
        break missingId;
      }

      missingId = "dialogTipTv";
      TextView tipTv = rootView.findViewById(R.id.dialog_tip_tv);
      if (tipTv == null) {
        break missingId;
      }

      missingId = "dialogTitleTv";
      TextView titleTv = rootView.findViewById(R.id.dialog_title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "view";
      View topView = rootView.findViewById(R.id.view);
      if (topView == null) {
        break missingId;
      }

      missingId = "view2";
      View bottomView = rootView.findViewById(R.id.view2);
      if (bottomView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new YuntongDialogBaseTipBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn,
          tipTv, titleTv, topView, bottomView);
    }
    // Reached only through a break. For example, a tree that lacks only R.id.view2 passes the
    // first five checks and fails with a message ending in view2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

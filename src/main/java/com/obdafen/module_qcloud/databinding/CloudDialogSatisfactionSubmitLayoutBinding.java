/*
 * Binds the comment-submission dialog layout: a ConstraintLayout root with a title, three message
 * texts, anonymity and real-name texts, a close image, a ClearEditText for the comment and a plain
 * View. The two inflate overloads both end in bind. bind resolves the nine views in field-name
 * order, stops at the first one absent and otherwise returns a binding whose fields are all set.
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

import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_qcloud.R;

public final class CloudDialogSatisfactionSubmitLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogMessage1;

  @NonNull
  public final TextView dialogMessage2;

  @NonNull
  public final TextView dialogMessage3;

  @NonNull
  public final TextView dialogMessageAnonymity;

  @NonNull
  public final TextView dialogMessageRealName;

  @NonNull
  public final ImageView dialogSubmitClose;

  /**
   * Typed as the commonlib ClearEditText, so the et_comment view in the layout must be that class
   * or a subclass of it.
   */
  @NonNull
  public final ClearEditText etComment;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view class carrying the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private CloudDialogSatisfactionSubmitLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogMessage1, @NonNull TextView dialogMessage2,
      @NonNull TextView dialogMessage3, @NonNull TextView dialogMessageAnonymity,
      @NonNull TextView dialogMessageRealName, @NonNull ImageView dialogSubmitClose,
      @NonNull ClearEditText etComment, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.dialogMessage1 = dialogMessage1;
    this.dialogMessage2 = dialogMessage2;
    this.dialogMessage3 = dialogMessage3;
    this.dialogMessageAnonymity = dialogMessageAnonymity;
    this.dialogMessageRealName = dialogMessageRealName;
    this.dialogSubmitClose = dialogSubmitClose;
    this.etComment = etComment;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudDialogSatisfactionSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without parent-derived layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudDialogSatisfactionSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; parent, if given, only
    // shapes its layout params before the optional addView below.
    View root = inflater.inflate(R.layout.cloud_dialog_satisfaction_submit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudDialogSatisfactionSubmitLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    int id;
    String missingId;
    // A missing view breaks out of this block with missingId set, so the throw reports the first
    // absent view, for example "dialogMessage2" when dialog_message_1 exists but dialog_message_2
    // does not.
    missingId: {
      id = R.id.dialog_message_1;
      missingId = "dialogMessage1";
      TextView dialogMessage1 = rootView.findViewById(id);
      if (dialogMessage1 == null) {
        break missingId;
      }

      id = R.id.dialog_message_2;
      missingId = "dialogMessage2";
      TextView dialogMessage2 = rootView.findViewById(id);
      if (dialogMessage2 == null) {
        break missingId;
      }

      id = R.id.dialog_message_3;
      missingId = "dialogMessage3";
      TextView dialogMessage3 = rootView.findViewById(id);
      if (dialogMessage3 == null) {
        break missingId;
      }

      id = R.id.dialog_message_anonymity;
      missingId = "dialogMessageAnonymity";
      TextView dialogMessageAnonymity = rootView.findViewById(id);
      if (dialogMessageAnonymity == null) {
        break missingId;
      }

      id = R.id.dialog_message_real_name;
      missingId = "dialogMessageRealName";
      TextView dialogMessageRealName = rootView.findViewById(id);
      if (dialogMessageRealName == null) {
        break missingId;
      }

      id = R.id.dialog_submit_close;
      missingId = "dialogSubmitClose";
      ImageView dialogSubmitClose = rootView.findViewById(id);
      if (dialogSubmitClose == null) {
        break missingId;
      }

      id = R.id.et_comment;
      missingId = "etComment";
      // findViewById is generic and its result is cast on assignment, so a view with id et_comment
      // that is not a ClearEditText throws ClassCastException here instead of reaching the null
      // check.
      ClearEditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      missingId = "viewLine";
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new CloudDialogSatisfactionSubmitLayoutBinding((ConstraintLayout) rootView,
          dialogMessage1, dialogMessage2, dialogMessage3, dialogMessageAnonymity,
          dialogMessageRealName, dialogSubmitClose, etComment, tvTitle, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

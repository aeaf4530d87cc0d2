/*
 * Binds the alert dialog layout: a title layout, two text views, two buttons and three plain
 * views. inflate creates the tree from the layout resource and defers to bind, which looks up all
 * eight children by id in a fixed order. bind returns a binding only when every child is found.
 * getRoot returns the outer LinearLayout, which is what a caller places into a dialog or parent.
 * Fields are final, so one binding stays tied to the one tree it was built from.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.R;

public final class CommonDialogAppalertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View rather than a subtype, so any view type under the alertBtnDriver id
   * passes the lookup without a cast.
   */
  @NonNull
  public final View alertBtnDriver;

  @NonNull
  public final Button alertLeftBtn;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final Button alertRightBtn;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final LinearLayout alertTitleLayout;

  @NonNull
  public final View alertTopBottomDriver;

  @NonNull
  public final View titleLine;

  private CommonDialogAppalertBinding(@NonNull LinearLayout rootView,
      @NonNull View alertBtnDriver, @NonNull Button alertLeftBtn, @NonNull TextView alertMessage,
      @NonNull Button alertRightBtn, @NonNull TextView alertTitle,
      @NonNull LinearLayout alertTitleLayout, @NonNull View alertTopBottomDriver,
      @NonNull View titleLine) {
    this.rootView = rootView;
    this.alertBtnDriver = alertBtnDriver;
    this.alertLeftBtn = alertLeftBtn;
    this.alertMessage = alertMessage;
    this.alertRightBtn = alertRightBtn;
    this.alertTitle = alertTitle;
    this.alertTitleLayout = alertTitleLayout;
    this.alertTopBottomDriver = alertTopBottomDriver;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogAppalertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogAppalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives layout params suited to parent while returning the layout
    // root itself, so bind always receives the LinearLayout root, not the parent.
    View root = inflater.inflate(R.layout.common_dialog_appalert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogAppalertBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order and stop at the first null. The message carries the name set just
    // before that lookup, for example "Missing required view with ID: alertTitle" when alertTitle
    // is absent but the earlier four were found.
    missingId: {
      missingId = "alertBtnDriver";
      View alertBtnDriver = rootView.findViewById(R.id.alertBtnDriver);
      if (alertBtnDriver == null) {
        break missingId;
      }

      missingId = "alertLeftBtn";
      Button alertLeftBtn = (Button) rootView.findViewById(R.id.alertLeftBtn);
      if (alertLeftBtn == null) {
        break missingId;
      }

      missingId = "alertMessage";
      TextView alertMessage = (TextView) rootView.findViewById(R.id.alertMessage);
      if (alertMessage == null) {
        break missingId;
      }

      missingId = "alertRightBtn";
      Button alertRightBtn = (Button) rootView.findViewById(R.id.alertRightBtn);
      if (alertRightBtn == null) {
        break missingId;
      }

      missingId = "alertTitle";
      TextView alertTitle = (TextView) rootView.findViewById(R.id.alertTitle);
      if (alertTitle == null) {
        break missingId;
      }

      missingId = "alertTitleLayout";
      LinearLayout alertTitleLayout = (LinearLayout) rootView.findViewById(R.id.alertTitleLayout);
      if (alertTitleLayout == null) {
        break missingId;
      }

      missingId = "alertTopBottomDriver";
      View alertTopBottomDriver = rootView.findViewById(R.id.alertTopBottomDriver);
      if (alertTopBottomDriver == null) {
        break missingId;
      }

      missingId = "titleLine";
      View titleLine = rootView.findViewById(R.id.titleLine);
      if (titleLine == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if bind is given a root that is not a
      // LinearLayout, even after all children were found.
      return new CommonDialogAppalertBinding((LinearLayout) rootView, alertBtnDriver, alertLeftBtn,
          alertMessage, alertRightBtn, alertTitle, alertTitleLayout, alertTopBottomDriver,
          titleLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

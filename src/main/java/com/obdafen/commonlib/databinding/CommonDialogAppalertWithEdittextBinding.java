/*
 * Binds the alert dialog layout that has an editable text field along with a title, a message, two
 * buttons and three plain views. The inflate overloads build the tree from the layout resource and
 * pass its root to bind. bind looks up each of the nine children by id in field order and builds
 * the binding only when all are present; otherwise it throws, naming the first one missing.
 * getRoot hands back the outer LinearLayout for the caller to show or attach.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.R;

public final class CommonDialogAppalertWithEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View alertBtnDriver;

  /**
   * The layout id is alert_editText while the field and error name are alertEditText, so searching
   * for one spelling will not find the other.
   */
  @NonNull
  public final EditText alertEditText;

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

  private CommonDialogAppalertWithEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull View alertBtnDriver, @NonNull EditText alertEditText, @NonNull Button alertLeftBtn,
      @NonNull TextView alertMessage, @NonNull Button alertRightBtn, @NonNull TextView alertTitle,
      @NonNull LinearLayout alertTitleLayout, @NonNull View alertTopBottomDriver,
      @NonNull View titleLine) {
    this.rootView = rootView;
    this.alertBtnDriver = alertBtnDriver;
    this.alertEditText = alertEditText;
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
  public static CommonDialogAppalertWithEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogAppalertWithEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false returns the layout's own root with params taken
    // from parent. Attaching afterwards through addView lets bind work on that root in both cases.
    View root = inflater.inflate(R.layout.common_dialog_appalert_with_edittext, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogAppalertWithEdittextBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "alertBtnDriver";
      View alertBtnDriver = rootView.findViewById(R.id.alertBtnDriver);
      if (alertBtnDriver == null) {
        break missingId;
      }

      // Checked second, right after alertBtnDriver; if it is absent the exception reads "Missing
      // required view with ID: alertEditText" and the seven later lookups are skipped.
      missingId = "alertEditText";
      EditText alertEditText = (EditText) rootView.findViewById(R.id.alert_editText);
      if (alertEditText == null) {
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

      return new CommonDialogAppalertWithEdittextBinding((LinearLayout) rootView, alertBtnDriver,
          alertEditText, alertLeftBtn, alertMessage, alertRightBtn, alertTitle, alertTitleLayout,
          alertTopBottomDriver, titleLine);
    }
    // Reached only by a break from the block above, so missingId always holds the name assigned
    // just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

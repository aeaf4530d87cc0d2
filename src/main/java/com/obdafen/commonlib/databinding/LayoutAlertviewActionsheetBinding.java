/*
 * Binds the action sheet layout of the alert view. inflate builds
 * R.layout.layout_alertview_actionsheet. bind gathers, under a LinearLayout root, the button list,
 * the header and title containers, and the cancel, message, title and right-title texts. Lookups
 * run in a fixed order, and the first absent view stops binding with a NullPointerException that
 * names it, so a returned binding holds all seven views. The button list is found through the ID
 * alertButtonListView, the same resource ID the vertical alert binding uses for its list.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

public final class LayoutAlertviewActionsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView alertButtonList;

  @NonNull
  public final LinearLayout alertHeader;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleRightText;

  private LayoutAlertviewActionsheetBinding(@NonNull LinearLayout rootView,
      @NonNull ListView alertButtonList, @NonNull LinearLayout alertHeader,
      @NonNull LinearLayout titleLayout, @NonNull TextView cancelText,
      @NonNull TextView messageText, @NonNull TextView titleText,
      @NonNull TextView titleRightText) {
    this.rootView = rootView;
    this.alertButtonList = alertButtonList;
    this.alertHeader = alertHeader;
    this.titleLayout = titleLayout;
    this.cancelText = cancelText;
    this.messageText = messageText;
    this.titleText = titleText;
    this.titleRightText = titleRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertviewActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertviewActionsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the parent only shapes the root's layout
    // params. addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_alertview_actionsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertviewActionsheetBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "alertButtonListView";
      ListView alertButtonList = rootView.findViewById(R.id.alertButtonListView);
      if (alertButtonList == null) {
        break missingId;
      }

      missingId = "loAlertHeader";
      LinearLayout alertHeader = rootView.findViewById(R.id.loAlertHeader);
      if (alertHeader == null) {
        break missingId;
      }

      missingId = "titleLayout";
      // The lookup uses R.id.title_layout while the reported name is titleLayout, so errors show
      // this camel-case form.
      LinearLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "tvAlertCancel";
      TextView cancelText = rootView.findViewById(R.id.tvAlertCancel);
      if (cancelText == null) {
        break missingId;
      }

      missingId = "tvAlertMsg";
      TextView messageText = rootView.findViewById(R.id.tvAlertMsg);
      if (messageText == null) {
        break missingId;
      }

      missingId = "tvAlertTitle";
      TextView titleText = rootView.findViewById(R.id.tvAlertTitle);
      if (titleText == null) {
        break missingId;
      }

      missingId = "tvAlertTitleRight";
      TextView titleRightText = rootView.findViewById(R.id.tvAlertTitleRight);
      if (titleRightText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutAlertviewActionsheetBinding((LinearLayout) rootView, alertButtonList,
          alertHeader, titleLayout, cancelText, messageText, titleText, titleRightText);
    }
    // Example: with tvAlertMsg and tvAlertTitleRight both absent, the block exits at tvAlertMsg
    // and the message is "Missing required view with ID: tvAlertMsg". The later gap is never
    // reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
import com.obdafen.commonlib.R;

public final class IncludeAlertheaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alertHeaderLayout;

  @NonNull
  public final TextView alertMsgText;

  @NonNull
  public final TextView alertTitleText;

  private IncludeAlertheaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alertHeaderLayout, @NonNull TextView alertMsgText,
      @NonNull TextView alertTitleText) {
    this.rootView = rootView;
    this.alertHeaderLayout = alertHeaderLayout;
    this.alertMsgText = alertMsgText;
    this.alertTitleText = alertTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAlertheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAlertheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the layout's root for bind; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.include_alertheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAlertheaderBinding bind(@NonNull View rootView) {
    String missingId;
    // The name is set before each lookup, so a null result breaks out with it: an absent
    // tvAlertMsg id reports "tvAlertMsg" and skips the title lookup. The root must be a
    // LinearLayout, as it is cast to one in the return.
    missingId: {
      missingId = "loAlertHeader";
      LinearLayout alertHeaderLayout = rootView.findViewById(R.id.loAlertHeader);
      if (alertHeaderLayout == null) {
        break missingId;
      }

      missingId = "tvAlertMsg";
      TextView alertMsgText = rootView.findViewById(R.id.tvAlertMsg);
      if (alertMsgText == null) {
        break missingId;
      }

      missingId = "tvAlertTitle";
      TextView alertTitleText = rootView.findViewById(R.id.tvAlertTitle);
      if (alertTitleText == null) {
        break missingId;
      }

      return new IncludeAlertheaderBinding((LinearLayout) rootView, alertHeaderLayout, alertMsgText,
          alertTitleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

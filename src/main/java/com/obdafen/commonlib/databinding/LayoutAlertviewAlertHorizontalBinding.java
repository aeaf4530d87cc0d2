/*
 * Binds the horizontal alert layout. inflate builds R.layout.layout_alertview_alert_horizontal,
 * and bind finds the loAlertButtons LinearLayout inside a LinearLayout root. A missing
 * loAlertButtons view makes bind throw a NullPointerException naming it, so a returned binding has
 * both fields set.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

public final class LayoutAlertviewAlertHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alertButtonsLayout;

  private LayoutAlertviewAlertHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alertButtonsLayout) {
    this.rootView = rootView;
    this.alertButtonsLayout = alertButtonsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with a null parent and does not attach, leaving the root
   * without container layout params.
   */
  @NonNull
  public static LayoutAlertviewAlertHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertviewAlertHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here. The addView below attaches only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_alertview_alert_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertviewAlertHorizontalBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "loAlertButtons";
      LinearLayout alertButtonsLayout = rootView.findViewById(R.id.loAlertButtons);
      if (alertButtonsLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new LayoutAlertviewAlertHorizontalBinding((LinearLayout) rootView, alertButtonsLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

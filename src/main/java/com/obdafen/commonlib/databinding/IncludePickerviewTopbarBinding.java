/*
 * Wraps the picker top bar layout. inflate builds R.layout.include_pickerview_topbar and hands its
 * root to bind. bind looks up the cancel button, the submit button, the inner bar and the title
 * text, and stores them in final fields. bind can also be called alone on a tree inflated
 * elsewhere. Either path stops with a NullPointerException naming the first view it cannot find,
 * so a returned object holds every view.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

public final class IncludePickerviewTopbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView titleText;

  private IncludePickerviewTopbarBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull Button submitButton, @NonNull RelativeLayout topbar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.topbar = topbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the root gets no layout params from a container and
   * stays detached.
   */
  @NonNull
  public static IncludePickerviewTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePickerviewTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_pickerview_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePickerviewTopbarBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "btnCancel";
      Button cancelButton = rootView.findViewById(R.id.btnCancel);
      if (cancelButton == null) {
        break missingId;
      }

      missingId = "btnSubmit";
      Button submitButton = rootView.findViewById(R.id.btnSubmit);
      if (submitButton == null) {
        break missingId;
      }

      missingId = "rvTopbar";
      RelativeLayout topbar = rootView.findViewById(R.id.rv_topbar);
      if (topbar == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(R.id.tvTitle);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new IncludePickerviewTopbarBinding((RelativeLayout) rootView, cancelButton,
          submitButton, topbar, titleText);
    }
    // Example: if btnSubmit and tvTitle were both absent, the block breaks at btnSubmit and the
    // message reads "Missing required view with ID: btnSubmit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

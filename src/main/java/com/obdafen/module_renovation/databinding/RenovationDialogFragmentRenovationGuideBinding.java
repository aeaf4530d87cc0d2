/*
 * Binds the renovation_dialog_fragment_renovation_guide layout, a ConstraintLayout root that
 * contains a Button and a FrameLayout. inflate turns the layout into views and delegates to bind.
 * bind looks up both children by ID and constructs the holder only when both exist; otherwise it
 * throws a NullPointerException naming the first one missing.
 */
package com.obdafen.module_renovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_renovation.R;

public final class RenovationDialogFragmentRenovationGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnIKnow;

  @NonNull
  public final FrameLayout flContainer;

  private RenovationDialogFragmentRenovationGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnIKnow, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.btnIKnow = btnIKnow;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenovationDialogFragmentRenovationGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so layout attributes on the root element have no parent to build
    // parameters from, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenovationDialogFragmentRenovationGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A true attachToParent needs a non-null parent for the
    // addView call below.
    View root = inflater.inflate(R.layout.renovation_dialog_fragment_renovation_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenovationDialogFragmentRenovationGuideBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // btn_i_know is searched first. If it is missing, fl_container is never looked up and the
    // exception names btnIKnow.
    missingId: {
      missingId = "btnIKnow";
      Button btnIKnow = rootView.findViewById(R.id.btn_i_know);
      if (btnIKnow == null) {
        break missingId;
      }

      missingId = "flContainer";
      FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // succeed.
      return new RenovationDialogFragmentRenovationGuideBinding((ConstraintLayout) rootView,
          btnIKnow, flContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds only the root ConstraintLayout of the common_login_activity_logout_dialog layout, since no
 * child views are bound. Both inflate methods delegate to bind, which only checks the view for
 * null and casts it.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

public final class CommonLoginActivityLogoutDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CommonLoginActivityLogoutDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoginActivityLogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoginActivityLogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here. Attaching is a separate
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_login_activity_logout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoginActivityLogoutDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a ConstraintLayout.
    return new CommonLoginActivityLogoutDialogBinding((ConstraintLayout) rootView);
  }
}

/*
 * Binds the satisfaction layout, R.layout.cloud_activity_satisfaction, keeping only its
 * ConstraintLayout root; no child views are looked up, so binding cannot fail on a missing id.
 */
package com.obdafen.module_qcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_qcloud.R;

public final class CloudActivitySatisfactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CloudActivitySatisfactionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudActivitySatisfactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudActivitySatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below when asked, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.cloud_activity_satisfaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudActivitySatisfactionBinding bind(@NonNull View rootView) {
    // With no child lookups to catch a bad argument, a null root is rejected explicitly; a
    // non-null root of another type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CloudActivitySatisfactionBinding((ConstraintLayout) rootView);
  }
}

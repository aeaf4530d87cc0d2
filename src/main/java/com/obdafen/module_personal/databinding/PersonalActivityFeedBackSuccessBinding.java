/*
 * Gives typed access to the feedback-success layout, whose only required child is an ImageView.
 * Both inflate overloads build the layout and pass its root to bind. bind looks up that image by
 * id and throws NullPointerException naming it if it is absent; otherwise the private constructor
 * stores the root ConstraintLayout and the image.
 */
package com.obdafen.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_personal.R;

public final class PersonalActivityFeedBackSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  private PersonalActivityFeedBackSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSuccess) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalActivityFeedBackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityFeedBackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.personal_activity_feed_back_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalActivityFeedBackSuccessBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the binding name of the view that was not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_success;
      missingId = "ivSuccess";
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new PersonalActivityFeedBackSuccessBinding((ConstraintLayout) rootView, ivSuccess);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

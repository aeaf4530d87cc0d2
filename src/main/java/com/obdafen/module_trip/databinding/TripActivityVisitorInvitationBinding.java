/*
 * Binds the trip_activity_visitor_invitation layout into a holder of the root and its one inner
 * LinearLayout. The holder is built either from a fresh inflation or from an existing view passed
 * to bind.
 */
package com.obdafen.module_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_trip.R;

public final class TripActivityVisitorInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout visitorInvitationLinear;

  private TripActivityVisitorInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout visitorInvitationLinear) {
    this.rootView = rootView;
    this.visitorInvitationLinear = visitorInvitationLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripActivityVisitorInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripActivityVisitorInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added separately when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.trip_activity_visitor_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripActivityVisitorInvitationBinding bind(@NonNull View rootView) {
    LinearLayout visitorInvitationLinear = rootView.findViewById(R.id.visitor_invitation_linear);
    // A missing visitor_invitation_linear ID fails at once with an exception naming the field,
    // instead of leaving the field null.
    if (visitorInvitationLinear == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat("visitorInvitationLinear"));
    }

    // Throws ClassCastException if the given root is not a LinearLayout.
    return new TripActivityVisitorInvitationBinding((LinearLayout) rootView,
        visitorInvitationLinear);
  }
}

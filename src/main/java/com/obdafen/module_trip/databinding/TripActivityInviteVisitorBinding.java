/*
 * View binding for the trip_activity_invite_visitor layout. bind resolves the child with id
 * invite_visitor_web_view into the public inviteVisitorWebView field, and inflate builds the tree
 * before calling the same bind. A layout without that id makes both entry points throw a
 * NullPointerException naming the field.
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

public final class TripActivityInviteVisitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout inviteVisitorWebView;

  private TripActivityInviteVisitorBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout inviteVisitorWebView) {
    this.root = root;
    this.inviteVisitorWebView = inviteVisitorWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TripActivityInviteVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripActivityInviteVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; the root joins parent through addView only when attachToParent
    // is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.trip_activity_invite_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripActivityInviteVisitorBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is recorded before the lookup so the exception below can name the absent field
    // after the break.
    missingId: {
      missingId = "inviteVisitorWebView";
      LinearLayout inviteVisitorWebView = rootView.findViewById(R.id.invite_visitor_web_view);
      if (inviteVisitorWebView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be that type or a
      // ClassCastException is thrown.
      return new TripActivityInviteVisitorBinding((LinearLayout) rootView, inviteVisitorWebView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the trip_activity_invite_record layout, holding the root and one child,
 * inviteRecordWebView, typed as a LinearLayout and found by id invite_record_web_view. inflate
 * creates the views and delegates to bind, so both paths fail the same way: a NullPointerException
 * naming the field when the id is absent.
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

public final class TripActivityInviteRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout inviteRecordWebView;

  private TripActivityInviteRecordBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout inviteRecordWebView) {
    this.root = root;
    this.inviteRecordWebView = inviteRecordWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TripActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and then added to parent only when attachToParent is
    // true, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.trip_activity_invite_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripActivityInviteRecordBinding bind(@NonNull View rootView) {
    String missingId;
    // The block holds one lookup, so the message can only name inviteRecordWebView.
    missingId: {
      missingId = "inviteRecordWebView";
      LinearLayout inviteRecordWebView = rootView.findViewById(R.id.invite_record_web_view);
      if (inviteRecordWebView == null) {
        break missingId;
      }

      // This cast needs the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new TripActivityInviteRecordBinding((LinearLayout) rootView, inviteRecordWebView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

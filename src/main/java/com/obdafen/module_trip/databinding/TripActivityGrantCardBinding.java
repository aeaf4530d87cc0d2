/*
 * View binding for the trip_activity_grant_card layout. bind looks up the one child with id
 * record_webview_linear and stores it in a public LinearLayout field, and inflate reaches the same
 * bind after building the tree. If the id is absent the result is a NullPointerException naming
 * recordWebviewLinear, never a binding with a null field.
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

public final class TripActivityGrantCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout recordWebviewLinear;

  private TripActivityGrantCardBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout recordWebviewLinear) {
    this.root = root;
    this.recordWebviewLinear = recordWebviewLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TripActivityGrantCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripActivityGrantCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to parent only when attachToParent is true; passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.trip_activity_grant_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripActivityGrantCardBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before the lookup so that breaking out of the block leaves the name of the
    // absent field for the message.
    missingId: {
      missingId = "recordWebviewLinear";
      LinearLayout recordWebviewLinear = rootView.findViewById(R.id.record_webview_linear);
      if (recordWebviewLinear == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, since rootView is cast to one here.
      return new TripActivityGrantCardBinding((LinearLayout) rootView, recordWebviewLinear);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

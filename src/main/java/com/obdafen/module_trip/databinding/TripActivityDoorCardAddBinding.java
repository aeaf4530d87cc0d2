/*
 * View binding for the trip_activity_door_card_add screen. bind resolves the one child with id
 * door_card_add_web_view into a public LinearLayout field, and inflate reaches the same bind after
 * creating the view tree. Callers get a binding whose fields are all non-null, or a
 * NullPointerException naming the missing id.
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

public final class TripActivityDoorCardAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout doorCardAddWebView;

  private TripActivityDoorCardAddBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout doorCardAddWebView) {
    this.root = root;
    this.doorCardAddWebView = doorCardAddWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TripActivityDoorCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripActivityDoorCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never auto-attached during inflation; it is added to parent manually, and only
    // when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.trip_activity_door_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripActivityDoorCardAddBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is assigned before the lookup so the throw after the block can name the field that
    // was not found.
    missingId: {
      missingId = "doorCardAddWebView";
      LinearLayout doorCardAddWebView = rootView.findViewById(R.id.door_card_add_web_view);
      if (doorCardAddWebView == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout, or a ClassCastException is
      // thrown before the binding is built.
      return new TripActivityDoorCardAddBinding((LinearLayout) rootView, doorCardAddWebView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

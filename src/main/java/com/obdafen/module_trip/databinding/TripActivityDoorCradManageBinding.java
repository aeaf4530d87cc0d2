/*
 * View binding for the trip_activity_door_crad_manage layout, whose single child field
 * doorCardManageWebView is found by id door_card_manage_web_view. inflate creates the tree and
 * delegates to bind, so both entry points check the same required view and throw a
 * NullPointerException naming it when it is absent.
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

public final class TripActivityDoorCradManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout doorCardManageWebView;

  private TripActivityDoorCradManageBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout doorCardManageWebView) {
    this.root = root;
    this.doorCardManageWebView = doorCardManageWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TripActivityDoorCradManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripActivityDoorCradManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attach false, then a manual addView, keeps the parent's layout params while
    // letting this method still return the binding; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.trip_activity_door_crad_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripActivityDoorCradManageBinding bind(@NonNull View rootView) {
    String missingId;
    // The only possible value reported in the exception below is doorCardManageWebView, since it
    // is the sole lookup in the block.
    missingId: {
      missingId = "doorCardManageWebView";
      LinearLayout doorCardManageWebView = rootView.findViewById(R.id.door_card_manage_web_view);
      if (doorCardManageWebView == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast; another root type raises
      // ClassCastException instead of the missing-view error.
      return new TripActivityDoorCradManageBinding((LinearLayout) rootView, doorCardManageWebView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the trip_activity_local_door_card_manage layout. bind finds the child with id
 * door_card_manager_linear and stores it as doorCardManagerLinear, and inflate creates the tree
 * first and then calls bind. Either entry point yields a binding with non-null fields or throws a
 * NullPointerException that names the missing view.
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

public final class TripActivityLocalDoorCardManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout doorCardManagerLinear;

  private TripActivityLocalDoorCardManageBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout doorCardManagerLinear) {
    this.root = root;
    this.doorCardManagerLinear = doorCardManagerLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TripActivityLocalDoorCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripActivityLocalDoorCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; it is added to parent manually, and only when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.trip_activity_local_door_card_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripActivityLocalDoorCardManageBinding bind(@NonNull View rootView) {
    String missingId;
    // The name is stored before the lookup so that breaking out leaves doorCardManagerLinear as
    // the reported id.
    missingId: {
      missingId = "doorCardManagerLinear";
      LinearLayout doorCardManagerLinear = rootView.findViewById(R.id.door_card_manager_linear);
      if (doorCardManagerLinear == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast; a different root type fails with
      // ClassCastException.
      return new TripActivityLocalDoorCardManageBinding((LinearLayout) rootView,
          doorCardManagerLinear);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

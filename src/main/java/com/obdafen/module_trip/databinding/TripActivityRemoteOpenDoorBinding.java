/*
 * Binds the views of the trip_activity_remote_open_door layout. The inflate methods build the view
 * tree and pass its root to bind. bind looks up the swipe list and the project text by ID and
 * wraps them, with the root, in one immutable holder. bind needs a root that is a LinearLayout
 * containing both IDs, or it throws.
 */
package com.obdafen.module_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_trip.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class TripActivityRemoteOpenDoorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView tvProject;

  private TripActivityRemoteOpenDoorBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView recyclerView, @NonNull TextView tvProject) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvProject = tvProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripActivityRemoteOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripActivityRemoteOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params. The root is
    // then added by hand below, so a null parent works when attachToParent is false, but true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.trip_activity_remote_open_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripActivityRemoteOpenDoorBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup records the field name and breaks out of the labelled block, so the
    // single throw below reports the first missing view. recyclerView is checked before tvProject.
    missingId: {
      SwipeRecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }
      TextView tvProject = rootView.findViewById(R.id.tv_project);
      if (tvProject == null) {
        missingId = "tvProject";
        break missingId;
      }
      // Throws ClassCastException if the given root is not a LinearLayout.
      return new TripActivityRemoteOpenDoorBinding((LinearLayout) rootView, recyclerView,
          tvProject);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

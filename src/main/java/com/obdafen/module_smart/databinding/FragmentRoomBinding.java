/*
 * Holds the root FrameLayout of fragment_room and the RecyclerView found under room_recycler_id.
 * Instances come only from bind, reached directly or through either inflate overload, and only
 * when that view is found.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

/** Binding class for {@link com.obdafen.module_smart.R.layout.fragment_room} */
public final class FragmentRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView roomRecyclerId;

  private FragmentRoomBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView roomRecyclerId) {
    this.rootView = rootView;
    this.roomRecyclerId = roomRecyclerId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // after parent's existing children, which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.room_recycler_id;
      // findViewById searches the root itself and all its descendants, so the RecyclerView may sit
      // at any depth inside the layout.
      RecyclerView roomRecyclerId = rootView.findViewById(id);
      if (roomRecyclerId == null) {
        break missingId;
      }
      return new FragmentRoomBinding((FrameLayout) rootView, roomRecyclerId);
    }
    String missingId = "roomRecyclerId";
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the family_management_recycler_layout, a FrameLayout root with an inner FrameLayout, a
 * plain View, two TextViews and a RelativeLayout. inflate builds the tree from the layout resource
 * and passes its root to bind, which checks the five children by ID in a fixed order. A complete
 * set yields the binding; the first missing child ends the call with a NullPointerException naming
 * its field.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class FamilyManagementRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A separate reference from rootView, although both are FrameLayouts; if the root itself carried
   * this ID, findViewById would return the root, and both would point to the same view.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView recyclerFamilyName;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView roomNumId;

  private FamilyManagementRecyclerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull View line,
      @NonNull TextView recyclerFamilyName, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView roomNumId) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.line = line;
    this.recyclerFamilyName = recyclerFamilyName;
    this.relativeLayout = relativeLayout;
    this.roomNumId = roomNumId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyManagementRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyManagementRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; the parent, if given, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.family_management_recycler_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since addView is called on it whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyManagementRecyclerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the error can report which one is missing.
    int id;
    String missingName;
    missingId: {
      // This resource ID is written in camelCase, unlike the other IDs, so a rename must match it
      // exactly.
      id = R.id.frameLayout;
      missingName = "frameLayout";
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.line;
      missingName = "line";
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_family_name;
      missingName = "recyclerFamilyName";
      TextView recyclerFamilyName = rootView.findViewById(id);
      if (recyclerFamilyName == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      missingName = "relativeLayout";
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Last check; with room_num_id alone missing, all four earlier lookups succeed and the
      // message names roomNumId.
      id = R.id.room_num_id;
      missingName = "roomNumId";
      TextView roomNumId = rootView.findViewById(id);
      if (roomNumId == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a FrameLayout or this cast
      // throws ClassCastException.
      return new FamilyManagementRecyclerLayoutBinding((FrameLayout) rootView, frameLayout, line,
          recyclerFamilyName, relativeLayout, roomNumId);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Binds the renovation_activity_apply_detail layout, a ConstraintLayout root that holds an
 * ImageView and a RecyclerView. Either inflate overload builds the tree and passes its root to
 * bind. bind finds both children by ID before it constructs the holder, so no instance exists with
 * a missing view.
 */
package com.obdafen.module_renovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_renovation.R;

public final class RenovationActivityApplyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRenovationToTop;

  @NonNull
  public final RecyclerView recyclerView;

  private RenovationActivityApplyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRenovationToTop, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivRenovationToTop = ivRenovationToTop;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenovationActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenovationActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.renovation_activity_apply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenovationActivityApplyDetailBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // If iv_renovation_to_top is missing, recycler_view is never searched and the message names
    // ivRenovationToTop. The second name can be reported only when the first lookup succeeds.
    missingId: {
      missingId = "ivRenovationToTop";
      ImageView ivRenovationToTop = rootView.findViewById(R.id.iv_renovation_to_top);
      if (ivRenovationToTop == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // Assumes the bound root is a ConstraintLayout; any other type raises ClassCastException
      // after both lookups succeed.
      return new RenovationActivityApplyDetailBinding((ConstraintLayout) rootView,
          ivRenovationToTop, recyclerView);
    }
    // Concatenates the fixed prefix with the field name rather than the resource name, for example
    // "Missing required view with ID: recyclerView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

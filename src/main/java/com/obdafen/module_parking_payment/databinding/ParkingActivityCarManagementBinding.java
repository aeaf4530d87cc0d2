/*
 * Exposes the two children of the car management layout, a SwipeRecyclerView and a
 * SmartRefreshLayout. inflate builds the tree from parking_activity_car_management and calls bind,
 * which finds both by ID, recycler_view first, and throws naming the first missing one.
 */
package com.obdafen.module_parking_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obdafen.module_parking_payment.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ParkingActivityCarManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as SwipeRecyclerView, so the view at recycler_view must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ParkingActivityCarManagementBinding(@NonNull ConstraintLayout root,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ParkingActivityCarManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView after inflation rather than by the inflater; a null parent is
   * allowed only with attachToParent false.
   */
  @NonNull
  public static ParkingActivityCarManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parking_activity_car_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingActivityCarManagementBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.recycler_view;
      missingId = "recyclerView";
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; a missing refresh_layout with a present
      // recycler_view yields a message ending in refreshLayout.
      return new ParkingActivityCarManagementBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of the invited visitor car list layout: a FrameLayout, a RecyclerView, a
 * SmartRefreshLayout and a ClearEditText. inflate creates the tree from
 * parking_activity_invitated_visitor_car and passes it to bind. bind resolves the four IDs in the
 * order empty_view_new, recycler_view, refresh_layout, search_et and throws at the first that is
 * absent, so callers never see a partly filled instance.
 */
package com.obdafen.module_parking_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_parking_payment.R;

public final class ParkingActivityInvitatedVisitorCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout emptyViewNew;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared with the ClearEditText type; the view found at search_et must be assignable to it,
   * otherwise bind fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final ClearEditText searchEt;

  private ParkingActivityInvitatedVisitorCarBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout emptyViewNew, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ClearEditText searchEt) {
    this.root = root;
    this.emptyViewNew = emptyViewNew;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ParkingActivityInvitatedVisitorCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added with parent.addView after
   * inflation with attachment off.
   */
  @NonNull
  public static ParkingActivityInvitatedVisitorCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parking_activity_invitated_visitor_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingActivityInvitatedVisitorCarBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.empty_view_new;
      missingId = "emptyViewNew";
      FrameLayout emptyViewNew = rootView.findViewById(id);
      if (emptyViewNew == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_et;
      missingId = "searchEt";
      ClearEditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout; the cast throws otherwise, even after
      // all four children were found.
      return new ParkingActivityInvitatedVisitorCarBinding((ConstraintLayout) rootView,
          emptyViewNew, recyclerView, refreshLayout, searchEt);
    }
    // Example: with empty_view_new and recycler_view present but refresh_layout absent, the break
    // leaves missingId as refreshLayout, and search_et is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the renovation_activity_apply_list layout, whose LinearLayout root contains a RecyclerView
 * and a SmartRefreshLayout from the SmartRefresh library. inflate turns the layout resource into
 * views and hands the root to bind. bind resolves both children by ID and throws before
 * construction if either is absent, so the public fields are never null.
 */
package com.obdafen.module_renovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obdafen.module_renovation.R;

public final class RenovationActivityApplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView renovationRecyclerView;

  @NonNull
  public final SmartRefreshLayout renovationRefreshLayout;

  private RenovationActivityApplyListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView renovationRecyclerView,
      @NonNull SmartRefreshLayout renovationRefreshLayout) {
    this.rootView = rootView;
    this.renovationRecyclerView = renovationRecyclerView;
    this.renovationRefreshLayout = renovationRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenovationActivityApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenovationActivityApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added by addView
    // instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.renovation_activity_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenovationActivityApplyListBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // Lookups search rootView and its descendants. The recycler is checked first, so if both views
    // are missing the reported name is renovationRecyclerView.
    missingId: {
      missingId = "renovationRecyclerView";
      RecyclerView renovationRecyclerView = rootView.findViewById(R.id.renovation_recycler_view);
      if (renovationRecyclerView == null) {
        break missingId;
      }

      missingId = "renovationRefreshLayout";
      SmartRefreshLayout renovationRefreshLayout =
          rootView.findViewById(R.id.renovation_refresh_layout);
      if (renovationRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a different type throws
      // ClassCastException here.
      return new RenovationActivityApplyListBinding((LinearLayout) rootView,
          renovationRecyclerView, renovationRefreshLayout);
    }
    // The message joins a fixed prefix with the field name, not the resource ID, for example
    // "Missing required view with ID: renovationRefreshLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

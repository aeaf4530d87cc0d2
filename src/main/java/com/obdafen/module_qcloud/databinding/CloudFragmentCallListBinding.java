/*
 * Binds the call-list fragment layout, a SmartRefreshLayout root wrapping a SwipeRecyclerView,
 * through an inflate-then-bind path that fails on the first missing view.
 */
package com.obdafen.module_qcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obdafen.module_qcloud.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class CloudFragmentCallListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * Looked up separately from rootView; since findViewById also matches the view it is called on,
   * this can be the root itself when the root carries the refresh_layout id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private CloudFragmentCallListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudFragmentCallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudFragmentCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, then adds it to parent only on
    // request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cloud_fragment_call_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudFragmentCallListBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    int id;
    String missingId;
    // recyclerView is resolved before refreshLayout, so if both are missing the message names
    // "recyclerView".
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

      // Casting the root needs it to be a SmartRefreshLayout, or ClassCastException follows.
      return new CloudFragmentCallListBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the property_fragment_property_detail layout to a RecyclerView and a SmartRefreshLayout
 * under a root LinearLayout. inflate reads the resource, and bind finds both views by id, building
 * the holder only when neither is missing.
 */
package com.obdafen.module_property_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obdafen.module_property_report.R;
import com.obdafen.module_property_report.R;

public final class PropertyFragmentPropertyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout from the scwang smartrefresh library; like recyclerView, it is found by
   * id anywhere under the root, not only as a direct child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private PropertyFragmentPropertyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyFragmentPropertyDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards a null parent and false, so the one-argument form never attaches the root to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyFragmentPropertyDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.property_fragment_property_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyFragmentPropertyDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // recycler_view is checked first; if both views are gone, only recyclerView is named, because
    // the block breaks before refresh_layout is searched.
    missingId: {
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

      // Casting rootView to LinearLayout throws ClassCastException if the root is a different
      // container.
      return new PropertyFragmentPropertyDetailBinding((LinearLayout) rootView, recyclerView,
          refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

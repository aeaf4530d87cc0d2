/*
 * Binds the house_fragment_certified layout: a Button, a RecyclerView and a SmartRefreshLayout
 * from the smartrefresh library, all below a LinearLayout root. inflate inflates the layout and
 * calls bind. bind looks up the three children in order and builds the binding only when every one
 * is found; otherwise it throws with the name of the first one missing.
 */
package com.obdafen.module_my_house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obdafen.module_my_house.R;

public final class HouseFragmentCertifiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyHouse;

  @NonNull
  public final RecyclerView certifiedRecyclerView;

  /**
   * Uses the SmartRefreshLayout class, so the view at certified_swipe_refresh_layout must be that
   * class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout certifiedSwipeRefreshLayout;

  private HouseFragmentCertifiedBinding(@NonNull LinearLayout rootView, @NonNull Button applyHouse,
      @NonNull RecyclerView certifiedRecyclerView,
      @NonNull SmartRefreshLayout certifiedSwipeRefreshLayout) {
    this.rootView = rootView;
    this.applyHouse = applyHouse;
    this.certifiedRecyclerView = certifiedRecyclerView;
    this.certifiedSwipeRefreshLayout = certifiedSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseFragmentCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseFragmentCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root, not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.house_fragment_certified, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseFragmentCertifiedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    String missingId;
    // Control leaves this block early on the first failed lookup, with missingId naming that
    // field.
    missingId: {
      id = R.id.apply_house;
      Button applyHouse = rootView.findViewById(id);
      if (applyHouse == null) {
        missingId = "applyHouse";
        break missingId;
      }

      id = R.id.certified_recycler_view;
      RecyclerView certifiedRecyclerView = rootView.findViewById(id);
      if (certifiedRecyclerView == null) {
        missingId = "certifiedRecyclerView";
        break missingId;
      }

      id = R.id.certified_swipe_refresh_layout;
      SmartRefreshLayout certifiedSwipeRefreshLayout = rootView.findViewById(id);
      if (certifiedSwipeRefreshLayout == null) {
        missingId = "certifiedSwipeRefreshLayout";
        break missingId;
      }

      // The cast requires the root of the tree to be a LinearLayout.
      return new HouseFragmentCertifiedBinding((LinearLayout) rootView, applyHouse,
          certifiedRecyclerView, certifiedSwipeRefreshLayout);
    }
    // Example: a layout without apply_house fails on the first lookup and throws "Missing required
    // view with ID: applyHouse" before the other two are searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

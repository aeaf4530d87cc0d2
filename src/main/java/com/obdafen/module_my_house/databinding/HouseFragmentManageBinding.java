/*
 * Binds the house_fragment_manage layout, exposing a SwipeRecyclerView from the yanzhenjie
 * recyclerview library and a SmartRefreshLayout, both below a LinearLayout root. inflate inflates
 * the layout and passes the root to bind. bind finds the two children in order and returns a
 * binding only if both are present.
 */
package com.obdafen.module_my_house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obdafen.module_my_house.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class HouseFragmentManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SwipeRecyclerView, not a plain RecyclerView, so the layout must declare that class or
   * a subclass at manager_recycler_view.
   */
  @NonNull
  public final SwipeRecyclerView managerRecyclerView;

  @NonNull
  public final SmartRefreshLayout managerSwipeRefreshLayout;

  /**
   * Private; only bind constructs it, after both lookups succeed.
   */
  private HouseFragmentManageBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView managerRecyclerView,
      @NonNull SmartRefreshLayout managerSwipeRefreshLayout) {
    this.rootView = rootView;
    this.managerRecyclerView = managerRecyclerView;
    this.managerSwipeRefreshLayout = managerSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseFragmentManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseFragmentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned root is the layout itself,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.house_fragment_manage, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseFragmentManageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    String missingId;
    // A failed lookup stores the field name and breaks here; only a full pass reaches the return.
    missingId: {
      id = R.id.manager_recycler_view;
      SwipeRecyclerView managerRecyclerView = rootView.findViewById(id);
      if (managerRecyclerView == null) {
        missingId = "managerRecyclerView";
        break missingId;
      }

      id = R.id.manager_swipe_refresh_layout;
      SmartRefreshLayout managerSwipeRefreshLayout = rootView.findViewById(id);
      if (managerSwipeRefreshLayout == null) {
        missingId = "managerSwipeRefreshLayout";
        break missingId;
      }

      return new HouseFragmentManageBinding((LinearLayout) rootView, managerRecyclerView,
          managerSwipeRefreshLayout);
    }
    // Example: if only manager_swipe_refresh_layout is absent, the recycler lookup succeeds and
    // the message names managerSwipeRefreshLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates loss_activity_prevent_loss and hands its root to bind. bind resolves the
 * SwipeRecyclerView and the SmartRefreshLayout by id before wrapping them with the
 * ConstraintLayout root, so the resulting fields never hold null.
 */
package com.obdafen.module_prevent_loss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obdafen.module_prevent_loss.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds typed references for loss_activity_prevent_loss. It has the same ids and types as
 * ActivityEvteTecBinding but inflates its own layout file.
 */
public final class LossActivityEvteTecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LossActivityEvteTecBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root keeps default layout params.
   */
  @NonNull
  public static LossActivityEvteTecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws from addView. With a parent and false, the
   * layout params come from the parent but the view stays detached.
   */
  @NonNull
  public static LossActivityEvteTecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loss_activity_prevent_loss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id not found. If recycler_view is absent, the message reads "Missing
   * required view with ID: recyclerView" even when refresh_layout is also gone. The root must be a
   * ConstraintLayout for the cast.
   */
  @NonNull
  public static LossActivityEvteTecBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "recyclerView";
      SwipeRecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      return new LossActivityEvteTecBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

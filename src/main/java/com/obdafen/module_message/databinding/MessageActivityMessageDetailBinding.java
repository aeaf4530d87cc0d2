/*
 * Binds message_activity_message_detail, which holds a RecyclerView and a SmartRefreshLayout under
 * a LinearLayout. The inflate overloads create the tree and defer to bind. bind fetches the list
 * first and the refresh container second, and builds the binding only if both exist.
 */
package com.obdafen.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obdafen.module_message.R;

public final class MessageActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The two widgets are stored as found by bind; neither is ever null in a constructed instance.
   */
  private MessageActivityMessageDetailBinding(@NonNull LinearLayout rootView,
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
  public static MessageActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout parameters are dropped, so callers using this overload
    // get the root without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.message_activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityMessageDetailBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "recyclerView";
      // If recycler_view is missing, "recyclerView" is reported and refresh_layout is never
      // searched.
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // The lookup covers the whole subtree, so it does not matter whether the refresh layout
      // wraps the recycler or sits beside it.
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout.
      return new MessageActivityMessageDetailBinding((LinearLayout) rootView, recyclerView,
          refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

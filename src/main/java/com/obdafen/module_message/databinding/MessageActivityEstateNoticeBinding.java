/*
 * Binds message_activity_estate_notice, a LinearLayout holding a SwipeRecyclerView and a
 * SmartRefreshLayout. inflate creates the screen and passes it to bind, which finds both widgets
 * in that order and keeps them for the caller.
 */
package com.obdafen.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obdafen.module_message.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Field names differ from the lookup keys: noticeRecycler comes from notice_rv, and
 * swipeRefreshLayout from notice_swipe_refresh_layout.
 */
public final class MessageActivityEstateNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView noticeRecycler;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Both widgets are stored as found, and both must be non-null.
   */
  private MessageActivityEstateNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView noticeRecycler,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.noticeRecycler = noticeRecycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivityEstateNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityEstateNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches to the parent, so the LinearLayout itself is what bind sees.
    View root = inflater.inflate(R.layout.message_activity_estate_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityEstateNoticeBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      // The recycler is checked first. If both views are missing, only "noticeRv" is reported.
      missingId = "noticeRv";
      SwipeRecyclerView noticeRecycler = rootView.findViewById(R.id.notice_rv);
      if (noticeRecycler == null) {
        break missingId;
      }

      missingId = "noticeSwipeRefreshLayout";
      // The lookup searches the whole subtree of the root, so the refresh layout may be nested at
      // any depth, including around the recycler.
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.notice_swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The top-level element of the layout must be a LinearLayout for this cast.
      return new MessageActivityEstateNoticeBinding((LinearLayout) rootView, noticeRecycler,
          swipeRefreshLayout);
    }
    // The message uses the ID-derived name, e.g. "noticeSwipeRefreshLayout" when only the refresh
    // layout is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

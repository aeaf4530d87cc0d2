/*
 * Binds message_activity_notice_details, exposing six views under a LinearLayout root: a
 * FrameLayout, two JustifyTextViews, a TextView, a NestedScrollView and a RecyclerView. inflate
 * creates the tree, optionally attaches it with addView, and passes the root to bind. bind
 * resolves the six IDs in a fixed sequence and constructs the binding only when all are found;
 * otherwise it throws naming the first missing one.
 */
package com.obdafen.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.textview.JustifyTextView;
import com.obdafen.module_message.R;

/**
 * Shares the detail text and time IDs with the convenience screen binding, but adds the content
 * frame and scroll view and has no type label.
 */
public final class MessageActivityNoticeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final JustifyTextView detailsContextText;

  @NonNull
  public final TextView detailsTime;

  @NonNull
  public final JustifyTextView detailsTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The argument order matches the lookup order in bind; each view must be non-null.
   */
  private MessageActivityNoticeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull JustifyTextView detailsContextText,
      @NonNull TextView detailsTime, @NonNull JustifyTextView detailsTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView) {
    // Each view is stored as found; the constructor does no lookup or checking of its own.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.detailsContextText = detailsContextText;
    this.detailsTime = detailsTime;
    this.detailsTitle = detailsTitle;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached, with the root's XML layout parameters not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the return value stays the LinearLayout that bind
    // needs.
    View root = inflater.inflate(R.layout.message_activity_notice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityNoticeDetailsBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      // The content frame is checked first. When several views are missing, only the earliest in
      // this order (contentLayout, detailsContextText, detailsTime, detailsTitle,
      // nestedScrollView, recyclerView) is reported.
      missingId = "contentLayout";
      FrameLayout contentLayout = rootView.findViewById(R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "detailsContextText";
      JustifyTextView detailsContextText = rootView.findViewById(R.id.details_context_text);
      if (detailsContextText == null) {
        break missingId;
      }

      missingId = "detailsTime";
      TextView detailsTime = rootView.findViewById(R.id.details_time);
      if (detailsTime == null) {
        break missingId;
      }

      missingId = "detailsTitle";
      JustifyTextView detailsTitle = rootView.findViewById(R.id.details_title);
      if (detailsTitle == null) {
        break missingId;
      }

      missingId = "nestedScrollView";
      // findViewById searches all descendants, so the views before and after this one may be
      // nested inside the scroll view.
      NestedScrollView nestedScrollView = rootView.findViewById(R.id.nested_scroll_view);
      if (nestedScrollView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise the cast throws ClassCastException.
      return new MessageActivityNoticeDetailsBinding((LinearLayout) rootView, contentLayout,
          detailsContextText, detailsTime, detailsTitle, nestedScrollView, recyclerView);
    }
    // For example, if only nested_scroll_view is absent, the first four lookups succeed, the
    // message ends in "nestedScrollView", and recycler_view is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

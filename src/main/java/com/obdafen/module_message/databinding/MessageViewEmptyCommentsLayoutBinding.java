/*
 * Wraps the views of the message_view_empty_comments_layout resource. inflate builds the hierarchy
 * without attaching it, adds it to the parent only when asked, and hands it to bind, which finds
 * each required child by id and stops at the first one that is absent.
 */
package com.obdafen.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_message.R;
import com.obdafen.module_message.R;

public final class MessageViewEmptyCommentsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView emptyScrollview;

  @NonNull
  public final TextView tvNoDate;

  private MessageViewEmptyCommentsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView emptyScrollview, @NonNull TextView tvNoDate) {
    this.rootView = rootView;
    this.emptyScrollview = emptyScrollview;
    this.tvNoDate = tvNoDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageViewEmptyCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageViewEmptyCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done by hand below, so parent only shapes the layout
    // params. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.message_view_empty_comments_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageViewEmptyCommentsLayoutBinding bind(@NonNull View rootView) {
    // Reports the binding field name of the first view that is missing.
    String missingId;
    // Each step stores the field name before its lookup, so a break leaves missingId naming the
    // first view not found.
    missingId: {
      missingId = "emptyScrollview";
      NestedScrollView emptyScrollview = rootView.findViewById(R.id.empty_scrollview);
      if (emptyScrollview == null) {
        break missingId;
      }

      missingId = "tvNoDate";
      TextView tvNoDate = rootView.findViewById(R.id.tv_no_date);
      if (tvNoDate == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new MessageViewEmptyCommentsLayoutBinding((ConstraintLayout) rootView,
          emptyScrollview, tvNoDate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

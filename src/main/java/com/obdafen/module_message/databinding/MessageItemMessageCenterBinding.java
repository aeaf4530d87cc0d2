/*
 * Wraps the message_item_message_center layout and exposes seven children: a ConstraintLayout, two
 * ImageViews, a Space and three TextViews, all under a ConstraintLayout root. inflate builds the
 * views and calls bind, adding the root to a parent first if asked. bind resolves the seven ids
 * one after another. A missing id stops the sequence and raises NullPointerException with that
 * field's name. When every id is found, bind returns a binding whose fields are all non-null.
 */
package com.obdafen.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_message.R;
import com.obdafen.module_message.R;

public final class MessageItemMessageCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivMessageRightArrow;

  @NonNull
  public final ImageView ivMessageType;

  /**
   * A Space is held like the other views, so the layout must still contain space_line or bind
   * throws, even though a Space draws nothing.
   */
  @NonNull
  public final Space spaceLine;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvMessageName;

  private MessageItemMessageCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivMessageRightArrow,
      @NonNull ImageView ivMessageType, @NonNull Space spaceLine,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageCount,
      @NonNull TextView tvMessageName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivMessageRightArrow = ivMessageRightArrow;
    this.ivMessageType = ivMessageType;
    this.spaceLine = spaceLine;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageCount = tvMessageCount;
    this.tvMessageName = tvMessageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the caller gets a detached root; with true, addView below
    // attaches it before bind runs.
    View root = inflater.inflate(R.layout.message_item_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemMessageCenterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clContainer == null) {
        missingId = "clContainer";
        break missingId;
      }

      id = R.id.iv_message_right_arrow;
      ImageView ivMessageRightArrow = (ImageView) rootView.findViewById(id);
      if (ivMessageRightArrow == null) {
        missingId = "ivMessageRightArrow";
        break missingId;
      }

      id = R.id.iv_message_type;
      ImageView ivMessageType = (ImageView) rootView.findViewById(id);
      if (ivMessageType == null) {
        missingId = "ivMessageType";
        break missingId;
      }

      // The cast to Space requires the view with this id to be a Space; a view of another type
      // throws ClassCastException instead of reporting a missing id.
      id = R.id.space_line;
      Space spaceLine = (Space) rootView.findViewById(id);
      if (spaceLine == null) {
        missingId = "spaceLine";
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = (TextView) rootView.findViewById(id);
      if (tvMessageContent == null) {
        missingId = "tvMessageContent";
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = (TextView) rootView.findViewById(id);
      if (tvMessageCount == null) {
        missingId = "tvMessageCount";
        break missingId;
      }

      id = R.id.tv_message_name;
      TextView tvMessageName = (TextView) rootView.findViewById(id);
      if (tvMessageName == null) {
        missingId = "tvMessageName";
        break missingId;
      }

      // Reached only when all seven lookups succeeded; clContainer and the root are separate
      // ConstraintLayouts.
      return new MessageItemMessageCenterBinding((ConstraintLayout) rootView, clContainer,
          ivMessageRightArrow, ivMessageType, spaceLine, tvMessageContent, tvMessageCount,
          tvMessageName);
    }
    // If both tv_message_count and tv_message_name are missing, only "tvMessageCount" is named,
    // because it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

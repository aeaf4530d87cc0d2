/*
 * Wraps the message_item_message_renovation_detail layout and exposes four children, an ImageView
 * and three TextViews, under a ConstraintLayout root. bind looks up the same four ids, in the same
 * order, as the car detail binding, but inflate uses its own layout resource. bind returns a
 * binding only when all four ids are found, and otherwise throws with the name of the first
 * missing one.
 */
package com.obdafen.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_message.R;
import com.obdafen.module_message.R;

public final class MessageItemMessageRenovationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final TextView tvMessageDetailName;

  @NonNull
  public final TextView tvMessageState;

  @NonNull
  public final TextView tvMessageTime;

  /**
   * Private, so a binding exists only after bind has found all four views.
   */
  private MessageItemMessageRenovationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRedDot, @NonNull TextView tvMessageDetailName,
      @NonNull TextView tvMessageState, @NonNull TextView tvMessageTime) {
    this.rootView = rootView;
    this.ivRedDot = ivRedDot;
    this.tvMessageDetailName = tvMessageDetailName;
    this.tvMessageState = tvMessageState;
    this.tvMessageTime = tvMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemMessageRenovationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemMessageRenovationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for LayoutParams; attaching is left to the flag checked
    // next.
    View root = inflater.inflate(R.layout.message_item_message_renovation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemMessageRenovationDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // The red dot is looked up first, so a layout missing it is reported as "ivRedDot" whatever
      // else is absent.
      id = R.id.iv_red_dot;
      ImageView ivRedDot = (ImageView) rootView.findViewById(id);
      if (ivRedDot == null) {
        missingId = "ivRedDot";
        break missingId;
      }

      id = R.id.tv_message_detail_name;
      TextView tvMessageDetailName = (TextView) rootView.findViewById(id);
      if (tvMessageDetailName == null) {
        missingId = "tvMessageDetailName";
        break missingId;
      }

      id = R.id.tv_message_state;
      TextView tvMessageState = (TextView) rootView.findViewById(id);
      if (tvMessageState == null) {
        missingId = "tvMessageState";
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = (TextView) rootView.findViewById(id);
      if (tvMessageTime == null) {
        missingId = "tvMessageTime";
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here
      // after all lookups passed.
      return new MessageItemMessageRenovationDetailBinding((ConstraintLayout) rootView, ivRedDot,
          tvMessageDetailName, tvMessageState, tvMessageTime);
    }
    // For a missing tv_message_time, the three earlier lookups pass and the message reads "Missing
    // required view with ID: tvMessageTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one row layout, item_comment_mine_layout, exposing a circular avatar image and three text
 * views. inflate creates the row, optionally adds it to a parent, and passes it to bind. bind
 * checks the four children in a fixed order, either wraps them in an instance or throws naming the
 * first one not found.
 */
package com.obdafen.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.imageview.CircleImageView;
import com.obdafen.module_message.R;

public final class ItemCommentMineLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView publishContent;

  @NonNull
  public final TextView time;

  /**
   * All four views are required; no field can hold null.
   */
  private ItemCommentMineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView name,
      @NonNull TextView publishContent, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.publishContent = publishContent;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row root. This is what bind
    // needs, and it also lets an adapter attach the row later.
    View root = inflater.inflate(R.layout.item_comment_mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentMineLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      // The reported names follow the layout IDs in camel case, e.g. "ivAvatar" for
      // R.id.iv_avatar, while the field is called avatar.
      missingId = "ivAvatar";
      CircleImageView avatar = rootView.findViewById(R.id.iv_avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView name = rootView.findViewById(R.id.tv_name);
      if (name == null) {
        break missingId;
      }

      missingId = "tvPublishContent";
      TextView publishContent = rootView.findViewById(R.id.tv_publish_content);
      if (publishContent == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView time = rootView.findViewById(R.id.tv_time);
      if (time == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemCommentMineLayoutBinding((ConstraintLayout) rootView, avatar, name,
          publishContent, time);
    }
    // For example, a layout lacking tv_publish_content but having the avatar and name fails with
    // "Missing required view with ID: tvPublishContent", and tv_time is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

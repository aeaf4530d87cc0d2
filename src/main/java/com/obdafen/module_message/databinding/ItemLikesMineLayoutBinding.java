/*
 * Binds the item_likes_mine_layout row, giving an avatar and two text views, but no content text
 * unlike the comment row. inflate builds the row and defers to bind. bind looks up the avatar,
 * then the name, then the time, and throws at the first one absent.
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

public final class ItemLikesMineLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * The private constructor is only reached through bind, after all three views are found
   * non-null.
   */
  private ItemLikesMineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikesMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikesMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only serves addView below; the inflater itself never attaches.
    View root = inflater.inflate(R.layout.item_likes_mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikesMineLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      // The reported strings use the layout ID form ("ivAvatar", "tvName", "tvTime"), not the
      // field names.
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

      missingId = "tvTime";
      TextView time = rootView.findViewById(R.id.tv_time);
      if (time == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ItemLikesMineLayoutBinding((ConstraintLayout) rootView, avatar, name, time);
    }
    // For example, a row with an avatar but no tv_name reports "tvName", even if tv_time is
    // present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one home question row and exposes its circular avatar image, name text and post text. The
 * views are resolved once, in bind, whether the tree came from one of the inflate methods or was
 * passed in by the caller. Fields are final, so a binding always points at the views it was built
 * with. A missing child makes bind throw instead of returning a partly filled holder.
 */
package com.obdafen.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.imageview.CircleImageView;
import com.obdafen.module_main.R;
import com.obdafen.module_main.R;

public final class MainItemHomeQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  private MainItemHomeQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemHomeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemHomeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the value passed on is the row root, and the
    // explicit addView below runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item_home_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemHomeQuestionBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The view found under this id must be a CircleImageView, or the cast throws
      // ClassCastException.
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(R.id.iv_avator);
      if (ivAvatar == null) {
        missingId = "ivAvator";
        break missingId;
      }
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }
      // tv_post is checked last, so it is reported only when the avatar and name views both exist.
      TextView tvPost = (TextView) rootView.findViewById(R.id.tv_post);
      if (tvPost == null) {
        missingId = "tvPost";
        break missingId;
      }
      return new MainItemHomeQuestionBinding((ConstraintLayout) rootView, ivAvatar, tvName, tvPost);
    }
    // Example: a layout without tv_post produces "Missing required view with ID: tvPost".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

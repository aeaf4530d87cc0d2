/*
 * Binds the common_owner_empty_view layout to typed final fields. Its FrameLayout root contains an
 * image, a LinearLayout container, two text views and a FrameLayout with the root_rl id. Both
 * inflate overloads lead into bind, so the only way to get an instance is a full lookup that
 * either finds all five children or throws.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

public final class CommonOwnerEmptyViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final TextView reloadView;

  /**
   * This field is looked up by id from the root. Because findViewById also matches the view it is
   * called on, it can be the same object getRoot returns when the root itself carries that id.
   */
  @NonNull
  public final FrameLayout rootRl;

  @NonNull
  public final TextView tvEmptyContent;

  private CommonOwnerEmptyViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llEmptyView, @NonNull TextView reloadView,
      @NonNull FrameLayout rootRl, @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmptyView = llEmptyView;
    this.reloadView = reloadView;
    this.rootRl = rootRl;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonOwnerEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonOwnerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only contributes layout parameters. An
    // attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_owner_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonOwnerEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup first records its field name in missingId, so breaking out of the labelled block
    // leaves the name of the first absent child for the exception. If iv_empty and reload_view are
    // both missing, only ivEmpty is reported, because the block stops at the first failure.
    missingId: {
      id = R.id.iv_empty;
      missingId = "ivEmpty";
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      missingId = "llEmptyView";
      LinearLayout llEmptyView = rootView.findViewById(id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.reload_view;
      missingId = "reloadView";
      TextView reloadView = rootView.findViewById(id);
      if (reloadView == null) {
        break missingId;
      }

      id = R.id.root_rl;
      missingId = "rootRl";
      FrameLayout rootRl = rootView.findViewById(id);
      if (rootRl == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      missingId = "tvEmptyContent";
      TextView tvEmptyContent = rootView.findViewById(id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      return new CommonOwnerEmptyViewBinding((FrameLayout) rootView, ivEmpty, llEmptyView,
          reloadView, rootRl, tvEmptyContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

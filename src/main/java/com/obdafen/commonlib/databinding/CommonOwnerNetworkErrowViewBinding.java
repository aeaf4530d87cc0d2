/*
 * Binds the common_owner_network_errow_view layout: a FrameLayout root with an error image, a
 * LinearLayout container, a reload text view, a FrameLayout under the root_rl id and a content
 * text view. An instance can come from inflate or from bind on an existing view, but every
 * instance passes through bind. bind resolves all five children in declaration order and throws if
 * any is absent, so no field is null once the binding is constructed.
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

public final class CommonOwnerNetworkErrowViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNetworkError;

  @NonNull
  public final LinearLayout llNetworkErrorView;

  @NonNull
  public final TextView reloadView;

  @NonNull
  public final FrameLayout rootRl;

  @NonNull
  public final TextView tvNetworkErrorContent;

  private CommonOwnerNetworkErrowViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivNetworkError, @NonNull LinearLayout llNetworkErrorView,
      @NonNull TextView reloadView, @NonNull FrameLayout rootRl,
      @NonNull TextView tvNetworkErrorContent) {
    this.rootView = rootView;
    this.ivNetworkError = ivNetworkError;
    this.llNetworkErrorView = llNetworkErrorView;
    this.reloadView = reloadView;
    this.rootRl = rootRl;
    this.tvNetworkErrorContent = tvNetworkErrorContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonOwnerNetworkErrowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonOwnerNetworkErrowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so layout parameters come from the parent.
    // Attaching happens separately and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_owner_network_errow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonOwnerNetworkErrowViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId always holds the name of the view currently being looked up, so the first failed
    // lookup breaks out with that name. For example, a layout lacking only
    // tv_network_error_content produces "Missing required view with ID: tvNetworkErrorContent"
    // after the other four lookups succeed.
    missingId: {
      id = R.id.iv_network_error;
      missingId = "ivNetworkError";
      ImageView ivNetworkError = rootView.findViewById(id);
      if (ivNetworkError == null) {
        break missingId;
      }

      id = R.id.ll_network_error_view;
      missingId = "llNetworkErrorView";
      LinearLayout llNetworkErrorView = rootView.findViewById(id);
      if (llNetworkErrorView == null) {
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

      id = R.id.tv_network_error_content;
      missingId = "tvNetworkErrorContent";
      TextView tvNetworkErrorContent = rootView.findViewById(id);
      if (tvNetworkErrorContent == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException when bind receives a view of
      // another type.
      return new CommonOwnerNetworkErrowViewBinding((FrameLayout) rootView, ivNetworkError,
          llNetworkErrorView, reloadView, rootRl, tvNetworkErrorContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the five child views of an inflated error-screen layout: a retry
 * button, a retry icon, an inner layout and two text views. Both inflate methods end in bind, and
 * a view tree inflated elsewhere can also be passed straight to bind. Bind looks up each child by
 * ID in a fixed order and builds an instance only when all five are present. Every field is final
 * and assigned once, so a binding keeps pointing at the same views as the root it was built from.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

/**
 * View binding for the {@code common_server_error_view} layout.
 */
public final class CommonServerErrorViewBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same view object that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView retryIcon;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView errorSubText;

  private CommonServerErrorViewBinding(@NonNull RelativeLayout rootLayout,
      @NonNull Button retryButton, @NonNull ImageView retryIcon,
      @NonNull RelativeLayout errorLayout, @NonNull TextView errorText,
      @NonNull TextView errorSubText) {
    this.rootLayout = rootLayout;
    this.retryButton = retryButton;
    this.retryIcon = retryIcon;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.errorSubText = errorSubText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonServerErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonServerErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still used to build the
    // root's layout params. Attaching is done by hand below, so attachToParent set to true with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.common_server_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonServerErrorViewBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported when it is missing.
    String missingId;
    // Each name is assigned before its lookup, so a break reports the first view that is absent.
    // For example, if error_view is missing, the message ends in "errorView" and the two text
    // views are never looked up.
    missingId: {
      missingId = "errorRetryView";
      Button retryButton = rootView.findViewById(R.id.error_retry_view);
      if (retryButton == null) {
        break missingId;
      }

      missingId = "errorRetryView2";
      ImageView retryIcon = rootView.findViewById(R.id.error_retry_view2);
      if (retryIcon == null) {
        break missingId;
      }

      missingId = "errorView";
      RelativeLayout errorLayout = rootView.findViewById(R.id.error_view);
      if (errorLayout == null) {
        break missingId;
      }

      missingId = "errorViewTv";
      TextView errorText = rootView.findViewById(R.id.error_view_tv);
      if (errorText == null) {
        break missingId;
      }

      missingId = "errorViewTv2";
      TextView errorSubText = rootView.findViewById(R.id.error_view_tv2);
      if (errorSubText == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new CommonServerErrorViewBinding((RelativeLayout) rootView, retryButton, retryIcon,
          errorLayout, errorText, errorSubText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the retry button, retry icon, inner layout and two text views of an inflated no-network
 * layout as final, non-null fields. Both inflate overloads funnel into bind, which can also wrap a
 * view tree built elsewhere. Bind resolves the five children in a fixed order and fails on the
 * first one it cannot find, so a binding is never partly filled.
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
 * View binding for the {@code common_server_no_network_view} layout.
 */
public final class CommonServerNoNetworkViewBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is always the view that bind received.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView retryIcon;

  @NonNull
  public final RelativeLayout noNetworkLayout;

  @NonNull
  public final TextView noNetworkText;

  @NonNull
  public final TextView noNetworkSubText;

  private CommonServerNoNetworkViewBinding(@NonNull RelativeLayout rootLayout,
      @NonNull Button retryButton, @NonNull ImageView retryIcon,
      @NonNull RelativeLayout noNetworkLayout, @NonNull TextView noNetworkText,
      @NonNull TextView noNetworkSubText) {
    this.rootLayout = rootLayout;
    this.retryButton = retryButton;
    this.retryIcon = retryIcon;
    this.noNetworkLayout = noNetworkLayout;
    this.noNetworkText = noNetworkText;
    this.noNetworkSubText = noNetworkSubText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonServerNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonServerNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. If attachToParent is true, the view is added with
    // addView instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_server_no_network_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonServerNoNetworkViewBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported when it is missing.
    String missingId;
    // Breaking out of this block is the only way to reach the throw. Because missingId is
    // overwritten just before each lookup, it always names the lookup that returned null.
    missingId: {
      missingId = "noNetworkRetryView";
      Button retryButton = rootView.findViewById(R.id.no_network_retry_view);
      if (retryButton == null) {
        break missingId;
      }

      missingId = "noNetworkRetryView2";
      ImageView retryIcon = rootView.findViewById(R.id.no_network_retry_view2);
      if (retryIcon == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants. It also matches the root itself, so
      // the root could be returned here if it carries this ID.
      missingId = "noNetworkView";
      RelativeLayout noNetworkLayout = rootView.findViewById(R.id.no_network_view);
      if (noNetworkLayout == null) {
        break missingId;
      }

      missingId = "noNetworkViewTv";
      TextView noNetworkText = rootView.findViewById(R.id.no_network_view_tv);
      if (noNetworkText == null) {
        break missingId;
      }

      missingId = "noNetworkViewTv2";
      TextView noNetworkSubText = rootView.findViewById(R.id.no_network_view_tv2);
      if (noNetworkSubText == null) {
        break missingId;
      }

      // Every local here is non-null, which keeps the @NonNull contract on the public fields. The
      // cast fails if the root is not a RelativeLayout.
      return new CommonServerNoNetworkViewBinding((RelativeLayout) rootView, retryButton,
          retryIcon, noNetworkLayout, noNetworkText, noNetworkSubText);
    }
    // The reported string is the listed name, not the field name. For example, a missing retry
    // button gives "Missing required view with ID: noNetworkRetryView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

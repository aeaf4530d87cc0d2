/*
 * Binds the web view error layout, a ConstraintLayout root with two ImageViews and two TextViews.
 * The inflate overloads build the root from common_layout_webview_error and pass it to bind, which
 * resolves all four children by id. The private constructor then stores them, so a returned
 * binding has every field set.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

public final class CommonLayoutWebviewErrorBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, which is the type the root must have for the cast
   * in bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView found by icon_reload_btn. Nothing here sets a click listener on it, so callers
   * attach any behaviour themselves.
   */
  @NonNull
  public final ImageView reloadButton;

  @NonNull
  public final ImageView wifiIcon;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextView connectionFailText;

  private CommonLayoutWebviewErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView reloadButton, @NonNull ImageView wifiIcon, @NonNull TextView checkText,
      @NonNull TextView connectionFailText) {
    this.rootView = rootView;
    this.reloadButton = reloadButton;
    this.wifiIcon = wifiIcon;
    this.checkText = checkText;
    this.connectionFailText = connectionFailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static CommonLayoutWebviewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then calls parent.addView only if attachToParent is
   * true, which then requires a non-null parent.
   */
  @NonNull
  public static CommonLayoutWebviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_layout_webview_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order icon_reload_btn, icon_wifi_image, net_check, net_connection_fail and
   * stop at the first miss. With net_check absent, the exception reads "Missing required view with
   * ID: netCheck" and net_connection_fail is never searched.
   */
  @NonNull
  public static CommonLayoutWebviewErrorBinding bind(@NonNull View rootView) {
    // The name of the first required view that is missing ends up in the exception.
    String missingId;
    missingId: {
      missingId = "iconReloadBtn";
      ImageView reloadButton = rootView.findViewById(R.id.icon_reload_btn);
      if (reloadButton == null) {
        break missingId;
      }

      missingId = "iconWifiImage";
      ImageView wifiIcon = rootView.findViewById(R.id.icon_wifi_image);
      if (wifiIcon == null) {
        break missingId;
      }

      missingId = "netCheck";
      TextView checkText = rootView.findViewById(R.id.net_check);
      if (checkText == null) {
        break missingId;
      }

      missingId = "netConnectionFail";
      TextView connectionFailText = rootView.findViewById(R.id.net_connection_fail);
      if (connectionFailText == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every lookup has passed; any other
      // root type throws ClassCastException.
      return new CommonLayoutWebviewErrorBinding((ConstraintLayout) rootView, reloadButton,
          wifiIcon, checkText, connectionFailText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

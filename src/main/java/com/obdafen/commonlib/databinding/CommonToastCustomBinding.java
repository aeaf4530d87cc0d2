/*
 * Binds a small custom toast layout, a LinearLayout root holding an icon and a message text.
 * Either inflate overload creates the tree and passes it to bind, which also accepts a tree
 * inflated elsewhere. Bind finds both children or throws, naming the first one missing.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

/**
 * View binding for the {@code common_toast_custom} layout.
 */
public final class CommonToastCustomBinding implements ViewBinding {
  /**
   * The view given to bind, kept as the LinearLayout returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageText;

  private CommonToastCustomBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView icon,
      @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonToastCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToastCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation, so addView is called on parent only when
    // attachToParent is true. A null parent then fails.
    View root = inflater.inflate(R.layout.common_toast_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToastCustomBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported when it is missing.
    String missingId;
    // The icon is looked up first. If both views are absent, only "toastCustomIv" is reported.
    missingId: {
      missingId = "toastCustomIv";
      ImageView icon = rootView.findViewById(R.id.toast_custom_iv);
      if (icon == null) {
        break missingId;
      }

      missingId = "toastCustomTv";
      TextView messageText = rootView.findViewById(R.id.toast_custom_tv);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new CommonToastCustomBinding((LinearLayout) rootView, icon, messageText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

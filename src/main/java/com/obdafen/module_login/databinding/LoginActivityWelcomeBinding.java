/*
 * Wraps the two views of R.layout.login_activity_welcome, a text view and an image view under a
 * RelativeLayout root, in final fields. inflate creates the tree and calls bind, which either
 * finds both views or throws NullPointerException naming the absent one.
 */
package com.obdafen.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_login.R;
import com.obdafen.module_login.R;

public final class LoginActivityWelcomeBinding implements ViewBinding {
  /**
   * A RelativeLayout, unlike the other login bindings; bind casts its argument to this type, and
   * getRoot returns it as such.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView versionCode;

  @NonNull
  public final ImageView welBgIv;

  /**
   * Only bind calls this, so both fields are set only after both lookups have succeeded.
   */
  private LoginActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView versionCode, @NonNull ImageView welBgIv) {
    this.rootView = rootView;
    this.versionCode = versionCode;
    this.welBgIv = welBgIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the new root is returned rather than the
    // parent.
    View root = inflater.inflate(R.layout.login_activity_welcome, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityWelcomeBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up last; it is reported if that view is absent.
    String missingId;
    missingId: {
      missingId = "versionCode";
      // If both views are absent, only "versionCode" is reported, because the first failed lookup
      // ends the search.
      TextView versionCode = rootView.findViewById(R.id.version_code);
      if (versionCode == null) {
        break missingId;
      }

      missingId = "welBgIv";
      ImageView welBgIv = rootView.findViewById(R.id.wel_bg_iv);
      if (welBgIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new LoginActivityWelcomeBinding((RelativeLayout) rootView, versionCode, welBgIv);
    }
    // For example, reports "welBgIv" when R.id.wel_bg_iv is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

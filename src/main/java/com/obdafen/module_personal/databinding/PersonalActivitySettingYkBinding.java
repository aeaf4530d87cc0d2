/*
 * Binds a layout whose root is a LinearLayout and which contains one further LinearLayout, found
 * under the cloud_nodisturb_linear ID. Both inflate overloads go through bind, which throws when
 * that view cannot be found.
 */
package com.obdafen.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_personal.R;

public final class PersonalActivitySettingYkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, since bind checks it before calling the constructor.
   */
  @NonNull
  public final LinearLayout cloudNodisturbLinear;

  private PersonalActivitySettingYkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cloudNodisturbLinear) {
    this.rootView = rootView;
    this.cloudNodisturbLinear = cloudNodisturbLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalActivitySettingYkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivitySettingYkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // findViewById in bind searches the view it is given and that view's descendants, so the
    // inflated root is passed on, not the parent.
    View root = inflater.inflate(R.layout.personal_activity_setting_yk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalActivitySettingYkBinding bind(@NonNull View rootView) {
    // Each lookup records the field name to report if that view is missing.
    String missingId;
    missingId: {
      missingId = "cloudNodisturbLinear";
      LinearLayout cloudNodisturbLinear =
          (LinearLayout) rootView.findViewById(R.id.cloud_nodisturb_linear);
      if (cloudNodisturbLinear == null) {
        break missingId;
      }

      // If the root itself carried the cloud_nodisturb_linear ID, findViewById would return the
      // root, and both fields would refer to the same view.
      return new PersonalActivitySettingYkBinding((LinearLayout) rootView, cloudNodisturbLinear);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

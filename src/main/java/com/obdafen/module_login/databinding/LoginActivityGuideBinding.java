/*
 * Binds the login_activity_guide layout, whose root is a RelativeLayout, to a button and a
 * ViewPager. inflate builds the root and passes it to bind. bind looks the two views up by ID in
 * that order and throws NullPointerException naming the first one it cannot find.
 */
package com.obdafen.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obdafen.module_login.R;

public final class LoginActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoNext;

  @NonNull
  public final ViewPager viewPager;

  private LoginActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGoNext,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnGoNext = btnGoNext;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached and the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityGuideBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingName;
    missingId: {
      missingName = "btnGoNext";
      Button btnGoNext = rootView.findViewById(R.id.btn_go_next);
      // If btn_go_next is missing, the view pager is never looked up and the message names
      // btnGoNext.
      if (btnGoNext == null) {
        break missingId;
      }

      missingName = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout root is another type.
      return new LoginActivityGuideBinding((RelativeLayout) rootView, btnGoNext, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

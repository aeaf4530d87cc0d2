/*
 * Wraps the views of R.layout.login_activity_login in one object so callers reach them through
 * final fields instead of their own lookups. Both inflate methods build the view tree and pass its
 * root to bind. bind finds each required view inside that root, wraps the embedded top bar in its
 * own LoginTopLayoutBinding, and throws NullPointerException at the first view it cannot find.
 * Instances are created only by bind, so every field is non-null once an object exists.
 */
package com.obdafen.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obdafen.module_login.R;
import com.obdafen.module_login.R;

public final class LoginActivityLoginBinding implements ViewBinding {
  /**
   * The root of the inflated tree. getRoot returns it typed as LinearLayout because bind casts the
   * view it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loginQq;

  @NonNull
  public final TabLayout loginTablayout;

  /**
   * Holds a nested binding, not a view: it is built by LoginTopLayoutBinding.bind from the view
   * with R.id.loginTop.
   */
  @NonNull
  public final LoginTopLayoutBinding loginTop;

  @NonNull
  public final ViewPager loginViewPager;

  @NonNull
  public final LinearLayout loginWechat;

  @NonNull
  public final LinearLayout loginWeibo;

  /**
   * Stores the references without checking them; it relies on bind having rejected any null first.
   */
  private LoginActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loginQq,
      @NonNull TabLayout loginTablayout, @NonNull LoginTopLayoutBinding loginTop,
      @NonNull ViewPager loginViewPager, @NonNull LinearLayout loginWechat,
      @NonNull LinearLayout loginWeibo) {
    this.rootView = rootView;
    this.loginQq = loginQq;
    this.loginTablayout = loginTablayout;
    this.loginTop = loginTop;
    this.loginViewPager = loginViewPager;
    this.loginWechat = loginWechat;
    this.loginWeibo = loginWeibo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root view,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than the
    // parent; attaching is done by hand below. Passing the parent still lets it create fitting
    // layout params.
    View root = inflater.inflate(R.layout.login_activity_login, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up last; it is reported if that view is absent.
    String missingId;
    missingId: {
      missingId = "loginQq";
      LinearLayout loginQq = rootView.findViewById(R.id.login_qq);
      if (loginQq == null) {
        break missingId;
      }

      missingId = "loginTablayout";
      TabLayout loginTablayout = rootView.findViewById(R.id.login_tablayout);
      if (loginTablayout == null) {
        break missingId;
      }

      missingId = "loginTop";
      View loginTop = rootView.findViewById(R.id.loginTop);
      if (loginTop == null) {
        break missingId;
      }
      // Runs as soon as the top bar is found, so any exception from the nested bind surfaces
      // before the view pager and the two later views are checked.
      LoginTopLayoutBinding binding_loginTop = LoginTopLayoutBinding.bind(loginTop);

      missingId = "loginViewPager";
      ViewPager loginViewPager = rootView.findViewById(R.id.login_viewPager);
      if (loginViewPager == null) {
        break missingId;
      }

      missingId = "loginWechat";
      LinearLayout loginWechat = rootView.findViewById(R.id.login_wechat);
      if (loginWechat == null) {
        break missingId;
      }

      missingId = "loginWeibo";
      LinearLayout loginWeibo = rootView.findViewById(R.id.login_weibo);
      if (loginWeibo == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, even when all six views
      // were found.
      return new LoginActivityLoginBinding((LinearLayout) rootView, loginQq, loginTablayout,
          binding_loginTop, loginViewPager, loginWechat, loginWeibo);
    }
    // The message names the field, not the resource: a missing R.id.login_viewPager is reported as
    // "loginViewPager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

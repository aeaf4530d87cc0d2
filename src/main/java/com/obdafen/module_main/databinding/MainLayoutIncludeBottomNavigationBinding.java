/*
 * Wraps a bottom navigation bar with two menu entries, home and mine, each made of a FrameLayout
 * container and a TextView label. inflate builds the bar and delegates to bind, and code that
 * already holds the bar's root can call bind directly. bind resolves the two containers and then
 * the two labels, and returns the holder only when all four exist.
 */
package com.obdafen.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_main.R;
import com.obdafen.module_main.R;

public final class MainLayoutIncludeBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMenuHome;

  @NonNull
  public final FrameLayout flMenuMine;

  @NonNull
  public final TextView tvMenuHome;

  @NonNull
  public final TextView tvMenuMine;

  private MainLayoutIncludeBottomNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMenuHome, @NonNull FrameLayout flMenuMine,
      @NonNull TextView tvMenuHome, @NonNull TextView tvMenuMine) {
    this.rootView = rootView;
    this.flMenuHome = flMenuHome;
    this.flMenuMine = flMenuMine;
    this.tvMenuHome = tvMenuHome;
    this.tvMenuMine = tvMenuMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutIncludeBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutIncludeBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The bar is inflated detached so that parent gives it layout params without becoming the
    // returned view, and it is attached below only on request.
    View root = inflater.inflate(R.layout.main_layout_include_bottom_navigation, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutIncludeBottomNavigationBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Both containers are checked before either label, so a layout missing fl_menu_mine and
      // tv_menu_home reports flMenuMine.
      FrameLayout flMenuHome = (FrameLayout) rootView.findViewById(R.id.fl_menu_home);
      if (flMenuHome == null) {
        missingId = "flMenuHome";
        break missingId;
      }
      FrameLayout flMenuMine = (FrameLayout) rootView.findViewById(R.id.fl_menu_mine);
      if (flMenuMine == null) {
        missingId = "flMenuMine";
        break missingId;
      }
      TextView tvMenuHome = (TextView) rootView.findViewById(R.id.tv_menu_home);
      if (tvMenuHome == null) {
        missingId = "tvMenuHome";
        break missingId;
      }
      TextView tvMenuMine = (TextView) rootView.findViewById(R.id.tv_menu_mine);
      if (tvMenuMine == null) {
        missingId = "tvMenuMine";
        break missingId;
      }
      // A root of any type other than LinearLayout throws ClassCastException here.
      return new MainLayoutIncludeBottomNavigationBinding((LinearLayout) rootView, flMenuHome,
          flMenuMine, tvMenuHome, tvMenuMine);
    }
    // Only the first missing view is named, for example "Missing required view with ID:
    // tvMenuMine" when every other view exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

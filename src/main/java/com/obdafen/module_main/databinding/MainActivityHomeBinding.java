/*
 * Binds main_activity_home, a RelativeLayout root with an included bottom navigation and a
 * NoScrollViewPager. inflate creates the tree and forwards the root to bind, which finds both
 * children by id, wraps the included view in its own binding object and returns an instance
 * holding all three; a missing child ends in a NullPointerException.
 */
package com.obdafen.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_main.R;
import com.obdafen.module_smart.viewpager.NoScrollViewPager;

public final class MainActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding object, not a raw view, built in bind from the in_bottom_navigation view.
   */
  @NonNull
  public final MainLayoutIncludeBottomNavigationBinding inBottomNavigation;

  @NonNull
  public final NoScrollViewPager viewPager;

  private MainActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull MainLayoutIncludeBottomNavigationBinding inBottomNavigation,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.inBottomNavigation = inBottomNavigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_home, parent, false);
    // This branch dereferences parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityHomeBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      missingId = "inBottomNavigation";
      View inBottomNavigation = rootView.findViewById(R.id.in_bottom_navigation);
      if (inBottomNavigation == null) {
        break missingId;
      }
      // Built before viewPager is checked, so this object is made even when bind then throws for a
      // missing view_pager.
      MainLayoutIncludeBottomNavigationBinding binding_inBottomNavigation = MainLayoutIncludeBottomNavigationBinding.bind(inBottomNavigation);

      missingId = "viewPager";
      NoScrollViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new MainActivityHomeBinding((RelativeLayout) rootView, binding_inBottomNavigation,
          viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

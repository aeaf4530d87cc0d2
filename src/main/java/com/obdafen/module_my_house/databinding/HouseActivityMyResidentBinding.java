/*
 * Binds the house_activity_my_resident layout's tab bar and pager to typed fields. Both inflate
 * methods inflate the layout and pass its root to bind, which looks up the two views and either
 * builds the binding or throws, naming the view it could not find.
 */
package com.obdafen.module_my_house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obdafen.module_my_house.R;
import com.obdafen.module_my_house.R;

public final class HouseActivityMyResidentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout residentTabLayout;

  /**
   * Both public views are final and non-null once bind returns an instance.
   */
  @NonNull
  public final ViewPager residentViewPager;

  private HouseActivityMyResidentBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout residentTabLayout, @NonNull ViewPager residentViewPager) {
    this.rootView = rootView;
    this.residentTabLayout = residentTabLayout;
    this.residentViewPager = residentViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseActivityMyResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseActivityMyResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned, and addView attaches it only on
    // request; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.house_activity_my_resident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseActivityMyResidentBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a break reports which view is missing.
    String missingId;
    missingId: {
      // The recorded names use a lowercase "l" in "Tablayout" and "Viewpager", so the exception
      // text differs from the field names.
      missingId = "residentTablayout";
      TabLayout residentTablayout = rootView.findViewById(R.id.resident_tablayout);
      if (residentTablayout == null) {
        break missingId;
      }

      missingId = "residentViewpager";
      ViewPager residentViewpager = rootView.findViewById(R.id.resident_viewpager);
      if (residentViewpager == null) {
        break missingId;
      }

      // Needs both lookups to succeed and rootView to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new HouseActivityMyResidentBinding((LinearLayout) rootView, residentTablayout,
          residentViewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

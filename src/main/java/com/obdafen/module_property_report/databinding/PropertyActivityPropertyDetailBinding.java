/*
 * Ties the property_activity_property_detail layout to typed view references. inflate builds the
 * view tree, then bind finds a PropertyTabLayout and a ViewPager in it and stores them, with the
 * root LinearLayout, in final fields of a new instance.
 */
package com.obdafen.module_property_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obdafen.module_property_report.R;
import com.obdafen.module_property_report.R;
import com.obdafen.module_message.view.PropertyTabLayout;

public final class PropertyActivityPropertyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PropertyTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private PropertyActivityPropertyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull PropertyTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyActivityPropertyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyActivityPropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size layout params for that parent but still
    // return the layout root, which bind needs; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.property_activity_property_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyActivityPropertyDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each lookup, so a break leaves the name of the first absent view;
    // with viewPager absent, the message ends in viewPager.
    missingId: {
      id = R.id.tab_layout;
      missingId = "tabLayout";
      PropertyTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new PropertyActivityPropertyDetailBinding((LinearLayout) rootView, tabLayout,
          viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

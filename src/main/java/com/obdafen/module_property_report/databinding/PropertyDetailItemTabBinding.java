/*
 * Ties the small property_detail_item_tab layout, a root LinearLayout holding one TextView, to a
 * typed holder that bind builds after inflate reads the resource.
 */
package com.obdafen.module_property_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_property_report.R;
import com.obdafen.module_property_report.R;

public final class PropertyDetailItemTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabItemTv;

  private PropertyDetailItemTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabItemTv) {
    this.rootView = rootView;
    this.tabItemTv = tabItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyDetailItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyDetailItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.property_detail_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyDetailItemTabBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block; the lookup is checked inline, and a missing
    // tab_item_tv throws at once with the name tabItemTv.
    TextView tabItemTv = rootView.findViewById(R.id.tab_item_tv);
    if (tabItemTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tabItemTv"));
    }

    // The layout root must be a LinearLayout, or this cast throws ClassCastException even though
    // tabItemTv was found.
    return new PropertyDetailItemTabBinding((LinearLayout) rootView, tabItemTv);
  }
}

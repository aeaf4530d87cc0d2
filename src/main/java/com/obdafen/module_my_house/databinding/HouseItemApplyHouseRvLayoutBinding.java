/*
 * Binds the single-TextView house_item_apply_house_rv_layout under a LinearLayout root; inflate
 * inflates it and passes it to bind, which finds the TextView and builds the binding.
 */
package com.obdafen.module_my_house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_my_house.R;

public final class HouseItemApplyHouseRvLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyHouseRvItemTv;

  private HouseItemApplyHouseRvLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyHouseRvItemTv) {
    this.rootView = rootView;
    this.applyHouseRvItemTv = applyHouseRvItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseItemApplyHouseRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseItemApplyHouseRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.house_item_apply_house_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseItemApplyHouseRvLayoutBinding bind(@NonNull View rootView) {
    // With only one child to find there is no labelled block: a missing view throws right away.
    int id = R.id.apply_house_rv_item_tv;
    TextView applyHouseRvItemTv = rootView.findViewById(id);
    if (applyHouseRvItemTv == null) {
      // The message always names applyHouseRvItemTv, the only view this binding needs.
      throw new NullPointerException("Missing required view with ID: ".concat("applyHouseRvItemTv"));
    }

    // The cast throws a ClassCastException unless the item root is a LinearLayout.
    return new HouseItemApplyHouseRvLayoutBinding((LinearLayout) rootView, applyHouseRvItemTv);
  }
}

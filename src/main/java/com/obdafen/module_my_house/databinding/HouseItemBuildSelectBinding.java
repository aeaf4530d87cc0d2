/*
 * Binds one house_item_build_select item: a nested LinearLayout and a TextView under a
 * LinearLayout root. inflate creates the item and forwards it to bind. bind looks up both children
 * in order and returns a binding only when both exist.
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

public final class HouseItemBuildSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID, so it is a different view from getRoot's unless the root itself carries
   * apply_build_item, since findViewById also matches the view it is called on.
   */
  @NonNull
  public final LinearLayout applyBuildItem;

  @NonNull
  public final TextView applyBuildRvItemTv;

  private HouseItemBuildSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout applyBuildItem, @NonNull TextView applyBuildRvItemTv) {
    this.rootView = rootView;
    this.applyBuildItem = applyBuildItem;
    this.applyBuildRvItemTv = applyBuildRvItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseItemBuildSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseItemBuildSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root; a parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.house_item_build_select, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseItemBuildSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    String missingId;
    // A failed lookup records the field name and breaks out, skipping the return.
    missingId: {
      id = R.id.apply_build_item;
      LinearLayout applyBuildItem = rootView.findViewById(id);
      if (applyBuildItem == null) {
        missingId = "applyBuildItem";
        break missingId;
      }

      id = R.id.apply_build_rv_item_tv;
      TextView applyBuildRvItemTv = rootView.findViewById(id);
      if (applyBuildRvItemTv == null) {
        missingId = "applyBuildRvItemTv";
        break missingId;
      }

      return new HouseItemBuildSelectBinding((LinearLayout) rootView, applyBuildItem,
          applyBuildRvItemTv);
    }
    // Example: with apply_build_rv_item_tv missing, applyBuildItem is found, then this throws
    // naming applyBuildRvItemTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

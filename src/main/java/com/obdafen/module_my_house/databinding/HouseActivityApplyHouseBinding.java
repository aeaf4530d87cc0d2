/*
 * View binding for the apply-house screen. inflate builds the layout and bind looks up both
 * required views, throwing with the id name of the first one missing. The root must be a
 * LinearLayout.
 */
package com.obdafen.module_my_house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_my_house.R;

/**
 * Binds R.layout.house_activity_apply_house: the current-position row and the project list.
 */
public final class HouseActivityApplyHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private HouseActivityApplyHouseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout locationLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.locationLayout = locationLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseActivityApplyHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseActivityApplyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; when attachToParent is
    // true, the parent must be non-null because it is added here.
    View root = inflater.inflate(R.layout.house_activity_apply_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseActivityApplyHouseBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break out of the labelled block reports exactly
    // the view that was null.
    missingId: {
      missingId = "applyHouseCurrentPositionLayout";
      LinearLayout locationLayout = rootView.findViewById(R.id.apply_house_current_position_layout);
      if (locationLayout == null) {
        break missingId;
      }

      missingId = "applyHouseRv";
      RecyclerView recyclerView = rootView.findViewById(R.id.apply_house_rv);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a LinearLayout fails here with a
      // ClassCastException.
      return new HouseActivityApplyHouseBinding((LinearLayout) rootView, locationLayout,
          recyclerView);
    }
    // Reached only by a break; the message names the camel-case form of the layout id, such as
    // applyHouseRv for apply_house_rv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

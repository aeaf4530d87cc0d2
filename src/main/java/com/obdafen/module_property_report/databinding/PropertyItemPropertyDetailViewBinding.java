/*
 * Ties the property_item_property_detail_view layout to seven typed references under a root
 * LinearLayout: a plain View, a RecyclerView and five TextView fields. inflate reads the resource,
 * and bind looks up each view by id in field order. It returns the holder only when every lookup
 * succeeds and otherwise throws with the first missing name.
 */
package com.obdafen.module_property_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_property_report.R;
import com.obdafen.module_property_report.R;

public final class PropertyItemPropertyDetailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any widget carrying the line1 id satisfies the lookup, and no cast
   * can fail for this field.
   */
  @NonNull
  public final View line1;

  /**
   * The recycler_view id also names the list in the fragment layout, but each lookup is limited to
   * one root, so the two never collide.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvPropertyInfo;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTime;

  private PropertyItemPropertyDetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull View line1, @NonNull RecyclerView recyclerView, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationName, @NonNull TextView tvPropertyInfo,
      @NonNull TextView tvRemind, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.line1 = line1;
    this.recyclerView = recyclerView;
    this.tvLocation = tvLocation;
    this.tvLocationName = tvLocationName;
    this.tvPropertyInfo = tvPropertyInfo;
    this.tvRemind = tvRemind;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyItemPropertyDetailViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyItemPropertyDetailViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params, while attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.property_item_property_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyItemPropertyDetailViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Seven lookups share one exit. With tv_remind missing, line1 through tvPropertyInfo are
    // found, missingId is "tvRemind", and tv_time is never searched.
    missingId: {
      id = R.id.line1;
      missingId = "line1";
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_location;
      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      missingId = "tvLocationName";
      TextView tvLocationName = rootView.findViewById(id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_property_info;
      missingId = "tvPropertyInfo";
      TextView tvPropertyInfo = rootView.findViewById(id);
      if (tvPropertyInfo == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      missingId = "tvRemind";
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      // This is the last lookup; reaching the return below means all seven views are non-null.
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Five TextView arguments share a type, so only their position here decides which field each
      // one lands in.
      return new PropertyItemPropertyDetailViewBinding((LinearLayout) rootView, line1, recyclerView,
          tvLocation, tvLocationName, tvPropertyInfo, tvRemind, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

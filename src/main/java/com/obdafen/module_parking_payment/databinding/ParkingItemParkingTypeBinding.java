/*
 * Binds parking_item_parking_type, whose ConstraintLayout root holds a title and a subtitle
 * TextView. Callers go through inflate, which creates the tree and delegates to bind, or call bind
 * on an existing view; bind resolves both children and only then builds the instance, so no field
 * is ever null.
 */
package com.obdafen.module_parking_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_parking_payment.R;

public final class ParkingItemParkingTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvParkingSubTitle;

  @NonNull
  public final TextView tvParkingTitle;

  private ParkingItemParkingTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvParkingSubTitle, @NonNull TextView tvParkingTitle) {
    this.rootView = rootView;
    this.tvParkingSubTitle = tvParkingSubTitle;
    this.tvParkingTitle = tvParkingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingItemParkingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingItemParkingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parking_item_parking_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingItemParkingTypeBinding bind(@NonNull View rootView) {
    // The first required view that is not found leaves the block; its field name is reported.
    String missingId;
    missingId: {
      missingId = "tvParkingSubTitle";
      // Lookups run subtitle first, so if both TextViews are absent the message names
      // tvParkingSubTitle, for example "Missing required view with ID: tvParkingSubTitle".
      TextView tvParkingSubTitle = rootView.findViewById(R.id.tv_parking_sub_title);
      if (tvParkingSubTitle == null) {
        break missingId;
      }
      missingId = "tvParkingTitle";
      TextView tvParkingTitle = rootView.findViewById(R.id.tv_parking_title);
      if (tvParkingTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; any other root class throws ClassCastException here.
      return new ParkingItemParkingTypeBinding((ConstraintLayout) rootView, tvParkingSubTitle,
          tvParkingTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

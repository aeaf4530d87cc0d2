/*
 * Binds the parking_item_linear_view layout: a LinearLayout root with two TextViews, tvName and
 * tvProperty. inflate builds the tree and passes it to bind, which finds both children before
 * calling the private constructor, so every returned instance carries non-null references that
 * stay fixed for its lifetime.
 */
package com.obdafen.module_parking_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_parking_payment.R;

public final class ParkingItemLinearViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProperty;

  private ParkingItemLinearViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvProperty) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvProperty = tvProperty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingItemLinearViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingItemLinearViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is used only to produce layout
    // params; attaching happens below via addView, so when attachToParent is true the parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.parking_item_linear_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingItemLinearViewBinding bind(@NonNull View rootView) {
    // The first required view that is not found leaves the block; its field name is reported.
    String missingId;
    missingId: {
      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }
      missingId = "tvProperty";
      TextView tvProperty = rootView.findViewById(R.id.tv_property);
      if (tvProperty == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing a view of another class throws
      // ClassCastException.
      return new ParkingItemLinearViewBinding((LinearLayout) rootView, tvName, tvProperty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

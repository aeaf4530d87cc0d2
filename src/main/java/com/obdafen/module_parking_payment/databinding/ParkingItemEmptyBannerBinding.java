/*
 * Binds the parking_item_empty_banner layout: a ConstraintLayout containing an inner content
 * layout and a plate-number text view. inflate creates the root unattached and adds it to the
 * parent only when asked, then calls bind. bind resolves the two children in order and throws,
 * naming the first one missing.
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
import com.obdafen.module_parking_payment.R;

public final class ParkingItemEmptyBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Found by the id cl_root. The search includes the root itself, so if the root carries that id
   * this is the same object as rootLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView carNumberText;

  private ParkingItemEmptyBannerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView carNumberText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.carNumberText = carNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ParkingItemEmptyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller attaches it later, for example through a list adapter or
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingItemEmptyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters; attaching is left to the flag below.
    View root = inflater.inflate(R.layout.parking_item_empty_banner, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingItemEmptyBannerBinding bind(@NonNull View rootView) {
    int id;
    String idName;
    // The two lookups run in order; with cl_root present but tv_car_number absent, the message
    // ends in "tvCarNumber".
    missingId: {
      id = R.id.cl_root;
      idName = "clRoot";
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      idName = "tvCarNumber";
      TextView carNumberText = rootView.findViewById(id);
      if (carNumberText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both children are found; any other root
      // type throws ClassCastException.
      return new ParkingItemEmptyBannerBinding((ConstraintLayout) rootView, contentLayout,
          carNumberText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}

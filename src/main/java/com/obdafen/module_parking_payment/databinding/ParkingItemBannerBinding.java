/*
 * Binds the parking_item_banner layout, a ConstraintLayout holding an inner content layout and
 * five text views for plate, type, validity period, recharge and status. inflate builds the root,
 * adds it to the parent only on request, and hands it to bind. bind resolves the children one by
 * one and throws at the first id it cannot find.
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

public final class ParkingItemBannerBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Found by the id cl_root. findViewById checks the view it is called on first, so if the root
   * itself carries that id, this field and rootLayout are the same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView carNumberText;

  @NonNull
  public final TextView carTypeText;

  @NonNull
  public final TextView periodOfValidityText;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final TextView statusText;

  private ParkingItemBannerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView carNumberText,
      @NonNull TextView carTypeText, @NonNull TextView periodOfValidityText,
      @NonNull TextView rechargeText, @NonNull TextView statusText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.carNumberText = carNumberText;
    this.carTypeText = carTypeText;
    this.periodOfValidityText = periodOfValidityText;
    this.rechargeText = rechargeText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ParkingItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so the attachToParent flag alone decides
    // whether addView runs.
    View root = inflater.inflate(R.layout.parking_item_banner, parent, false);
    // A true flag with a null parent fails inside addView, so callers that pass null must also
    // pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingItemBannerBinding bind(@NonNull View rootView) {
    int id;
    String idName;
    // The order of lookups fixes which name is reported: if both tv_car_type and tv_status are
    // missing, the message ends in "tvCarType", because that lookup comes first.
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

      id = R.id.tv_car_type;
      idName = "tvCarType";
      TextView carTypeText = rootView.findViewById(id);
      if (carTypeText == null) {
        break missingId;
      }

      id = R.id.tv_period_of_validity;
      idName = "tvPeriodOfValidity";
      TextView periodOfValidityText = rootView.findViewById(id);
      if (periodOfValidityText == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      idName = "tvRecharge";
      TextView rechargeText = rootView.findViewById(id);
      if (rechargeText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      idName = "tvStatus";
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout is only detected here, through ClassCastException,
      // after every child lookup has succeeded.
      return new ParkingItemBannerBinding((ConstraintLayout) rootView, contentLayout, carNumberText,
          carTypeText, periodOfValidityText, rechargeText, statusText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}

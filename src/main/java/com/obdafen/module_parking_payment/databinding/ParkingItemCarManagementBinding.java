/*
 * Binds the parking_item_car_management layout, a ConstraintLayout holding an inner content layout
 * and five text views for plate, car type, validity period, recharge and status. The inflate
 * overloads create the root without attaching it, add it to the parent on request, and pass it to
 * bind. bind looks up the six children in a fixed order and builds the binding only when every one
 * is present.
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

public final class ParkingItemCarManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Resolved through the id cl_root. Because the search starts at rootView itself, this can be the
   * same object as rootLayout if the root carries that id.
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

  private ParkingItemCarManagementBinding(@NonNull ConstraintLayout rootLayout,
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
  public static ParkingItemCarManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout parameters from a
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingItemCarManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout parameters, while
    // the addView below controls whether the root joins it.
    View root = inflater.inflate(R.layout.parking_item_car_management, parent, false);
    if (attachToParent) {
      // Called directly on parent, so attachToParent true together with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingItemCarManagementBinding bind(@NonNull View rootView) {
    int id;
    String idName;
    // Breaking out leaves idName set to the failed lookup; for example, a missing
    // tv_period_of_validity yields a message ending in "tvPeriodOfValidity".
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

      // The root is cast only after all lookups pass, so a wrong root type shows up as
      // ClassCastException rather than as a missing-view error.
      return new ParkingItemCarManagementBinding((ConstraintLayout) rootView, contentLayout,
          carNumberText, carTypeText, periodOfValidityText, rechargeText, statusText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}

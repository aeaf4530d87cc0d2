/*
 * Binds parking_view_header_temporary_parking_pay: a ConstraintLayout root with a LabelsView and
 * four TextViews, tvLastPay, tvMyCar, tvNoCars and tvNoPayCars. Both inflate overloads build the
 * tree and delegate to bind, which checks the children in that order, labels first, and constructs
 * the instance only after all five are found. A returned binding therefore holds five non-null
 * views fixed for its lifetime, and getRoot gives the view to place in a container.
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

import com.obdafen.commonlib.view.labelsview.LabelsView;
import com.obdafen.module_parking_payment.R;

public final class ParkingViewHeaderTemporaryParkingPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the LabelsView class from commonlib, so the view with R.id.labels must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LabelsView labels;

  @NonNull
  public final TextView tvLastPay;

  @NonNull
  public final TextView tvMyCar;

  @NonNull
  public final TextView tvNoCars;

  @NonNull
  public final TextView tvNoPayCars;

  private ParkingViewHeaderTemporaryParkingPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelsView labels, @NonNull TextView tvLastPay, @NonNull TextView tvMyCar,
      @NonNull TextView tvNoCars, @NonNull TextView tvNoPayCars) {
    this.rootView = rootView;
    this.labels = labels;
    this.tvLastPay = tvLastPay;
    this.tvMyCar = tvMyCar;
    this.tvNoCars = tvNoCars;
    this.tvNoPayCars = tvNoPayCars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingViewHeaderTemporaryParkingPayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingViewHeaderTemporaryParkingPayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent only supplies layout params, and with attachToParent
    // true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.parking_view_header_temporary_parking_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingViewHeaderTemporaryParkingPayBinding bind(@NonNull View rootView) {
    // The first required view that is not found leaves the block; its field name is reported.
    String missingId;
    missingId: {
      missingId = "labels";
      LabelsView labels = rootView.findViewById(R.id.labels);
      if (labels == null) {
        break missingId;
      }
      missingId = "tvLastPay";
      TextView tvLastPay = rootView.findViewById(R.id.tv_last_pay);
      if (tvLastPay == null) {
        break missingId;
      }
      missingId = "tvMyCar";
      TextView tvMyCar = rootView.findViewById(R.id.tv_my_car);
      if (tvMyCar == null) {
        break missingId;
      }
      missingId = "tvNoCars";
      TextView tvNoCars = rootView.findViewById(R.id.tv_no_cars);
      if (tvNoCars == null) {
        break missingId;
      }
      // Reached only after labels and the other three TextViews are found; if only tv_no_pay_cars
      // is absent the message is "Missing required view with ID: tvNoPayCars".
      missingId = "tvNoPayCars";
      TextView tvNoPayCars = rootView.findViewById(R.id.tv_no_pay_cars);
      if (tvNoPayCars == null) {
        break missingId;
      }

      return new ParkingViewHeaderTemporaryParkingPayBinding((ConstraintLayout) rootView, labels,
          tvLastPay, tvMyCar, tvNoCars, tvNoPayCars);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

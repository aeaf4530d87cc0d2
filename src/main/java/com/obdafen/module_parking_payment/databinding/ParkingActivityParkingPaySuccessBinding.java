/*
 * Binds the payment-success layout to typed fields for its success image and tips text under a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind, which finds each
 * child by id and throws if one is absent, so a returned binding always holds non-null views.
 */
package com.obdafen.module_parking_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_parking_payment.R;

/**
 * 停车缴费成功页面
 */
public final class ParkingActivityParkingPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvTips;

  private ParkingActivityParkingPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingActivityParkingPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingActivityParkingPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. The root is added below
    // only on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.parking_activity_parking_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingActivityParkingPaySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // Lookups run in order, and the first absent view exits this block with its field name. The
    // message then reads, for example, Missing required view with ID: ivSuccess, even if tvTips is
    // missing too.
    missingId: {
      id = R.id.iv_success;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        missingId = "ivSuccess";
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        missingId = "tvTips";
        break missingId;
      }

      return new ParkingActivityParkingPaySuccessBinding((ConstraintLayout) rootView, ivSuccess,
          tvTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

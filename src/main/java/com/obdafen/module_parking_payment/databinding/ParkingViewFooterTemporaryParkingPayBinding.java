/*
 * Binds parking_view_footer_temporary_parking_pay: a ConstraintLayout root holding a Button and a
 * plain View, viewLine. inflate creates the tree and defers to bind, which finds both children
 * before building the instance, so btnConfirmS and viewLine are always set.
 */
package com.obdafen.module_parking_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_parking_payment.R;

public final class ParkingViewFooterTemporaryParkingPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmS;

  /**
   * Typed as View, so a widget of any class with R.id.view_line satisfies the lookup; only its
   * absence fails bind.
   */
  @NonNull
  public final View viewLine;

  private ParkingViewFooterTemporaryParkingPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmS, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnConfirmS = btnConfirmS;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingViewFooterTemporaryParkingPayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingViewFooterTemporaryParkingPayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parking_view_footer_temporary_parking_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingViewFooterTemporaryParkingPayBinding bind(@NonNull View rootView) {
    // The first required view that is not found leaves the block; its field name is reported.
    String missingId;
    missingId: {
      missingId = "btnConfirmS";
      // Found first, so when both children are absent the exception names btnConfirmS, as in
      // "Missing required view with ID: btnConfirmS".
      Button btnConfirmS = rootView.findViewById(R.id.btn_confirm_s);
      if (btnConfirmS == null) {
        break missingId;
      }
      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if bind is given a root of
      // another class.
      return new ParkingViewFooterTemporaryParkingPayBinding((ConstraintLayout) rootView, btnConfirmS,
          viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

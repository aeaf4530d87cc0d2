/*
 * Binds the parking_item_car_open_two layout: a ConstraintLayout with an inner content layout and
 * four text views for applying for a car card, a not-open notice, the plate number and the status.
 * inflate creates the root, optionally adds it to a parent, and passes it to bind. bind resolves
 * each child by id in a fixed order and stops at the first one missing.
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

public final class ParkingItemCarOpenTwoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot can return it without a cast at call sites.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Looked up by cl_root starting from the root itself, so it equals rootLayout if the root has
   * that id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView applyCarCardText;

  @NonNull
  public final TextView carNotOpenText;

  @NonNull
  public final TextView carNumberText;

  @NonNull
  public final TextView statusText;

  private ParkingItemCarOpenTwoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView applyCarCardText,
      @NonNull TextView carNotOpenText, @NonNull TextView carNumberText,
      @NonNull TextView statusText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.applyCarCardText = applyCarCardText;
    this.carNotOpenText = carNotOpenText;
    this.carNumberText = carNumberText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ParkingItemCarOpenTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and false, which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingItemCarOpenTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the flag below is the only attachment path.
    View root = inflater.inflate(R.layout.parking_item_car_open_two, parent, false);
    // Requires a non-null parent whenever the flag is true, because parent.addView is called
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingItemCarOpenTwoBinding bind(@NonNull View rootView) {
    int id;
    String idName;
    // Lookups run from cl_root to tv_status; if tv_car_not_open is the first one absent, the
    // exception message ends in "tvCarNotOpen".
    missingId: {
      id = R.id.cl_root;
      idName = "clRoot";
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_apply_car_card;
      idName = "tvApplyCarCard";
      TextView applyCarCardText = rootView.findViewById(id);
      if (applyCarCardText == null) {
        break missingId;
      }

      id = R.id.tv_car_not_open;
      idName = "tvCarNotOpen";
      TextView carNotOpenText = rootView.findViewById(id);
      if (carNotOpenText == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      idName = "tvCarNumber";
      TextView carNumberText = rootView.findViewById(id);
      if (carNumberText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      idName = "tvStatus";
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the cast throws ClassCastException, and only after
      // every child lookup has succeeded.
      return new ParkingItemCarOpenTwoBinding((ConstraintLayout) rootView, contentLayout,
          applyCarCardText, carNotOpenText, carNumberText, statusText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}

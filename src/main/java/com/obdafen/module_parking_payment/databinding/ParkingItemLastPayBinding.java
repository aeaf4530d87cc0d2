/*
 * Wraps the inflated parking_item_last_pay layout, a LinearLayout root holding one TextView, and
 * exposes both as fields. Either inflate overload builds the view tree and hands it to bind, which
 * looks up the child and is the only path to the private constructor, so a returned object always
 * holds non-null views.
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

public final class ParkingItemLastPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarNumber;

  private ParkingItemLastPayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCarNumber) {
    this.rootView = rootView;
    this.tvCarNumber = tvCarNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingItemLastPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_ width and height attributes are not applied until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingItemLastPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parking_item_last_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingItemLastPayBinding bind(@NonNull View rootView) {
    // The first required view that is not found leaves the block; its field name is reported.
    String missingId;
    missingId: {
      missingId = "tvCarNumber";
      TextView tvCarNumber = rootView.findViewById(R.id.tv_car_number);
      if (tvCarNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another class throws
      // ClassCastException instead of reaching the missing-view message.
      return new ParkingItemLastPayBinding((LinearLayout) rootView, tvCarNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

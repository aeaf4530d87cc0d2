/*
 * Binds the parking-payment layout to typed fields under a ConstraintLayout root: a Banner with
 * its RectangleIndicator, a LinearLayout and a RecyclerView. Both inflate overloads end in bind,
 * which resolves the four children by id in field order. It either returns a complete binding or
 * throws naming the first absent one.
 */
package com.obdafen.module_parking_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_parking_payment.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class ParkingActivityParkingPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final LinearLayout llParking;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances only come from bind after every child lookup has succeeded.
   */
  private ParkingActivityParkingPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull RectangleIndicator indicator, @NonNull LinearLayout llParking,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.llParking = llParking;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingActivityParkingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingActivityParkingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without attaching the root. The explicit addView below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.parking_activity_parking_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingActivityParkingPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // Each failed lookup stores the field name and breaks to the throw, and later views are not
    // checked. With banner present but indicator absent, the message is Missing required view with
    // ID: indicator.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        missingId = "banner";
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        missingId = "indicator";
        break missingId;
      }

      id = R.id.ll_parking;
      LinearLayout llParking = rootView.findViewById(id);
      if (llParking == null) {
        missingId = "llParking";
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new ParkingActivityParkingPaymentBinding((ConstraintLayout) rootView, banner,
          indicator, llParking, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

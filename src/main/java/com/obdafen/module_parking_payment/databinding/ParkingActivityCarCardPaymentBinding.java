/*
 * Keeps typed references to the views of the car card payment layout: a button, a frame container,
 * a list and a nested binding built from the view at cl_root. An instance comes either from
 * inflate, which builds the view tree and then calls bind, or from bind on a tree the caller
 * already has. bind looks up each required child by ID in a fixed order and throws at the first
 * one it cannot find, so an instance that exists never holds a null field.
 */
package com.obdafen.module_parking_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_parking_payment.R;

public final class ParkingActivityCarCardPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnPay;

  /**
   * Built by passing the view found under the cl_root ID to ParkingItemCarManagementBinding.bind,
   * so its fields point into that subtree, not the top level.
   */
  @NonNull
  public final ParkingItemCarManagementBinding carManagement;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private ParkingActivityCarCardPaymentBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnPay, @NonNull ParkingItemCarManagementBinding carManagement,
      @NonNull FrameLayout flContainer, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.btnPay = btnPay;
    this.carManagement = carManagement;
    this.flContainer = flContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ParkingActivityCarCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment forced off, so parent only supplies layout params, then adds the root
   * itself when asked; attachToParent true with a null parent throws on addView.
   */
  @NonNull
  public static ParkingActivityCarCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parking_activity_car_card_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets missingId before its lookup, so a break names the first absent view: with
   * btn_pay found but cl_root absent, the message ends in clRoot.
   */
  @NonNull
  public static ParkingActivityCarCardPaymentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_pay;
      missingId = "btnPay";
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cl_root;
      missingId = "clRoot";
      View clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }
      ParkingItemCarManagementBinding carManagement = ParkingItemCarManagementBinding.bind(clRoot);

      id = R.id.fl_container;
      missingId = "flContainer";
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ParkingActivityCarCardPaymentBinding((ConstraintLayout) rootView, btnPay,
          carManagement, flContainer, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds parking_item_pay_type: a ConstraintLayout root containing two ImageViews, a TextView and a
 * nested ConstraintLayout, viewContainer. Both inflate overloads build the tree and pass it to
 * bind, the only caller of the private constructor, which checks each child in the order ivPay,
 * ivSelect, tvPayTypeName, viewContainer. Since construction follows the last successful lookup,
 * the four public fields are never null and never reassigned.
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

public final class ParkingItemPayTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvPayTypeName;

  /**
   * Resolved in bind through R.id.view_container, separately from the root; getRoot returns the
   * view bind received.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  private ParkingItemPayTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPay,
      @NonNull ImageView ivSelect, @NonNull TextView tvPayTypeName,
      @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.ivPay = ivPay;
    this.ivSelect = ivSelect;
    this.tvPayTypeName = tvPayTypeName;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when given, only supplies layout params, and attaching
    // is deferred to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.parking_item_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingItemPayTypeBinding bind(@NonNull View rootView) {
    // The first required view that is not found leaves the block; its field name is reported.
    String missingId;
    missingId: {
      missingId = "ivPay";
      ImageView ivPay = rootView.findViewById(R.id.iv_pay);
      if (ivPay == null) {
        break missingId;
      }
      missingId = "ivSelect";
      ImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }
      missingId = "tvPayTypeName";
      TextView tvPayTypeName = rootView.findViewById(R.id.tv_pay_type_name);
      if (tvPayTypeName == null) {
        break missingId;
      }
      missingId = "viewContainer";
      // Assigning to a ConstraintLayout local casts findViewById's result, so a view with this ID
      // of another class throws ClassCastException rather than breaking out with a missing-view
      // message.
      ConstraintLayout viewContainer = rootView.findViewById(R.id.view_container);
      if (viewContainer == null) {
        break missingId;
      }

      return new ParkingItemPayTypeBinding((ConstraintLayout) rootView, ivPay, ivSelect, tvPayTypeName,
          viewContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

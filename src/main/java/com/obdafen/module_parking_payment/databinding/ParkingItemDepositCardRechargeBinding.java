/*
 * Binds the parking_item_deposit_card_recharge layout, whose root is a single TextView that also
 * serves as the pay-type money text. inflate creates it unattached, adds it to a parent on
 * request, and binds it. bind fails unless the tv_pay_type_money id resolves.
 */
package com.obdafen.module_parking_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.R;

public final class ParkingItemDepositCardRechargeBinding implements ViewBinding {
  @NonNull
  private final TextView rootText;

  /**
   * A TextView has no children, so findViewById can only return the root itself; when bind
   * succeeds, this field and the root are the same object.
   */
  @NonNull
  public final TextView payTypeMoneyText;

  private ParkingItemDepositCardRechargeBinding(@NonNull TextView rootText,
      @NonNull TextView payTypeMoneyText) {
    this.rootText = rootText;
    this.payTypeMoneyText = payTypeMoneyText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootText;
  }

  @NonNull
  public static ParkingItemDepositCardRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingItemDepositCardRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the optional addView below is the only attachment, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.parking_item_deposit_card_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingItemDepositCardRechargeBinding bind(@NonNull View rootView) {
    int id;
    String idName;
    // The lookup succeeds only if the root view itself carries the tv_pay_type_money id; otherwise
    // the message ends in "tvPayTypeMoney".
    missingId: {
      id = R.id.tv_pay_type_money;
      idName = "tvPayTypeMoney";
      TextView payTypeMoneyText = rootView.findViewById(id);
      if (payTypeMoneyText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a TextView.
      return new ParkingItemDepositCardRechargeBinding((TextView) rootView, payTypeMoneyText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}

/*
 * Binds the month-card recharge layout to four SelectItemView fields under a LinearLayout root.
 * Both inflate overloads end in bind, which resolves each id in field order and throws
 * NullPointerException naming the first one missing. Otherwise bind builds the binding through the
 * private constructor, so a returned instance has every field set.
 */
package com.obdafen.module_parking_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.itemview.SelectItemView;
import com.obdafen.module_parking_payment.R;

/**
 * 月卡车
 */
public final class ParkingFragmentMonthCardRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four fields share the SelectItemView type, so they are told apart only by their ids:
   * view_a_month_money, view_pay_money, view_renew_month and view_valid_until.
   */
  @NonNull
  public final SelectItemView viewAMonthMoney;

  @NonNull
  public final SelectItemView viewPayMoney;

  @NonNull
  public final SelectItemView viewRenewMonth;

  @NonNull
  public final SelectItemView viewValidUntil;

  private ParkingFragmentMonthCardRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull SelectItemView viewAMonthMoney, @NonNull SelectItemView viewPayMoney,
      @NonNull SelectItemView viewRenewMonth, @NonNull SelectItemView viewValidUntil) {
    this.rootView = rootView;
    this.viewAMonthMoney = viewAMonthMoney;
    this.viewPayMoney = viewPayMoney;
    this.viewRenewMonth = viewRenewMonth;
    this.viewValidUntil = viewValidUntil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingFragmentMonthCardRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingFragmentMonthCardRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attaching happens below on request. A
    // null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.parking_fragment_month_card_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingFragmentMonthCardRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // One break per missing view carries its name to the throw. With the first two found and
    // view_renew_month absent, the message is Missing required view with ID: viewRenewMonth.
    missingId: {
      id = R.id.view_a_month_money;
      SelectItemView viewAMonthMoney = rootView.findViewById(id);
      if (viewAMonthMoney == null) {
        missingId = "viewAMonthMoney";
        break missingId;
      }

      id = R.id.view_pay_money;
      SelectItemView viewPayMoney = rootView.findViewById(id);
      if (viewPayMoney == null) {
        missingId = "viewPayMoney";
        break missingId;
      }

      id = R.id.view_renew_month;
      SelectItemView viewRenewMonth = rootView.findViewById(id);
      if (viewRenewMonth == null) {
        missingId = "viewRenewMonth";
        break missingId;
      }

      id = R.id.view_valid_until;
      SelectItemView viewValidUntil = rootView.findViewById(id);
      if (viewValidUntil == null) {
        missingId = "viewValidUntil";
        break missingId;
      }

      // The root of the layout must be a LinearLayout for this cast to succeed.
      return new ParkingFragmentMonthCardRechargeBinding((LinearLayout) rootView, viewAMonthMoney,
          viewPayMoney, viewRenewMonth, viewValidUntil);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the deposit-card recharge layout to typed fields for an AppCompatEditText, a LinearLayout,
 * a RecyclerView and a TextView under a ConstraintLayout root. inflate builds the tree from
 * parking_fragment_deposit_card_recharge and hands it to bind, which finds the four children by
 * id. bind either returns a fully populated binding or throws.
 */
package com.obdafen.module_parking_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_parking_payment.R;

/**
 * 储值卡
 */
public final class ParkingFragmentDepositCardRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etInputMoney;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTop;

  /**
   * Private, so callers go through inflate or bind and always receive non-null views.
   */
  private ParkingFragmentDepositCardRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etInputMoney, @NonNull LinearLayout llInput,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.etInputMoney = etInputMoney;
    this.llInput = llInput;
    this.recyclerView = recyclerView;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingFragmentDepositCardRechargeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingFragmentDepositCardRechargeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching, so parent only yields layout params.
    // The addView below, used when attachToParent is true, needs parent to be non-null.
    View root = inflater.inflate(R.layout.parking_fragment_deposit_card_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingFragmentDepositCardRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // Lookups stop at the first absent view. If etInputMoney exists but llInput does not, the
    // throw below reads Missing required view with ID: llInput, and recyclerView and tvTop are
    // left unchecked.
    missingId: {
      id = R.id.et_input_money;
      AppCompatEditText etInputMoney = rootView.findViewById(id);
      if (etInputMoney == null) {
        missingId = "etInputMoney";
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        missingId = "llInput";
        break missingId;
      }

      id = R.id.recycler_view;
      // The id recycler_view is also used by other layouts in this module. findViewById searches
      // only within rootView, so only this tree's view is returned.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        missingId = "tvTop";
        break missingId;
      }

      return new ParkingFragmentDepositCardRechargeBinding((ConstraintLayout) rootView, etInputMoney,
          llInput, recyclerView, tvTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

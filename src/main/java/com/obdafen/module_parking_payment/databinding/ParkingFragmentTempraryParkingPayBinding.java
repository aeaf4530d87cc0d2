/*
 * Binds the temporary-card payment layout to typed fields for a LinearLayout, a TextView and four
 * SelectItemViews under a ConstraintLayout root. inflate creates the tree and calls bind, which
 * resolves six ids in field order and throws on the first absent one. The private constructor runs
 * only after all six succeed, so no field of a returned binding is null.
 */
package com.obdafen.module_parking_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.itemview.SelectItemView;
import com.obdafen.module_parking_payment.R;

/**
 * 临时卡
 */
public final class ParkingFragmentTempraryParkingPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCarPayInfo;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final SelectItemView viewComingTime;

  @NonNull
  public final SelectItemView viewParkingTime;

  @NonNull
  public final SelectItemView viewPayMoney;

  @NonNull
  public final SelectItemView viewPayType;

  /**
   * Private, so instances exist only through bind.
   */
  private ParkingFragmentTempraryParkingPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCarPayInfo, @NonNull TextView tvCarNumber,
      @NonNull SelectItemView viewComingTime, @NonNull SelectItemView viewParkingTime,
      @NonNull SelectItemView viewPayMoney, @NonNull SelectItemView viewPayType) {
    this.rootView = rootView;
    this.llCarPayInfo = llCarPayInfo;
    this.tvCarNumber = tvCarNumber;
    this.viewComingTime = viewComingTime;
    this.viewParkingTime = viewParkingTime;
    this.viewPayMoney = viewPayMoney;
    this.viewPayType = viewPayType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingFragmentTempraryParkingPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingFragmentTempraryParkingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent just to build layout params. The root
    // joins parent below only if attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.parking_fragment_temprary_parking_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingFragmentTempraryParkingPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // Each lookup that returns null records its field name and breaks to the throw, so at most one
    // name is reported. For example, the message is Missing required view with ID: viewParkingTime
    // when the first three views exist.
    missingId: {
      id = R.id.ll_car_pay_info;
      LinearLayout llCarPayInfo = rootView.findViewById(id);
      if (llCarPayInfo == null) {
        missingId = "llCarPayInfo";
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        missingId = "tvCarNumber";
        break missingId;
      }

      id = R.id.view_coming_time;
      SelectItemView viewComingTime = rootView.findViewById(id);
      if (viewComingTime == null) {
        missingId = "viewComingTime";
        break missingId;
      }

      id = R.id.view_parking_time;
      SelectItemView viewParkingTime = rootView.findViewById(id);
      if (viewParkingTime == null) {
        missingId = "viewParkingTime";
        break missingId;
      }

      // view_pay_money is also the id of a SelectItemView in the month-card layout. Lookup is
      // scoped to rootView, so this finds the view in this tree only.
      id = R.id.view_pay_money;
      SelectItemView viewPayMoney = rootView.findViewById(id);
      if (viewPayMoney == null) {
        missingId = "viewPayMoney";
        break missingId;
      }

      id = R.id.view_pay_type;
      SelectItemView viewPayType = rootView.findViewById(id);
      if (viewPayType == null) {
        missingId = "viewPayType";
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ParkingFragmentTempraryParkingPayBinding((ConstraintLayout) rootView,
          llCarPayInfo, tvCarNumber, viewComingTime, viewParkingTime, viewPayMoney, viewPayType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

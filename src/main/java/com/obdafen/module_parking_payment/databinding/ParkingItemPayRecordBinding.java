/*
 * Binds parking_item_pay_record: a ConstraintLayout root with an ImageView and four TextViews for
 * money, name, time and way. Both inflate overloads end in bind after building the tree, and bind
 * resolves the five children in a fixed order before calling the private constructor. Because
 * construction is only reached after every lookup succeeds, callers can set text and images on any
 * field without null checks.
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

public final class ParkingItemPayRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayWay;

  private ParkingItemPayRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPayType, @NonNull TextView tvPayMoney, @NonNull TextView tvPayName,
      @NonNull TextView tvPayTime, @NonNull TextView tvPayWay) {
    this.rootView = rootView;
    this.ivPayType = ivPayType;
    this.tvPayMoney = tvPayMoney;
    this.tvPayName = tvPayName;
    this.tvPayTime = tvPayTime;
    this.tvPayWay = tvPayWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that was passed to bind; it is the view to add to a list or
    // container.
    return rootView;
  }

  @NonNull
  public static ParkingItemPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingItemPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater never adds the view, while a non-null
    // parent still supplies layout params matching its type; the addView below then attaches it
    // when asked.
    View root = inflater.inflate(R.layout.parking_item_pay_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingItemPayRecordBinding bind(@NonNull View rootView) {
    // The first required view that is not found leaves the block; its field name is reported.
    String missingId;
    missingId: {
      missingId = "ivPayType";
      ImageView ivPayType = rootView.findViewById(R.id.iv_pay_type);
      if (ivPayType == null) {
        break missingId;
      }
      // Order decides the message: if tv_pay_money and tv_pay_time are both absent, the break
      // happens at tvPayMoney and tvPayTime is never checked.
      missingId = "tvPayMoney";
      TextView tvPayMoney = rootView.findViewById(R.id.tv_pay_money);
      if (tvPayMoney == null) {
        break missingId;
      }
      missingId = "tvPayName";
      TextView tvPayName = rootView.findViewById(R.id.tv_pay_name);
      if (tvPayName == null) {
        break missingId;
      }
      missingId = "tvPayTime";
      TextView tvPayTime = rootView.findViewById(R.id.tv_pay_time);
      if (tvPayTime == null) {
        break missingId;
      }
      missingId = "tvPayWay";
      TextView tvPayWay = rootView.findViewById(R.id.tv_pay_way);
      if (tvPayWay == null) {
        break missingId;
      }

      return new ParkingItemPayRecordBinding((ConstraintLayout) rootView, ivPayType, tvPayMoney,
          tvPayName, tvPayTime, tvPayWay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

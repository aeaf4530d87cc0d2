/*
 * Binds the pay-record time picker layout to typed view references. inflate turns the layout
 * resource into a detached view tree, adds it to the parent only when asked, and passes it to
 * bind. bind looks up each required child by id in a fixed order and throws NullPointerException
 * naming the first field it cannot find. When every child is found, bind builds the binding, whose
 * root is the layout's top LinearLayout and whose public fields include six WheelView columns from
 * year down to second.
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

import com.obdafen.commonlib.view.wheelview.view.WheelView;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.view.tablayout.PayRecordTabLayout;

/**
 * Holds one final reference per required child view, and each is non-null once bind has built the
 * object.
 */
public final class ParkingViewPayRecordTimerPickerBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, cast from the view given to bind and returned by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final PayRecordTabLayout tabLayout;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View viewLine;

  @NonNull
  public final WheelView year;

  /**
   * Private, so bind is the only way in, and every argument comes from a lookup that has already
   * passed its null check.
   */
  private ParkingViewPayRecordTimerPickerBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull LinearLayout llCustom,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
      @NonNull PayRecordTabLayout tabLayout, @NonNull LinearLayout timepicker,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull View viewLine, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.llCustom = llCustom;
    this.min = min;
    this.month = month;
    this.second = second;
    this.tabLayout = tabLayout;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.viewLine = viewLine;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingViewPayRecordTimerPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not generated from a parent, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingViewPayRecordTimerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards, so root is the layout's own
    // top view rather than the parent, which is what bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.parking_view_pay_record_timer_picker, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingViewPayRecordTimerPickerBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup breaks out of this labelled block to the single throw below with
    // missingId naming the absent field; for example, if day and hour are found but ll_custom is
    // not, the message ends with llCustom.
    missingId: {
      missingId = "day";
      WheelView day = rootView.findViewById(R.id.day);
      if (day == null) {
        break missingId;
      }

      missingId = "hour";
      WheelView hour = rootView.findViewById(R.id.hour);
      if (hour == null) {
        break missingId;
      }

      missingId = "llCustom";
      LinearLayout llCustom = rootView.findViewById(R.id.ll_custom);
      if (llCustom == null) {
        break missingId;
      }

      missingId = "min";
      WheelView min = rootView.findViewById(R.id.min);
      if (min == null) {
        break missingId;
      }

      missingId = "month";
      WheelView month = rootView.findViewById(R.id.month);
      if (month == null) {
        break missingId;
      }

      missingId = "second";
      WheelView second = rootView.findViewById(R.id.second);
      if (second == null) {
        break missingId;
      }

      missingId = "tabLayout";
      PayRecordTabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "timepicker";
      LinearLayout timepicker = rootView.findViewById(R.id.timepicker);
      if (timepicker == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvEndTime";
      TextView tvEndTime = rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      missingId = "tvStartTime";
      TextView tvStartTime = rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      missingId = "year";
      WheelView year = rootView.findViewById(R.id.year);
      if (year == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the view passed to bind to be
      // a LinearLayout.
      return new ParkingViewPayRecordTimerPickerBinding((LinearLayout) rootView, day, hour,
          llCustom, min, month, second, tabLayout, timepicker, tvCancel, tvConfirm, tvEndTime,
          tvStartTime, viewLine, year);
    }
    // The message carries the field name, not the resource id, e.g. tabLayout rather than
    // tab_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

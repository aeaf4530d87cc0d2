/*
 * Binds the common_pickerview_time layout to final fields: a LinearLayout root with six WheelView
 * children named year, month, day, hour, min and second, plus an inner LinearLayout. Every
 * instance comes out of bind, whether reached through inflate or called directly. bind constructs
 * the binding only after all seven children are found, so none of the fields can be null.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.view.wheelview.view.WheelView;

public final class CommonPickerviewTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timePicker;

  @NonNull
  public final WheelView year;

  private CommonPickerviewTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timePicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timePicker = timePicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so only layout parameters come from the parent. Attaching
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_pickerview_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPickerviewTimeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in the order day, hour, min, month, second, timepicker, year, and missingId is
    // set before each one, so the exception names the first absent view. A layout missing both
    // hour and year reports hour, and the lookups after hour are skipped.
    missingId: {
      id = R.id.day;
      missingId = "day";
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      missingId = "hour";
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      missingId = "min";
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      missingId = "month";
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      missingId = "second";
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      // The name reported on failure is the lowercase timepicker, while the field is named
      // timePicker.
      missingId = "timepicker";
      LinearLayout timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.year;
      missingId = "year";
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The constructor takes the views in the order they were found. The root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new CommonPickerviewTimeBinding((LinearLayout) rootView, day, hour, min, month,
          second, timePicker, year);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

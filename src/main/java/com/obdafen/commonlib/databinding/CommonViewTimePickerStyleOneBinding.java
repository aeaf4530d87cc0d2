package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.R;
import com.obdafen.commonlib.view.wheelview.view.WheelView;

public final class CommonViewTimePickerStyleOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final WheelView minuteWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView secondWheel;

  @NonNull
  public final LinearLayout timePicker;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  /**
   * Held as a plain View, so any widget type carrying the view_line id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final WheelView yearWheel;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private CommonViewTimePickerStyleOneBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView dayWheel, @NonNull WheelView hourWheel, @NonNull WheelView minuteWheel,
      @NonNull WheelView monthWheel, @NonNull WheelView secondWheel,
      @NonNull LinearLayout timePicker, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull TextView titleText, @NonNull View viewLine,
      @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.dayWheel = dayWheel;
    this.hourWheel = hourWheel;
    this.minuteWheel = minuteWheel;
    this.monthWheel = monthWheel;
    this.secondWheel = secondWheel;
    this.timePicker = timePicker;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
    this.viewLine = viewLine;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewTimePickerStyleOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewTimePickerStyleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, which bind needs; with
    // true it would return the parent.
    View root = inflater.inflate(R.layout.common_view_time_picker_style_one, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to LinearLayout when building, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  public static CommonViewTimePickerStyleOneBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup is preceded by setting missingId to that view's id name, so the first null
    // lookup breaks out with that name and the later lookups never run. If only tv_title is
    // absent, the message ends in "tvTitle" and view_line and year are never searched.
    missingId: {
      missingId = "day";
      WheelView dayWheel = rootView.findViewById(R.id.day);
      if (dayWheel == null) {
        break missingId;
      }

      missingId = "hour";
      WheelView hourWheel = rootView.findViewById(R.id.hour);
      if (hourWheel == null) {
        break missingId;
      }

      missingId = "min";
      WheelView minuteWheel = rootView.findViewById(R.id.min);
      if (minuteWheel == null) {
        break missingId;
      }

      missingId = "month";
      WheelView monthWheel = rootView.findViewById(R.id.month);
      if (monthWheel == null) {
        break missingId;
      }

      missingId = "second";
      WheelView secondWheel = rootView.findViewById(R.id.second);
      if (secondWheel == null) {
        break missingId;
      }

      missingId = "timepicker";
      LinearLayout timePicker = rootView.findViewById(R.id.timepicker);
      if (timePicker == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView cancelText = rootView.findViewById(R.id.tv_cancel);
      if (cancelText == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView confirmText = rootView.findViewById(R.id.tv_confirm);
      if (confirmText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      missingId = "year";
      WheelView yearWheel = rootView.findViewById(R.id.year);
      if (yearWheel == null) {
        break missingId;
      }

      return new CommonViewTimePickerStyleOneBinding((LinearLayout) rootView, dayWheel, hourWheel,
          minuteWheel, monthWheel, secondWheel, timePicker, cancelText, confirmText, titleText,
          viewLine, yearWheel);
    }
    // Only a break reaches this throw, because finding every view ends in the return above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

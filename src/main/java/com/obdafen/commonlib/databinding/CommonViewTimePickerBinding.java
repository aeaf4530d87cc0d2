/*
 * Gives typed access to the views of the common_view_time_picker layout. Both inflate methods end
 * in bind, which can also be called on a view that already exists. bind finds every view by id and
 * builds the object only when all nine are present, so each public field is non-null once an
 * instance exists. getRoot returns the very view that bind received.
 */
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

public final class CommonViewTimePickerBinding implements ViewBinding {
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
  public final WheelView yearWheel;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private CommonViewTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView dayWheel, @NonNull WheelView hourWheel, @NonNull WheelView minuteWheel,
      @NonNull WheelView monthWheel, @NonNull WheelView secondWheel,
      @NonNull LinearLayout timePicker, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.dayWheel = dayWheel;
    this.hourWheel = hourWheel;
    this.minuteWheel = minuteWheel;
    this.monthWheel = monthWheel;
    this.secondWheel = secondWheel;
    this.timePicker = timePicker;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attaching is done separately
    // below, because inflating with attach set would return the parent instead of the layout's own
    // root, which bind needs.
    View root = inflater.inflate(R.layout.common_view_time_picker, parent, false);
    // Passing true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a LinearLayout, since it is cast to one when the object is built; a
   * root of another type throws ClassCastException.
   */
  @NonNull
  public static CommonViewTimePickerBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set to a view's name just before its lookup, so the first null lookup breaks
    // out carrying that name and skips the rest. With day present and hour absent, the message
    // ends in "hour". The names follow the ids, not the fields: an absent R.id.min reports "min",
    // not minuteWheel.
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

      missingId = "year";
      WheelView yearWheel = rootView.findViewById(R.id.year);
      if (yearWheel == null) {
        break missingId;
      }

      return new CommonViewTimePickerBinding((LinearLayout) rootView, dayWheel, hourWheel,
          minuteWheel, monthWheel, secondWheel, timePicker, cancelText, confirmText, yearWheel);
    }
    // Reached only through a break; the block otherwise ends in the return above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the common options picker layout. inflate builds R.layout.view_common_options_picker. bind
 * gathers, under a LinearLayout root, three WheelView columns, the options picker LinearLayout and
 * the cancel and confirm texts. Views are fetched in a fixed order, wheels first, and the first
 * one missing stops binding with a NullPointerException naming it, so every field of a returned
 * binding is set. Callers that inflate the tree themselves can call bind directly instead of
 * inflate.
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
import com.obdafen.commonlib.view.wheelview.view.WheelView;

public final class ViewCommonOptionsPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView options1Wheel;

  @NonNull
  public final WheelView options2Wheel;

  @NonNull
  public final WheelView options3Wheel;

  @NonNull
  public final LinearLayout optionsPicker;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  private ViewCommonOptionsPickerBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView options1Wheel, @NonNull WheelView options2Wheel,
      @NonNull WheelView options3Wheel, @NonNull LinearLayout optionsPicker,
      @NonNull TextView cancelText, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.options1Wheel = options1Wheel;
    this.options2Wheel = options2Wheel;
    this.options3Wheel = options3Wheel;
    this.optionsPicker = optionsPicker;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static ViewCommonOptionsPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonOptionsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_common_options_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonOptionsPickerBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "options1";
      // The generic findViewById is assigned to a WheelView without a class check. A different
      // widget under this ID would fail at this assignment with ClassCastException.
      WheelView options1Wheel = rootView.findViewById(R.id.options1);
      if (options1Wheel == null) {
        break missingId;
      }

      missingId = "options2";
      WheelView options2Wheel = rootView.findViewById(R.id.options2);
      if (options2Wheel == null) {
        break missingId;
      }

      missingId = "options3";
      WheelView options3Wheel = rootView.findViewById(R.id.options3);
      if (options3Wheel == null) {
        break missingId;
      }

      missingId = "optionspicker";
      LinearLayout optionsPicker = rootView.findViewById(R.id.optionspicker);
      if (optionsPicker == null) {
        break missingId;
      }

      missingId = "tvCancel";
      // The error names tvCancel although the resource is tv_cancel; tvConfirm below follows the
      // same pattern.
      TextView cancelText = rootView.findViewById(R.id.tv_cancel);
      if (cancelText == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView confirmText = rootView.findViewById(R.id.tv_confirm);
      if (confirmText == null) {
        break missingId;
      }

      return new ViewCommonOptionsPickerBinding((LinearLayout) rootView, options1Wheel,
          options2Wheel, options3Wheel, optionsPicker, cancelText, confirmText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

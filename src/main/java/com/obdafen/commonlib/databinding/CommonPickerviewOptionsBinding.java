/*
 * Binds the common_pickerview_options layout, a LinearLayout root holding three WheelView children
 * and an inner LinearLayout, to final fields. Both inflate methods end in bind, which resolves the
 * four children in order and builds the binding only once all of them are found.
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

public final class CommonPickerviewOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionsPicker;

  private CommonPickerviewOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionsPicker) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionsPicker = optionsPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at inflation. Attaching is done afterwards by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_pickerview_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPickerviewOptionsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Before each lookup, missingId is set to the name reported on failure, so the first absent
    // child ends the block. With options2 missing, options3 and optionspicker are never searched
    // and the message ends in options2.
    missingId: {
      id = R.id.options1;
      missingId = "options1";
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      missingId = "options2";
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      missingId = "options3";
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      // The name reported here is the all-lowercase optionspicker, not the field name
      // optionsPicker.
      missingId = "optionspicker";
      LinearLayout optionsPicker = rootView.findViewById(id);
      if (optionsPicker == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new CommonPickerviewOptionsBinding((LinearLayout) rootView, options1, options2,
          options3, optionsPicker);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

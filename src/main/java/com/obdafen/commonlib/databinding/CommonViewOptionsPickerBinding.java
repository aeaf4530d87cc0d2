/*
 * Binds an options-picker layout: a LinearLayout root holding three WheelView children, an inner
 * LinearLayout and cancel and confirm texts. The inflate overloads build the tree and pass it to
 * bind, which also works on a tree inflated elsewhere. Bind looks up the six children in order and
 * fails on the first absent one, so a returned binding has every field set.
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

/**
 * View binding for the {@code common_view_options_picker} layout.
 */
public final class CommonViewOptionsPickerBinding implements ViewBinding {
  /**
   * Kept for getRoot. It is the exact view that bind was given.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The three wheel fields map in order to the options1, options2 and options3 IDs.
   */
  @NonNull
  public final WheelView firstWheel;

  @NonNull
  public final WheelView secondWheel;

  @NonNull
  public final WheelView thirdWheel;

  @NonNull
  public final LinearLayout pickerLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  private CommonViewOptionsPickerBinding(@NonNull LinearLayout rootLayout,
      @NonNull WheelView firstWheel, @NonNull WheelView secondWheel, @NonNull WheelView thirdWheel,
      @NonNull LinearLayout pickerLayout, @NonNull TextView cancelText,
      @NonNull TextView confirmText) {
    this.rootLayout = rootLayout;
    this.firstWheel = firstWheel;
    this.secondWheel = secondWheel;
    this.thirdWheel = thirdWheel;
    this.pickerLayout = pickerLayout;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonViewOptionsPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewOptionsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent only shapes layout params here. Attaching is done by hand below, and
    // passing true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.common_view_options_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewOptionsPickerBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported when it is missing.
    String missingId;
    // The three wheels are checked first, in ID order. If options2 and tv_cancel are both missing,
    // the message names only "options2".
    missingId: {
      missingId = "options1";
      WheelView firstWheel = rootView.findViewById(R.id.options1);
      if (firstWheel == null) {
        break missingId;
      }

      missingId = "options2";
      WheelView secondWheel = rootView.findViewById(R.id.options2);
      if (secondWheel == null) {
        break missingId;
      }

      missingId = "options3";
      WheelView thirdWheel = rootView.findViewById(R.id.options3);
      if (thirdWheel == null) {
        break missingId;
      }

      missingId = "optionspicker";
      // The ID here has no underscores, and the reported name matches it exactly as written.
      LinearLayout pickerLayout = rootView.findViewById(R.id.optionspicker);
      if (pickerLayout == null) {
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

      // The first three arguments share the WheelView type, so their order must stay aligned with
      // the constructor. The cast requires a LinearLayout root.
      return new CommonViewOptionsPickerBinding((LinearLayout) rootView, firstWheel, secondWheel,
          thirdWheel, pickerLayout, cancelText, confirmText);
    }
    // The message is the fixed prefix joined with the name stored before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

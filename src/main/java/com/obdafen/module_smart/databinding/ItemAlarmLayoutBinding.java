/*
 * Holds the root LinearLayout of item_alarm_layout and six children found by id: two TextViews,
 * three plain Views and a nested LinearLayout named lin. Callers get an instance from inflate,
 * which inflates the layout and forwards the root, or from bind on an existing view. bind resolves
 * the six ids in order and throws on the first one that is absent.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

/** Binding class for {@link com.obdafen.module_smart.R.layout.item_alarm_layout} */
public final class ItemAlarmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLineContent;

  /**
   * Typed only as View, so the field offers no text or image methods, and any View subclass with
   * this id satisfies the lookup.
   */
  @NonNull
  public final View itemLineDivide;

  @NonNull
  public final View itemLineDown;

  @NonNull
  public final TextView itemLineTime;

  @NonNull
  public final View itemLineUp;

  @NonNull
  public final LinearLayout lin;

  private ItemAlarmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemLineContent, @NonNull View itemLineDivide, @NonNull View itemLineDown,
      @NonNull TextView itemLineTime, @NonNull View itemLineUp, @NonNull LinearLayout lin) {
    this.rootView = rootView;
    this.itemLineContent = itemLineContent;
    this.itemLineDivide = itemLineDivide;
    this.itemLineDown = itemLineDown;
    this.itemLineTime = itemLineTime;
    this.itemLineUp = itemLineUp;
    this.lin = lin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below; parent here only shapes the root's layout params,
    // and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_alarm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // For example, if item_line_content and item_line_divide exist but item_line_down does not,
    // the search stops there with the message ending in itemLineDown. The time, up and lin ids are
    // then never checked.
    missingId: {
      TextView itemLineContent = rootView.findViewById(R.id.item_line_content);
      if (itemLineContent == null) {
        missingId = "itemLineContent";
        break missingId;
      }
      View itemLineDivide = rootView.findViewById(R.id.item_line_divide);
      if (itemLineDivide == null) {
        missingId = "itemLineDivide";
        break missingId;
      }
      View itemLineDown = rootView.findViewById(R.id.item_line_down);
      if (itemLineDown == null) {
        missingId = "itemLineDown";
        break missingId;
      }
      TextView itemLineTime = rootView.findViewById(R.id.item_line_time);
      if (itemLineTime == null) {
        missingId = "itemLineTime";
        break missingId;
      }
      View itemLineUp = rootView.findViewById(R.id.item_line_up);
      if (itemLineUp == null) {
        missingId = "itemLineUp";
        break missingId;
      }
      LinearLayout lin = rootView.findViewById(R.id.lin);
      if (lin == null) {
        missingId = "lin";
        break missingId;
      }
      // The cast to LinearLayout happens only after all six lookups succeed.
      return new ItemAlarmLayoutBinding((LinearLayout) rootView, itemLineContent, itemLineDivide,
          itemLineDown, itemLineTime, itemLineUp, lin);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

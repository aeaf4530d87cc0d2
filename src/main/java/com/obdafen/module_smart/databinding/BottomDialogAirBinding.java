/*
 * Binds the bottom_dialog_air layout, whose RelativeLayout root holds two TextViews, a
 * RelativeLayout, a LinearLayout and the module's own WheelView. Callers get an instance from
 * inflate or bind, and bind is the only path that runs the constructor, after all five children
 * have been found under the given root.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;
import com.obdafen.module_smart.util.WheelView;

public final class BottomDialogAirBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTime;

  @NonNull
  public final RelativeLayout dialogLine;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView sureTime;

  @NonNull
  public final WheelView timeView;

  private BottomDialogAirBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTime,
      @NonNull RelativeLayout dialogLine, @NonNull LinearLayout line, @NonNull TextView sureTime,
      @NonNull WheelView timeView) {
    this.rootView = rootView;
    this.cancelTime = cancelTime;
    this.dialogLine = dialogLine;
    this.line = line;
    this.sureTime = sureTime;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogAirBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root keeps only the
    // layout params the inflater can give it without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose, so the view this returns is the layout root rather
    // than the parent, which keeps the bind call below working on the right view.
    View root = inflater.inflate(R.layout.bottom_dialog_air, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogAirBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the error can report which one is missing.
    int id;
    String missingName;
    // The labelled block lets any failed lookup jump straight to the throw; reaching the return
    // means all five views were found.
    missingId: {
      id = R.id.cancel_time;
      missingName = "cancelTime";
      TextView cancelTime = rootView.findViewById(id);
      if (cancelTime == null) {
        break missingId;
      }

      id = R.id.dialog_line;
      missingName = "dialogLine";
      RelativeLayout dialogLine = rootView.findViewById(id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.line;
      missingName = "line";
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sure_time;
      missingName = "sureTime";
      TextView sureTime = rootView.findViewById(id);
      if (sureTime == null) {
        break missingId;
      }

      id = R.id.time_view;
      missingName = "timeView";
      // findViewById returns a View that is assigned to WheelView here, so the view with this ID
      // must be a WheelView or the assignment fails with ClassCastException.
      WheelView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      return new BottomDialogAirBinding((RelativeLayout) rootView, cancelTime, dialogLine, line,
          sureTime, timeView);
    }
    // The message carries the field name, not the resource name, e.g. a missing sure_time gives
    // "Missing required view with ID: sureTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Binds the bottom_dialog_wind layout, a LinearLayout root with six TextViews and a LinearLayout.
 * Both inflate overloads end in bind, which resolves the seven children by ID in the order their
 * fields are named and builds the holder only after all are found. A missing child ends bind with
 * a NullPointerException naming that field, so no partly filled binding is returned.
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

public final class BottomDialogWindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoWind;

  @NonNull
  public final TextView cancelWind;

  @NonNull
  public final TextView centerWind;

  @NonNull
  public final LinearLayout dialogLine;

  @NonNull
  public final TextView highWind;

  @NonNull
  public final TextView lowWind;

  @NonNull
  public final TextView sureWind;

  private BottomDialogWindBinding(@NonNull LinearLayout rootView, @NonNull TextView autoWind,
      @NonNull TextView cancelWind, @NonNull TextView centerWind,
      @NonNull LinearLayout dialogLine, @NonNull TextView highWind, @NonNull TextView lowWind,
      @NonNull TextView sureWind) {
    this.rootView = rootView;
    this.autoWind = autoWind;
    this.cancelWind = cancelWind;
    this.centerWind = centerWind;
    this.dialogLine = dialogLine;
    this.highWind = highWind;
    this.lowWind = lowWind;
    this.sureWind = sureWind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogWindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params; attachToRoot stays false so the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.bottom_dialog_wind, parent, false);
    if (attachToParent) {
      // Attaching after inflating keeps one return path for both cases; this call needs parent to
      // be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogWindBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the error can report which one is missing.
    int id;
    String missingName;
    // Breaking out of this block skips the return and lands on the throw, which is how one check
    // serves all seven lookups.
    missingId: {
      id = R.id.auto_wind;
      missingName = "autoWind";
      TextView autoWind = rootView.findViewById(id);
      if (autoWind == null) {
        break missingId;
      }

      id = R.id.cancel_wind;
      missingName = "cancelWind";
      TextView cancelWind = rootView.findViewById(id);
      if (cancelWind == null) {
        break missingId;
      }

      id = R.id.center_wind;
      missingName = "centerWind";
      TextView centerWind = rootView.findViewById(id);
      if (centerWind == null) {
        break missingId;
      }

      id = R.id.dialog_line;
      missingName = "dialogLine";
      LinearLayout dialogLine = rootView.findViewById(id);
      if (dialogLine == null) {
        break missingId;
      }

      // Order matters for the error only: with high_wind and low_wind both missing, the message
      // names highWind because the search stops here.
      id = R.id.high_wind;
      missingName = "highWind";
      TextView highWind = rootView.findViewById(id);
      if (highWind == null) {
        break missingId;
      }

      id = R.id.low_wind;
      missingName = "lowWind";
      TextView lowWind = rootView.findViewById(id);
      if (lowWind == null) {
        break missingId;
      }

      id = R.id.sure_wind;
      missingName = "sureWind";
      TextView sureWind = rootView.findViewById(id);
      if (sureWind == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the root must be a LinearLayout for this
      // cast to pass.
      return new BottomDialogWindBinding((LinearLayout) rootView, autoWind, cancelWind, centerWind,
          dialogLine, highWind, lowWind, sureWind);
    }
    // The message uses the field name, e.g. "Missing required view with ID: sureWind" when
    // sure_wind is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

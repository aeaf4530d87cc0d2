/*
 * Binds the alert button item layout. inflate builds R.layout.item_alertbutton and passes its root
 * to bind, which finds the single text view and stores it beside the LinearLayout root. bind
 * throws a NullPointerException naming tvAlert when that view is absent, so a returned binding
 * never holds a null field.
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

public final class ItemAlertbuttonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertText;

  private ItemAlertbuttonBinding(@NonNull LinearLayout rootView, @NonNull TextView alertText) {
    this.rootView = rootView;
    this.alertText = alertText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater, so attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.item_alertbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertbuttonBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "tvAlert";
      TextView alertText = rootView.findViewById(R.id.tvAlert);
      if (alertText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemAlertbuttonBinding((LinearLayout) rootView, alertText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bottom_dialog_pattern layout, a LinearLayout root with seven TextViews and one
 * LinearLayout. inflate creates the view tree from the layout resource and hands it to bind, which
 * finds the eight children by ID in field-name order and passes them with the root to the private
 * constructor. Callers read the public final fields and can reach the root only through getRoot.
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

public final class BottomDialogPatternBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelPattern;

  @NonNull
  public final TextView createAuto;

  @NonNull
  public final TextView createCold;

  @NonNull
  public final TextView createHot;

  @NonNull
  public final TextView createWet;

  @NonNull
  public final LinearLayout dialogLine;

  @NonNull
  public final TextView giveWind;

  @NonNull
  public final TextView surePattern;

  private BottomDialogPatternBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelPattern, @NonNull TextView createAuto, @NonNull TextView createCold,
      @NonNull TextView createHot, @NonNull TextView createWet, @NonNull LinearLayout dialogLine,
      @NonNull TextView giveWind, @NonNull TextView surePattern) {
    this.rootView = rootView;
    this.cancelPattern = cancelPattern;
    this.createAuto = createAuto;
    this.createCold = createCold;
    this.createHot = createHot;
    this.createWet = createWet;
    this.dialogLine = dialogLine;
    this.giveWind = giveWind;
    this.surePattern = surePattern;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogPatternBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container; the root is neither given layout params from
    // a parent nor attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attachToRoot false returns the layout's own root,
    // which bind needs, while still letting the parent supply layout params.
    View root = inflater.inflate(R.layout.bottom_dialog_pattern, parent, false);
    if (attachToParent) {
      // Adding the view here instead of through the inflater keeps the return value the same root
      // in both cases; a null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogPatternBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the error can report which one is missing.
    int id;
    String missingName;
    // Each step records its ID and name before looking up the view, so when a step breaks out the
    // two variables still describe the view that failed.
    missingId: {
      id = R.id.cancel_pattern;
      missingName = "cancelPattern";
      TextView cancelPattern = rootView.findViewById(id);
      if (cancelPattern == null) {
        break missingId;
      }

      // Example: if create_auto were absent, cancelPattern is found first, this lookup returns
      // null, and the break leads to "Missing required view with ID: createAuto" without checking
      // the six views after it.
      id = R.id.create_auto;
      missingName = "createAuto";
      TextView createAuto = rootView.findViewById(id);
      if (createAuto == null) {
        break missingId;
      }

      id = R.id.create_cold;
      missingName = "createCold";
      TextView createCold = rootView.findViewById(id);
      if (createCold == null) {
        break missingId;
      }

      id = R.id.create_hot;
      missingName = "createHot";
      TextView createHot = rootView.findViewById(id);
      if (createHot == null) {
        break missingId;
      }

      id = R.id.create_wet;
      missingName = "createWet";
      TextView createWet = rootView.findViewById(id);
      if (createWet == null) {
        break missingId;
      }

      id = R.id.dialog_line;
      missingName = "dialogLine";
      LinearLayout dialogLine = rootView.findViewById(id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.give_wind;
      missingName = "giveWind";
      TextView giveWind = rootView.findViewById(id);
      if (giveWind == null) {
        break missingId;
      }

      id = R.id.sure_pattern;
      missingName = "surePattern";
      TextView surePattern = rootView.findViewById(id);
      if (surePattern == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new BottomDialogPatternBinding((LinearLayout) rootView, cancelPattern, createAuto,
          createCold, createHot, createWet, dialogLine, giveWind, surePattern);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Binds the bottom_dialog_switch layout, a LinearLayout root holding four TextViews and a
 * LinearLayout. inflate builds the tree from the layout resource and, when asked, adds it to a
 * parent, then calls bind. bind checks the five children in a fixed order and throws for the first
 * one it cannot find, so a returned binding has no null fields.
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

public final class BottomDialogSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout dialogLine;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView sure;

  private BottomDialogSwitchBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView close, @NonNull LinearLayout dialogLine, @NonNull TextView open,
      @NonNull TextView sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.dialogLine = dialogLine;
    this.open = open;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, for a view the caller will place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so bind receives the layout's own root; when attachToParent
    // is true it is added just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the error can report which one is missing.
    int id;
    String missingName;
    // findViewById also checks the root itself, so a child ID that matched the root would bind the
    // root into that field.
    missingId: {
      id = R.id.cancel;
      missingName = "cancel";
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // Each step overwrites id and missingName before the lookup, so after a break they hold the
      // view that was missing, not one found earlier.
      id = R.id.close;
      missingName = "close";
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_line;
      missingName = "dialogLine";
      LinearLayout dialogLine = rootView.findViewById(id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.open;
      missingName = "open";
      TextView open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      id = R.id.sure;
      missingName = "sure";
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // All five children are known to be non-null here; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new BottomDialogSwitchBinding((LinearLayout) rootView, cancel, close, dialogLine, open,
          sure);
    }
    // Only the field name goes into the message; id is set at each step but not used in it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

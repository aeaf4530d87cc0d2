/*
 * Typed view holder for the dialog_success_toast layout. inflate creates the view tree, and bind
 * looks up the two text views by id once, so callers can use tvName and tvEnd as plain fields
 * without repeating findViewById. If the layout lacks either id, bind throws a
 * NullPointerException naming the missing field instead of returning a half-filled binding.
 */
package com.obdafen.module_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_trip.R;

public final class DialogSuccessToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvName;

  private DialogSuccessToastBinding(@NonNull LinearLayout root, @NonNull TextView tvEnd,
      @NonNull TextView tvName) {
    this.root = root;
    this.tvEnd = tvEnd;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSuccessToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so the root still gets the parent's layout params; it
    // is then added by hand only when asked. attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_success_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessToastBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break jumps to the throw with the name of the
    // first absent view; a layout without tv_end reports tvEnd and never checks tv_name.
    missingId: {
      missingId = "tvEnd";
      TextView tvEnd = rootView.findViewById(R.id.tv_end);
      if (tvEnd == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogSuccessToastBinding((LinearLayout) rootView, tvEnd, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

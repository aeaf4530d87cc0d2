/*
 * Binds the set_name_dialog_laylout layout, a LinearLayout root holding a ClearEditText, three
 * texts and a RelativeLayout. inflate creates the tree and passes it to bind, which checks the
 * five ids in order and calls the private constructor only when all are found. A missing id ends
 * in a NullPointerException naming the field.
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

import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_smart.R;

public final class SetNameDialogLayloutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView familyBack;

  @NonNull
  public final TextView familyBt;

  @NonNull
  public final ClearEditText familyEt;

  @NonNull
  public final TextView familyname;

  /**
   * Despite its name, this field is typed and cast as RelativeLayout, which matches the code in
   * bind.
   */
  @NonNull
  public final RelativeLayout linearLayout2;

  private SetNameDialogLayloutBinding(@NonNull LinearLayout rootView, @NonNull TextView familyBack,
      @NonNull TextView familyBt, @NonNull ClearEditText familyEt, @NonNull TextView familyname,
      @NonNull RelativeLayout linearLayout2) {
    this.rootView = rootView;
    this.familyBack = familyBack;
    this.familyBt = familyBt;
    this.familyEt = familyEt;
    this.familyname = familyname;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetNameDialogLayloutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetNameDialogLayloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name is spelled as it stands; the parent is used only for layout params,
    // and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.set_name_dialog_laylout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetNameDialogLayloutBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in declaration order and the first null ends the block. If familyEt and
    // familyname are both absent, the message ends in familyEt.
    missingId: {
      TextView familyBack = (TextView) rootView.findViewById(R.id.family_back);
      if (familyBack == null) {
        missingId = "familyBack";
        break missingId;
      }

      TextView familyBt = (TextView) rootView.findViewById(R.id.family_bt);
      if (familyBt == null) {
        missingId = "familyBt";
        break missingId;
      }

      ClearEditText familyEt = (ClearEditText) rootView.findViewById(R.id.family_et);
      if (familyEt == null) {
        missingId = "familyEt";
        break missingId;
      }

      TextView familyname = (TextView) rootView.findViewById(R.id.familyname);
      if (familyname == null) {
        missingId = "familyname";
        break missingId;
      }

      // The cast requires the view under this id to be a RelativeLayout; a different type throws
      // ClassCastException instead of the missing-id error.
      RelativeLayout linearLayout2 = (RelativeLayout) rootView.findViewById(R.id.linearLayout2);
      if (linearLayout2 == null) {
        missingId = "linearLayout2";
        break missingId;
      }

      return new SetNameDialogLayloutBinding((LinearLayout) rootView, familyBack, familyBt, familyEt,
          familyname, linearLayout2);
    }
    // Reached only through a break, so missingId is always set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

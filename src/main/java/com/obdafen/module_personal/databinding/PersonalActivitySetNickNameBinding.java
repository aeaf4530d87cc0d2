/*
 * Binds a LinearLayout-rooted layout to typed fields for its ClearEditText and its Button. Both
 * inflate overloads hand the inflated root to bind. bind finds each view by ID and either builds
 * the binding or throws, so any instance holds all its views non-null.
 */
package com.obdafen.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_personal.R;

public final class PersonalActivitySetNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText modifyNikename;

  @NonNull
  public final Button modifyNikenameSubmit;

  private PersonalActivitySetNickNameBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText modifyNikename, @NonNull Button modifyNikenameSubmit) {
    this.rootView = rootView;
    this.modifyNikename = modifyNikename;
    this.modifyNikenameSubmit = modifyNikenameSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalActivitySetNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivitySetNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself rather than
    // the parent. A non-null parent only supplies layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.personal_activity_set_nick_name, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalActivitySetNickNameBinding bind(@NonNull View rootView) {
    // Each lookup records the field name to report if that view is missing.
    String missingId;
    missingId: {
      missingId = "modifyNikename";
      ClearEditText modifyNikename = (ClearEditText) rootView.findViewById(R.id.modify_nikename);
      if (modifyNikename == null) {
        break missingId;
      }

      missingId = "modifyNikenameSubmit";
      Button modifyNikenameSubmit = (Button) rootView.findViewById(R.id.modify_nikename_submit);
      if (modifyNikenameSubmit == null) {
        break missingId;
      }

      return new PersonalActivitySetNickNameBinding((LinearLayout) rootView, modifyNikename,
          modifyNikenameSubmit);
    }
    // The message names the field, not the resource ID: a null from modify_nikename gives "Missing
    // required view with ID: modifyNikename".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

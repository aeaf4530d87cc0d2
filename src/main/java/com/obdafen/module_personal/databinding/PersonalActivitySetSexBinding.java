/*
 * Binds a LinearLayout-rooted layout holding a RadioGroup, two RadioButtons and a Button to typed
 * fields. The inflate overloads funnel into bind, which looks the four views up in a fixed order
 * and fails on the first one absent. Because bind is the only path to the constructor, a built
 * binding never holds a null view.
 */
package com.obdafen.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_personal.R;

public final class PersonalActivitySetSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton modifySexMen;

  @NonNull
  public final RadioGroup modifySexRadio;

  @NonNull
  public final Button modifySexSubmit;

  @NonNull
  public final RadioButton modifySexWomen;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private PersonalActivitySetSexBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton modifySexMen, @NonNull RadioGroup modifySexRadio,
      @NonNull Button modifySexSubmit, @NonNull RadioButton modifySexWomen) {
    this.rootView = rootView;
    this.modifySexMen = modifySexMen;
    this.modifySexRadio = modifySexRadio;
    this.modifySexSubmit = modifySexSubmit;
    this.modifySexWomen = modifySexWomen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalActivitySetSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is returned unattached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivitySetSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_activity_set_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalActivitySetSexBinding bind(@NonNull View rootView) {
    // Each lookup records the field name to report if that view is missing.
    String missingId;
    // Lookups run in field-name order. If both modify_sex_men and modify_sex_women were missing,
    // only modifySexMen would be reported, since the break leaves the block at the first null.
    missingId: {
      missingId = "modifySexMen";
      RadioButton modifySexMen = (RadioButton) rootView.findViewById(R.id.modify_sex_men);
      if (modifySexMen == null) {
        break missingId;
      }

      missingId = "modifySexRadio";
      RadioGroup modifySexRadio = (RadioGroup) rootView.findViewById(R.id.modify_sex_radio);
      if (modifySexRadio == null) {
        break missingId;
      }

      missingId = "modifySexSubmit";
      Button modifySexSubmit = (Button) rootView.findViewById(R.id.modify_sex_submit);
      if (modifySexSubmit == null) {
        break missingId;
      }

      missingId = "modifySexWomen";
      RadioButton modifySexWomen = (RadioButton) rootView.findViewById(R.id.modify_sex_women);
      if (modifySexWomen == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new PersonalActivitySetSexBinding((LinearLayout) rootView, modifySexMen,
          modifySexRadio, modifySexSubmit, modifySexWomen);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the house_activity_re_author layout: a LinearLayout root
 * with building, project, unit and type text fields, a house button, a RecyclerView, and four
 * option groups (family, nanny, other, tenement), each with a LinearLayout, a check ImageView and
 * a TextView. Both inflate overloads inflate the layout and pass it to bind. bind also accepts an
 * existing tree, checks that each of the 18 required views is present, and builds the instance
 * through the private constructor. The stored references stay fixed afterwards.
 */
package com.obdafen.module_my_house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_my_house.R;

/**
 * Every public field is final and was checked non-null in bind, so an instance only exists when
 * the whole tree has all its required views.
 */
public final class HouseActivityReAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView buildName;

  @NonNull
  public final Button houseButton;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView unitName;

  @NonNull
  public final ImageView familyCheck;

  @NonNull
  public final LinearLayout familyLayout;

  @NonNull
  public final TextView familyText;

  @NonNull
  public final ImageView nannyCheck;

  @NonNull
  public final LinearLayout nannyLayout;

  @NonNull
  public final TextView nannyText;

  @NonNull
  public final ImageView otherCheck;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final ImageView tenementCheck;

  @NonNull
  public final LinearLayout tenementLayout;

  @NonNull
  public final TextView tenementText;

  /**
   * Private, so instances come only from bind, which finds every argument under one root before
   * this runs; arguments are stored as given.
   */
  private HouseActivityReAuthorBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView buildName, @NonNull Button houseButton, @NonNull TextView projectName,
      @NonNull RecyclerView recyclerView, @NonNull TextView type, @NonNull TextView unitName,
      @NonNull ImageView familyCheck, @NonNull LinearLayout familyLayout,
      @NonNull TextView familyText, @NonNull ImageView nannyCheck,
      @NonNull LinearLayout nannyLayout, @NonNull TextView nannyText,
      @NonNull ImageView otherCheck, @NonNull LinearLayout otherLayout,
      @NonNull TextView otherText, @NonNull ImageView tenementCheck,
      @NonNull LinearLayout tenementLayout, @NonNull TextView tenementText) {
    this.rootLayout = rootLayout;
    this.buildName = buildName;
    this.houseButton = houseButton;
    this.projectName = projectName;
    this.recyclerView = recyclerView;
    this.type = type;
    this.unitName = unitName;
    this.familyCheck = familyCheck;
    this.familyLayout = familyLayout;
    this.familyText = familyText;
    this.nannyCheck = nannyCheck;
    this.nannyLayout = nannyLayout;
    this.nannyText = nannyText;
    this.otherCheck = otherCheck;
    this.otherLayout = otherLayout;
    this.otherText = otherText;
    this.tenementCheck = tenementCheck;
    this.tenementLayout = tenementLayout;
    this.tenementText = tenementText;
  }

  /**
   * Returns the view that was passed to bind, suitable for setContentView; for inflate it is the
   * layout's own root, never the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the XML root are not applied until the
   * caller places the root in a container.
   */
  @NonNull
  public static HouseActivityReAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so that the returned view is the layout root; the caller's flag
   * is applied afterwards through addView, which needs a non-null parent when attachToParent is
   * true.
   */
  @NonNull
  public static HouseActivityReAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_activity_re_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after addView, so a missing-view exception leaves the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * Looks up the 18 required views in declaration order with findViewById, which also matches
   * rootView itself; the first null lookup stops the search and no later view is checked.
   */
  @NonNull
  public static HouseActivityReAuthorBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    // Holds the camel-case form of the layout id being looked up. For the option groups it keeps
    // the user_type part (reauthorizerUserTypeFamilyCheck) that the field names drop, so match the
    // reported name against the layout, not the fields.
    String missingId;
    missingId: {
      id = R.id.reauthorizer_build_name;
      missingId = "reauthorizerBuildName";
      // The result is cast to the declared type by assignment, so a view with this id but another
      // class throws ClassCastException rather than counting as missing.
      TextView buildName = rootView.findViewById(id);
      if (buildName == null) {
        break missingId;
      }

      id = R.id.reauthorizer_house_btn;
      missingId = "reauthorizerHouseBtn";
      Button houseButton = rootView.findViewById(id);
      if (houseButton == null) {
        break missingId;
      }

      id = R.id.reauthorizer_project_name;
      missingId = "reauthorizerProjectName";
      TextView projectName = rootView.findViewById(id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.reauthorizer_rv;
      missingId = "reauthorizerRv";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reauthorizer_type;
      missingId = "reauthorizerType";
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.reauthorizer_unit_name;
      missingId = "reauthorizerUnitName";
      TextView unitName = rootView.findViewById(id);
      if (unitName == null) {
        break missingId;
      }

      id = R.id.reauthorizer_user_type_family_check;
      missingId = "reauthorizerUserTypeFamilyCheck";
      ImageView familyCheck = rootView.findViewById(id);
      if (familyCheck == null) {
        break missingId;
      }

      id = R.id.reauthorizer_user_type_family_linear;
      missingId = "reauthorizerUserTypeFamilyLinear";
      LinearLayout familyLayout = rootView.findViewById(id);
      if (familyLayout == null) {
        break missingId;
      }

      id = R.id.reauthorizer_user_type_family_text;
      missingId = "reauthorizerUserTypeFamilyText";
      TextView familyText = rootView.findViewById(id);
      if (familyText == null) {
        break missingId;
      }

      id = R.id.reauthorizer_user_type_nanny_check;
      missingId = "reauthorizerUserTypeNannyCheck";
      ImageView nannyCheck = rootView.findViewById(id);
      if (nannyCheck == null) {
        break missingId;
      }

      id = R.id.reauthorizer_user_type_nanny_linear;
      missingId = "reauthorizerUserTypeNannyLinear";
      LinearLayout nannyLayout = rootView.findViewById(id);
      if (nannyLayout == null) {
        break missingId;
      }

      id = R.id.reauthorizer_user_type_nanny_text;
      missingId = "reauthorizerUserTypeNannyText";
      TextView nannyText = rootView.findViewById(id);
      if (nannyText == null) {
        break missingId;
      }

      id = R.id.reauthorizer_user_type_other_check;
      missingId = "reauthorizerUserTypeOtherCheck";
      ImageView otherCheck = rootView.findViewById(id);
      if (otherCheck == null) {
        break missingId;
      }

      id = R.id.reauthorizer_user_type_other_linear;
      missingId = "reauthorizerUserTypeOtherLinear";
      LinearLayout otherLayout = rootView.findViewById(id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.reauthorizer_user_type_other_text;
      missingId = "reauthorizerUserTypeOtherText";
      TextView otherText = rootView.findViewById(id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.reauthorizer_user_type_tenement_check;
      missingId = "reauthorizerUserTypeTenementCheck";
      ImageView tenementCheck = rootView.findViewById(id);
      if (tenementCheck == null) {
        break missingId;
      }

      id = R.id.reauthorizer_user_type_tenement_linear;
      missingId = "reauthorizerUserTypeTenementLinear";
      LinearLayout tenementLayout = rootView.findViewById(id);
      if (tenementLayout == null) {
        break missingId;
      }

      id = R.id.reauthorizer_user_type_tenement_text;
      missingId = "reauthorizerUserTypeTenementText";
      TextView tenementText = rootView.findViewById(id);
      if (tenementText == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed; rootView must itself be a LinearLayout, or this
      // cast throws ClassCastException.
      return new HouseActivityReAuthorBinding((LinearLayout) rootView, buildName, houseButton,
          projectName, recyclerView, type, unitName, familyCheck, familyLayout, familyText,
          nannyCheck, nannyLayout, nannyText, otherCheck, otherLayout, otherText, tenementCheck,
          tenementLayout, tenementText);
    }
    // Reached only through a break. Example: with the six top fields present but
    // reauthorizer_user_type_family_linear absent, the message ends in
    // reauthorizerUserTypeFamilyLinear.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the house_activity_reject layout: a submit Button and a
 * RelativeLayout with apply_again ids, plus text fields for building name and unit, examination,
 * full name, project name and reason, all under a LinearLayout root. Both inflate overloads
 * inflate the layout with attachToRoot false, add it to the parent only when asked, and then call
 * bind. bind checks the eight required views in order and either builds the instance through the
 * private constructor or throws NullPointerException naming the first one missing. The references
 * stay fixed after construction.
 */
package com.obdafen.module_my_house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_my_house.R;

/**
 * All public fields are final and were checked non-null in bind, so callers can use them without
 * null checks.
 */
public final class HouseActivityRejectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final RelativeLayout submitLayout;

  @NonNull
  public final TextView buildName;

  @NonNull
  public final TextView buildUnit;

  @NonNull
  public final TextView examination;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView reason;

  private HouseActivityRejectBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button submitButton, @NonNull RelativeLayout submitLayout,
      @NonNull TextView buildName, @NonNull TextView buildUnit, @NonNull TextView examination,
      @NonNull TextView fullName, @NonNull TextView projectName, @NonNull TextView reason) {
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.submitLayout = submitLayout;
    this.buildName = buildName;
    this.buildUnit = buildUnit;
    this.examination = examination;
    this.fullName = fullName;
    this.projectName = projectName;
    this.reason = reason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HouseActivityRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater build layout params even though attachment is done
   * separately; attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static HouseActivityRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_activity_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the two apply_again views before the six reject_ text fields, so a tree missing views
   * of both kinds reports an apply_again name.
   */
  @NonNull
  public static HouseActivityRejectBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    // Set before each lookup to the camel-case layout id, which differs from the field name
    // (applyAgainSubmit is stored in submitButton), so the error names the layout id.
    String missingId;
    missingId: {
      id = R.id.apply_again_submit;
      missingId = "applyAgainSubmit";
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.apply_again_submit_layout;
      missingId = "applyAgainSubmitLayout";
      RelativeLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.reject_build_name;
      missingId = "rejectBuildName";
      TextView buildName = rootView.findViewById(id);
      if (buildName == null) {
        break missingId;
      }

      id = R.id.reject_build_unit;
      missingId = "rejectBuildUnit";
      TextView buildUnit = rootView.findViewById(id);
      if (buildUnit == null) {
        break missingId;
      }

      id = R.id.reject_examination;
      missingId = "rejectExamination";
      TextView examination = rootView.findViewById(id);
      if (examination == null) {
        break missingId;
      }

      id = R.id.reject_full_name;
      missingId = "rejectFullName";
      TextView fullName = rootView.findViewById(id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.reject_project_name;
      missingId = "rejectProjectName";
      TextView projectName = rootView.findViewById(id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.reject_reason;
      missingId = "rejectReason";
      TextView reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new HouseActivityRejectBinding((LinearLayout) rootView, submitButton, submitLayout,
          buildName, buildUnit, examination, fullName, projectName, reason);
    }
    // Example: if reject_reason is the only missing view, the message reads "Missing required view
    // with ID: rejectReason".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the property_activity_property_evaluate layout to typed references under the root
 * LinearLayout: an EditText, a TextView, four RatingBarView widgets, a Button and an
 * AutoUploadView. inflate reads the layout resource and hands the tree to bind, which looks up
 * each view by id and builds the instance only when all eight are found. Every field is final and
 * is non-null once construction succeeds, so callers can use the fields without checks.
 */
package com.obdafen.module_property_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.ratingbar.RatingBarView;
import com.obdafen.module_property_report.R;
import com.obdafen.module_property_report.R;
import com.obdafen.picturelib.view.AutoUploadView;

public final class PropertyActivityPropertyEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText postContentEt;

  @NonNull
  public final TextView remarkTextCount;

  @NonNull
  public final RatingBarView rlServiceAttitude;

  @NonNull
  public final RatingBarView rlServiceEtiquette;

  @NonNull
  public final RatingBarView rlServiceSkill;

  @NonNull
  public final RatingBarView rlServiceTimely;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final AutoUploadView viewAutoUpload;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private PropertyActivityPropertyEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText postContentEt, @NonNull TextView remarkTextCount,
      @NonNull RatingBarView rlServiceAttitude, @NonNull RatingBarView rlServiceEtiquette,
      @NonNull RatingBarView rlServiceSkill, @NonNull RatingBarView rlServiceTimely,
      @NonNull Button submitBtn, @NonNull AutoUploadView viewAutoUpload) {
    this.rootView = rootView;
    this.postContentEt = postContentEt;
    this.remarkTextCount = remarkTextCount;
    this.rlServiceAttitude = rlServiceAttitude;
    this.rlServiceEtiquette = rlServiceEtiquette;
    this.rlServiceSkill = rlServiceSkill;
    this.rlServiceTimely = rlServiceTimely;
    this.submitBtn = submitBtn;
    this.viewAutoUpload = viewAutoUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyActivityPropertyEvaluateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container, so whoever
    // adds it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyActivityPropertyEvaluateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.property_activity_property_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyActivityPropertyEvaluateBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order and stop at the first miss. If rl_service_etiquette is absent,
    // the first three views are found, rlServiceEtiquette is reported, and rl_service_skill onward
    // are never searched, so only one missing name appears even when several views are gone.
    missingId: {
      id = R.id.post_content_et;
      missingId = "postContentEt";
      // findViewById searches rootView and its descendants; if this id belongs to a view that is
      // not an EditText, the assignment throws ClassCastException here instead of the
      // NullPointerException below.
      EditText postContentEt = rootView.findViewById(id);
      if (postContentEt == null) {
        break missingId;
      }

      id = R.id.remark_text_count;
      missingId = "remarkTextCount";
      TextView remarkTextCount = rootView.findViewById(id);
      if (remarkTextCount == null) {
        break missingId;
      }

      id = R.id.rl_service_attitude;
      missingId = "rlServiceAttitude";
      RatingBarView rlServiceAttitude = rootView.findViewById(id);
      if (rlServiceAttitude == null) {
        break missingId;
      }

      id = R.id.rl_service_etiquette;
      missingId = "rlServiceEtiquette";
      RatingBarView rlServiceEtiquette = rootView.findViewById(id);
      if (rlServiceEtiquette == null) {
        break missingId;
      }

      id = R.id.rl_service_skill;
      missingId = "rlServiceSkill";
      RatingBarView rlServiceSkill = rootView.findViewById(id);
      if (rlServiceSkill == null) {
        break missingId;
      }

      id = R.id.rl_service_timely;
      missingId = "rlServiceTimely";
      RatingBarView rlServiceTimely = rootView.findViewById(id);
      if (rlServiceTimely == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      missingId = "submitBtn";
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.view_auto_upload;
      missingId = "viewAutoUpload";
      AutoUploadView viewAutoUpload = rootView.findViewById(id);
      if (viewAutoUpload == null) {
        break missingId;
      }

      return new PropertyActivityPropertyEvaluateBinding((LinearLayout) rootView, postContentEt,
          remarkTextCount, rlServiceAttitude, rlServiceEtiquette, rlServiceSkill, rlServiceTimely,
          submitBtn, viewAutoUpload);
    }
    // Reached only by a break, so missingId always holds the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

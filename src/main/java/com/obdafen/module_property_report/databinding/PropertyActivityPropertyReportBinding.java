/*
 * Ties the property_activity_property_report layout to eleven typed references under a root
 * LinearLayout: three EditText fields, a LabelsView, a NestedScrollView, two TextView fields, a
 * Button, an AutoUploadView and two PropertySelectItemView instances. inflate turns the layout
 * resource into a tree and passes it to bind. bind finds each view by id in a fixed order and
 * builds the holder only after all eleven lookups succeed; otherwise it throws with the first
 * missing name.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.labelsview.LabelsView;
import com.obdafen.module_property_report.R;
import com.obdafen.module_property_report.R;
import com.obdafen.module_property_report.view.PropertySelectItemView;
import com.obdafen.picturelib.view.AutoUploadView;

public final class PropertyActivityPropertyReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final EditText postContentEt;

  @NonNull
  public final TextView propertyTvTitle;

  @NonNull
  public final TextView remarkTextCount;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final AutoUploadView viewAutoUpload;

  /**
   * viewLocation and viewMode share the type PropertySelectItemView but come from different ids,
   * view_location and view_mode, so each field holds its own instance.
   */
  @NonNull
  public final PropertySelectItemView viewLocation;

  @NonNull
  public final PropertySelectItemView viewMode;

  /**
   * Private; bind is the only caller, so every field is set from a successful lookup.
   */
  private PropertyActivityPropertyReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editName, @NonNull EditText editPhone, @NonNull LabelsView labels,
      @NonNull NestedScrollView nestedScrollView, @NonNull EditText postContentEt,
      @NonNull TextView propertyTvTitle, @NonNull TextView remarkTextCount,
      @NonNull Button submitBtn, @NonNull AutoUploadView viewAutoUpload,
      @NonNull PropertySelectItemView viewLocation, @NonNull PropertySelectItemView viewMode) {
    this.rootView = rootView;
    this.editName = editName;
    this.editPhone = editPhone;
    this.labels = labels;
    this.nestedScrollView = nestedScrollView;
    this.postContentEt = postContentEt;
    this.propertyTvTitle = propertyTvTitle;
    this.remarkTextCount = remarkTextCount;
    this.submitBtn = submitBtn;
    this.viewAutoUpload = viewAutoUpload;
    this.viewLocation = viewLocation;
    this.viewMode = viewMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyActivityPropertyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyActivityPropertyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned, not the parent, because bind casts it to LinearLayout;
    // attachToParent then decides separately whether to addView it.
    View root = inflater.inflate(R.layout.property_activity_property_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyActivityPropertyReportBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Eleven checks guard one return. If labels is absent, editName and editPhone have already
    // been found, missingId is "labels", and nested_scroll_view onward is never searched.
    missingId: {
      id = R.id.edit_name;
      missingId = "editName";
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      missingId = "editPhone";
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.labels;
      missingId = "labels";
      LabelsView labels = rootView.findViewById(id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      missingId = "nestedScrollView";
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Ids such as post_content_et, submit_btn and view_auto_upload also appear in the evaluate
      // layout. The search covers only this rootView's tree, so the same id name in another layout
      // never matches here.
      id = R.id.post_content_et;
      missingId = "postContentEt";
      EditText postContentEt = rootView.findViewById(id);
      if (postContentEt == null) {
        break missingId;
      }

      id = R.id.property_tv_title;
      missingId = "propertyTvTitle";
      TextView propertyTvTitle = rootView.findViewById(id);
      if (propertyTvTitle == null) {
        break missingId;
      }

      id = R.id.remark_text_count;
      missingId = "remarkTextCount";
      TextView remarkTextCount = rootView.findViewById(id);
      if (remarkTextCount == null) {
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

      id = R.id.view_location;
      missingId = "viewLocation";
      PropertySelectItemView viewLocation = rootView.findViewById(id);
      if (viewLocation == null) {
        break missingId;
      }

      id = R.id.view_mode;
      missingId = "viewMode";
      PropertySelectItemView viewMode = rootView.findViewById(id);
      if (viewMode == null) {
        break missingId;
      }

      // Three EditText arguments and two PropertySelectItemView arguments share types, so swapping
      // any pair would still compile; position in this call alone decides which field each view
      // lands in.
      return new PropertyActivityPropertyReportBinding((LinearLayout) rootView, editName, editPhone,
          labels, nestedScrollView, postContentEt, propertyTvTitle, remarkTextCount, submitBtn,
          viewAutoUpload, viewLocation, viewMode);
    }
    // Any lookup failure lands here, and the message carries the field name rather than the
    // numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the parking_item_apply_car_card layout, whose root is a ConstraintLayout, and exposes its
 * inner container, four images and upload-tips text as fields. Both inflate overloads create the
 * root unattached and optionally add it to a parent. Each then passes the root to bind, which
 * looks up every child by id and either builds the binding or throws, naming the first missing
 * one.
 */
package com.obdafen.module_parking_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.R;

/**
 * Only bind creates instances, so each public field is non-null for as long as the binding lives.
 */
public final class ParkingItemApplyCarCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView drivingLicenseImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final TextView uploadTipsText;

  private ParkingItemApplyCarCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView cameraImage,
      @NonNull ImageView deleteImage, @NonNull ImageView drivingLicenseImage,
      @NonNull ImageView searchImage, @NonNull TextView uploadTipsText) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.cameraImage = cameraImage;
    this.deleteImage = deleteImage;
    this.drivingLicenseImage = drivingLicenseImage;
    this.searchImage = searchImage;
    this.uploadTipsText = uploadTipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ParkingItemApplyCarCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root, so
    // layout attributes on the root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingItemApplyCarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the parent shape the root's layout
    // parameters, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.parking_item_apply_car_card, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingItemApplyCarCardBinding bind(@NonNull View rootView) {
    int id;
    String idName;
    // Each step sets idName before searching; if cl_container is absent, the very first check
    // breaks out and the message ends in "clContainer".
    missingId: {
      id = R.id.cl_container;
      idName = "clContainer";
      ConstraintLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      idName = "ivCamera";
      ImageView cameraImage = rootView.findViewById(id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.iv_del;
      idName = "ivDel";
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.iv_driving_license;
      idName = "ivDrivingLicense";
      ImageView drivingLicenseImage = rootView.findViewById(id);
      if (drivingLicenseImage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      idName = "ivSearch";
      ImageView searchImage = rootView.findViewById(id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.tv_upload_tips;
      idName = "tvUploadTips";
      TextView uploadTipsText = rootView.findViewById(id);
      if (uploadTipsText == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type fails here
      // with ClassCastException, and only after all six children were found.
      return new ParkingItemApplyCarCardBinding((ConstraintLayout) rootView, containerLayout,
          cameraImage, deleteImage, drivingLicenseImage, searchImage, uploadTipsText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}

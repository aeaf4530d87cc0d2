/*
 * Holds direct references to the views of the parking_activity_add_car layout, so callers reach
 * them through fields instead of repeated lookups. Either inflate overload builds the view tree
 * and passes it to bind. bind looks up six child IDs in a fixed order and builds the binding only
 * when all six are found. A missing ID stops the lookup with a NullPointerException naming the
 * field, and the root must be a LinearLayout for the cast in bind to succeed.
 */
package com.obdafen.module_parking_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.itemview.SelectItemView;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.view.itemview.SelectCarNumberItemView;
import com.obdafen.picturelib.view.AutoUploadView;

public final class ParkingActivityAddCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final AutoUploadView viewAutoUpload;

  @NonNull
  public final SelectItemView viewCarOwnerColor;

  @NonNull
  public final SelectCarNumberItemView viewCarOwnerNumber;

  @NonNull
  public final SelectItemView viewCarOwnerType;

  @NonNull
  public final View viewSpace;

  private ParkingActivityAddCarBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull AutoUploadView viewAutoUpload, @NonNull SelectItemView viewCarOwnerColor,
      @NonNull SelectCarNumberItemView viewCarOwnerNumber,
      @NonNull SelectItemView viewCarOwnerType, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.viewAutoUpload = viewAutoUpload;
    this.viewCarOwnerColor = viewCarOwnerColor;
    this.viewCarOwnerNumber = viewCarOwnerNumber;
    this.viewCarOwnerType = viewCarOwnerType;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached, and the root's layout_ attributes have no parent to
    // build layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so attachment happens only through addView below;
    // parent is still passed so the root gets layout params that suit it, and it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.parking_activity_add_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingActivityAddCarBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup sets missingId and breaks out of this block, which skips the constructor.
    // Lookups run in field order, so only the first absent ID is reported: if btn_confirm exists
    // but view_auto_upload does not, the message ends with viewAutoUpload.
    missingId: {
      Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        missingId = "btnConfirm";
        break missingId;
      }

      AutoUploadView viewAutoUpload = rootView.findViewById(R.id.view_auto_upload);
      if (viewAutoUpload == null) {
        missingId = "viewAutoUpload";
        break missingId;
      }

      SelectItemView viewCarOwnerColor = rootView.findViewById(R.id.view_car_owner_color);
      if (viewCarOwnerColor == null) {
        missingId = "viewCarOwnerColor";
        break missingId;
      }

      SelectCarNumberItemView viewCarOwnerNumber = rootView.findViewById(R.id.view_car_owner_number);
      if (viewCarOwnerNumber == null) {
        missingId = "viewCarOwnerNumber";
        break missingId;
      }

      SelectItemView viewCarOwnerType = rootView.findViewById(R.id.view_car_owner_type);
      if (viewCarOwnerType == null) {
        missingId = "viewCarOwnerType";
        break missingId;
      }

      View viewSpace = rootView.findViewById(R.id.view_space);
      if (viewSpace == null) {
        missingId = "viewSpace";
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast still throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ParkingActivityAddCarBinding((LinearLayout) rootView, btnConfirm, viewAutoUpload,
          viewCarOwnerColor, viewCarOwnerNumber, viewCarOwnerType, viewSpace);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the plate-number check dialog layout to typed fields for two ImageViews and a TextView
 * under a ConstraintLayout root. inflate creates the tree and passes it to bind, which resolves
 * the three ids in order and throws naming the first one absent.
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

public final class ParkingDialogCheckPlateNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTips;

  private ParkingDialogCheckPlateNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivImg, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingDialogCheckPlateNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingDialogCheckPlateNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parking_dialog_check_plate_number, parent, false);
    // With attachToParent true, the root is added to parent here rather than by the inflater, so
    // parent must then be non-null. With false, parent only shapes the layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingDialogCheckPlateNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // Each absent view breaks to the throw with its field name. With ivClose present and ivImg
    // absent, the message is Missing required view with ID: ivImg, and tvTips is never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        missingId = "ivImg";
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        missingId = "tvTips";
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ParkingDialogCheckPlateNumberBinding((ConstraintLayout) rootView, ivClose, ivImg,
          tvTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

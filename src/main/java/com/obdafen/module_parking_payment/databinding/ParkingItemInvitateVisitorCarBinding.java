/*
 * Binds the parking_item_invitate_visitor_car layout: a ConstraintLayout with an arrival-type
 * image and text views for the visitor's plate, name and time. The inflate overloads build the
 * root, attach it only on request, and hand it to bind. bind checks the four children in a fixed
 * order and throws at the first absent id, so a returned binding always has every field set.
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

public final class ParkingItemInvitateVisitorCarBinding implements ViewBinding {
  /**
   * The root is held only through getRoot; unlike the other item layouts, no inner container is
   * exposed as a separate field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView comingTypeImage;

  @NonNull
  public final TextView visitorCarNumberText;

  @NonNull
  public final TextView visitorNameText;

  @NonNull
  public final TextView visitorTimeText;

  private ParkingItemInvitateVisitorCarBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView comingTypeImage, @NonNull TextView visitorCarNumberText,
      @NonNull TextView visitorNameText, @NonNull TextView visitorTimeText) {
    this.rootLayout = rootLayout;
    this.comingTypeImage = comingTypeImage;
    this.visitorCarNumberText = visitorCarNumberText;
    this.visitorNameText = visitorNameText;
    this.visitorTimeText = visitorTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ParkingItemInvitateVisitorCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the result needs a container supplied by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingItemInvitateVisitorCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout parameters from that parent without
    // adding it yet.
    View root = inflater.inflate(R.layout.parking_item_invitate_visitor_car, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, because this call is unguarded.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingItemInvitateVisitorCarBinding bind(@NonNull View rootView) {
    int id;
    String idName;
    // The first lookup is the image; if iv_coming_type is missing, no text view is searched and
    // the message ends in "ivComingType".
    missingId: {
      id = R.id.iv_coming_type;
      idName = "ivComingType";
      ImageView comingTypeImage = rootView.findViewById(id);
      if (comingTypeImage == null) {
        break missingId;
      }

      id = R.id.tv_visitor_car_number;
      idName = "tvVisitorCarNumber";
      TextView visitorCarNumberText = rootView.findViewById(id);
      if (visitorCarNumberText == null) {
        break missingId;
      }

      id = R.id.tv_visitor_name;
      idName = "tvVisitorName";
      TextView visitorNameText = rootView.findViewById(id);
      if (visitorNameText == null) {
        break missingId;
      }

      id = R.id.tv_visitor_time;
      idName = "tvVisitorTime";
      TextView visitorTimeText = rootView.findViewById(id);
      if (visitorTimeText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs last, so a wrong root type surfaces as
      // ClassCastException only after all four children were found.
      return new ParkingItemInvitateVisitorCarBinding((ConstraintLayout) rootView, comingTypeImage,
          visitorCarNumberText, visitorNameText, visitorTimeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}

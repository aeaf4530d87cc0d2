/*
 * Binds the parking_item_car_detail_photo layout, a CardView wrapping one picture ImageView.
 * inflate creates the card unattached, adds it to a parent when asked, and then binds it. bind
 * needs only the iv_picture id and throws if it is absent.
 */
package com.obdafen.module_parking_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.R;

public final class ParkingItemCarDetailPhotoBinding implements ViewBinding {
  /**
   * The card is kept private and exposed only through getRoot, which is typed as CardView so
   * callers need no cast.
   */
  @NonNull
  private final CardView rootCard;

  @NonNull
  public final ImageView pictureImage;

  private ParkingItemCarDetailPhotoBinding(@NonNull CardView rootCard,
      @NonNull ImageView pictureImage) {
    this.rootCard = rootCard;
    this.pictureImage = pictureImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static ParkingItemCarDetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingItemCarDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching happens below only when attachToParent is true and
    // parent is non-null.
    View root = inflater.inflate(R.layout.parking_item_car_detail_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingItemCarDetailPhotoBinding bind(@NonNull View rootView) {
    int id;
    String idName;
    // With a single lookup, a failure here always reports "ivPicture".
    missingId: {
      id = R.id.iv_picture;
      idName = "ivPicture";
      ImageView pictureImage = rootView.findViewById(id);
      if (pictureImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a CardView.
      return new ParkingItemCarDetailPhotoBinding((CardView) rootView, pictureImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}

/*
 * Typed holder for one circular-menu entry layout, exposing an inner LinearLayout, an ImageView
 * and a TextView beneath a LinearLayout root. The no-parent inflate overload delegates to the
 * three-argument form with a null parent and no attaching. That form inflates the layout detached,
 * optionally adds it to the parent, then hands it to bind. bind looks the three children up in
 * field order and fails on the first one missing, so one error names one view even if several are
 * absent.
 */
package com.obdafen.module_ble_opendoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_ble_opendoor.R;

public final class CircleMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout circleMenuItemLiner;

  @NonNull
  public final ImageView idCircleMenuItemImage;

  @NonNull
  public final TextView idCircleMenuItemText;

  private CircleMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout circleMenuItemLiner, @NonNull ImageView idCircleMenuItemImage,
      @NonNull TextView idCircleMenuItemText) {
    this.rootView = rootView;
    this.circleMenuItemLiner = circleMenuItemLiner;
    this.idCircleMenuItemImage = idCircleMenuItemImage;
    this.idCircleMenuItemText = idCircleMenuItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the item root, which bind
    // needs. Attaching happens only through the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.circle_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleMenuItemBinding bind(@NonNull View rootView) {
    // Name of the first required child view that could not be found
    String missingName;
    // The lookups run in field order: liner, then image, then text. A missing liner is reported
    // even if the others are also absent.
    missingId: {
      LinearLayout circleMenuItemLiner = rootView.findViewById(R.id.circle_menu_item_liner);
      if (circleMenuItemLiner == null) {
        missingName = "circleMenuItemLiner";
        break missingId;
      }

      ImageView idCircleMenuItemImage = rootView.findViewById(R.id.id_circle_menu_item_image);
      if (idCircleMenuItemImage == null) {
        missingName = "idCircleMenuItemImage";
        break missingId;
      }

      TextView idCircleMenuItemText = rootView.findViewById(R.id.id_circle_menu_item_text);
      if (idCircleMenuItemText == null) {
        missingName = "idCircleMenuItemText";
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type fails with
      // ClassCastException rather than the missing-view error.
      return new CircleMenuItemBinding((LinearLayout) rootView, circleMenuItemLiner,
          idCircleMenuItemImage, idCircleMenuItemText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

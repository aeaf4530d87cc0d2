/*
 * Binds a LinearLayout-rooted layout to an ImageView, two TextViews and an inner LinearLayout.
 * Callers either inflate through one of the overloads or call bind on an existing view. bind
 * checks the four IDs in order and either throws a NullPointerException naming the first field it
 * cannot find or wraps the root and the views.
 */
package com.obdafen.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_personal.R;

public final class PersonalIndoorMachineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indoorMachineItemImg;

  @NonNull
  public final TextView indoorMachineItemInfo;

  @NonNull
  public final TextView indoorMachineItemStatus;

  /**
   * Held separately from rootView, which is what getRoot returns. This field is whatever view bind
   * found under the indoor_machine_rv_item ID.
   */
  @NonNull
  public final LinearLayout indoorMachineRvItem;

  private PersonalIndoorMachineItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView indoorMachineItemImg, @NonNull TextView indoorMachineItemInfo,
      @NonNull TextView indoorMachineItemStatus, @NonNull LinearLayout indoorMachineRvItem) {
    this.rootView = rootView;
    this.indoorMachineItemImg = indoorMachineItemImg;
    this.indoorMachineItemInfo = indoorMachineItemInfo;
    this.indoorMachineItemStatus = indoorMachineItemStatus;
    this.indoorMachineRvItem = indoorMachineRvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalIndoorMachineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalIndoorMachineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; the root is then returned unattached.
    View root = inflater.inflate(R.layout.personal_indoor_machine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a view inflated elsewhere. It inflates nothing and only searches rootView and
   * its descendants.
   */
  @NonNull
  public static PersonalIndoorMachineItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name to report if that view is missing.
    String missingId;
    missingId: {
      missingId = "indoorMachineItemImg";
      ImageView indoorMachineItemImg =
          (ImageView) rootView.findViewById(R.id.indoor_machine_item_img);
      if (indoorMachineItemImg == null) {
        break missingId;
      }

      missingId = "indoorMachineItemInfo";
      TextView indoorMachineItemInfo =
          (TextView) rootView.findViewById(R.id.indoor_machine_item_info);
      if (indoorMachineItemInfo == null) {
        break missingId;
      }

      missingId = "indoorMachineItemStatus";
      // Example: if the first two IDs resolve but indoor_machine_item_status does not, missingId
      // is "indoorMachineItemStatus" and the fourth lookup never runs.
      TextView indoorMachineItemStatus =
          (TextView) rootView.findViewById(R.id.indoor_machine_item_status);
      if (indoorMachineItemStatus == null) {
        break missingId;
      }

      missingId = "indoorMachineRvItem";
      LinearLayout indoorMachineRvItem =
          (LinearLayout) rootView.findViewById(R.id.indoor_machine_rv_item);
      if (indoorMachineRvItem == null) {
        break missingId;
      }

      return new PersonalIndoorMachineItemBinding((LinearLayout) rootView, indoorMachineItemImg,
          indoorMachineItemInfo, indoorMachineItemStatus, indoorMachineRvItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

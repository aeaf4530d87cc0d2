/*
 * Binds the three rows of one apply-detail list item layout, each an ApplyDetailItemView, to
 * public fields. inflate builds the layout and passes its root to bind. bind looks the rows up in
 * order and either returns a binding that holds all three or throws, naming the first row that is
 * absent. The names placed in that message are the strings recorded in bind, not the field names,
 * so a missing chargeName is reported as "renovationViewRenovationChargeName".
 */
package com.obdafen.module_renovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_renovation.R;
import com.obdafen.module_renovation.view.ApplyDetailItemView;

public final class RenovationItemRenovationApplyDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the three row fields are views found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApplyDetailItemView chargeName;

  @NonNull
  public final ApplyDetailItemView chargePhone;

  @NonNull
  public final ApplyDetailItemView company;

  private RenovationItemRenovationApplyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ApplyDetailItemView chargeName, @NonNull ApplyDetailItemView chargePhone,
      @NonNull ApplyDetailItemView company) {
    this.rootView = rootView;
    this.chargeName = chargeName;
    this.chargePhone = chargePhone;
    this.company = company;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenovationItemRenovationApplyDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a detached item tree; the caller adds the root to a container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenovationItemRenovationApplyDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params for the root; it is added to the
    // parent on the next line only if attachToParent is true.
    View root = inflater.inflate(R.layout.renovation_item_renovation_apply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenovationItemRenovationApplyDetailBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so the exception reports the first missing one.
    String missingId;
    // A null from any lookup breaks to the throw, so the return is reached only after all three
    // rows are found.
    missingId: {
      missingId = "renovationViewRenovationChargeName";
      ApplyDetailItemView chargeName = rootView.findViewById(R.id.renovation_view_renovation_charge_name);
      if (chargeName == null) {
        break missingId;
      }

      missingId = "renovationViewRenovationChargePhone";
      ApplyDetailItemView chargePhone = rootView.findViewById(R.id.renovation_view_renovation_charge_phone);
      if (chargePhone == null) {
        break missingId;
      }

      missingId = "renovationViewRenovationCompany";
      ApplyDetailItemView company = rootView.findViewById(R.id.renovation_view_renovation_company);
      if (company == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RenovationItemRenovationApplyDetailBinding((LinearLayout) rootView, chargeName,
          chargePhone, company);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of one renovation-info item layout: two plain text views and
 * three SelectItemView rows from the shared common library. inflate builds the layout and passes
 * its root to bind. bind finds the five views by id in order and constructs the binding only when
 * none is missing; otherwise it throws, naming the first one that could not be found. The root is
 * cast to LinearLayout, so the layout must use that type at its top level.
 */
package com.obdafen.module_renovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.itemview.SelectItemView;
import com.obdafen.module_renovation.R;

public final class RenovationItemRenovationInfoBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot; the five public views are found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView company;

  @NonNull
  public final SelectItemView chargeName;

  @NonNull
  public final SelectItemView chargePhone;

  @NonNull
  public final SelectItemView companyName;

  private RenovationItemRenovationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView del, @NonNull TextView company, @NonNull SelectItemView chargeName,
      @NonNull SelectItemView chargePhone, @NonNull SelectItemView companyName) {
    this.rootView = rootView;
    this.del = del;
    this.company = company;
    this.chargeName = chargeName;
    this.chargePhone = chargePhone;
    this.companyName = companyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenovationItemRenovationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left detached and gets no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenovationItemRenovationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params for the root; attaching it is a separate,
    // optional step below.
    View root = inflater.inflate(R.layout.renovation_item_renovation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenovationItemRenovationInfoBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so the exception reports the first missing one.
    String missingId;
    // Breaking out of this block on the first null lookup skips the return and reaches the throw;
    // the return runs only after all five lookups succeed.
    missingId: {
      missingId = "tvDel";
      TextView del = rootView.findViewById(R.id.tv_del);
      if (del == null) {
        break missingId;
      }

      missingId = "tvRenovationCompany";
      TextView company = rootView.findViewById(R.id.tv_renovation_company);
      if (company == null) {
        break missingId;
      }

      missingId = "viewRenovationChargeName";
      SelectItemView chargeName = rootView.findViewById(R.id.view_renovation_charge_name);
      if (chargeName == null) {
        break missingId;
      }

      missingId = "viewRenovationChargePhone";
      SelectItemView chargePhone = rootView.findViewById(R.id.view_renovation_charge_phone);
      if (chargePhone == null) {
        break missingId;
      }

      missingId = "viewRenovationCompanyName";
      SelectItemView companyName = rootView.findViewById(R.id.view_renovation_company_name);
      if (companyName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new RenovationItemRenovationInfoBinding((LinearLayout) rootView, del, company,
          chargeName, chargePhone, companyName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

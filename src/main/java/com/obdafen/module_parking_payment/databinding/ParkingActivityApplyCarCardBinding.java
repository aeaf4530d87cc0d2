/*
 * Wraps the parking_activity_apply_car_card layout, a ScrollView holding twelve referenced
 * children: a submit button, three LinearLayout containers, a RecyclerView, three TextViews, three
 * SelectItemView selectors and a spacer. inflate builds the tree from the layout resource and
 * hands it to bind. bind resolves every child by ID and only then calls the private constructor,
 * so each public field is non-null for the life of the binding. A lookup that finds nothing stops
 * the process and raises a NullPointerException whose message carries the field name for that ID.
 */
package com.obdafen.module_parking_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.itemview.SelectItemView;
import com.obdafen.module_parking_payment.R;

public final class ParkingActivityApplyCarCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llCarPayInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvTopTips;

  @NonNull
  public final SelectItemView viewCarCardType;

  @NonNull
  public final SelectItemView viewCarPayItems;

  @NonNull
  public final SelectItemView viewCarSite;

  @NonNull
  public final View viewLineSpace;

  /**
   * Assigns references that bind has already checked; nothing here checks them again.
   */
  private ParkingActivityApplyCarCardBinding(@NonNull ScrollView rootView,
      @NonNull Button btnSubmit, @NonNull LinearLayout llCarPayInfo,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDes,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCarNumber,
      @NonNull TextView tvStandard, @NonNull TextView tvTopTips,
      @NonNull SelectItemView viewCarCardType, @NonNull SelectItemView viewCarPayItems,
      @NonNull SelectItemView viewCarSite, @NonNull View viewLineSpace) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llCarPayInfo = llCarPayInfo;
    this.llContent = llContent;
    this.llDes = llDes;
    this.recyclerView = recyclerView;
    this.tvCarNumber = tvCarNumber;
    this.tvStandard = tvStandard;
    this.tvTopTips = tvTopTips;
    this.viewCarCardType = viewCarCardType;
    this.viewCarPayItems = viewCarPayItems;
    this.viewCarSite = viewCarSite;
    this.viewLineSpace = viewLineSpace;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingActivityApplyCarCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which suits handing getRoot() to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingActivityApplyCarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachment happens only through addView
    // below and only when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.parking_activity_apply_car_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingActivityApplyCarCardBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run top to bottom through the twelve IDs; the first null sets missingId and leaves
    // the block. For a layout that lacks recycler_view, the first four lookups succeed and the
    // thrown message ends in recyclerView.
    missingId: {
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        missingId = "btnSubmit";
        break missingId;
      }

      LinearLayout llCarPayInfo = rootView.findViewById(R.id.ll_car_pay_info);
      if (llCarPayInfo == null) {
        missingId = "llCarPayInfo";
        break missingId;
      }

      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        missingId = "llContent";
        break missingId;
      }

      LinearLayout llDes = rootView.findViewById(R.id.ll_des);
      if (llDes == null) {
        missingId = "llDes";
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      TextView tvCarNumber = rootView.findViewById(R.id.tv_car_number);
      if (tvCarNumber == null) {
        missingId = "tvCarNumber";
        break missingId;
      }

      TextView tvStandard = rootView.findViewById(R.id.tv_standard);
      if (tvStandard == null) {
        missingId = "tvStandard";
        break missingId;
      }

      TextView tvTopTips = rootView.findViewById(R.id.tv_top_tips);
      if (tvTopTips == null) {
        missingId = "tvTopTips";
        break missingId;
      }

      SelectItemView viewCarCardType = rootView.findViewById(R.id.view_car_card_type);
      if (viewCarCardType == null) {
        missingId = "viewCarCardType";
        break missingId;
      }

      SelectItemView viewCarPayItems = rootView.findViewById(R.id.view_car_pay_items);
      if (viewCarPayItems == null) {
        missingId = "viewCarPayItems";
        break missingId;
      }

      SelectItemView viewCarSite = rootView.findViewById(R.id.view_car_site);
      if (viewCarSite == null) {
        missingId = "viewCarSite";
        break missingId;
      }

      View viewLineSpace = rootView.findViewById(R.id.view_line_space);
      if (viewLineSpace == null) {
        missingId = "viewLineSpace";
        break missingId;
      }

      // All twelve references are known non-null at this point; rootView must itself be a
      // ScrollView for the cast to pass.
      return new ParkingActivityApplyCarCardBinding((ScrollView) rootView, btnSubmit, llCarPayInfo,
          llContent, llDes, recyclerView, tvCarNumber, tvStandard, tvTopTips, viewCarCardType,
          viewCarPayItems, viewCarSite, viewLineSpace);
    }
    // For example, a missing tv_standard gives "Missing required view with ID: tvStandard".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

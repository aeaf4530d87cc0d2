/*
 * Keeps typed references to sixteen views of the car detail layout: two LinearLayouts, three
 * TextViews, a RecyclerView, eight SelectItemView rows and two fields typed only as View. inflate
 * builds the tree from parking_activity_car_detail and delegates to bind, and bind can also be
 * called on a tree the caller already inflated. bind checks the children one by one in the order
 * the fields are declared and stops at the first absent ID, so a constructed instance has all
 * sixteen fields set. Nothing here reads or writes view state; the views are only located and
 * stored.
 */
package com.obdafen.module_parking_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.itemview.SelectItemView;
import com.obdafen.module_parking_payment.R;

public final class ParkingActivityCarDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot with the concrete ConstraintLayout type, which narrows the View return
   * type of the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout llAuthorizationMessage;

  @NonNull
  public final LinearLayout llBasicInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAuthorizationMessage;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvCarPhone;

  /**
   * The eight fields from here through viewParkingLot share the SelectItemView type; bind locates
   * each by its own ID and checks it separately.
   */
  @NonNull
  public final SelectItemView viewAisleAuthority;

  @NonNull
  public final SelectItemView viewAreaAuthority;

  @NonNull
  public final SelectItemView viewCarCardType;

  @NonNull
  public final SelectItemView viewCarChargePayItems;

  @NonNull
  public final SelectItemView viewCarColor;

  @NonNull
  public final SelectItemView viewCarNumber;

  @NonNull
  public final SelectItemView viewCarType;

  @NonNull
  public final SelectItemView viewParkingLot;

  /**
   * Typed only as View, so any widget class at view_space satisfies the lookup; the same holds for
   * viewSpaceTwo.
   */
  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpaceTwo;

  /**
   * Private, so instances come only from bind; the argument order must match the call at the end
   * of bind, since many neighbours share a type and a swap would still compile.
   */
  private ParkingActivityCarDetailBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout llAuthorizationMessage, @NonNull LinearLayout llBasicInfo,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAuthorizationMessage,
      @NonNull TextView tvBasicInfo, @NonNull TextView tvCarPhone,
      @NonNull SelectItemView viewAisleAuthority, @NonNull SelectItemView viewAreaAuthority,
      @NonNull SelectItemView viewCarCardType, @NonNull SelectItemView viewCarChargePayItems,
      @NonNull SelectItemView viewCarColor, @NonNull SelectItemView viewCarNumber,
      @NonNull SelectItemView viewCarType, @NonNull SelectItemView viewParkingLot,
      @NonNull View viewSpace, @NonNull View viewSpaceTwo) {
    this.root = root;
    this.llAuthorizationMessage = llAuthorizationMessage;
    this.llBasicInfo = llBasicInfo;
    this.recyclerView = recyclerView;
    this.tvAuthorizationMessage = tvAuthorizationMessage;
    this.tvBasicInfo = tvBasicInfo;
    this.tvCarPhone = tvCarPhone;
    this.viewAisleAuthority = viewAisleAuthority;
    this.viewAreaAuthority = viewAreaAuthority;
    this.viewCarCardType = viewCarCardType;
    this.viewCarChargePayItems = viewCarChargePayItems;
    this.viewCarColor = viewCarColor;
    this.viewCarNumber = viewCarNumber;
    this.viewCarType = viewCarType;
    this.viewParkingLot = viewParkingLot;
    this.viewSpace = viewSpace;
    this.viewSpaceTwo = viewSpaceTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no container to build LayoutParams
   * from and are dropped.
   */
  @NonNull
  public static ParkingActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachment off, then adds the root to parent itself; parent still
   * supplies LayoutParams, and attachToParent true with a null parent fails on addView.
   */
  @NonNull
  public static ParkingActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parking_activity_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Records each view's name in missingId before looking it up, so the thrown message names the
   * first view that is absent; a view that is found but has a different class fails with
   * ClassCastException at the assignment instead.
   */
  @NonNull
  public static ParkingActivityCarDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labelled block: any break jumps past the return to the throw below, so reaching the return
    // means all sixteen lookups succeeded.
    missingId: {
      id = R.id.ll_authorization_message;
      missingId = "llAuthorizationMessage";
      LinearLayout llAuthorizationMessage = rootView.findViewById(id);
      if (llAuthorizationMessage == null) {
        break missingId;
      }

      id = R.id.ll_basic_info;
      missingId = "llBasicInfo";
      LinearLayout llBasicInfo = rootView.findViewById(id);
      if (llBasicInfo == null) {
        break missingId;
      }

      // The recycler_view ID is also looked up by other bindings in this package; each searches
      // only under its own rootView, so the sharing does not clash.
      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_authorization_message;
      missingId = "tvAuthorizationMessage";
      TextView tvAuthorizationMessage = rootView.findViewById(id);
      if (tvAuthorizationMessage == null) {
        break missingId;
      }

      id = R.id.tv_basic_info;
      missingId = "tvBasicInfo";
      TextView tvBasicInfo = rootView.findViewById(id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_car_phone;
      missingId = "tvCarPhone";
      TextView tvCarPhone = rootView.findViewById(id);
      if (tvCarPhone == null) {
        break missingId;
      }

      id = R.id.view_aisle_authority;
      missingId = "viewAisleAuthority";
      SelectItemView viewAisleAuthority = rootView.findViewById(id);
      if (viewAisleAuthority == null) {
        break missingId;
      }

      id = R.id.view_area_authority;
      missingId = "viewAreaAuthority";
      SelectItemView viewAreaAuthority = rootView.findViewById(id);
      if (viewAreaAuthority == null) {
        break missingId;
      }

      id = R.id.view_car_card_type;
      missingId = "viewCarCardType";
      SelectItemView viewCarCardType = rootView.findViewById(id);
      if (viewCarCardType == null) {
        break missingId;
      }

      id = R.id.view_car_charge_pay_items;
      missingId = "viewCarChargePayItems";
      SelectItemView viewCarChargePayItems = rootView.findViewById(id);
      if (viewCarChargePayItems == null) {
        break missingId;
      }

      id = R.id.view_car_color;
      missingId = "viewCarColor";
      SelectItemView viewCarColor = rootView.findViewById(id);
      if (viewCarColor == null) {
        break missingId;
      }

      id = R.id.view_car_number;
      missingId = "viewCarNumber";
      SelectItemView viewCarNumber = rootView.findViewById(id);
      if (viewCarNumber == null) {
        break missingId;
      }

      id = R.id.view_car_type;
      missingId = "viewCarType";
      SelectItemView viewCarType = rootView.findViewById(id);
      if (viewCarType == null) {
        break missingId;
      }

      id = R.id.view_parking_lot;
      missingId = "viewParkingLot";
      SelectItemView viewParkingLot = rootView.findViewById(id);
      if (viewParkingLot == null) {
        break missingId;
      }

      id = R.id.view_space;
      missingId = "viewSpace";
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.view_space_two;
      missingId = "viewSpaceTwo";
      View viewSpaceTwo = rootView.findViewById(id);
      if (viewSpaceTwo == null) {
        break missingId;
      }

      // rootView is cast, not checked: a root that is not a ConstraintLayout throws
      // ClassCastException here, after all lookups have passed.
      return new ParkingActivityCarDetailBinding((ConstraintLayout) rootView,
          llAuthorizationMessage, llBasicInfo, recyclerView, tvAuthorizationMessage, tvBasicInfo,
          tvCarPhone, viewAisleAuthority, viewAreaAuthority, viewCarCardType, viewCarChargePayItems,
          viewCarColor, viewCarNumber, viewCarType, viewParkingLot, viewSpace, viewSpaceTwo);
    }
    // Worked case: if every view down to view_parking_lot is found but view_space is not,
    // missingId holds viewSpace and the message ends with it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

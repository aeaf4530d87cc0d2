/*
 * Gives typed access to ten child views of the parking_activity_add_invitated_visitor_car_detail
 * layout, whose root is a ConstraintLayout. A caller creates it through one of the inflate
 * methods, or through bind when the view tree already exists. It then reaches the submit button,
 * the scroll view, the visitor car number and type selectors, the start and end time selectors,
 * the owner name and telephone selectors, the aisle authority selector and a spacer through public
 * final fields. bind resolves each ID in turn and fails with a NullPointerException naming the
 * first absent field, so a partly filled binding is never built.
 */
package com.obdafen.module_parking_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.itemview.SelectItemView;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.view.itemview.SelectCarNumberItemView;

public final class ParkingActivityAddInvitatedVisitorCarDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SelectItemView viewAisleAuthority;

  @NonNull
  public final SelectItemView viewCarOwnerName;

  @NonNull
  public final SelectItemView viewCarOwnerTelephone;

  @NonNull
  public final View viewSpaceTwo;

  @NonNull
  public final SelectCarNumberItemView viewVisitorCarNumber;

  @NonNull
  public final SelectItemView viewVisitorCarType;

  @NonNull
  public final SelectItemView viewVisitorEndTime;

  @NonNull
  public final SelectItemView viewVisitorStartTime;

  /**
   * Private so that a binding can only come out of bind, after every reference has been checked as
   * non-null.
   */
  private ParkingActivityAddInvitatedVisitorCarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ScrollView scrollView,
      @NonNull SelectItemView viewAisleAuthority, @NonNull SelectItemView viewCarOwnerName,
      @NonNull SelectItemView viewCarOwnerTelephone, @NonNull View viewSpaceTwo,
      @NonNull SelectCarNumberItemView viewVisitorCarNumber,
      @NonNull SelectItemView viewVisitorCarType, @NonNull SelectItemView viewVisitorEndTime,
      @NonNull SelectItemView viewVisitorStartTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.scrollView = scrollView;
    this.viewAisleAuthority = viewAisleAuthority;
    this.viewCarOwnerName = viewCarOwnerName;
    this.viewCarOwnerTelephone = viewCarOwnerTelephone;
    this.viewSpaceTwo = viewSpaceTwo;
    this.viewVisitorCarNumber = viewVisitorCarNumber;
    this.viewVisitorCarType = viewVisitorCarType;
    this.viewVisitorEndTime = viewVisitorEndTime;
    this.viewVisitorStartTime = viewVisitorStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingActivityAddInvitatedVisitorCarDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller must then place getRoot()
    // into a hierarchy, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingActivityAddInvitatedVisitorCarDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because attaching is done
    // below; passing parent still lets the inflater build layout params from the root's layout_
    // attributes. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.parking_activity_add_invitated_visitor_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingActivityAddInvitatedVisitorCarDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // On a miss, each lookup stores the field name and breaks out of this block, skipping the
    // constructor and falling through to the throw. Lookups follow field order, so if both
    // view_car_owner_name and view_visitor_end_time were absent, the message would name only
    // viewCarOwnerName.
    missingId: {
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        missingId = "btnSubmit";
        break missingId;
      }

      ScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        missingId = "scrollView";
        break missingId;
      }

      SelectItemView viewAisleAuthority = rootView.findViewById(R.id.view_aisle_authority);
      if (viewAisleAuthority == null) {
        missingId = "viewAisleAuthority";
        break missingId;
      }

      SelectItemView viewCarOwnerName = rootView.findViewById(R.id.view_car_owner_name);
      if (viewCarOwnerName == null) {
        missingId = "viewCarOwnerName";
        break missingId;
      }

      SelectItemView viewCarOwnerTelephone = rootView.findViewById(R.id.view_car_owner_telephone);
      if (viewCarOwnerTelephone == null) {
        missingId = "viewCarOwnerTelephone";
        break missingId;
      }

      View viewSpaceTwo = rootView.findViewById(R.id.view_space_two);
      if (viewSpaceTwo == null) {
        missingId = "viewSpaceTwo";
        break missingId;
      }

      SelectCarNumberItemView viewVisitorCarNumber = rootView.findViewById(R.id.view_visitor_car_number);
      if (viewVisitorCarNumber == null) {
        missingId = "viewVisitorCarNumber";
        break missingId;
      }

      SelectItemView viewVisitorCarType = rootView.findViewById(R.id.view_visitor_car_type);
      if (viewVisitorCarType == null) {
        missingId = "viewVisitorCarType";
        break missingId;
      }

      SelectItemView viewVisitorEndTime = rootView.findViewById(R.id.view_visitor_end_time);
      if (viewVisitorEndTime == null) {
        missingId = "viewVisitorEndTime";
        break missingId;
      }

      SelectItemView viewVisitorStartTime = rootView.findViewById(R.id.view_visitor_start_time);
      if (viewVisitorStartTime == null) {
        missingId = "viewVisitorStartTime";
        break missingId;
      }

      // Even after all ten IDs resolve, this cast throws ClassCastException if bind was given a
      // view of another type.
      return new ParkingActivityAddInvitatedVisitorCarDetailBinding((ConstraintLayout) rootView,
          btnSubmit, scrollView, viewAisleAuthority, viewCarOwnerName, viewCarOwnerTelephone,
          viewSpaceTwo, viewVisitorCarNumber, viewVisitorCarType, viewVisitorEndTime,
          viewVisitorStartTime);
    }
    // Reached only after a break, so missingId is always assigned here; the message joins a fixed
    // prefix with the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

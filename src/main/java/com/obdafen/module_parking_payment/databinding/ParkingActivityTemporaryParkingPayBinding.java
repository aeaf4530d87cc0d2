/*
 * Binds the temporary-car payment layout to typed fields under a ConstraintLayout root: two inner
 * ConstraintLayouts, a RecyclerView, two TextViews and an InputView. Either inflate overload
 * builds the tree and calls bind, which checks six ids in field order. The constructor is reached
 * only when all six are found, so no field of a returned binding is null.
 */
package com.obdafen.module_parking_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.view.keyboard.view.InputView;

/**
 * 临时车缴费
 */
public final class ParkingActivityTemporaryParkingPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCarNumber;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewCl;

  /**
   * The findViewById result is assigned to InputView, so the view with id view_input must be that
   * class or a subclass. Otherwise bind throws a ClassCastException.
   */
  @NonNull
  public final InputView viewInput;

  /**
   * Private: only bind constructs it, after all lookups pass.
   */
  private ParkingActivityTemporaryParkingPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCarNumber, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvFlag, @NonNull TextView tvTitle, @NonNull ConstraintLayout viewCl,
      @NonNull InputView viewInput) {
    this.rootView = rootView;
    this.clCarNumber = clCarNumber;
    this.recyclerView = recyclerView;
    this.tvFlag = tvFlag;
    this.tvTitle = tvTitle;
    this.viewCl = viewCl;
    this.viewInput = viewInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingActivityTemporaryParkingPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingActivityTemporaryParkingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params at this point. The root joins parent below when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.parking_activity_temporary_parking_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingActivityTemporaryParkingPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // The labeled block lets each missing view leave with one break, and the name set just before
    // it becomes the exception text. For example, the message is Missing required view with ID:
    // tvFlag when clCarNumber and recyclerView were found.
    missingId: {
      id = R.id.cl_car_number;
      ConstraintLayout clCarNumber = rootView.findViewById(id);
      if (clCarNumber == null) {
        missingId = "clCarNumber";
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        missingId = "tvFlag";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.view_cl;
      ConstraintLayout viewCl = rootView.findViewById(id);
      if (viewCl == null) {
        missingId = "viewCl";
        break missingId;
      }

      id = R.id.view_input;
      InputView viewInput = rootView.findViewById(id);
      if (viewInput == null) {
        missingId = "viewInput";
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast to succeed.
      return new ParkingActivityTemporaryParkingPayBinding((ConstraintLayout) rootView, clCarNumber,
          recyclerView, tvFlag, tvTitle, viewCl, viewInput);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gathers eleven views of the invited visitor car detail layout: a ConstraintLayout header, an
 * ImageView, a LinearLayout body, five TextViews and three LinearItemView rows. inflate builds the
 * tree from parking_activity_invitated_visitor_car_detail and hands it to bind, and bind can also
 * wrap a tree that already exists. bind walks the IDs in the order of the fields, stopping at the
 * first one not found, and otherwise passes all eleven to the private constructor along with the
 * root. The binding keeps no state beyond these final references.
 */
package com.obdafen.module_parking_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.view.itemview.LinearItemView;

public final class ParkingActivityInvitatedVisitorCarDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same View given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Has the same type as root but is looked up by its own ID, cl_header, under rootView.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivComingType;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCarNumberTitle;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvRevise;

  @NonNull
  public final TextView tvVisitorReason;

  /**
   * The three LinearItemView fields come from this module's view.itemview package; bind checks
   * each for null just like the plain widgets.
   */
  @NonNull
  public final LinearItemView viewCarOwnerName;

  @NonNull
  public final LinearItemView viewCarOwnerTelephone;

  @NonNull
  public final LinearItemView viewVisitorTime;

  /**
   * Fed only by bind; several arguments are TextViews or LinearItemViews, so the order here and in
   * the call at the end of bind must stay aligned.
   */
  private ParkingActivityInvitatedVisitorCarDetailBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivComingType,
      @NonNull LinearLayout llBody, @NonNull TextView tvCarNumber,
      @NonNull TextView tvCarNumberTitle, @NonNull TextView tvCarType, @NonNull TextView tvRevise,
      @NonNull TextView tvVisitorReason, @NonNull LinearItemView viewCarOwnerName,
      @NonNull LinearItemView viewCarOwnerTelephone, @NonNull LinearItemView viewVisitorTime) {
    this.root = root;
    this.clHeader = clHeader;
    this.ivComingType = ivComingType;
    this.llBody = llBody;
    this.tvCarNumber = tvCarNumber;
    this.tvCarNumberTitle = tvCarNumberTitle;
    this.tvCarType = tvCarType;
    this.tvRevise = tvRevise;
    this.tvVisitorReason = tvVisitorReason;
    this.viewCarOwnerName = viewCarOwnerName;
    this.viewCarOwnerTelephone = viewCarOwnerTelephone;
    this.viewVisitorTime = viewVisitorTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's layout_ attributes are not
   * turned into LayoutParams.
   */
  @NonNull
  public static ParkingActivityInvitatedVisitorCarDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the root is added with parent.addView,
   * which needs parent to be non-null.
   */
  @NonNull
  public static ParkingActivityInvitatedVisitorCarDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parking_activity_invitated_visitor_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assigns missingId before every findViewById, so after a break it names the view that failed:
   * if cl_header through tv_revise are found but tv_visitor_reason is not, the message ends in
   * tvVisitorReason. A view of the wrong class throws ClassCastException at the assignment
   * instead.
   */
  @NonNull
  public static ParkingActivityInvitatedVisitorCarDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.cl_header;
      missingId = "clHeader";
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_coming_type;
      missingId = "ivComingType";
      ImageView ivComingType = rootView.findViewById(id);
      if (ivComingType == null) {
        break missingId;
      }

      id = R.id.ll_body;
      missingId = "llBody";
      LinearLayout llBody = rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      missingId = "tvCarNumber";
      TextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_number_title;
      missingId = "tvCarNumberTitle";
      TextView tvCarNumberTitle = rootView.findViewById(id);
      if (tvCarNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      missingId = "tvCarType";
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_revise;
      missingId = "tvRevise";
      TextView tvRevise = rootView.findViewById(id);
      if (tvRevise == null) {
        break missingId;
      }

      id = R.id.tv_visitor_reason;
      missingId = "tvVisitorReason";
      TextView tvVisitorReason = rootView.findViewById(id);
      if (tvVisitorReason == null) {
        break missingId;
      }

      id = R.id.view_car_owner_name;
      missingId = "viewCarOwnerName";
      LinearItemView viewCarOwnerName = rootView.findViewById(id);
      if (viewCarOwnerName == null) {
        break missingId;
      }

      id = R.id.view_car_owner_telephone;
      missingId = "viewCarOwnerTelephone";
      LinearItemView viewCarOwnerTelephone = rootView.findViewById(id);
      if (viewCarOwnerTelephone == null) {
        break missingId;
      }

      id = R.id.view_visitor_time;
      missingId = "viewVisitorTime";
      LinearItemView viewVisitorTime = rootView.findViewById(id);
      if (viewVisitorTime == null) {
        break missingId;
      }

      // Only reached after all eleven lookups succeed; the cast of rootView itself is unchecked
      // and throws if the root is another ViewGroup.
      return new ParkingActivityInvitatedVisitorCarDetailBinding((ConstraintLayout) rootView,
          clHeader, ivComingType, llBody, tvCarNumber, tvCarNumberTitle, tvCarType, tvRevise,
          tvVisitorReason, viewCarOwnerName, viewCarOwnerTelephone, viewVisitorTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

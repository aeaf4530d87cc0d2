/*
 * Gives typed access to the apply-detail header: a status image, a user-name label and six
 * ApplyDetailItemView rows showing details such as room, type, phone, count and start and finish
 * times. inflate creates the layout and passes its root to bind. bind looks up all eight views by
 * id in a fixed order and returns a binding only when each one is found; the first null stops the
 * lookups and causes an exception that names that view. The header's root must be a LinearLayout,
 * since bind casts it.
 */
package com.obdafen.module_renovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_renovation.R;
import com.obdafen.module_renovation.view.ApplyDetailItemView;

public final class RenovationLayoutHeaderRenovationApplyDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the eight public views are all found beneath it by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView renovationIvStatus;

  @NonNull
  public final TextView renovationUserName;

  @NonNull
  public final ApplyDetailItemView renovationViewFinishTime;

  @NonNull
  public final ApplyDetailItemView renovationViewNums;

  @NonNull
  public final ApplyDetailItemView renovationViewPhone;

  @NonNull
  public final ApplyDetailItemView renovationViewRoom;

  @NonNull
  public final ApplyDetailItemView renovationViewStartTime;

  @NonNull
  public final ApplyDetailItemView renovationViewType;

  private RenovationLayoutHeaderRenovationApplyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView renovationIvStatus, @NonNull TextView renovationUserName,
      @NonNull ApplyDetailItemView renovationViewFinishTime,
      @NonNull ApplyDetailItemView renovationViewNums,
      @NonNull ApplyDetailItemView renovationViewPhone,
      @NonNull ApplyDetailItemView renovationViewRoom,
      @NonNull ApplyDetailItemView renovationViewStartTime,
      @NonNull ApplyDetailItemView renovationViewType) {
    this.rootView = rootView;
    this.renovationIvStatus = renovationIvStatus;
    this.renovationUserName = renovationUserName;
    this.renovationViewFinishTime = renovationViewFinishTime;
    this.renovationViewNums = renovationViewNums;
    this.renovationViewPhone = renovationViewPhone;
    this.renovationViewRoom = renovationViewRoom;
    this.renovationViewStartTime = renovationViewStartTime;
    this.renovationViewType = renovationViewType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenovationLayoutHeaderRenovationApplyDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, giving a detached header whose root
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenovationLayoutHeaderRenovationApplyDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when supplied, shapes the root's layout params during inflation; the root joins
    // the parent only in the next step and only if attachToParent is true.
    View root = inflater.inflate(R.layout.renovation_layout_header_renovation_apply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenovationLayoutHeaderRenovationApplyDetailBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so the exception reports the first missing one.
    String missingId;
    // Any null lookup breaks out of this labeled block, skipping the return and any later lookups,
    // so the throw names exactly the first absent view among the eight.
    missingId: {
      missingId = "renovationIvStatus";
      ImageView renovationIvStatus = rootView.findViewById(R.id.renovation_iv_status);
      if (renovationIvStatus == null) {
        break missingId;
      }

      missingId = "renovationUserName";
      TextView renovationUserName = rootView.findViewById(R.id.renovation_user_name);
      if (renovationUserName == null) {
        break missingId;
      }

      missingId = "renovationViewFinishTime";
      ApplyDetailItemView renovationViewFinishTime = rootView.findViewById(R.id.renovation_view_finish_time);
      if (renovationViewFinishTime == null) {
        break missingId;
      }

      missingId = "renovationViewNums";
      ApplyDetailItemView renovationViewNums = rootView.findViewById(R.id.renovation_view_nums);
      if (renovationViewNums == null) {
        break missingId;
      }

      missingId = "renovationViewPhone";
      ApplyDetailItemView renovationViewPhone = rootView.findViewById(R.id.renovation_view_phone);
      if (renovationViewPhone == null) {
        break missingId;
      }

      missingId = "renovationViewRoom";
      ApplyDetailItemView renovationViewRoom = rootView.findViewById(R.id.renovation_view_room);
      if (renovationViewRoom == null) {
        break missingId;
      }

      missingId = "renovationViewStartTime";
      ApplyDetailItemView renovationViewStartTime = rootView.findViewById(R.id.renovation_view_start_time);
      if (renovationViewStartTime == null) {
        break missingId;
      }

      // "renovationViewType" is the last name recorded, so it appears in the message only when the
      // seven views before it were all found.
      missingId = "renovationViewType";
      ApplyDetailItemView renovationViewType = rootView.findViewById(R.id.renovation_view_type);
      if (renovationViewType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the lookups
      // have succeeded.
      return new RenovationLayoutHeaderRenovationApplyDetailBinding((LinearLayout) rootView,
          renovationIvStatus, renovationUserName, renovationViewFinishTime, renovationViewNums,
          renovationViewPhone, renovationViewRoom, renovationViewStartTime, renovationViewType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds parking_select_car_number_item_view, whose LinearLayout root holds an AppCompatEditText,
 * an ImageView, a LinearLayout, a RelativeLayout and four TextViews. inflate builds the tree and
 * hands it to bind, which resolves eight children one after another and only then calls the
 * private constructor, so every public field of a returned instance is a non-null view from that
 * one tree. Calling bind again on the same root yields a new object pointing at the same views,
 * since the lookups only read the existing hierarchy.
 */
package com.obdafen.module_parking_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_parking_payment.R;

public final class ParkingSelectCarNumberItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editViewCommon;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProperty;

  private ParkingSelectCarNumberItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editViewCommon, @NonNull ImageView ivRightArrow,
      @NonNull LinearLayout rlContainer, @NonNull RelativeLayout rlEdit, @NonNull TextView tvInput,
      @NonNull TextView tvLeft, @NonNull TextView tvName, @NonNull TextView tvProperty) {
    this.rootView = rootView;
    this.editViewCommon = editViewCommon;
    this.ivRightArrow = ivRightArrow;
    this.rlContainer = rlContainer;
    this.rlEdit = rlEdit;
    this.tvInput = tvInput;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvProperty = tvProperty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingSelectCarNumberItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the result is detached and its root's layout_ attributes are not
    // turned into layout params; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingSelectCarNumberItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater never adds the view; if attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.parking_select_car_number_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingSelectCarNumberItemViewBinding bind(@NonNull View rootView) {
    // The first required view that is not found leaves the block; its field name is reported.
    String missingId;
    missingId: {
      missingId = "editViewCommon";
      AppCompatEditText editViewCommon = rootView.findViewById(R.id.edit_view_common);
      if (editViewCommon == null) {
        break missingId;
      }
      missingId = "ivRightArrow";
      ImageView ivRightArrow = rootView.findViewById(R.id.iv_right_arrow);
      if (ivRightArrow == null) {
        break missingId;
      }
      // The declared local type drives a cast of findViewById's result: a view with
      // R.id.rl_container that is not a LinearLayout, or one with R.id.rl_edit that is not a
      // RelativeLayout, throws ClassCastException instead of reaching the break.
      missingId = "rlContainer";
      LinearLayout rlContainer = rootView.findViewById(R.id.rl_container);
      if (rlContainer == null) {
        break missingId;
      }
      missingId = "rlEdit";
      RelativeLayout rlEdit = rootView.findViewById(R.id.rl_edit);
      if (rlEdit == null) {
        break missingId;
      }
      missingId = "tvInput";
      TextView tvInput = rootView.findViewById(R.id.tv_input);
      if (tvInput == null) {
        break missingId;
      }
      missingId = "tvLeft";
      TextView tvLeft = rootView.findViewById(R.id.tv_left);
      if (tvLeft == null) {
        break missingId;
      }
      // tvName and tvProperty are checked last, so a missing editViewCommon is reported first even
      // when these two are absent too.
      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }
      missingId = "tvProperty";
      TextView tvProperty = rootView.findViewById(R.id.tv_property);
      if (tvProperty == null) {
        break missingId;
      }

      return new ParkingSelectCarNumberItemViewBinding((LinearLayout) rootView, editViewCommon,
          ivRightArrow, rlContainer, rlEdit, tvInput, tvLeft, tvName, tvProperty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

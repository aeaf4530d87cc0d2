/*
 * Wraps the house_activity_submit_application layout so callers reach its twelve child views
 * through typed final fields instead of repeated lookups. Either inflate overload inflates the
 * layout and hands the new root to bind. bind looks up each child by resource ID, stops at the
 * first one that is absent, and calls the private constructor only when all twelve are found. A
 * caller that already holds an inflated tree can call bind directly. getRoot returns the top
 * LinearLayout to place on screen.
 */
package com.obdafen.module_my_house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_my_house.R;

public final class HouseActivitySubmitApplicationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its LinearLayout type;
   * bind casts the root it is given into this type.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * A ClearEditText from the shared library's view package rather than a platform widget, so the
   * layout must declare that class or a subclass at this ID, or the assignment in bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final ClearEditText buildSelectProposerCard;

  @NonNull
  public final TextView buildSelectProposerName;

  @NonNull
  public final TextView buildSelectProposerPhoto;

  @NonNull
  public final TextView cancelSubmit;

  /**
   * The only Button here; the cancel control is a TextView, so code that handles both controls the
   * same way must use the TextView or View type.
   */
  @NonNull
  public final Button confirmSubmit;

  /**
   * Both check marks are ImageViews, and bind requires both, so neither can be removed from the
   * layout without also removing its field.
   */
  @NonNull
  public final ImageView estateApplyChecked;

  @NonNull
  public final TextView hintInfo;

  @NonNull
  public final ImageView ownerApplyChecked;

  @NonNull
  public final TextView submitBuildName;

  @NonNull
  public final TextView submitProjectName;

  @NonNull
  public final TextView submitRoomName;

  @NonNull
  public final TextView submitUnitName;

  /**
   * Private, so instances come only from bind after every view has been found; each argument is
   * stored unchanged in a final field, so a binding always refers to the one view tree it was
   * built from.
   */
  private HouseActivitySubmitApplicationBinding(@NonNull LinearLayout rootView_,
      @NonNull ClearEditText buildSelectProposerCard, @NonNull TextView buildSelectProposerName,
      @NonNull TextView buildSelectProposerPhoto, @NonNull TextView cancelSubmit,
      @NonNull Button confirmSubmit, @NonNull ImageView estateApplyChecked,
      @NonNull TextView hintInfo, @NonNull ImageView ownerApplyChecked,
      @NonNull TextView submitBuildName, @NonNull TextView submitProjectName,
      @NonNull TextView submitRoomName, @NonNull TextView submitUnitName) {
    this.rootView_ = rootView_;
    this.buildSelectProposerCard = buildSelectProposerCard;
    this.buildSelectProposerName = buildSelectProposerName;
    this.buildSelectProposerPhoto = buildSelectProposerPhoto;
    this.cancelSubmit = cancelSubmit;
    this.confirmSubmit = confirmSubmit;
    this.estateApplyChecked = estateApplyChecked;
    this.hintInfo = hintInfo;
    this.ownerApplyChecked = ownerApplyChecked;
    this.submitBuildName = submitBuildName;
    this.submitProjectName = submitProjectName;
    this.submitRoomName = submitRoomName;
    this.submitUnitName = submitUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static HouseActivitySubmitApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseActivitySubmitApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent; a non-null parent still supplies layout params for that root, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.house_activity_submit_application, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so the view is already in the parent if a lookup then fails.
    return bind(root);
  }

  @NonNull
  public static HouseActivitySubmitApplicationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    // Set just before each break, so the message after the block names the field that was missing.
    String missingId;
    // Labelled block: every failed lookup breaks out here, skipping the return at the end of the
    // block and reaching the throw below.
    missingId: {
      id = R.id.build_select_proposer_card;
      // findViewById searches rootView and all its descendants, and returns null when no view has
      // this ID.
      ClearEditText buildSelectProposerCard = rootView.findViewById(id);
      if (buildSelectProposerCard == null) {
        missingId = "buildSelectProposerCard";
        break missingId;
      }

      id = R.id.build_select_proposer_name;
      TextView buildSelectProposerName = rootView.findViewById(id);
      if (buildSelectProposerName == null) {
        missingId = "buildSelectProposerName";
        break missingId;
      }

      id = R.id.build_select_proposer_photo;
      TextView buildSelectProposerPhoto = rootView.findViewById(id);
      if (buildSelectProposerPhoto == null) {
        missingId = "buildSelectProposerPhoto";
        break missingId;
      }

      id = R.id.cancel_submit;
      TextView cancelSubmit = rootView.findViewById(id);
      if (cancelSubmit == null) {
        missingId = "cancelSubmit";
        break missingId;
      }

      id = R.id.confirm_submit;
      Button confirmSubmit = rootView.findViewById(id);
      if (confirmSubmit == null) {
        missingId = "confirmSubmit";
        break missingId;
      }

      id = R.id.estate_apply_checked;
      ImageView estateApplyChecked = rootView.findViewById(id);
      if (estateApplyChecked == null) {
        missingId = "estateApplyChecked";
        break missingId;
      }

      id = R.id.hint_info;
      TextView hintInfo = rootView.findViewById(id);
      if (hintInfo == null) {
        missingId = "hintInfo";
        break missingId;
      }

      id = R.id.owner_apply_checked;
      ImageView ownerApplyChecked = rootView.findViewById(id);
      if (ownerApplyChecked == null) {
        missingId = "ownerApplyChecked";
        break missingId;
      }

      id = R.id.submit_build_name;
      TextView submitBuildName = rootView.findViewById(id);
      if (submitBuildName == null) {
        missingId = "submitBuildName";
        break missingId;
      }

      id = R.id.submit_project_name;
      TextView submitProjectName = rootView.findViewById(id);
      if (submitProjectName == null) {
        missingId = "submitProjectName";
        break missingId;
      }

      id = R.id.submit_room_name;
      TextView submitRoomName = rootView.findViewById(id);
      if (submitRoomName == null) {
        missingId = "submitRoomName";
        break missingId;
      }

      id = R.id.submit_unit_name;
      TextView submitUnitName = rootView.findViewById(id);
      if (submitUnitName == null) {
        missingId = "submitUnitName";
        break missingId;
      }

      // The cast throws a ClassCastException if the root of the bound tree is not a LinearLayout.
      return new HouseActivitySubmitApplicationBinding((LinearLayout) rootView,
          buildSelectProposerCard, buildSelectProposerName, buildSelectProposerPhoto, cancelSubmit,
          confirmSubmit, estateApplyChecked, hintInfo, ownerApplyChecked, submitBuildName,
          submitProjectName, submitRoomName, submitUnitName);
    }
    // Reached only through a break; the lookups run in the order above, so if both hintInfo and
    // submitRoomName were missing, the message would read "Missing required view with ID:
    // hintInfo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

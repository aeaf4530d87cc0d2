/*
 * Binds the renovation_frag_renovation_basic_info layout, whose LinearLayout root holds one Button
 * and seven SelectItemView rows. inflate builds the tree from the layout and passes the root to
 * bind. bind finds the eight children by ID in a fixed order and stops at the first missing one;
 * otherwise it hands all of them to the private constructor. The fields are final and set once,
 * and getRoot returns the LinearLayout they sit under.
 */
package com.obdafen.module_renovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.itemview.SelectItemView;
import com.obdafen.module_renovation.R;

public final class RenovationFragRenovationBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button renovationBtn;

  @NonNull
  public final SelectItemView viewApproachCount;

  @NonNull
  public final SelectItemView viewFinishTime;

  @NonNull
  public final SelectItemView viewRenovationName;

  @NonNull
  public final SelectItemView viewRenovationPhone;

  @NonNull
  public final SelectItemView viewRenovationRoom;

  @NonNull
  public final SelectItemView viewRenovationType;

  @NonNull
  public final SelectItemView viewStartTime;

  /**
   * Parameter order matches the lookup order in bind: the button first, then the rows sorted by
   * field name, which puts viewStartTime last.
   */
  private RenovationFragRenovationBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button renovationBtn, @NonNull SelectItemView viewApproachCount,
      @NonNull SelectItemView viewFinishTime, @NonNull SelectItemView viewRenovationName,
      @NonNull SelectItemView viewRenovationPhone, @NonNull SelectItemView viewRenovationRoom,
      @NonNull SelectItemView viewRenovationType, @NonNull SelectItemView viewStartTime) {
    this.rootView = rootView;
    this.renovationBtn = renovationBtn;
    this.viewApproachCount = viewApproachCount;
    this.viewFinishTime = viewFinishTime;
    this.viewRenovationName = viewRenovationName;
    this.viewRenovationPhone = viewRenovationPhone;
    this.viewRenovationRoom = viewRenovationRoom;
    this.viewRenovationType = viewRenovationType;
    this.viewStartTime = viewStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenovationFragRenovationBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenovationFragRenovationBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, but the inflater never attaches.
    // addView below does that only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.renovation_frag_renovation_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenovationFragRenovationBasicInfoBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // Up to eight lookups run in sequence, each writing its field name into missingId first. For
    // example, if the button and view_approach_count are found but view_finish_time is not, the
    // block exits with missingId equal to viewFinishTime, and the remaining five rows are never
    // searched.
    missingId: {
      missingId = "renovationBtn";
      // renovation_btn is also the ID that RenovationActivityServiceBinding uses. The search here
      // covers only this root and its descendants.
      Button renovationBtn = rootView.findViewById(R.id.renovation_btn);
      if (renovationBtn == null) {
        break missingId;
      }

      missingId = "viewApproachCount";
      SelectItemView viewApproachCount = rootView.findViewById(R.id.view_approach_count);
      if (viewApproachCount == null) {
        break missingId;
      }

      missingId = "viewFinishTime";
      SelectItemView viewFinishTime = rootView.findViewById(R.id.view_finish_time);
      if (viewFinishTime == null) {
        break missingId;
      }

      missingId = "viewRenovationName";
      SelectItemView viewRenovationName = rootView.findViewById(R.id.view_renovation_name);
      if (viewRenovationName == null) {
        break missingId;
      }

      missingId = "viewRenovationPhone";
      SelectItemView viewRenovationPhone = rootView.findViewById(R.id.view_renovation_phone);
      if (viewRenovationPhone == null) {
        break missingId;
      }

      missingId = "viewRenovationRoom";
      SelectItemView viewRenovationRoom = rootView.findViewById(R.id.view_renovation_room);
      if (viewRenovationRoom == null) {
        break missingId;
      }

      missingId = "viewRenovationType";
      SelectItemView viewRenovationType = rootView.findViewById(R.id.view_renovation_type);
      if (viewRenovationType == null) {
        break missingId;
      }

      missingId = "viewStartTime";
      SelectItemView viewStartTime = rootView.findViewById(R.id.view_start_time);
      if (viewStartTime == null) {
        break missingId;
      }

      // Requires rootView itself to be a LinearLayout; another type causes ClassCastException
      // after all eight lookups pass.
      return new RenovationFragRenovationBasicInfoBinding((LinearLayout) rootView, renovationBtn,
          viewApproachCount, viewFinishTime, viewRenovationName, viewRenovationPhone,
          viewRenovationRoom, viewRenovationType, viewStartTime);
    }
    // Reachable only through a break, because the successful path returns above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the six TextViews of the house_activity_wait_review layout, all found
 * below one LinearLayout root. inflate builds the tree and passes its root to bind. bind resolves
 * each child by ID in a fixed order and builds the binding only when all six are found; otherwise
 * it throws, naming the first absent field.
 */
package com.obdafen.module_my_house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_my_house.R;

public final class HouseActivityWaitReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view to attach to a window or container.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView waitReviewBuildName;

  @NonNull
  public final TextView waitReviewBuildUnit;

  @NonNull
  public final TextView waitReviewExamination;

  @NonNull
  public final TextView waitReviewFullName;

  @NonNull
  public final TextView waitReviewProjectName;

  @NonNull
  public final TextView waitReviewText;

  /**
   * Private: the only caller is bind, which has already checked that no argument is null.
   */
  private HouseActivityWaitReviewBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView waitReviewBuildName, @NonNull TextView waitReviewBuildUnit,
      @NonNull TextView waitReviewExamination, @NonNull TextView waitReviewFullName,
      @NonNull TextView waitReviewProjectName, @NonNull TextView waitReviewText) {
    this.rootView_ = rootView_;
    this.waitReviewBuildName = waitReviewBuildName;
    this.waitReviewBuildUnit = waitReviewBuildUnit;
    this.waitReviewExamination = waitReviewExamination;
    this.waitReviewFullName = waitReviewFullName;
    this.waitReviewProjectName = waitReviewProjectName;
    this.waitReviewText = waitReviewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static HouseActivityWaitReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the returned root has no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseActivityWaitReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated root; a non-null parent is
    // still used to build that root's layout params.
    View root = inflater.inflate(R.layout.house_activity_wait_review, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with a null parent throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseActivityWaitReviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    // On any failed lookup, control leaves the block with this holding that field's name; id also
    // keeps the last ID tried, but the message uses only the name.
    String missingId;
    missingId: {
      id = R.id.wait_review_build_name;
      TextView waitReviewBuildName = rootView.findViewById(id);
      if (waitReviewBuildName == null) {
        missingId = "waitReviewBuildName";
        break missingId;
      }

      id = R.id.wait_review_build_unit;
      TextView waitReviewBuildUnit = rootView.findViewById(id);
      if (waitReviewBuildUnit == null) {
        missingId = "waitReviewBuildUnit";
        break missingId;
      }

      id = R.id.wait_review_examination;
      TextView waitReviewExamination = rootView.findViewById(id);
      if (waitReviewExamination == null) {
        missingId = "waitReviewExamination";
        break missingId;
      }

      id = R.id.wait_review_full_name;
      TextView waitReviewFullName = rootView.findViewById(id);
      if (waitReviewFullName == null) {
        missingId = "waitReviewFullName";
        break missingId;
      }

      id = R.id.wait_review_project_name;
      TextView waitReviewProjectName = rootView.findViewById(id);
      if (waitReviewProjectName == null) {
        missingId = "waitReviewProjectName";
        break missingId;
      }

      id = R.id.wait_review_text;
      TextView waitReviewText = rootView.findViewById(id);
      if (waitReviewText == null) {
        missingId = "waitReviewText";
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast fails with a ClassCastException unless
      // the root is a LinearLayout.
      return new HouseActivityWaitReviewBinding((LinearLayout) rootView, waitReviewBuildName,
          waitReviewBuildUnit, waitReviewExamination, waitReviewFullName, waitReviewProjectName,
          waitReviewText);
    }
    // Example: if only waitReviewFullName is missing, the first three lookups succeed and this
    // throws "Missing required view with ID: waitReviewFullName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

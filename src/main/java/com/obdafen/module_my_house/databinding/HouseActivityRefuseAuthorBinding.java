/*
 * Holds direct references to the two required views of the house_activity_refuse_author layout, an
 * EditText for the reason and a submit Button under a LinearLayout root. The inflate overloads
 * inflate that layout without attaching it during inflation and pass it to bind. bind checks both
 * views and builds the instance, or throws naming the first one missing.
 */
package com.obdafen.module_my_house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_my_house.R;

public final class HouseActivityRefuseAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText reasonEditText;

  @NonNull
  public final Button submitButton;

  private HouseActivityRefuseAuthorBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText reasonEditText, @NonNull Button submitButton) {
    this.rootLayout = rootLayout;
    this.reasonEditText = reasonEditText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HouseActivityRefuseAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseActivityRefuseAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_activity_refuse_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the reason field first and the submit button second; if the reason field is missing,
   * the button is never looked up.
   */
  @NonNull
  public static HouseActivityRefuseAuthorBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.refuse_author_reason;
      missingId = "refuseAuthorReason";
      EditText reasonEditText = rootView.findViewById(id);
      if (reasonEditText == null) {
        break missingId;
      }

      id = R.id.refuse_author_submit;
      missingId = "refuseAuthorSubmit";
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root class throws ClassCastException
      // here after both views were found.
      return new HouseActivityRefuseAuthorBinding((LinearLayout) rootView, reasonEditText,
          submitButton);
    }
    // Example: a tree without refuse_author_submit gives "Missing required view with ID:
    // refuseAuthorSubmit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one project list row and exposes its city text and Proname text. inflate builds the row
 * from its layout resource, attaches it to a parent only when asked, and passes the root to bind.
 * bind looks up both text views and returns the holder, or throws naming the first one it cannot
 * find.
 */
package com.obdafen.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_main.R;
import com.obdafen.module_main.R;

public final class MainSelectProjectListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProname;

  private MainSelectProjectListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCity, @NonNull TextView tvProname) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvProname = tvProname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSelectProjectListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSelectProjectListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the row root as the inflated result, and parent only supplies its layout
    // params.
    View root = inflater.inflate(R.layout.main_select_project_list_layout, parent, false);
    // parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSelectProjectListLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // A miss is reported as selectListItemCity, the id-based name, not as tvCity.
      TextView tvCity = (TextView) rootView.findViewById(R.id.select_list_item_city);
      if (tvCity == null) {
        missingId = "selectListItemCity";
        break missingId;
      }
      TextView tvProname = (TextView) rootView.findViewById(R.id.select_list_item_proname);
      if (tvProname == null) {
        missingId = "selectListItemProname";
        break missingId;
      }
      // The row root must be a LinearLayout, or this cast throws ClassCastException.
      return new MainSelectProjectListLayoutBinding((LinearLayout) rootView, tvCity, tvProname);
    }
    // Example: a row with a city view but no proname view throws "Missing required view with ID:
    // selectListItemProname".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds main_activity_selection_project, a LinearLayout root with a single RecyclerView child.
 * inflate builds the tree and passes the root to bind, which returns a binding holding both views
 * or throws a NullPointerException naming selectProjectList.
 */
package com.obdafen.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_main.R;

public final class MainActivitySelectionProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id select_project_list; a built instance never holds null here.
   */
  @NonNull
  public final RecyclerView selectProjectList;

  private MainActivitySelectionProjectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectProjectList) {
    this.rootView = rootView;
    this.selectProjectList = selectProjectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivitySelectionProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivitySelectionProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root rather than the parent, so bind gets the right
    // view; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_selection_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivitySelectionProjectBinding bind(@NonNull View rootView) {
    // Looks up the child view; if it is missing it is reported by name.
    String missingId;
    missingId: {
      missingId = "selectProjectList";
      RecyclerView selectProjectList = rootView.findViewById(R.id.select_project_list);
      if (selectProjectList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MainActivitySelectionProjectBinding((LinearLayout) rootView, selectProjectList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the no-disturb layout, whose single required child is an
 * ExpandableListView. inflate builds the layout and passes the root to bind. bind finds the list
 * by id and throws NullPointerException naming expandableListView if it is absent; otherwise it
 * wraps the root LinearLayout and the list in a new binding.
 */
package com.obdafen.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_personal.R;

public final class PersonalActivityNoDisturbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  private PersonalActivityNoDisturbBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableListView) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalActivityNoDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityNoDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens separately and needs a
    // non-null parent when it is requested.
    View root = inflater.inflate(R.layout.personal_activity_no_disturb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalActivityNoDisturbBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the binding name of the view that was not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.expandable_list_view;
      missingId = "expandableListView";
      ExpandableListView expandableListView = rootView.findViewById(id);
      if (expandableListView == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so it must be a LinearLayout or a
      // ClassCastException follows.
      return new PersonalActivityNoDisturbBinding((LinearLayout) rootView, expandableListView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_family_management layout, exposing its name text and a RecyclerView under a
 * LinearLayout root. Both inflate overloads build the view tree and hand it to bind. bind resolves
 * the two children by ID and throws if either is missing, so a returned instance always holds
 * both.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class ActivityFamilyManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycler;

  private ActivityFamilyManagementBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.name = name;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by the inflater, so passing attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_family_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyManagementBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name reported if that view is missing.
    int id;
    String missingId;
    // The name is checked before the recycler, so when both are absent the message reports
    // familyManageName.
    missingId: {
      id = R.id.family_manage_name;
      missingId = "familyManageName";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.family_manage_recycler;
      missingId = "familyManageRecycler";
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityFamilyManagementBinding((LinearLayout) rootView, name, recycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_icon_update layout, a RelativeLayout root containing one RecyclerView.
 * Callers get an instance from inflate, which creates the views, or from bind on an existing tree.
 * Either way the recycler is located by ID before construction.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class ActivityIconUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView updateRecycler;

  private ActivityIconUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView updateRecycler) {
    this.rootView = rootView;
    this.updateRecycler = updateRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. A true value triggers addView afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_icon_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      // The ID is icon_update_rv, and a miss reports iconUpdateRv rather than the field name
      // updateRecycler.
      id = R.id.icon_update_rv;
      missingId = "iconUpdateRv";
      RecyclerView updateRecycler = rootView.findViewById(id);
      if (updateRecycler == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new ActivityIconUpdateBinding((RelativeLayout) rootView, updateRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

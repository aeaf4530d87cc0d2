/*
 * Wraps the activity_gate_device layout, whose ConstraintLayout root holds a single RecyclerView.
 * inflate builds the tree and delegates to bind, which resolves that one view by ID or throws. As
 * a result, devRecycler is never null on a returned instance.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class ActivityGateDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView devRecycler;

  private ActivityGateDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView devRecycler) {
    this.rootView = rootView;
    this.devRecycler = devRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGateDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGateDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters. The attach itself happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gate_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGateDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.dev_recycler;
      missingId = "devRecycler";
      RecyclerView devRecycler = rootView.findViewById(id);
      if (devRecycler == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout, or ClassCastException is thrown. The
      // recycler may sit at any depth below the root, since findViewById searches the whole
      // subtree.
      return new ActivityGateDeviceBinding((ConstraintLayout) rootView, devRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the root ConstraintLayout of fragment_device_all and its one RecyclerView, exposed as
 * deviceAllList but looked up by the device_all_rv id. Construction always goes through bind,
 * either directly on an existing view or via inflate, which inflates the layout first.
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

/** Binding class for {@link com.obdafen.module_smart.R.layout.fragment_device_all} */
public final class FragmentDeviceAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView deviceAllList;

  private FragmentDeviceAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView deviceAllList) {
    this.rootView = rootView;
    this.deviceAllList = deviceAllList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params for
    // that container. The addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_device_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.device_all_rv;
      RecyclerView deviceAllList = rootView.findViewById(id);
      if (deviceAllList == null) {
        break missingId;
      }
      return new FragmentDeviceAllBinding((ConstraintLayout) rootView, deviceAllList);
    }
    // The message uses the name deviceAllRv, taken from the layout id rather than the field name
    // deviceAllList, so search for that id when this exception appears.
    String missingId = "deviceAllRv";
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

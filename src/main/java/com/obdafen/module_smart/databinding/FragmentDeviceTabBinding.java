/*
 * Holds the root FrameLayout of fragment_device_tab and the RecyclerView found under dev_recycler.
 * inflate builds the view tree and hands it to bind, which returns an instance only if that
 * RecyclerView is present.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

/** Binding class for {@link com.obdafen.module_smart.R.layout.fragment_device_tab} */
public final class FragmentDeviceTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView devRecycler;

  private FragmentDeviceTabBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView devRecycler) {
    this.rootView = rootView;
    this.devRecycler = devRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and gets no layout params from a
    // container, so the caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dev_recycler;
      RecyclerView devRecycler = rootView.findViewById(id);
      if (devRecycler == null) {
        break missingId;
      }
      // The root is cast to FrameLayout only after the lookup succeeds, so bind must be given a
      // FrameLayout root or it throws ClassCastException.
      return new FragmentDeviceTabBinding((FrameLayout) rootView, devRecycler);
    }
    String missingId = "devRecycler";
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

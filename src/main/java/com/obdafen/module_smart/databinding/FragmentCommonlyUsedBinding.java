/*
 * Holds the root ConstraintLayout of fragment_commonly_used and the single RecyclerView found
 * inside it under dev_recycler. inflate creates the tree and passes its root to bind, which does
 * the one lookup and either builds the instance or throws.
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

/** Binding class for {@link com.obdafen.module_smart.R.layout.fragment_commonly_used} */
public final class FragmentCommonlyUsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView devRecycler;

  private FragmentCommonlyUsedBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCommonlyUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonlyUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. When attachToParent is true, the root is added
    // to parent by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_commonly_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonlyUsedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dev_recycler;
      RecyclerView devRecycler = rootView.findViewById(id);
      if (devRecycler == null) {
        // Leaving the labelled block skips the constructor and falls through to the
        // NullPointerException naming devRecycler.
        break missingId;
      }
      return new FragmentCommonlyUsedBinding((ConstraintLayout) rootView, devRecycler);
    }
    String missingId = "devRecycler";
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

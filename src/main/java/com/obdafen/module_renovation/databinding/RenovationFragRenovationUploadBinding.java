/*
 * Keeps typed references to the two buttons, the list, the text label and the delete container of
 * one inflated upload-screen layout, so callers can reach them without repeated lookups. Either
 * inflate overload builds the layout tree and passes its root to bind. bind looks up the five
 * views by id and creates an instance only when all five are found; otherwise it throws an
 * exception naming the first one that is absent. The root must be a LinearLayout, because bind
 * casts it to that type.
 */
package com.obdafen.module_renovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_renovation.R;

public final class RenovationFragRenovationUploadBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every other field is a view that bind found by
   * id under this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView renovationTvSelect;

  @NonNull
  public final RelativeLayout rlDel;

  private RenovationFragRenovationUploadBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPre, @NonNull Button btnSubmit, @NonNull RecyclerView recyclerView,
      @NonNull TextView renovationTvSelect, @NonNull RelativeLayout rlDel) {
    this.rootView = rootView;
    this.btnPre = btnPre;
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
    this.renovationTvSelect = renovationTvSelect;
    this.rlDel = rlDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenovationFragRenovationUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree stays detached, and its root gets no layout params from a container
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenovationFragRenovationUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params from that
    // parent without attaching it; the root is attached on the next line only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.renovation_frag_renovation_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenovationFragRenovationUploadBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so the exception reports the first missing one.
    String missingId;
    // Any failed lookup breaks out of this labeled block and jumps past the return to the throw
    // below, so reaching the return means all five views were found.
    missingId: {
      missingId = "btnPre";
      Button btnPre = rootView.findViewById(R.id.btn_pre);
      if (btnPre == null) {
        break missingId;
      }

      missingId = "btnSubmit";
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "renovationTvSelect";
      TextView renovationTvSelect = rootView.findViewById(R.id.renovation_tv_select);
      if (renovationTvSelect == null) {
        break missingId;
      }

      missingId = "rlDel";
      RelativeLayout rlDel = rootView.findViewById(R.id.rl_del);
      if (rlDel == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout; a root of another type would throw
      // ClassCastException here instead of the missing-view exception.
      return new RenovationFragRenovationUploadBinding((LinearLayout) rootView, btnPre, btnSubmit,
          recyclerView, renovationTvSelect, rlDel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a FrameLayout-rooted layout to typed fields for a CircleImageView, a ConstraintLayout, a
 * RecyclerView and two TextViews. bind finds the five views by ID in a fixed sequence and jumps to
 * a single throw on the first null, so a returned binding has every field set. The inflate
 * overloads only create the view tree and delegate to bind; they keep no other state.
 */
package com.obdafen.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.imageview.CircleImageView;
import com.obdafen.module_personal.R;

public final class PersonalFragmentPersonalCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Only the RecyclerView widget is exposed; this binding sets up no adapter or layout manager for
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  private PersonalFragmentPersonalCenterBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ConstraintLayout clHeader,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvName, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.clHeader = clHeader;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalFragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_fragment_personal_center, parent, false);
    // Attaching by hand after inflating detached keeps the returned value as the layout root.
    // Letting the inflater attach would return the parent instead, and bind would then search and
    // cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalFragmentPersonalCenterBinding bind(@NonNull View rootView) {
    // Each lookup records the field name to report if that view is missing.
    String missingId;
    // Each failure path sets missingId before its break, so the throw after the block always has
    // the name of the view that failed. The block's only normal exit is the return.
    missingId: {
      missingId = "civAvatar";
      CircleImageView civAvatar = (CircleImageView) rootView.findViewById(R.id.civ_avatar);
      if (civAvatar == null) {
        break missingId;
      }

      missingId = "clHeader";
      ConstraintLayout clHeader = (ConstraintLayout) rootView.findViewById(R.id.cl_header);
      if (clHeader == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvSex";
      TextView tvSex = (TextView) rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new PersonalFragmentPersonalCenterBinding((FrameLayout) rootView, civAvatar, clHeader,
          recyclerView, tvName, tvSex);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

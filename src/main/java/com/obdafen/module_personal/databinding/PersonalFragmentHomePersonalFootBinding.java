/*
 * Binds a ConstraintLayout-rooted layout to typed fields for a Button and two plain Views. bind
 * checks the three IDs in turn and throws on the first missing one. Both inflate overloads end in
 * bind, so callers get either a full binding or an exception.
 */
package com.obdafen.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_personal.R;

public final class PersonalFragmentHomePersonalFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button homePersonalLogout;

  /**
   * Typed as View, so bind needs no cast and accepts any view class under this ID.
   */
  @NonNull
  public final View topViewLine;

  @NonNull
  public final View viewBottom;

  private PersonalFragmentHomePersonalFootBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button homePersonalLogout, @NonNull View topViewLine, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.homePersonalLogout = homePersonalLogout;
    this.topViewLine = topViewLine;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalFragmentHomePersonalFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFragmentHomePersonalFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. With attachToRoot false, the returned view
    // is the layout's root, which bind expects.
    View root = inflater.inflate(R.layout.personal_fragment_home_personal_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalFragmentHomePersonalFootBinding bind(@NonNull View rootView) {
    // Each lookup records the field name to report if that view is missing.
    String missingId;
    missingId: {
      missingId = "homePersonalLogout";
      Button homePersonalLogout = (Button) rootView.findViewById(R.id.home_personal_logout);
      if (homePersonalLogout == null) {
        break missingId;
      }

      missingId = "topViewLine";
      View topViewLine = rootView.findViewById(R.id.top_view_line);
      if (topViewLine == null) {
        break missingId;
      }

      missingId = "viewBottom";
      View viewBottom = rootView.findViewById(R.id.view_bottom);
      if (viewBottom == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root, so bind on any other view type throws
      // ClassCastException even when all three IDs are found.
      return new PersonalFragmentHomePersonalFootBinding((ConstraintLayout) rootView,
          homePersonalLogout, topViewLine, viewBottom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

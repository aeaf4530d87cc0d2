/*
 * Binds the common_rating_bar_view layout, a RelativeLayout root holding a BaseRatingBar and a
 * name text view, to final fields. Both inflate methods delegate to bind, which resolves the two
 * children or throws.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.view.ratingbar.BaseRatingBar;

public final class CommonRatingBarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final TextView tvName;

  private CommonRatingBarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseRatingBar ratingBar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRatingBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRatingBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only supplies layout parameters here. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.common_rating_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRatingBarViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each lookup. If rating_bar is absent, the message ends in ratingBar
    // and tv_name is never searched; if only tv_name is absent, it ends in tvName.
    missingId: {
      id = R.id.rating_bar;
      missingId = "ratingBar";
      BaseRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new CommonRatingBarViewBinding((RelativeLayout) rootView, ratingBar, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

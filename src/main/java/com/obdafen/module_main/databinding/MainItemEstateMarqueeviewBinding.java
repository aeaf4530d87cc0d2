/*
 * Wraps one marquee row layout and exposes its news image and news text as typed fields. Both
 * inflate methods build the view tree without attaching it to a parent, then hand the root to
 * bind. bind resolves both children once, or throws naming the first one it cannot find.
 */
package com.obdafen.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_main.R;
import com.obdafen.module_main.R;

public final class MainItemEstateMarqueeviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final TextView tvNews;

  private MainItemEstateMarqueeviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNews, @NonNull TextView tvNews) {
    this.rootView = rootView;
    this.ivNews = ivNews;
    this.tvNews = tvNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemEstateMarqueeviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemEstateMarqueeviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the result as the row's own root, and any attaching is done only by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.main_item_estate_marqueeview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemEstateMarqueeviewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // findViewById searches rootView and its descendants, and a view with this id of a type
      // other than ImageView makes the cast fail.
      ImageView ivNews = (ImageView) rootView.findViewById(R.id.iv_news);
      if (ivNews == null) {
        missingId = "ivNews";
        break missingId;
      }
      TextView tvNews = (TextView) rootView.findViewById(R.id.tv_news);
      if (tvNews == null) {
        missingId = "tvNews";
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here.
      return new MainItemEstateMarqueeviewBinding((LinearLayout) rootView, ivNews, tvNews);
    }
    // Reached only through break, for example "Missing required view with ID: tvNews" when iv_news
    // exists but tv_news does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

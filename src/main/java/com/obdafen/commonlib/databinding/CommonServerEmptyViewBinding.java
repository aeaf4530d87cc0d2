/*
 * Binds the common_server_empty_view layout, a RelativeLayout root holding a retry image, an inner
 * RelativeLayout, a button and a text view, to final fields. Every instance is produced by bind,
 * either directly or through the inflate methods, and only after all four children are found.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

public final class CommonServerEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyRetryView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final Button emptyViewBtn;

  @NonNull
  public final TextView emptyViewTv;

  private CommonServerEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyRetryView, @NonNull RelativeLayout emptyView,
      @NonNull Button emptyViewBtn, @NonNull TextView emptyViewTv) {
    this.rootView = rootView;
    this.emptyRetryView = emptyRetryView;
    this.emptyView = emptyView;
    this.emptyViewBtn = emptyViewBtn;
    this.emptyViewTv = emptyViewTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonServerEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonServerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching afterwards through
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_server_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonServerEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is assigned before every lookup, so the thrown message names the first missing
    // child. With empty_view_btn absent, the first two lookups succeed, the third fails and
    // empty_view_tv is never searched.
    missingId: {
      id = R.id.empty_retry_view;
      missingId = "emptyRetryView";
      ImageView emptyRetryView = rootView.findViewById(id);
      if (emptyRetryView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      missingId = "emptyView";
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_btn;
      missingId = "emptyViewBtn";
      Button emptyViewBtn = rootView.findViewById(id);
      if (emptyViewBtn == null) {
        break missingId;
      }

      id = R.id.empty_view_tv;
      missingId = "emptyViewTv";
      TextView emptyViewTv = rootView.findViewById(id);
      if (emptyViewTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind gets a root of another type.
      // The children are passed to the constructor in lookup order.
      return new CommonServerEmptyViewBinding((RelativeLayout) rootView, emptyRetryView, emptyView,
          emptyViewBtn, emptyViewTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

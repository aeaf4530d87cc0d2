/*
 * Holds typed references to the empty-state layout's image, container, button and text views. The
 * inflate overloads build the tree from the layout resource and pass its root to bind. bind
 * resolves the four children in a fixed order and throws on the first one not found. The root must
 * be a RelativeLayout, since bind casts it to that type.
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
import com.obdafen.commonlib.R;

public final class CommonCustomEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyRetryView;

  /**
   * Resolved by id under rootView; findViewById also checks the view it is called on, so this is
   * the same object as the root if the root carries the empty_view id.
   */
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final Button emptyViewBtn;

  @NonNull
  public final TextView emptyViewTv;

  private CommonCustomEmptyViewBinding(@NonNull RelativeLayout rootView,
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
  public static CommonCustomEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCustomEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_custom_empty_view, parent, false);
    // When this is true, parent must be non-null because addView is called on it; with false the
    // returned root is left unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCustomEmptyViewBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup breaks out of this block to the throw below and skips the later lookups. A
    // view that is present but of another type fails with a ClassCastException at its cast
    // instead.
    missingId: {
      missingId = "emptyRetryView";
      ImageView emptyRetryView = (ImageView) rootView.findViewById(R.id.empty_retry_view);
      if (emptyRetryView == null) {
        break missingId;
      }

      missingId = "emptyView";
      RelativeLayout emptyView = (RelativeLayout) rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "emptyViewBtn";
      Button emptyViewBtn = (Button) rootView.findViewById(R.id.empty_view_btn);
      if (emptyViewBtn == null) {
        break missingId;
      }

      missingId = "emptyViewTv";
      TextView emptyViewTv = (TextView) rootView.findViewById(R.id.empty_view_tv);
      if (emptyViewTv == null) {
        break missingId;
      }

      return new CommonCustomEmptyViewBinding((RelativeLayout) rootView, emptyRetryView, emptyView,
          emptyViewBtn, emptyViewTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated common_loading_view layout, whose LinearLayout root holds a text view, an
 * inner LinearLayout and a progress bar, and exposes those children as final fields. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * view to bind. Both routes end in bind, which looks up each child once and throws if any is
 * absent, so a constructed binding never holds a null reference.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

public final class CommonLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogLoadingTv;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ProgressBar regReqCodeGifView;

  private CommonLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogLoadingTv, @NonNull LinearLayout loadingView,
      @NonNull ProgressBar regReqCodeGifView) {
    this.rootView = rootView;
    this.dialogLoadingTv = dialogLoadingTv;
    this.loadingView = loadingView;
    this.regReqCodeGifView = regReqCodeGifView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the parent only supplies layout
    // parameters. Attaching is done separately below, which means a true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.common_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Children are checked in a fixed order, and missingId is set before each lookup, so the
    // exception names the first absent view. For example, if loading_view is missing, the message
    // ends in loadingView and reg_req_code_gif_view is never searched.
    missingId: {
      id = R.id.dialog_loading_tv;
      missingId = "dialogLoadingTv";
      TextView dialogLoadingTv = rootView.findViewById(id);
      if (dialogLoadingTv == null) {
        break missingId;
      }

      id = R.id.loading_view;
      missingId = "loadingView";
      LinearLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.reg_req_code_gif_view;
      missingId = "regReqCodeGifView";
      ProgressBar regReqCodeGifView = rootView.findViewById(id);
      if (regReqCodeGifView == null) {
        break missingId;
      }

      return new CommonLoadingViewBinding((LinearLayout) rootView, dialogLoadingTv, loadingView,
          regReqCodeGifView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the main_home_foot_view layout, a LinearLayout root with no referenced children, so the
 * binding holds only that root. The inflate overloads create the view and pass it to bind, which
 * checks it for null and casts it.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class MainHomeFootViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the root alone, because bind performs no child lookups.
   */
  private MainHomeFootViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching happens afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_home_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeFootViewBinding bind(@NonNull View rootView) {
    // This runtime check backs up the @NonNull annotation, so a null argument fails with the
    // message rootView rather than inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new MainHomeFootViewBinding((LinearLayout) rootView);
  }
}

/*
 * Binds the picker top-bar layout, a RelativeLayout root holding cancel and submit Buttons, a
 * title TextView and an inner RelativeLayout. Both inflate overloads inflate
 * common_include_pickerview_topbar and pass the result to bind, which fills every field or throws.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

public final class CommonIncludePickerviewTopbarBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is separate from rvTopbar, which is looked up by the rv_topbar
   * id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout rvTopbar;

  @NonNull
  public final TextView tvTitle;

  private CommonIncludePickerviewTopbarBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull RelativeLayout rvTopbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.rvTopbar = rvTopbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The inflated root is left detached, with no parent to build its layout parameters against.
   */
  @NonNull
  public static CommonIncludePickerviewTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, addView appends the root as parent's last child. A null parent in
   * that case throws NullPointerException.
   */
  @NonNull
  public static CommonIncludePickerviewTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_include_pickerview_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids here mix styles (btnCancel, rv_topbar, tvTitle), while the exception names follow the
   * field names. If btnSubmit is absent, the message is "Missing required view with ID:
   * btnSubmit", whether or not the later views exist.
   */
  @NonNull
  public static CommonIncludePickerviewTopbarBinding bind(@NonNull View rootView) {
    // The name of the first required view that is missing ends up in the exception.
    String missingId;
    missingId: {
      missingId = "btnCancel";
      Button btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnSubmit";
      Button btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "rvTopbar";
      RelativeLayout rvTopbar = rootView.findViewById(R.id.rv_topbar);
      if (rvTopbar == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all four lookups pass, so a wrong root type
      // shows up as ClassCastException, not as the missing-view error.
      return new CommonIncludePickerviewTopbarBinding((RelativeLayout) rootView, btnCancel,
          btnSubmit, rvTopbar, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds main_dialog_customer_service: a LinearLayout root with two TextViews, tv_call and
 * tv_phone, and a plain View, v_closed. inflate builds the tree and hands the root to bind, which
 * resolves the three children in that order and constructs the binding only when all are present.
 */
package com.obdafen.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_main.R;

public final class MainDialogCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvPhone;

  /**
   * Typed as View, so any view class used for v_closed fits; callers get only View methods without
   * a further cast.
   */
  @NonNull
  public final View vClosed;

  private MainDialogCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCall, @NonNull TextView tvPhone, @NonNull View vClosed) {
    this.rootView = rootView;
    this.tvCall = tvCall;
    this.tvPhone = tvPhone;
    this.vClosed = vClosed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root because attachToRoot is false; attaching to parent below
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.main_dialog_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogCustomerServiceBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      missingId = "tvCall";
      TextView tvCall = rootView.findViewById(R.id.tv_call);
      if (tvCall == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when tv_call and tv_phone were both found; a missing v_closed gives the
      // message Missing required view with ID: vClosed.
      missingId = "vClosed";
      View vClosed = rootView.findViewById(R.id.v_closed);
      if (vClosed == null) {
        break missingId;
      }

      return new MainDialogCustomerServiceBinding((LinearLayout) rootView, tvCall, tvPhone,
          vClosed);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the renovation_activity_upload_success layout, a ConstraintLayout root with a Button, an
 * ImageView and a TextView. inflate creates the views from the layout and passes the root to bind.
 * bind resolves the three children by ID and stops at the first one missing; otherwise it builds a
 * holder of final references, and getRoot returns the ConstraintLayout.
 */
package com.obdafen.module_renovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_renovation.R;

public final class RenovationActivityUploadSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button renovationBtnCheck;

  @NonNull
  public final ImageView renovationIvRenovationUpload;

  @NonNull
  public final TextView renovationTvRenovationUpload;

  private RenovationActivityUploadSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button renovationBtnCheck, @NonNull ImageView renovationIvRenovationUpload,
      @NonNull TextView renovationTvRenovationUpload) {
    this.rootView = rootView;
    this.renovationBtnCheck = renovationBtnCheck;
    this.renovationIvRenovationUpload = renovationIvRenovationUpload;
    this.renovationTvRenovationUpload = renovationTvRenovationUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenovationActivityUploadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenovationActivityUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; attaching happens only
    // through the addView call below.
    View root = inflater.inflate(R.layout.renovation_activity_upload_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenovationActivityUploadSuccessBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // Lookup order is button, image, text. If renovation_btn_check is present and
    // renovation_iv_renovation_upload is absent, the block exits with missingId set to
    // renovationIvRenovationUpload, and the text view is never searched.
    missingId: {
      missingId = "renovationBtnCheck";
      Button renovationBtnCheck = rootView.findViewById(R.id.renovation_btn_check);
      if (renovationBtnCheck == null) {
        break missingId;
      }

      missingId = "renovationIvRenovationUpload";
      ImageView renovationIvRenovationUpload =
          rootView.findViewById(R.id.renovation_iv_renovation_upload);
      if (renovationIvRenovationUpload == null) {
        break missingId;
      }

      missingId = "renovationTvRenovationUpload";
      TextView renovationTvRenovationUpload =
          rootView.findViewById(R.id.renovation_tv_renovation_upload);
      if (renovationTvRenovationUpload == null) {
        break missingId;
      }

      // Requires rootView itself to be a ConstraintLayout; any other type throws
      // ClassCastException after all lookups pass.
      return new RenovationActivityUploadSuccessBinding((ConstraintLayout) rootView,
          renovationBtnCheck, renovationIvRenovationUpload, renovationTvRenovationUpload);
    }
    // The NullPointerException carries the Java field name from missingId rather than the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the renovation_activity_service layout, a LinearLayout root with a Button, an ImageView
 * and a TextView. Callers either inflate the layout, which creates the tree and forwards its root
 * to bind, or call bind on a tree they already have. In both cases bind checks each child before
 * the private constructor stores it.
 */
package com.obdafen.module_renovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_renovation.R;

public final class RenovationActivityServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.renovation_btn, an ID that RenovationFragRenovationBasicInfoBinding also
   * uses. Each binding searches only under its own root, so the two do not clash.
   */
  @NonNull
  public final Button renovationBtn;

  @NonNull
  public final ImageView renovationIvService;

  @NonNull
  public final TextView renovationTvGuide;

  private RenovationActivityServiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button renovationBtn, @NonNull ImageView renovationIvService,
      @NonNull TextView renovationTvGuide) {
    this.rootView = rootView;
    this.renovationBtn = renovationBtn;
    this.renovationIvService = renovationIvService;
    this.renovationTvGuide = renovationTvGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenovationActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left unattached, and the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenovationActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.renovation_activity_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenovationActivityServiceBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // Children are resolved in the order button, image, text. The first null ends the block with
    // missingId still holding that child's name.
    missingId: {
      missingId = "renovationBtn";
      Button renovationBtn = rootView.findViewById(R.id.renovation_btn);
      if (renovationBtn == null) {
        break missingId;
      }

      missingId = "renovationIvService";
      ImageView renovationIvService = rootView.findViewById(R.id.renovation_iv_service);
      if (renovationIvService == null) {
        break missingId;
      }

      missingId = "renovationTvGuide";
      TextView renovationTvGuide = rootView.findViewById(R.id.renovation_tv_guide);
      if (renovationTvGuide == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root of another type, even
      // though all three children were found.
      return new RenovationActivityServiceBinding((LinearLayout) rootView, renovationBtn,
          renovationIvService, renovationTvGuide);
    }
    // Reached only by a break, so missingId names the view whose lookup just returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

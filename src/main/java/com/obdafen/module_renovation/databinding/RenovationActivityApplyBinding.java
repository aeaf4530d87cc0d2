/*
 * Binds the views of the renovation_activity_apply layout to typed fields, so callers can reach
 * them without their own lookups. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind finds every required child by ID and then creates the
 * instance through the private constructor. The fields are final and set once, and getRoot returns
 * the outer LinearLayout they sit under.
 */
package com.obdafen.module_renovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_renovation.R;

public final class RenovationActivityApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView renovationIvStepOne;

  @NonNull
  public final ImageView renovationIvStepThree;

  @NonNull
  public final ImageView renovationIvStepTwo;

  @NonNull
  public final LinearLayout renovationLlTips;

  @NonNull
  public final TextView renovationTvTips;

  /**
   * Private, so bind is the only way to create an instance, and by then each argument has been
   * checked for null.
   */
  private RenovationActivityApplyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull ImageView renovationIvStepOne,
      @NonNull ImageView renovationIvStepThree, @NonNull ImageView renovationIvStepTwo,
      @NonNull LinearLayout renovationLlTips, @NonNull TextView renovationTvTips) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.renovationIvStepOne = renovationIvStepOne;
    this.renovationIvStepThree = renovationIvStepThree;
    this.renovationIvStepTwo = renovationIvStepTwo;
    this.renovationLlTips = renovationLlTips;
    this.renovationTvTips = renovationTvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenovationActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout parameters for the root, so size
    // attributes on the root element are not applied until the view is added somewhere that
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenovationActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the new root itself rather
    // than the parent; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.renovation_activity_apply, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenovationActivityApplyBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // Each lookup stores its name before searching, so a break leaves missingId naming the first
    // child not found. Lookups follow the constructor's argument order, which checks step three
    // before step two. For example, if fl_root is found but renovation_iv_step_one is not, the
    // message reads "Missing required view with ID: renovationIvStepOne".
    missingId: {
      missingId = "flRoot";
      FrameLayout flRoot = rootView.findViewById(R.id.fl_root);
      if (flRoot == null) {
        break missingId;
      }

      missingId = "renovationIvStepOne";
      ImageView renovationIvStepOne = rootView.findViewById(R.id.renovation_iv_step_one);
      if (renovationIvStepOne == null) {
        break missingId;
      }

      missingId = "renovationIvStepThree";
      ImageView renovationIvStepThree = rootView.findViewById(R.id.renovation_iv_step_three);
      if (renovationIvStepThree == null) {
        break missingId;
      }

      missingId = "renovationIvStepTwo";
      ImageView renovationIvStepTwo = rootView.findViewById(R.id.renovation_iv_step_two);
      if (renovationIvStepTwo == null) {
        break missingId;
      }

      missingId = "renovationLlTips";
      LinearLayout renovationLlTips = rootView.findViewById(R.id.renovation_ll_tips);
      if (renovationLlTips == null) {
        break missingId;
      }

      missingId = "renovationTvTips";
      TextView renovationTvTips = rootView.findViewById(R.id.renovation_tv_tips);
      if (renovationTvTips == null) {
        break missingId;
      }

      // The root is cast without a check, so a View that is not a LinearLayout passes every lookup
      // and then fails here with ClassCastException.
      return new RenovationActivityApplyBinding((LinearLayout) rootView, flRoot,
          renovationIvStepOne, renovationIvStepThree, renovationIvStepTwo, renovationLlTips,
          renovationTvTips);
    }
    // Reached only through a break, since a full set of views returns above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

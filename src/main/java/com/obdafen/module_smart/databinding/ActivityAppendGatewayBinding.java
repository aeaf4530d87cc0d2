/*
 * Binds the activity_append_gateway layout, whose root is a LinearLayout, to three typed child
 * fields: the Lottie animation view, the back text and the list. inflate inflates the layout and
 * delegates to bind. bind looks up each child and builds the binding only when all of them exist,
 * throwing otherwise.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obdafen.module_smart.R;

public final class ActivityAppendGatewayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView gateBack;

  @NonNull
  public final ListView listItem;

  /**
   * Private, so a binding exists only after bind found all three views.
   */
  private ActivityAppendGatewayBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView gateBack,
      @NonNull ListView listItem) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.gateBack = gateBack;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppendGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the root, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppendGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs; the manual
    // addView afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_append_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppendGatewayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    String missingId;
    // The labeled block serves as an early exit: a null lookup stores the field's name and jumps
    // to the throw. With animation_view missing, the message ends in animationView and no later
    // lookup runs.
    missingId: {
      LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
      if (animationView == null) {
        missingId = "animationView";
        break missingId;
      }

      TextView gateBack = rootView.findViewById(R.id.gate_back);
      if (gateBack == null) {
        missingId = "gateBack";
        break missingId;
      }

      ListView listItem = rootView.findViewById(R.id.list_item);
      if (listItem == null) {
        missingId = "listItem";
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ActivityAppendGatewayBinding((LinearLayout) rootView, animationView, gateBack,
          listItem);
    }
    // Only reached by breaking out of the block above, so missingId is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

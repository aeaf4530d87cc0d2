/*
 * Holds typed references to the curtain switch layout: three control icons, the included top bar,
 * a LinearLayout and a socket icon. inflate loads the layout and passes its root to bind. bind
 * looks up six views by resource ID in order, wraps the top bar in a DevTopLayoutBinding and calls
 * the private constructor. The first absent view aborts with a NullPointerException naming it.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class ActivityTcCurtainSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * closeIcon, openIcon and stopIcon come from curtain_close, curtain_open and curtain_stop; all
   * three are ImageView, so their order in bind's constructor call is checked only by position.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView openIcon;

  @NonNull
  public final ImageView stopIcon;

  @NonNull
  public final DevTopLayoutBinding curtainTop;

  /**
   * Found under R.id.linearLayout; an error names it "linearLayout".
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Found under R.id.smart_socket; an error names it "smartSocket".
   */
  @NonNull
  public final ImageView socketIcon;

  private ActivityTcCurtainSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView openIcon, @NonNull ImageView stopIcon,
      @NonNull DevTopLayoutBinding curtainTop, @NonNull LinearLayout mainLayout,
      @NonNull ImageView socketIcon) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.openIcon = openIcon;
    this.stopIcon = stopIcon;
    this.curtainTop = curtainTop;
    this.mainLayout = mainLayout;
    this.socketIcon = socketIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTcCurtainSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcCurtainSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and then parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_tc_curtain_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcCurtainSwitchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its name.
    int id;
    String missingId;
    missingId: {
      // Example: if curtain_stop is missing, close and open have been found, the top bar and later
      // views are never searched, and the message names "curtainStop".
      id = R.id.curtain_close;
      missingId = "curtainClose";
      ImageView curtainClose = rootView.findViewById(id);
      if (curtainClose == null) {
        break missingId;
      }

      id = R.id.curtain_open;
      missingId = "curtainOpen";
      ImageView curtainOpen = rootView.findViewById(id);
      if (curtainOpen == null) {
        break missingId;
      }

      id = R.id.curtain_stop;
      missingId = "curtainStop";
      ImageView curtainStop = rootView.findViewById(id);
      if (curtainStop == null) {
        break missingId;
      }

      id = R.id.curtain_top;
      missingId = "curtainTop";
      View curtainTop = rootView.findViewById(id);
      if (curtainTop == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind receives a found view.
      DevTopLayoutBinding curtainTopBinding = DevTopLayoutBinding.bind(curtainTop);

      id = R.id.linearLayout;
      missingId = "linearLayout";
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.smart_socket;
      missingId = "smartSocket";
      ImageView smartSocket = rootView.findViewById(id);
      if (smartSocket == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; another root class
      // throws ClassCastException.
      return new ActivityTcCurtainSwitchBinding((ConstraintLayout) rootView, curtainClose,
          curtainOpen, curtainStop, curtainTopBinding, linearLayout, smartSocket);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

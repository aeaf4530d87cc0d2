/*
 * Holds typed references to the single bit switch layout, whose root is a ConstraintLayout.
 * inflate loads the layout and passes the root to bind. bind looks up five views by ID in order,
 * wraps the included top bar in a DevTopLayoutBinding and builds the holder. The first absent view
 * ends in a NullPointerException carrying its name.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class ActivityTcSingleBitSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * mainLayout is found under R.id.linearLayout5, bitSwitchIcon under single_bit_switch,
   * switchIcon under switch_iv and switchText under switch_tv.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView bitSwitchIcon;

  @NonNull
  public final DevTopLayoutBinding singleBitSwitchTop;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final TextView switchText;

  /**
   * bitSwitchIcon and switchIcon are both ImageView, so swapping them in bind's call would
   * compile; keep the argument order matched to this list.
   */
  private ActivityTcSingleBitSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull ImageView bitSwitchIcon,
      @NonNull DevTopLayoutBinding singleBitSwitchTop, @NonNull ImageView switchIcon,
      @NonNull TextView switchText) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.bitSwitchIcon = bitSwitchIcon;
    this.singleBitSwitchTop = singleBitSwitchTop;
    this.switchIcon = switchIcon;
    this.switchText = switchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTcSingleBitSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcSingleBitSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only on request, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_tc_single_bit_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcSingleBitSwitchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its name.
    int id;
    String missingId;
    missingId: {
      // Example: if switch_iv is missing, the first three views are found, switch_tv is never
      // searched, and the exception names "switchIv".
      id = R.id.linearLayout5;
      missingId = "linearLayout5";
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.single_bit_switch;
      missingId = "singleBitSwitch";
      ImageView singleBitSwitch = rootView.findViewById(id);
      if (singleBitSwitch == null) {
        break missingId;
      }

      id = R.id.single_bit_switch_top;
      missingId = "singleBitSwitchTop";
      View singleBitSwitchTop = rootView.findViewById(id);
      if (singleBitSwitchTop == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind receives a found view.
      DevTopLayoutBinding singleBitSwitchTopBinding = DevTopLayoutBinding.bind(singleBitSwitchTop);

      id = R.id.switch_iv;
      missingId = "switchIv";
      ImageView switchIv = rootView.findViewById(id);
      if (switchIv == null) {
        break missingId;
      }

      id = R.id.switch_tv;
      missingId = "switchTv";
      TextView switchTv = rootView.findViewById(id);
      if (switchTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; another root class
      // throws ClassCastException.
      return new ActivityTcSingleBitSwitchBinding((ConstraintLayout) rootView, linearLayout5,
          singleBitSwitch, singleBitSwitchTopBinding, switchIv, switchTv);
    }
    // Reachable only through a break, so missingId holds the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps message_activity_message_center, a layout with no views bound by ID. Only its root is
 * kept. inflate builds it, bind just checks and casts the root, and getRoot returns it.
 */
package com.obdafen.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_message.R;

public final class MessageActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root is the only state; no child references exist to go stale.
   */
  private MessageActivityMessageCenterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As elsewhere, attaching is done by a separate addView so that bind gets the layout root.
    View root = inflater.inflate(R.layout.message_activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Since no child lookup happens, a null root is the only case rejected here, and the message
    // is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root throws ClassCastException at this cast.
    return new MessageActivityMessageCenterBinding((LinearLayout) rootView);
  }
}

/*
 * Binds an input-row layout rooted in a LinearLayout, with one EditText and two TextViews. Because
 * the constructor is private, callers get an instance only through inflate or bind, and bind
 * checks all three children before building it.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

public final class CommonItemInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvXing;

  private CommonItemInputViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TextView tvLeft, @NonNull TextView tvXing) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvLeft = tvLeft;
    this.tvXing = tvXing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Works like inflate(inflater, null, false), so the row is not placed into any parent.
   */
  @NonNull
  public static CommonItemInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The third inflater argument is always false, so attaching depends only on attachToParent and
   * the addView call. That call requires parent to be non-null.
   */
  @NonNull
  public static CommonItemInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_item_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks et_input, then tv_left, then tv_xing. If only the EditText is missing, the message
   * reports etInput, and the TextViews are never looked up.
   */
  @NonNull
  public static CommonItemInputViewBinding bind(@NonNull View rootView) {
    // The name of the first required view that is missing ends up in the exception.
    String missingId;
    missingId: {
      missingId = "etInput";
      EditText etInput = rootView.findViewById(R.id.et_input);
      if (etInput == null) {
        break missingId;
      }

      missingId = "tvLeft";
      TextView tvLeft = rootView.findViewById(R.id.tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      missingId = "tvXing";
      TextView tvXing = rootView.findViewById(R.id.tv_xing);
      if (tvXing == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups; any other root type
      // throws ClassCastException.
      return new CommonItemInputViewBinding((LinearLayout) rootView, etInput, tvLeft, tvXing);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

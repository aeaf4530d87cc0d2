/*
 * Ties the property_select_item_view layout to an ImageView, an inner LinearLayout, a TextView and
 * an EditText under a root LinearLayout. inflate reads the resource, and bind looks up the four
 * views by id, building the holder only when all are found.
 */
package com.obdafen.module_property_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_property_report.R;
import com.obdafen.module_property_report.R;

public final class PropertySelectItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * A LinearLayout nested below the root; it is a separate view from rootView, found by the
   * rl_container id.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final TextView tvPropertyName;

  @NonNull
  public final EditText viewClearEdit;

  private PropertySelectItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayout rlContainer,
      @NonNull TextView tvPropertyName, @NonNull EditText viewClearEdit) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.rlContainer = rlContainer;
    this.tvPropertyName = tvPropertyName;
    this.viewClearEdit = viewClearEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySelectItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySelectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.property_select_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySelectItemViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId tracks the current lookup. If tv_property_name is absent, ivRightArrow and
    // rlContainer are found, the message names tvPropertyName, and view_clear_edit is not
    // searched.
    missingId: {
      id = R.id.iv_right_arrow;
      missingId = "ivRightArrow";
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.rl_container;
      missingId = "rlContainer";
      LinearLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_property_name;
      missingId = "tvPropertyName";
      TextView tvPropertyName = rootView.findViewById(id);
      if (tvPropertyName == null) {
        break missingId;
      }

      id = R.id.view_clear_edit;
      missingId = "viewClearEdit";
      // If view_clear_edit names a view that is not an EditText, this assignment throws
      // ClassCastException rather than reaching the null check.
      EditText viewClearEdit = rootView.findViewById(id);
      if (viewClearEdit == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root and is separate from the LinearLayout already
      // found for rlContainer.
      return new PropertySelectItemViewBinding((LinearLayout) rootView, ivRightArrow, rlContainer,
          tvPropertyName, viewClearEdit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

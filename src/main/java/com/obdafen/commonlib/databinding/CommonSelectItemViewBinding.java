/*
 * Binds the common_select_item_view layout to final fields. Its LinearLayout root holds an edit
 * field, two arrow images, a LinearLayout and a RelativeLayout container, three text views and a
 * plain View. Both inflate overloads and direct callers pass through bind, which looks up all nine
 * children in a fixed order. The binding is constructed only when every child is present, so none
 * of the public fields can be null.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

public final class CommonSelectItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editViewCommon;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivRightEditArrow;

  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProperty;

  /**
   * This field is typed as a plain View, so any widget carrying the view_line id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLine;

  private CommonSelectItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editViewCommon, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivRightEditArrow, @NonNull LinearLayout rlContainer,
      @NonNull RelativeLayout rlEdit, @NonNull TextView tvLeft, @NonNull TextView tvName,
      @NonNull TextView tvProperty, @NonNull View viewLine) {
    this.rootView = rootView;
    this.editViewCommon = editViewCommon;
    this.ivRightArrow = ivRightArrow;
    this.ivRightEditArrow = ivRightEditArrow;
    this.rlContainer = rlContainer;
    this.rlEdit = rlEdit;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvProperty = tvProperty;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSelectItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSelectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent contributes layout parameters only.
    // Attaching is a separate addView that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_select_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSelectItemViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Nine lookups share the labelled block: each assigns missingId before searching, and the
    // first null breaks out to the throw with that name. For example, with rl_edit absent,
    // editViewCommon through rlContainer are found, the fifth lookup fails and the message ends in
    // rlEdit. The remaining four views are never searched.
    missingId: {
      id = R.id.edit_view_common;
      missingId = "editViewCommon";
      // Assigning the result to EditText casts findViewById's generic result to that type. A view
      // with this id of a different type therefore raises ClassCastException rather than returning
      // null.
      EditText editViewCommon = rootView.findViewById(id);
      if (editViewCommon == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      missingId = "ivRightArrow";
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_edit_arrow;
      missingId = "ivRightEditArrow";
      ImageView ivRightEditArrow = rootView.findViewById(id);
      if (ivRightEditArrow == null) {
        break missingId;
      }

      id = R.id.rl_container;
      missingId = "rlContainer";
      LinearLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      missingId = "rlEdit";
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.tv_left;
      missingId = "tvLeft";
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_property;
      missingId = "tvProperty";
      TextView tvProperty = rootView.findViewById(id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.view_line;
      missingId = "viewLine";
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new CommonSelectItemViewBinding((LinearLayout) rootView, editViewCommon, ivRightArrow,
          ivRightEditArrow, rlContainer, rlEdit, tvLeft, tvName, tvProperty, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

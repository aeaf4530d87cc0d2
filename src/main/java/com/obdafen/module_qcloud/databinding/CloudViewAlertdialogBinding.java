/*
 * Binds the dialog layout `cloud_view_alertdialog` to typed fields for its two buttons, two image
 * dividers, background container and title and message texts. Both `inflate` overloads end in
 * `bind`, which looks up each child by ID in turn and builds the binding only when all seven are
 * found. The root view must be a LinearLayout, because `bind` casts it to one.
 */
package com.obdafen.module_qcloud.databinding;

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

import com.obdafen.module_qcloud.R;
import com.obdafen.module_qcloud.R;

public final class CloudViewAlertdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final ImageView dividerContent;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  private CloudViewAlertdialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull ImageView dividerContent, @NonNull ImageView imgLine,
      @NonNull LinearLayout lLayoutBg, @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.dividerContent = dividerContent;
    this.imgLine = imgLine;
    this.lLayoutBg = lLayoutBg;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudViewAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudViewAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards, so the root
    // passed to `bind` is the inflated view and not the parent that `inflate` would return on
    // attach.
    View root = inflater.inflate(R.layout.cloud_view_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudViewAlertdialogBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw, with `missingId` still
    // holding the name of the view that was not found.
    missingId: {
      missingId = "btnNeg";
      Button btnNeg = rootView.findViewById(R.id.btn_neg);
      if (btnNeg == null) {
        break missingId;
      }

      missingId = "btnPos";
      Button btnPos = rootView.findViewById(R.id.btn_pos);
      if (btnPos == null) {
        break missingId;
      }

      missingId = "dividerContent";
      ImageView dividerContent = rootView.findViewById(R.id.divider_content);
      if (dividerContent == null) {
        break missingId;
      }

      missingId = "imgLine";
      ImageView imgLine = rootView.findViewById(R.id.img_line);
      if (imgLine == null) {
        break missingId;
      }

      missingId = "lLayoutBg";
      LinearLayout lLayoutBg = rootView.findViewById(R.id.lLayout_bg);
      if (lLayoutBg == null) {
        break missingId;
      }

      missingId = "txtMsg";
      TextView txtMsg = rootView.findViewById(R.id.txt_msg);
      if (txtMsg == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast fails if the layout root
      // is not a LinearLayout.
      return new CloudViewAlertdialogBinding((LinearLayout) rootView, btnNeg, btnPos,
          dividerContent, imgLine, lLayoutBg, txtMsg, txtTitle);
    }
    // The message names the binding field, not the resource ID; for example, a missing
    // `R.id.txt_msg` gives "Missing required view with ID: txtMsg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

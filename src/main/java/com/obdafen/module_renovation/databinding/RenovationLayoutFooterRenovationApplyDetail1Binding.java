/*
 * Exposes the views of an apply-detail footer: an editable text field, three buttons, an upload
 * container and a time label. inflate builds the layout and passes its root to bind. bind looks up
 * six views in a fixed order and constructs the binding only when every one is present; otherwise
 * it throws with the name of the first one that is missing. Callers often show only some of the
 * buttons, but binding still requires all three to exist in the layout. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.obdafen.module_renovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_renovation.R;

public final class RenovationLayoutFooterRenovationApplyDetail1Binding implements ViewBinding {
  /**
   * Root of the footer, returned by getRoot; all six public views are found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText postContentEt;

  @NonNull
  public final Button renovationBtnApply;

  @NonNull
  public final Button renovationBtnModify;

  @NonNull
  public final Button renovationBtnResubmit;

  @NonNull
  public final LinearLayout renovationLlUpload;

  @NonNull
  public final TextView renovationTvApplyTime;

  private RenovationLayoutFooterRenovationApplyDetail1Binding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText postContentEt, @NonNull Button renovationBtnApply,
      @NonNull Button renovationBtnModify, @NonNull Button renovationBtnResubmit,
      @NonNull LinearLayout renovationLlUpload, @NonNull TextView renovationTvApplyTime) {
    this.rootView = rootView;
    this.postContentEt = postContentEt;
    this.renovationBtnApply = renovationBtnApply;
    this.renovationBtnModify = renovationBtnModify;
    this.renovationBtnResubmit = renovationBtnResubmit;
    this.renovationLlUpload = renovationLlUpload;
    this.renovationTvApplyTime = renovationTvApplyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenovationLayoutFooterRenovationApplyDetail1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the footer root stays detached until a caller adds it, for
    // example as a list footer.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenovationLayoutFooterRenovationApplyDetail1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to build the root's layout params but does not
    // attach the root; attachment happens below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.renovation_layout_footer_renovation_apply_detail_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenovationLayoutFooterRenovationApplyDetail1Binding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so the exception reports the first missing one.
    String missingId;
    // Names are recorded in layout order, so if both renovationBtnModify and renovationBtnResubmit
    // are absent, the message names renovationBtnModify; any null breaks straight to the throw.
    missingId: {
      missingId = "postContentEt";
      ClearEditText postContentEt = rootView.findViewById(R.id.post_content_et);
      if (postContentEt == null) {
        break missingId;
      }

      missingId = "renovationBtnApply";
      Button renovationBtnApply = rootView.findViewById(R.id.renovation_btn_apply);
      if (renovationBtnApply == null) {
        break missingId;
      }

      missingId = "renovationBtnModify";
      Button renovationBtnModify = rootView.findViewById(R.id.renovation_btn_modify);
      if (renovationBtnModify == null) {
        break missingId;
      }

      missingId = "renovationBtnResubmit";
      Button renovationBtnResubmit = rootView.findViewById(R.id.renovation_btn_resubmit);
      if (renovationBtnResubmit == null) {
        break missingId;
      }

      missingId = "renovationLlUpload";
      LinearLayout renovationLlUpload = rootView.findViewById(R.id.renovation_ll_upload);
      if (renovationLlUpload == null) {
        break missingId;
      }

      missingId = "renovationTvApplyTime";
      TextView renovationTvApplyTime = rootView.findViewById(R.id.renovation_tv_apply_time);
      if (renovationTvApplyTime == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; a root that is not a
      // LinearLayout throws ClassCastException at the cast.
      return new RenovationLayoutFooterRenovationApplyDetail1Binding((LinearLayout) rootView,
          postContentEt, renovationBtnApply, renovationBtnModify, renovationBtnResubmit,
          renovationLlUpload, renovationTvApplyTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

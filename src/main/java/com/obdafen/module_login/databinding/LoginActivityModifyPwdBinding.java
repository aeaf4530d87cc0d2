/*
 * Wraps the ten views of R.layout.login_activity_modify_pwd in final fields so callers need no
 * lookups of their own. inflate builds the tree and hands its root to bind. bind looks up each
 * view in a fixed order inside a labeled block and returns a new binding only if every lookup
 * succeeds; otherwise it throws NullPointerException naming the first absent view. Three of the
 * fields are of the ClearEditText type from commonlib, so the layout must hold that type at those
 * ids.
 */
package com.obdafen.module_login.databinding;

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

import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_login.R;
import com.obdafen.module_login.R;

public final class LoginActivityModifyPwdBinding implements ViewBinding {
  /**
   * getRoot returns this root, and bind casts the view it receives to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountModifypwdForgotpwd;

  /**
   * The variable's declared type fixes the cast applied to the generic findViewById result, so a
   * view of another type at this id makes bind throw ClassCastException rather than
   * NullPointerException.
   */
  @NonNull
  public final ClearEditText accountModifypwdNewpwd;

  @NonNull
  public final ClearEditText accountModifypwdNewrepwd;

  @NonNull
  public final ClearEditText accountModifypwdOldpwd;

  @NonNull
  public final Button accountModifypwdSubmit;

  @NonNull
  public final ImageView setPassNoSee2;

  @NonNull
  public final ImageView setPassNoSee3;

  @NonNull
  public final LinearLayout setPassNoSeeLinear2;

  @NonNull
  public final LinearLayout setPassNoSeeLinear3;

  @NonNull
  public final TextView tvTips;

  private LoginActivityModifyPwdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountModifypwdForgotpwd, @NonNull ClearEditText accountModifypwdNewpwd,
      @NonNull ClearEditText accountModifypwdNewrepwd, @NonNull ClearEditText accountModifypwdOldpwd,
      @NonNull Button accountModifypwdSubmit, @NonNull ImageView setPassNoSee2,
      @NonNull ImageView setPassNoSee3, @NonNull LinearLayout setPassNoSeeLinear2,
      @NonNull LinearLayout setPassNoSeeLinear3, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.accountModifypwdForgotpwd = accountModifypwdForgotpwd;
    this.accountModifypwdNewpwd = accountModifypwdNewpwd;
    this.accountModifypwdNewrepwd = accountModifypwdNewrepwd;
    this.accountModifypwdOldpwd = accountModifypwdOldpwd;
    this.accountModifypwdSubmit = accountModifypwdSubmit;
    this.setPassNoSee2 = setPassNoSee2;
    this.setPassNoSee3 = setPassNoSee3;
    this.setPassNoSeeLinear2 = setPassNoSeeLinear2;
    this.setPassNoSeeLinear3 = setPassNoSeeLinear3;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the new root itself instead of
    // the parent.
    View root = inflater.inflate(R.layout.login_activity_modify_pwd, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    // bind runs on the detached or freshly attached root alike; the lookups search only that
    // subtree.
    return bind(root);
  }

  @NonNull
  public static LoginActivityModifyPwdBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up last; it is reported if that view is absent.
    String missingId;
    // A break jumps past the return to the throw, so the return at the end of the block is reached
    // only when all ten lookups found a view.
    missingId: {
      missingId = "accountModifypwdForgotpwd";
      // The lookup order decides which name is reported. If both this view and R.id.tv_tips are
      // absent, the message ends in "accountModifypwdForgotpwd", because the first failure stops
      // the search.
      TextView accountModifypwdForgotpwd = rootView.findViewById(R.id.account_modifypwd_forgotpwd);
      if (accountModifypwdForgotpwd == null) {
        break missingId;
      }

      missingId = "accountModifypwdNewpwd";
      ClearEditText accountModifypwdNewpwd = rootView.findViewById(R.id.account_modifypwd_newpwd);
      if (accountModifypwdNewpwd == null) {
        break missingId;
      }

      missingId = "accountModifypwdNewrepwd";
      ClearEditText accountModifypwdNewrepwd = rootView.findViewById(R.id.account_modifypwd_newrepwd);
      if (accountModifypwdNewrepwd == null) {
        break missingId;
      }

      missingId = "accountModifypwdOldpwd";
      ClearEditText accountModifypwdOldpwd = rootView.findViewById(R.id.account_modifypwd_oldpwd);
      if (accountModifypwdOldpwd == null) {
        break missingId;
      }

      missingId = "accountModifypwdSubmit";
      Button accountModifypwdSubmit = rootView.findViewById(R.id.account_modifypwd_submit);
      if (accountModifypwdSubmit == null) {
        break missingId;
      }

      missingId = "setPassNoSee2";
      // Each image and its LinearLayout are looked up separately from the root, so the code does
      // not depend on how they are nested in the layout.
      ImageView setPassNoSee2 = rootView.findViewById(R.id.set_pass_no_see2);
      if (setPassNoSee2 == null) {
        break missingId;
      }

      missingId = "setPassNoSee3";
      ImageView setPassNoSee3 = rootView.findViewById(R.id.set_pass_no_see3);
      if (setPassNoSee3 == null) {
        break missingId;
      }

      missingId = "setPassNoSeeLinear2";
      LinearLayout setPassNoSeeLinear2 = rootView.findViewById(R.id.set_pass_no_see_linear2);
      if (setPassNoSeeLinear2 == null) {
        break missingId;
      }

      missingId = "setPassNoSeeLinear3";
      LinearLayout setPassNoSeeLinear3 = rootView.findViewById(R.id.set_pass_no_see_linear3);
      if (setPassNoSeeLinear3 == null) {
        break missingId;
      }

      missingId = "tvTips";
      // R.id.tv_tips is also used by other login layouts. The search covers only rootView and its
      // descendants, so only this layout's view is found.
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new LoginActivityModifyPwdBinding((LinearLayout) rootView,
          accountModifypwdForgotpwd, accountModifypwdNewpwd, accountModifypwdNewrepwd,
          accountModifypwdOldpwd, accountModifypwdSubmit, setPassNoSee2, setPassNoSee3,
          setPassNoSeeLinear2, setPassNoSeeLinear3, tvTips);
    }
    // The message gives the field name: a missing R.id.set_pass_no_see_linear2 is reported as
    // "setPassNoSeeLinear2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

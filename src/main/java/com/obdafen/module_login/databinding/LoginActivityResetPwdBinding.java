/*
 * Wraps the views of R.layout.login_activity_reset_pwd in final fields, including a nested
 * LoginTopLayoutBinding for the embedded top bar. inflate creates the tree and passes its root to
 * bind. bind checks nine required views in a fixed order, builds the nested binding as soon as the
 * top bar is found, and either returns a complete binding or throws NullPointerException for the
 * first missing view. Only bind calls the private constructor, so no instance holds a null field.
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

public final class LoginActivityResetPwdBinding implements ViewBinding {
  /**
   * getRoot exposes this as a LinearLayout, which matches the cast bind applies to the view it
   * receives.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the view with R.id.loginTop by LoginTopLayoutBinding.bind. Callers reach the top
   * bar's views through this object rather than through a view field here.
   */
  @NonNull
  public final LoginTopLayoutBinding loginTop;

  @NonNull
  public final Button resetPassConfirm;

  @NonNull
  public final ImageView resetPassNoSee;

  @NonNull
  public final LinearLayout resetPassNoSeeLinear;

  @NonNull
  public final ImageView resetRepassNoSee;

  @NonNull
  public final LinearLayout resetRepassNoSeeLinear;

  @NonNull
  public final ClearEditText setPasswordEdit;

  @NonNull
  public final ClearEditText setRepasswordEdit;

  @NonNull
  public final TextView tvTips;

  /**
   * Takes references that bind has already checked and stores them unchanged.
   */
  private LoginActivityResetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull LoginTopLayoutBinding loginTop, @NonNull Button resetPassConfirm,
      @NonNull ImageView resetPassNoSee, @NonNull LinearLayout resetPassNoSeeLinear,
      @NonNull ImageView resetRepassNoSee, @NonNull LinearLayout resetRepassNoSeeLinear,
      @NonNull ClearEditText setPasswordEdit, @NonNull ClearEditText setRepasswordEdit,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.loginTop = loginTop;
    this.resetPassConfirm = resetPassConfirm;
    this.resetPassNoSee = resetPassNoSee;
    this.resetPassNoSeeLinear = resetPassNoSeeLinear;
    this.resetRepassNoSee = resetRepassNoSee;
    this.resetRepassNoSeeLinear = resetRepassNoSeeLinear;
    this.setPasswordEdit = setPasswordEdit;
    this.setRepasswordEdit = setRepasswordEdit;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root view no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches at this step, so the value returned is the new root and not the
    // parent; attaching is done below.
    View root = inflater.inflate(R.layout.login_activity_reset_pwd, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityResetPwdBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up last; it is reported if that view is absent.
    String missingId;
    missingId: {
      missingId = "loginTop";
      // The top bar is checked first here, so a missing R.id.loginTop is reported before any other
      // view is examined.
      View loginTop = rootView.findViewById(R.id.loginTop);
      if (loginTop == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method at once, before any
      // of the eight remaining views is looked up.
      LoginTopLayoutBinding binding_loginTop = LoginTopLayoutBinding.bind(loginTop);

      missingId = "resetPassConfirm";
      Button resetPassConfirm = rootView.findViewById(R.id.reset_pass_confirm);
      if (resetPassConfirm == null) {
        break missingId;
      }

      missingId = "resetPassNoSee";
      ImageView resetPassNoSee = rootView.findViewById(R.id.reset_pass_no_see);
      if (resetPassNoSee == null) {
        break missingId;
      }

      missingId = "resetPassNoSeeLinear";
      LinearLayout resetPassNoSeeLinear = rootView.findViewById(R.id.reset_pass_no_see_linear);
      if (resetPassNoSeeLinear == null) {
        break missingId;
      }

      missingId = "resetRepassNoSee";
      ImageView resetRepassNoSee = rootView.findViewById(R.id.reset_repass_no_see);
      if (resetRepassNoSee == null) {
        break missingId;
      }

      missingId = "resetRepassNoSeeLinear";
      LinearLayout resetRepassNoSeeLinear = rootView.findViewById(R.id.reset_repass_no_see_linear);
      if (resetRepassNoSeeLinear == null) {
        break missingId;
      }

      missingId = "setPasswordEdit";
      // The result is cast to ClearEditText, so a view of another type at this id raises
      // ClassCastException instead of the NullPointerException used for absent views.
      ClearEditText setPasswordEdit = rootView.findViewById(R.id.set_password_edit);
      if (setPasswordEdit == null) {
        break missingId;
      }

      missingId = "setRepasswordEdit";
      ClearEditText setRepasswordEdit = rootView.findViewById(R.id.set_repassword_edit);
      if (setRepasswordEdit == null) {
        break missingId;
      }

      missingId = "tvTips";
      // Checked last, so "tvTips" appears in the message only when the other eight views were all
      // found.
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new LoginActivityResetPwdBinding((LinearLayout) rootView, binding_loginTop,
          resetPassConfirm, resetPassNoSee, resetPassNoSeeLinear, resetRepassNoSee,
          resetRepassNoSeeLinear, setPasswordEdit, setRepasswordEdit, tvTips);
    }
    // Reports the field name, for example "resetRepassNoSeeLinear" when
    // R.id.reset_repass_no_see_linear is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

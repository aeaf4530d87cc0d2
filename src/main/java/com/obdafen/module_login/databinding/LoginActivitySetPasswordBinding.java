/*
 * Wraps the views of R.layout.login_activity_set_password in final fields, with the embedded top
 * bar held as its own LoginTopLayoutBinding. The inflate methods create the view tree and call
 * bind on its root. bind looks up nine required views in a fixed order inside a labeled block,
 * builds the nested binding right after the top bar is found, and either returns a complete
 * binding or throws NullPointerException naming the first absent view. The private constructor
 * leaves bind as the only source of instances.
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

public final class LoginActivitySetPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts its argument to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by LoginTopLayoutBinding.bind from the view with R.id.loginTop; the nested views are
   * reached through this object.
   */
  @NonNull
  public final LoginTopLayoutBinding loginTop;

  @NonNull
  public final ImageView setPassNoSee;

  /**
   * Paired by suffix with setPassNoSeeLinear1 and setPasswordEdit1, whose resource ids also end in
   * "_1".
   */
  @NonNull
  public final ImageView setPassNoSee1;

  @NonNull
  public final LinearLayout setPassNoSeeLinear;

  @NonNull
  public final LinearLayout setPassNoSeeLinear1;

  @NonNull
  public final Button setPasswordBtn;

  @NonNull
  public final ClearEditText setPasswordEdit;

  @NonNull
  public final ClearEditText setPasswordEdit1;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores the checked references as they are; it performs no checks of its own.
   */
  private LoginActivitySetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LoginTopLayoutBinding loginTop, @NonNull ImageView setPassNoSee,
      @NonNull ImageView setPassNoSee1, @NonNull LinearLayout setPassNoSeeLinear,
      @NonNull LinearLayout setPassNoSeeLinear1, @NonNull Button setPasswordBtn,
      @NonNull ClearEditText setPasswordEdit, @NonNull ClearEditText setPasswordEdit1,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.loginTop = loginTop;
    this.setPassNoSee = setPassNoSee;
    this.setPassNoSee1 = setPassNoSee1;
    this.setPassNoSeeLinear = setPassNoSeeLinear;
    this.setPassNoSeeLinear1 = setPassNoSeeLinear1;
    this.setPasswordBtn = setPasswordBtn;
    this.setPasswordEdit = setPasswordEdit;
    this.setPasswordEdit1 = setPasswordEdit1;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so this call returns the inflated root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.login_activity_set_password, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivitySetPasswordBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up last; it is reported if that view is absent.
    String missingId;
    missingId: {
      missingId = "loginTop";
      // The first lookup, so an absent top bar is reported before any other view is checked.
      View loginTop = rootView.findViewById(R.id.loginTop);
      if (loginTop == null) {
        break missingId;
      }
      // An exception from the nested bind propagates before the remaining eight views are looked
      // up.
      LoginTopLayoutBinding binding_loginTop = LoginTopLayoutBinding.bind(loginTop);

      missingId = "setPassNoSee";
      ImageView setPassNoSee = rootView.findViewById(R.id.set_pass_no_see);
      if (setPassNoSee == null) {
        break missingId;
      }

      missingId = "setPassNoSee1";
      // Field and resource names differ in form: setPassNoSee1 maps to R.id.set_pass_no_see_1, and
      // the exception uses the field name.
      ImageView setPassNoSee1 = rootView.findViewById(R.id.set_pass_no_see_1);
      if (setPassNoSee1 == null) {
        break missingId;
      }

      missingId = "setPassNoSeeLinear";
      LinearLayout setPassNoSeeLinear = rootView.findViewById(R.id.set_pass_no_see_linear);
      if (setPassNoSeeLinear == null) {
        break missingId;
      }

      missingId = "setPassNoSeeLinear1";
      LinearLayout setPassNoSeeLinear1 = rootView.findViewById(R.id.set_pass_no_see_linear_1);
      if (setPassNoSeeLinear1 == null) {
        break missingId;
      }

      missingId = "setPasswordBtn";
      Button setPasswordBtn = rootView.findViewById(R.id.set_password_btn);
      if (setPasswordBtn == null) {
        break missingId;
      }

      missingId = "setPasswordEdit";
      // The declared type applies a cast to the findViewById result, so a view of another type
      // here raises ClassCastException, not NullPointerException.
      ClearEditText setPasswordEdit = rootView.findViewById(R.id.set_password_edit);
      if (setPasswordEdit == null) {
        break missingId;
      }

      missingId = "setPasswordEdit1";
      ClearEditText setPasswordEdit1 = rootView.findViewById(R.id.set_password_edit_1);
      if (setPasswordEdit1 == null) {
        break missingId;
      }

      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new LoginActivitySetPasswordBinding((LinearLayout) rootView, binding_loginTop,
          setPassNoSee, setPassNoSee1, setPassNoSeeLinear, setPassNoSeeLinear1, setPasswordBtn,
          setPasswordEdit, setPasswordEdit1, tvTips);
    }
    // Reached only through a break, with missingId naming the first absent view in lookup order.
    // For example, if both R.id.set_password_btn and R.id.tv_tips are absent, the message ends in
    // "setPasswordBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

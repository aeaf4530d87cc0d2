/*
 * Binds the views of the password-login layout to typed fields, so callers can use them without
 * looking each one up. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up all
 * nine child views and builds the instance only after every lookup succeeds, so each public field
 * is non-null once an instance exists. getRoot returns the top-level LinearLayout, which is used
 * as the screen's content.
 */
package com.obdafen.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_login.R;
import com.obdafen.module_login.R;

public final class LoginFragmentPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxMmProtocol;

  @NonNull
  public final LinearLayout fragmentPasswordLayout;

  @NonNull
  public final TextView loginForgetPwd;

  @NonNull
  public final ImageView loginPassNoSee;

  @NonNull
  public final LinearLayout loginPassNoSeeLiner;

  @NonNull
  public final ClearEditText loginPasswordUserphone;

  @NonNull
  public final ClearEditText loginPasswordUserpwd;

  @NonNull
  public final Button loginPwdBtn;

  @NonNull
  public final TextView tvMmProtocolTips;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private LoginFragmentPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxMmProtocol, @NonNull LinearLayout fragmentPasswordLayout,
      @NonNull TextView loginForgetPwd, @NonNull ImageView loginPassNoSee,
      @NonNull LinearLayout loginPassNoSeeLiner, @NonNull ClearEditText loginPasswordUserphone,
      @NonNull ClearEditText loginPasswordUserpwd, @NonNull Button loginPwdBtn,
      @NonNull TextView tvMmProtocolTips) {
    this.rootView = rootView;
    this.checkboxMmProtocol = checkboxMmProtocol;
    this.fragmentPasswordLayout = fragmentPasswordLayout;
    this.loginForgetPwd = loginForgetPwd;
    this.loginPassNoSee = loginPassNoSee;
    this.loginPassNoSeeLiner = loginPassNoSeeLiner;
    this.loginPasswordUserphone = loginPasswordUserphone;
    this.loginPasswordUserpwd = loginPasswordUserpwd;
    this.loginPwdBtn = loginPwdBtn;
    this.tvMmProtocolTips = tvMmProtocolTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout params generated for a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root itself
    // rather than the parent, and the root is then added by hand. Passing the parent still lets
    // layout params be generated for it. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.login_fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String idName;
    // Labeled block: each step sets id and idName before its lookup, and any null result breaks
    // out to the single throw below. The message therefore names the first missing view in this
    // fixed order. For example, if login_forget_pwd is absent, the two earlier checks pass, the
    // later views are never looked up, and the exception reads "Missing required view with ID:
    // loginForgetPwd".
    missingId: {
      id = R.id.checkbox_mm_protocol;
      idName = "checkboxMmProtocol";
      CheckBox checkboxMmProtocol = rootView.findViewById(id);
      if (checkboxMmProtocol == null) {
        break missingId;
      }

      id = R.id.fragment_password_layout;
      idName = "fragmentPasswordLayout";
      LinearLayout fragmentPasswordLayout = rootView.findViewById(id);
      if (fragmentPasswordLayout == null) {
        break missingId;
      }

      id = R.id.login_forget_pwd;
      idName = "loginForgetPwd";
      TextView loginForgetPwd = rootView.findViewById(id);
      if (loginForgetPwd == null) {
        break missingId;
      }

      id = R.id.login_pass_no_see;
      idName = "loginPassNoSee";
      ImageView loginPassNoSee = rootView.findViewById(id);
      if (loginPassNoSee == null) {
        break missingId;
      }

      id = R.id.login_pass_no_see_liner;
      idName = "loginPassNoSeeLiner";
      LinearLayout loginPassNoSeeLiner = rootView.findViewById(id);
      if (loginPassNoSeeLiner == null) {
        break missingId;
      }

      id = R.id.login_password_userphone;
      idName = "loginPasswordUserphone";
      ClearEditText loginPasswordUserphone = rootView.findViewById(id);
      if (loginPasswordUserphone == null) {
        break missingId;
      }

      id = R.id.login_password_userpwd;
      idName = "loginPasswordUserpwd";
      ClearEditText loginPasswordUserpwd = rootView.findViewById(id);
      if (loginPasswordUserpwd == null) {
        break missingId;
      }

      id = R.id.login_pwd_btn;
      idName = "loginPwdBtn";
      Button loginPwdBtn = rootView.findViewById(id);
      if (loginPwdBtn == null) {
        break missingId;
      }

      id = R.id.tv_mm_protocol_tips;
      idName = "tvMmProtocolTips";
      TextView tvMmProtocolTips = rootView.findViewById(id);
      if (tvMmProtocolTips == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not itself a LinearLayout.
      return new LoginFragmentPasswordBinding((LinearLayout) rootView, checkboxMmProtocol,
          fragmentPasswordLayout, loginForgetPwd, loginPassNoSee, loginPassNoSeeLiner,
          loginPasswordUserphone, loginPasswordUserpwd, loginPwdBtn, tvMmProtocolTips);
    }
    // idName still holds the name set just before the failed lookup, so it identifies that view.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}

/*
 * Binds the login_activity_bind_wechat_set_pwd layout to typed view fields, including an included
 * top layout wrapped in its own LoginTopLayoutBinding. inflate creates the layout, using the
 * parent only for layout params, attaches it if asked and then calls bind. bind resolves the
 * included top view first and the other eight views after it. It stops at the first missing one
 * with a NullPointerException naming that field, and otherwise returns an instance whose root is
 * cast to LinearLayout.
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

public final class LoginActivityBindWechatSetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for the included top layout, not the View itself; it is built from the view
   * found under R.id.loginTop.
   */
  @NonNull
  public final LoginTopLayoutBinding loginTop;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ImageView wechatSetPassNoSee;

  @NonNull
  public final ImageView wechatSetPassNoSee1;

  @NonNull
  public final LinearLayout wechatSetPassNoSeeLinear;

  @NonNull
  public final LinearLayout wechatSetPassNoSeeLinear1;

  @NonNull
  public final Button wechatSetPasswordBtn;

  @NonNull
  public final ClearEditText wechatSetPasswordEdit;

  @NonNull
  public final ClearEditText wechatSetPasswordEdit1;

  private LoginActivityBindWechatSetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull LoginTopLayoutBinding loginTop, @NonNull TextView tvTips,
      @NonNull ImageView wechatSetPassNoSee, @NonNull ImageView wechatSetPassNoSee1,
      @NonNull LinearLayout wechatSetPassNoSeeLinear,
      @NonNull LinearLayout wechatSetPassNoSeeLinear1, @NonNull Button wechatSetPasswordBtn,
      @NonNull ClearEditText wechatSetPasswordEdit, @NonNull ClearEditText wechatSetPasswordEdit1) {
    this.rootView = rootView;
    this.loginTop = loginTop;
    this.tvTips = tvTips;
    this.wechatSetPassNoSee = wechatSetPassNoSee;
    this.wechatSetPassNoSee1 = wechatSetPassNoSee1;
    this.wechatSetPassNoSeeLinear = wechatSetPassNoSeeLinear;
    this.wechatSetPassNoSeeLinear1 = wechatSetPassNoSeeLinear1;
    this.wechatSetPasswordBtn = wechatSetPasswordBtn;
    this.wechatSetPasswordEdit = wechatSetPasswordEdit;
    this.wechatSetPasswordEdit1 = wechatSetPasswordEdit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBindWechatSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBindWechatSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.login_activity_bind_wechat_set_pwd, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBindWechatSetPwdBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingName;
    // The lookup order decides which name is reported when several views are missing: only the
    // first absent one in this sequence is named.
    missingId: {
      missingName = "loginTop";
      // The include is found as a plain View and wrapped below; a null result stops the search
      // with loginTop as the reported name.
      View loginTop = rootView.findViewById(R.id.loginTop);
      if (loginTop == null) {
        break missingId;
      }
      LoginTopLayoutBinding binding_loginTop = LoginTopLayoutBinding.bind(loginTop);

      missingName = "tvTips";
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      missingName = "wechatSetPassNoSee";
      ImageView wechatSetPassNoSee = rootView.findViewById(R.id.wechat_set_pass_no_see);
      if (wechatSetPassNoSee == null) {
        break missingId;
      }

      missingName = "wechatSetPassNoSee1";
      ImageView wechatSetPassNoSee1 = rootView.findViewById(R.id.wechat_set_pass_no_see_1);
      if (wechatSetPassNoSee1 == null) {
        break missingId;
      }

      missingName = "wechatSetPassNoSeeLinear";
      LinearLayout wechatSetPassNoSeeLinear = rootView.findViewById(R.id.wechat_set_pass_no_see_linear);
      if (wechatSetPassNoSeeLinear == null) {
        break missingId;
      }

      missingName = "wechatSetPassNoSeeLinear1";
      LinearLayout wechatSetPassNoSeeLinear1 = rootView.findViewById(R.id.wechat_set_pass_no_see_linear_1);
      if (wechatSetPassNoSeeLinear1 == null) {
        break missingId;
      }

      missingName = "wechatSetPasswordBtn";
      Button wechatSetPasswordBtn = rootView.findViewById(R.id.wechat_set_password_btn);
      if (wechatSetPasswordBtn == null) {
        break missingId;
      }

      missingName = "wechatSetPasswordEdit";
      ClearEditText wechatSetPasswordEdit = rootView.findViewById(R.id.wechat_set_password_edit);
      if (wechatSetPasswordEdit == null) {
        break missingId;
      }

      missingName = "wechatSetPasswordEdit1";
      ClearEditText wechatSetPasswordEdit1 = rootView.findViewById(R.id.wechat_set_password_edit_1);
      if (wechatSetPasswordEdit1 == null) {
        break missingId;
      }

      // A layout whose top element is not a LinearLayout fails here with ClassCastException.
      return new LoginActivityBindWechatSetPwdBinding((LinearLayout) rootView, binding_loginTop,
          tvTips, wechatSetPassNoSee, wechatSetPassNoSee1, wechatSetPassNoSeeLinear,
          wechatSetPassNoSeeLinear1, wechatSetPasswordBtn, wechatSetPasswordEdit,
          wechatSetPasswordEdit1);
    }
    // Example: if every view is present except wechat_set_password_edit_1, only the last lookup
    // breaks and the message ends with wechatSetPasswordEdit1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

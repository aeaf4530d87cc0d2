/*
 * Wraps the five views of R.layout.login_activity_wechat_reg_bind_phone in final fields, one of
 * them a nested LoginTopLayoutBinding. inflate creates the tree and passes its root to bind. bind
 * checks the views in a fixed order and returns a binding only if all are present; otherwise it
 * throws NullPointerException naming the first view it could not find.
 */
package com.obdafen.module_login.databinding;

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
import com.obdafen.module_login.R;
import com.obdafen.module_login.R;

public final class LoginActivityWechatRegBindPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts its argument to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindWechatSendYzm;

  @NonNull
  public final Button bindWechatSubmit;

  @NonNull
  public final ClearEditText bindWechatUserPhone;

  @NonNull
  public final ClearEditText bindWechatYzm;

  /**
   * Built by LoginTopLayoutBinding.bind from the view with R.id.loginTop, unlike the other fields,
   * which hold views directly.
   */
  @NonNull
  public final LoginTopLayoutBinding loginTop;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private LoginActivityWechatRegBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindWechatSendYzm, @NonNull Button bindWechatSubmit,
      @NonNull ClearEditText bindWechatUserPhone, @NonNull ClearEditText bindWechatYzm,
      @NonNull LoginTopLayoutBinding loginTop) {
    this.rootView = rootView;
    this.bindWechatSendYzm = bindWechatSendYzm;
    this.bindWechatSubmit = bindWechatSubmit;
    this.bindWechatUserPhone = bindWechatUserPhone;
    this.bindWechatYzm = bindWechatYzm;
    this.loginTop = loginTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityWechatRegBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityWechatRegBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.login_activity_wechat_reg_bind_phone, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityWechatRegBindPhoneBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up last; it is reported if that view is absent.
    String missingId;
    missingId: {
      missingId = "bindWechatSendYzm";
      TextView bindWechatSendYzm = rootView.findViewById(R.id.bind_wechat_send_yzm);
      if (bindWechatSendYzm == null) {
        break missingId;
      }

      missingId = "bindWechatSubmit";
      Button bindWechatSubmit = rootView.findViewById(R.id.bind_wechat_submit);
      if (bindWechatSubmit == null) {
        break missingId;
      }

      missingId = "bindWechatUserPhone";
      // The result is cast to ClearEditText, so a view of another type at this id throws
      // ClassCastException.
      ClearEditText bindWechatUserPhone = rootView.findViewById(R.id.bind_wechat_user_phone);
      if (bindWechatUserPhone == null) {
        break missingId;
      }

      missingId = "bindWechatYzm";
      ClearEditText bindWechatYzm = rootView.findViewById(R.id.bind_wechat_yzm);
      if (bindWechatYzm == null) {
        break missingId;
      }

      missingId = "loginTop";
      // The top bar is checked last here, so its absence is reported only when the four views
      // above were all found.
      View loginTop = rootView.findViewById(R.id.loginTop);
      if (loginTop == null) {
        break missingId;
      }
      // The nested bind runs only after every other lookup has passed; any exception it throws
      // leaves this method without a binding.
      LoginTopLayoutBinding binding_loginTop = LoginTopLayoutBinding.bind(loginTop);

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new LoginActivityWechatRegBindPhoneBinding((LinearLayout) rootView, bindWechatSendYzm,
          bindWechatSubmit, bindWechatUserPhone, bindWechatYzm, binding_loginTop);
    }
    // Names the field, for example "bindWechatUserPhone" for a missing
    // R.id.bind_wechat_user_phone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the seven views of the code-login layout to typed fields: phone field, code field,
 * send-code text, protocol checkbox and tips, container, and login button. Both inflate overloads
 * inflate login_fragment_yzm and pass the root to bind. bind looks up each view by id and builds
 * the binding only when all are found; otherwise it throws and names the missing view. The two
 * protocol views use the same ids as in the password-login binding.
 */
package com.obdafen.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_login.R;
import com.obdafen.module_login.R;

public final class LoginFragmentYzmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxMmProtocol;

  @NonNull
  public final ClearEditText loginYzmUserphone;

  @NonNull
  public final TextView tvMmProtocolTips;

  @NonNull
  public final ClearEditText verificationCodeCheckout;

  @NonNull
  public final TextView verificationCodeSend;

  @NonNull
  public final LinearLayout yzmFragment;

  @NonNull
  public final Button yzmLoginBtn;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private LoginFragmentYzmBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxMmProtocol, @NonNull ClearEditText loginYzmUserphone,
      @NonNull TextView tvMmProtocolTips, @NonNull ClearEditText verificationCodeCheckout,
      @NonNull TextView verificationCodeSend, @NonNull LinearLayout yzmFragment,
      @NonNull Button yzmLoginBtn) {
    this.rootView = rootView;
    this.checkboxMmProtocol = checkboxMmProtocol;
    this.loginYzmUserphone = loginYzmUserphone;
    this.tvMmProtocolTips = tvMmProtocolTips;
    this.verificationCodeCheckout = verificationCodeCheckout;
    this.verificationCodeSend = verificationCodeSend;
    this.yzmFragment = yzmFragment;
    this.yzmLoginBtn = yzmLoginBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentYzmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-generated layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentYzmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. When attachToParent is true, the
    // root is added to parent by hand, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.login_fragment_yzm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentYzmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String idName;
    // A failed lookup breaks to the throw after this block with id and idName still set for that
    // view, and the views after it are never looked up. For example, if verification_code_send is
    // missing, the message ends in verificationCodeSend.
    missingId: {
      id = R.id.checkbox_mm_protocol;
      idName = "checkboxMmProtocol";
      CheckBox checkboxMmProtocol = rootView.findViewById(id);
      if (checkboxMmProtocol == null) {
        break missingId;
      }

      id = R.id.login_yzm_userphone;
      idName = "loginYzmUserphone";
      ClearEditText loginYzmUserphone = rootView.findViewById(id);
      if (loginYzmUserphone == null) {
        break missingId;
      }

      id = R.id.tv_mm_protocol_tips;
      idName = "tvMmProtocolTips";
      TextView tvMmProtocolTips = rootView.findViewById(id);
      if (tvMmProtocolTips == null) {
        break missingId;
      }

      id = R.id.verification_code_checkout;
      idName = "verificationCodeCheckout";
      ClearEditText verificationCodeCheckout = rootView.findViewById(id);
      if (verificationCodeCheckout == null) {
        break missingId;
      }

      id = R.id.verification_code_send;
      idName = "verificationCodeSend";
      TextView verificationCodeSend = rootView.findViewById(id);
      if (verificationCodeSend == null) {
        break missingId;
      }

      id = R.id.yzm_fragment;
      idName = "yzmFragment";
      LinearLayout yzmFragment = rootView.findViewById(id);
      if (yzmFragment == null) {
        break missingId;
      }

      id = R.id.yzm_login_btn;
      idName = "yzmLoginBtn";
      Button yzmLoginBtn = rootView.findViewById(id);
      if (yzmLoginBtn == null) {
        break missingId;
      }

      // All seven views were found. The cast requires the root itself to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new LoginFragmentYzmBinding((LinearLayout) rootView, checkboxMmProtocol,
          loginYzmUserphone, tvMmProtocolTips, verificationCodeCheckout, verificationCodeSend,
          yzmFragment, yzmLoginBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}

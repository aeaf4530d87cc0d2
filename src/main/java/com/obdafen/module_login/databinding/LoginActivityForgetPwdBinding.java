/*
 * Binds the login_activity_forget_pwd layout's four views to typed fields. inflate creates the
 * root and attaches it to the parent only on request. bind then resolves each view by ID, throwing
 * NullPointerException with the first missing field's name, and requires the root to be a
 * LinearLayout.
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

public final class LoginActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button forgetPwdNext;

  @NonNull
  public final ClearEditText forgetPwdPhone;

  @NonNull
  public final TextView forgetPwdSend;

  @NonNull
  public final ClearEditText forgetPwdVerificationCode;

  private LoginActivityForgetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull Button forgetPwdNext, @NonNull ClearEditText forgetPwdPhone,
      @NonNull TextView forgetPwdSend, @NonNull ClearEditText forgetPwdVerificationCode) {
    this.rootView = rootView;
    this.forgetPwdNext = forgetPwdNext;
    this.forgetPwdPhone = forgetPwdPhone;
    this.forgetPwdSend = forgetPwdSend;
    this.forgetPwdVerificationCode = forgetPwdVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_activity_forget_pwd, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingName;
    // Any break below jumps out of this block straight to the throw and skips construction.
    missingId: {
      missingName = "forgetPwdNext";
      Button forgetPwdNext = rootView.findViewById(R.id.forget_pwd_next);
      if (forgetPwdNext == null) {
        break missingId;
      }

      missingName = "forgetPwdPhone";
      ClearEditText forgetPwdPhone = rootView.findViewById(R.id.forget_pwd_phone);
      if (forgetPwdPhone == null) {
        break missingId;
      }

      missingName = "forgetPwdSend";
      TextView forgetPwdSend = rootView.findViewById(R.id.forget_pwd_send);
      if (forgetPwdSend == null) {
        break missingId;
      }

      // Example: if forget_pwd_verificationcode is absent while the three views before it exist,
      // the exception message ends with forgetPwdVerificationcode, spelled exactly as written
      // here.
      missingName = "forgetPwdVerificationcode";
      ClearEditText forgetPwdVerificationCode = rootView.findViewById(R.id.forget_pwd_verificationcode);
      if (forgetPwdVerificationCode == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LoginActivityForgetPwdBinding((LinearLayout) rootView, forgetPwdNext,
          forgetPwdPhone, forgetPwdSend, forgetPwdVerificationCode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

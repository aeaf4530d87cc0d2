/*
 * Binds the account security layout to typed, non-null view fields so callers need no repeated
 * findViewById calls. Either inflate overload creates the layout and passes it to bind. bind finds
 * each of the eleven child views by resource ID in field order and builds the instance only if
 * every one is present. The first missing view ends the search with a NullPointerException naming
 * that field, and the root must be a LinearLayout because bind casts it.
 */
package com.obdafen.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_login.R;

public final class LoginActivityAccountSecurityBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; every other field is a view found beneath
   * it during bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountModifyPhoneLinear;

  @NonNull
  public final TextView accountModifyPhoneText;

  @NonNull
  public final LinearLayout accountModifypwdLinear;

  @NonNull
  public final TextView accountModifypwdText;

  @NonNull
  public final LinearLayout accountQqLinear;

  @NonNull
  public final TextView accountQqNickname;

  @NonNull
  public final LinearLayout accountWechatLinear;

  @NonNull
  public final TextView accountWechatNickname;

  @NonNull
  public final LinearLayout accountWeiboLinear;

  @NonNull
  public final TextView accountWeiboNickname;

  @NonNull
  public final TextView tvCancelAccount;

  /**
   * The constructor is private, so instances come only from bind or inflate, which have already
   * checked that every argument was found.
   */
  private LoginActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountModifyPhoneLinear, @NonNull TextView accountModifyPhoneText,
      @NonNull LinearLayout accountModifypwdLinear, @NonNull TextView accountModifypwdText,
      @NonNull LinearLayout accountQqLinear, @NonNull TextView accountQqNickname,
      @NonNull LinearLayout accountWechatLinear, @NonNull TextView accountWechatNickname,
      @NonNull LinearLayout accountWeiboLinear, @NonNull TextView accountWeiboNickname,
      @NonNull TextView tvCancelAccount) {
    this.rootView = rootView;
    this.accountModifyPhoneLinear = accountModifyPhoneLinear;
    this.accountModifyPhoneText = accountModifyPhoneText;
    this.accountModifypwdLinear = accountModifypwdLinear;
    this.accountModifypwdText = accountModifypwdText;
    this.accountQqLinear = accountQqLinear;
    this.accountQqNickname = accountQqNickname;
    this.accountWechatLinear = accountWechatLinear;
    this.accountWechatNickname = accountWechatNickname;
    this.accountWeiboLinear = accountWeiboLinear;
    this.accountWeiboNickname = accountWeiboNickname;
    this.tvCancelAccount = tvCancelAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that its layout params apply to the root.
    // Attaching happens separately below, and only when requested.
    View root = inflater.inflate(R.layout.login_activity_account_security, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingName;
    // Any break in this labeled block skips the return and falls through to the throw after it, so
    // reaching the return means all eleven lookups succeeded.
    missingId: {
      missingName = "accountModifyPhoneLinear";
      LinearLayout accountModifyPhoneLinear = rootView.findViewById(R.id.account_modify_phone_linear);
      if (accountModifyPhoneLinear == null) {
        break missingId;
      }

      missingName = "accountModifyPhoneText";
      TextView accountModifyPhoneText = rootView.findViewById(R.id.account_modify_phone_text);
      if (accountModifyPhoneText == null) {
        break missingId;
      }

      missingName = "accountModifypwdLinear";
      LinearLayout accountModifypwdLinear = rootView.findViewById(R.id.account_modifypwd_linear);
      if (accountModifypwdLinear == null) {
        break missingId;
      }

      missingName = "accountModifypwdText";
      TextView accountModifypwdText = rootView.findViewById(R.id.account_modifypwd_text);
      if (accountModifypwdText == null) {
        break missingId;
      }

      missingName = "accountQqLinear";
      LinearLayout accountQqLinear = rootView.findViewById(R.id.account_qq_linear);
      if (accountQqLinear == null) {
        break missingId;
      }

      missingName = "accountQqNickname";
      TextView accountQqNickname = rootView.findViewById(R.id.account_qq_nickname);
      if (accountQqNickname == null) {
        break missingId;
      }

      missingName = "accountWechatLinear";
      LinearLayout accountWechatLinear = rootView.findViewById(R.id.account_wechat_linear);
      if (accountWechatLinear == null) {
        break missingId;
      }

      missingName = "accountWechatNickname";
      TextView accountWechatNickname = rootView.findViewById(R.id.account_wechat_nickname);
      if (accountWechatNickname == null) {
        break missingId;
      }

      missingName = "accountWeiboLinear";
      LinearLayout accountWeiboLinear = rootView.findViewById(R.id.account_weibo_linear);
      if (accountWeiboLinear == null) {
        break missingId;
      }

      missingName = "accountWeiboNickname";
      TextView accountWeiboNickname = rootView.findViewById(R.id.account_weibo_nickname);
      if (accountWeiboNickname == null) {
        break missingId;
      }

      missingName = "tvCancelAccount";
      TextView tvCancelAccount = rootView.findViewById(R.id.tv_cancel_account);
      if (tvCancelAccount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new LoginActivityAccountSecurityBinding((LinearLayout) rootView,
          accountModifyPhoneLinear, accountModifyPhoneText, accountModifypwdLinear,
          accountModifypwdText, accountQqLinear, accountQqNickname, accountWechatLinear,
          accountWechatNickname, accountWeiboLinear, accountWeiboNickname, tvCancelAccount);
    }
    // Example: if account_weibo_linear is absent but the eight views before it exist, the message
    // ends with accountWeiboLinear, and the views after it are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

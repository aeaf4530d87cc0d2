/*
 * Binds the common_lay_share layout, a LinearLayout root with three ImageViews found by share_qq,
 * share_sms and share_wechat, plus a TextView found by tv_cancel. Each inflate overload hands its
 * root to bind, which finds all four children and only then calls the private constructor.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

public final class CommonLayShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by tv_cancel, the same id the role dialog binding uses. The search is limited to the
   * root passed to bind.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView qqIcon;

  @NonNull
  public final ImageView smsIcon;

  @NonNull
  public final ImageView wechatIcon;

  private CommonLayShareBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull ImageView qqIcon, @NonNull ImageView smsIcon, @NonNull ImageView wechatIcon) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.qqIcon = qqIcon;
    this.smsIcon = smsIcon;
    this.wechatIcon = wechatIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), which leaves the root unattached.
   */
  @NonNull
  public static CommonLayShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because the inflater never attaches, the only attach is the addView call below. If
   * attachToParent is true and parent is null, that call throws NullPointerException.
   */
  @NonNull
  public static CommonLayShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_lay_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The icons are checked first, in the order qq, sms, wechat, and the cancel text last. So a
   * layout missing both share_sms and tv_cancel reports shareSms.
   */
  @NonNull
  public static CommonLayShareBinding bind(@NonNull View rootView) {
    // The name of the first required view that is missing ends up in the exception.
    String missingId;
    missingId: {
      missingId = "shareQq";
      ImageView qqIcon = rootView.findViewById(R.id.share_qq);
      if (qqIcon == null) {
        break missingId;
      }

      missingId = "shareSms";
      ImageView smsIcon = rootView.findViewById(R.id.share_sms);
      if (smsIcon == null) {
        break missingId;
      }

      missingId = "shareWechat";
      ImageView wechatIcon = rootView.findViewById(R.id.share_wechat);
      if (wechatIcon == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView cancelText = rootView.findViewById(R.id.tv_cancel);
      if (cancelText == null) {
        break missingId;
      }

      // Arguments follow the constructor order, which puts cancelText first although it was found
      // last.
      return new CommonLayShareBinding((LinearLayout) rootView, cancelText, qqIcon, smsIcon,
          wechatIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

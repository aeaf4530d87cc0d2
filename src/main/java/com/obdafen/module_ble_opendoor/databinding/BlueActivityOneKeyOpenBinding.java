/*
 * Gives typed access to the twelve child views of the blue_activity_one_key_open layout, plus its
 * root LinearLayout. Either inflate overload inflates the layout and passes the tree to bind. bind
 * looks each child up by id in a fixed order and stops at the first one that is missing, throwing
 * a NullPointerException that names it. Because the constructor is private and is reached only
 * after every lookup has succeeded, every public field of an instance is non-null and never
 * changes. Callers keep the binding and reach the views through its fields, using getRoot as the
 * content view.
 */
package com.obdafen.module_ble_opendoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obdafen.module_ble_opendoor.R;

public final class BlueActivityOneKeyOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView qrIcon;

  @NonNull
  public final LinearLayout iconLayout;

  /**
   * Unlike the ImageView that shares the id opendoor_img in the shark one-key layout, this field
   * is a LottieAnimationView. In this layout the view with that id must therefore be a
   * LottieAnimationView.
   */
  @NonNull
  public final LottieAnimationView doorImage;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView bleOpenText;

  @NonNull
  public final TextView noQrText;

  @NonNull
  public final TextView qrOpenText;

  @NonNull
  public final TextView setText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tryAgainText;

  /**
   * Private, so an instance only comes from bind, after all twelve views have been found.
   */
  private BlueActivityOneKeyOpenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView qrIcon, @NonNull LinearLayout iconLayout,
      @NonNull LottieAnimationView doorImage, @NonNull LinearLayout titleLayout,
      @NonNull TextView bleOpenText, @NonNull TextView noQrText, @NonNull TextView qrOpenText,
      @NonNull TextView setText, @NonNull TextView tipText, @NonNull TextView titleText,
      @NonNull TextView tryAgainText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.qrIcon = qrIcon;
    this.iconLayout = iconLayout;
    this.doorImage = doorImage;
    this.titleLayout = titleLayout;
    this.bleOpenText = bleOpenText;
    this.noQrText = noQrText;
    this.qrOpenText = qrOpenText;
    this.setText = setText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.tryAgainText = tryAgainText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlueActivityOneKeyOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload gives the root no parent, so it carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlueActivityOneKeyOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added to parent
    // separately, so bind still receives the layout root.
    View root = inflater.inflate(R.layout.blue_activity_one_key_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlueActivityOneKeyOpenBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup sets missingId and breaks out of this block, jumping past the final
    // return to the throw. Later lookups are skipped, so if iv_close and tv_tip were both missing,
    // only "ivClose" would be reported.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView qrIcon = rootView.findViewById(id);
      if (qrIcon == null) {
        missingId = "ivQr";
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout iconLayout = rootView.findViewById(id);
      if (iconLayout == null) {
        missingId = "llIcon";
        break missingId;
      }

      id = R.id.opendoor_img;
      // findViewById infers its return type from this assignment, so a view of some other type
      // under this id fails with a ClassCastException, not a null.
      LottieAnimationView doorImage = rootView.findViewById(id);
      if (doorImage == null) {
        missingId = "opendoorImg";
        break missingId;
      }

      id = R.id.rl_title;
      // Looked up by rl_title and typed as LinearLayout, so the view in the layout must be a
      // LinearLayout or one of its subclasses.
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        missingId = "rlTitle";
        break missingId;
      }

      id = R.id.tv_ble_open;
      TextView bleOpenText = rootView.findViewById(id);
      if (bleOpenText == null) {
        missingId = "tvBleOpen";
        break missingId;
      }

      id = R.id.tv_no_qr;
      TextView noQrText = rootView.findViewById(id);
      if (noQrText == null) {
        missingId = "tvNoQr";
        break missingId;
      }

      id = R.id.tv_qr_open;
      TextView qrOpenText = rootView.findViewById(id);
      if (qrOpenText == null) {
        missingId = "tvQrOpen";
        break missingId;
      }

      id = R.id.tv_set;
      TextView setText = rootView.findViewById(id);
      if (setText == null) {
        missingId = "tvSet";
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        missingId = "tvTip";
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.tv_try_again;
      TextView tryAgainText = rootView.findViewById(id);
      if (tryAgainText == null) {
        missingId = "tvTryAgain";
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, and the root is cast to
      // LinearLayout.
      return new BlueActivityOneKeyOpenBinding((LinearLayout) rootView, closeIcon, qrIcon,
          iconLayout, doorImage, titleLayout, bleOpenText, noQrText, qrOpenText, setText, tipText,
          titleText, tryAgainText);
    }
    // Reached only through a break, which happens only after missingId has been assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the common dialog layout with a title, a message and yes and no buttons. The inflate
 * overloads create the tree and pass it to bind, which resolves the four children and throws if
 * one is not found.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.R;

public final class CommonDialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names add a Text or Btn suffix to the layout ids message, no, title and yes.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button yesBtn;

  private CommonDialogCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText,
      @NonNull Button noBtn, @NonNull TextView titleText, @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.noBtn = noBtn;
    this.titleText = titleText;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. With false it returns the inflated
    // LinearLayout root, which is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.common_dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogCommonBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Unlike the field names, the names put in missingId are the bare layout ids, so a missing
      // message view reports "Missing required view with ID: message", not messageText.
      missingId = "message";
      TextView messageText = (TextView) rootView.findViewById(R.id.message);
      if (messageText == null) {
        break missingId;
      }

      missingId = "no";
      Button noBtn = (Button) rootView.findViewById(R.id.no);
      if (noBtn == null) {
        break missingId;
      }

      missingId = "title";
      TextView titleText = (TextView) rootView.findViewById(R.id.title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "yes";
      Button yesBtn = (Button) rootView.findViewById(R.id.yes);
      if (yesBtn == null) {
        break missingId;
      }

      return new CommonDialogCommonBinding((LinearLayout) rootView, messageText, noBtn, titleText,
          yesBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the user-info layout: a ConstraintLayout header holding a CircleImageView,
 * plus the nickname and sex TextViews, each with its own LinearLayout. The inflate overloads
 * create the layout and delegate to bind, which finds all six children by id in field order. Only
 * then does the private constructor store them with the root. Any missing child makes bind throw
 * NullPointerException naming it instead of returning a binding.
 */
package com.obdafen.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.imageview.CircleImageView;
import com.obdafen.module_personal.R;

public final class PersonalActivityMyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clUserHeader;

  /**
   * bind assigns the found view to this CircleImageView type, so the layout must declare that
   * class under user_info_headimg or the assignment fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView userInfoHeadimg;

  @NonNull
  public final TextView userInfoNikename;

  @NonNull
  public final LinearLayout userInfoNikenameLiner;

  @NonNull
  public final TextView userInfoSex;

  @NonNull
  public final LinearLayout userInfoSexLiner;

  /**
   * Stores references only; bind, the sole caller, has already checked each argument for null.
   */
  private PersonalActivityMyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clUserHeader, @NonNull CircleImageView userInfoHeadimg,
      @NonNull TextView userInfoNikename, @NonNull LinearLayout userInfoNikenameLiner,
      @NonNull TextView userInfoSex, @NonNull LinearLayout userInfoSexLiner) {
    this.rootView = rootView;
    this.clUserHeader = clUserHeader;
    this.userInfoHeadimg = userInfoHeadimg;
    this.userInfoNikename = userInfoNikename;
    this.userInfoNikenameLiner = userInfoNikenameLiner;
    this.userInfoSex = userInfoSex;
    this.userInfoSexLiner = userInfoSexLiner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached and the root is returned without a
   * parent.
   */
  @NonNull
  public static PersonalActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. The parent only informs layout params, and attaching
    // is the explicit step below.
    View root = inflater.inflate(R.layout.personal_activity_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalActivityMyInfoBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the binding name of the view that was not found.
    int id;
    String missingId;
    // Lookups run from the header first to the sex row last. A null result breaks out of this
    // block to the throw, so the error names the earliest missing view in that order.
    missingId: {
      id = R.id.cl_user_header;
      missingId = "clUserHeader";
      ConstraintLayout clUserHeader = rootView.findViewById(id);
      if (clUserHeader == null) {
        break missingId;
      }

      id = R.id.user_info_headimg;
      missingId = "userInfoHeadimg";
      CircleImageView userInfoHeadimg = rootView.findViewById(id);
      if (userInfoHeadimg == null) {
        break missingId;
      }

      id = R.id.user_info_nikename;
      missingId = "userInfoNikename";
      TextView userInfoNikename = rootView.findViewById(id);
      if (userInfoNikename == null) {
        break missingId;
      }

      id = R.id.user_info_nikename_liner;
      missingId = "userInfoNikenameLiner";
      LinearLayout userInfoNikenameLiner = rootView.findViewById(id);
      if (userInfoNikenameLiner == null) {
        break missingId;
      }

      id = R.id.user_info_sex;
      missingId = "userInfoSex";
      TextView userInfoSex = rootView.findViewById(id);
      if (userInfoSex == null) {
        break missingId;
      }

      id = R.id.user_info_sex_liner;
      missingId = "userInfoSexLiner";
      LinearLayout userInfoSexLiner = rootView.findViewById(id);
      if (userInfoSexLiner == null) {
        break missingId;
      }

      return new PersonalActivityMyInfoBinding((LinearLayout) rootView, clUserHeader,
          userInfoHeadimg, userInfoNikename, userInfoNikenameLiner, userInfoSex, userInfoSexLiner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the root LinearLayout of item_drop_pop_menu and four children found by id: a plain View,
 * two ImageViews and a TextView. inflate creates the tree and hands it to bind, which returns an
 * instance only when every child is present and otherwise throws naming the first one missing.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

/** Binding class for {@link com.obdafen.module_smart.R.layout.item_drop_pop_menu} */
public final class ItemDropPopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dropPop;

  @NonNull
  public final ImageView familyIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  private ItemDropPopMenuBinding(@NonNull LinearLayout rootView, @NonNull View dropPop,
      @NonNull ImageView familyIcon, @NonNull ImageView ivIcon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.dropPop = dropPop;
    this.familyIcon = familyIcon;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so only when asked, and fails if parent
    // is null.
    View root = inflater.inflate(R.layout.item_drop_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropPopMenuBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookup order is drop_pop, family_icon, iv_icon, tv_text. For example, with no family_icon
    // the message ends in familyIcon, even if iv_icon and tv_text are also missing.
    missingId: {
      View dropPop = rootView.findViewById(R.id.drop_pop);
      if (dropPop == null) {
        missingId = "dropPop";
        break missingId;
      }
      ImageView familyIcon = rootView.findViewById(R.id.family_icon);
      if (familyIcon == null) {
        missingId = "familyIcon";
        break missingId;
      }
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        missingId = "ivIcon";
        break missingId;
      }
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        missingId = "tvText";
        break missingId;
      }
      return new ItemDropPopMenuBinding((LinearLayout) rootView, dropPop, familyIcon, ivIcon,
          tvText);
    }
    // Only a break reaches this line, so missingId always holds the name of the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a list-row layout with an icon, a title and an inner ConstraintLayout named item, all
 * under a ConstraintLayout root, and fails with NullPointerException on the first view not found.
 */
package com.obdafen.module_qcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_qcloud.R;

public final class CloudItemBaseTextWithButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * A separate reference from rootView, found by the id item; it is the root itself only if the
   * root carries that id, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView title;

  private CloudItemBaseTextWithButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ConstraintLayout item, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.item = item;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudItemBaseTextWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudItemBaseTextWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's root rather than parent; addView then attaches it
    // when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.cloud_item_base_text_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudItemBaseTextWithButtonBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    int id;
    String missingId;
    // Lookups search only rootView's own tree, so generic ids such as icon and title need be
    // unique just within this layout; with duplicates, findViewById returns the first match.
    missingId: {
      id = R.id.icon;
      missingId = "icon";
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item;
      missingId = "item";
      ConstraintLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CloudItemBaseTextWithButtonBinding((ConstraintLayout) rootView, icon, item, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

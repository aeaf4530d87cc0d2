/*
 * Binds a search-bar layout whose LinearLayout root holds an editable text input, search and clear
 * icons and a separate hint text. Both inflate overloads end in bind, which also accepts a tree
 * inflated elsewhere. Bind looks up the four children in order and returns a binding only if none
 * is missing, otherwise it throws naming the first gap.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

/**
 * View binding for the {@code common_view_search} layout.
 */
public final class CommonViewSearchBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The lookup result is assigned straight to an AppCompatEditText, so the view with the et_search
   * ID must be that type or a subclass.
   */
  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView hintText;

  private CommonViewSearchBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatEditText searchInput, @NonNull ImageView searchIcon,
      @NonNull ImageView clearIcon, @NonNull TextView hintText) {
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given, but adding is manual and only happens when
    // attachToParent is true. A null parent then fails.
    View root = inflater.inflate(R.layout.common_view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewSearchBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported when it is missing.
    String missingId;
    // Four lookups in a fixed order. The first null one ends the block, and its name is carried to
    // the exception. For example, a missing iv_del reports "ivDel" and tv_uneditable_hint is never
    // searched.
    missingId: {
      missingId = "etSearch";
      AppCompatEditText searchInput = rootView.findViewById(R.id.et_search);
      if (searchInput == null) {
        break missingId;
      }

      missingId = "imgSearch";
      ImageView searchIcon = rootView.findViewById(R.id.img_search);
      if (searchIcon == null) {
        break missingId;
      }

      missingId = "ivDel";
      ImageView clearIcon = rootView.findViewById(R.id.iv_del);
      if (clearIcon == null) {
        break missingId;
      }

      missingId = "tvUneditableHint";
      TextView hintText = rootView.findViewById(R.id.tv_uneditable_hint);
      if (hintText == null) {
        break missingId;
      }

      // All four children are present at this point. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CommonViewSearchBinding((LinearLayout) rootView, searchInput, searchIcon,
          clearIcon, hintText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

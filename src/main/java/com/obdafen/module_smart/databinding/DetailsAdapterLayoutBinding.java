/*
 * Binds the details_adapter_layout, a FrameLayout root with two TextViews, a plain View and a
 * RelativeLayout. inflate builds the tree from the layout resource and passes its root to bind,
 * which looks up the four children by ID and passes them to the private constructor. If any child
 * is absent, bind throws and no binding exists for that view.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class DetailsAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accountMember;

  @NonNull
  public final TextView detailsFamilyName;

  @NonNull
  public final View detailsLine;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Private so instances come only from bind, after every reference has been checked for null.
   */
  private DetailsAdapterLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView accountMember, @NonNull TextView detailsFamilyName,
      @NonNull View detailsLine, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.accountMember = accountMember;
    this.detailsFamilyName = detailsFamilyName;
    this.detailsLine = detailsLine;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent, no attaching, no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root, not the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.details_adapter_layout, parent, false);
    if (attachToParent) {
      // Done by hand after inflating; if attachToParent is true with a null parent, this call
      // fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the error can report which one is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.account_member;
      missingName = "accountMember";
      TextView accountMember = rootView.findViewById(id);
      if (accountMember == null) {
        break missingId;
      }

      id = R.id.details_family_name;
      missingName = "detailsFamilyName";
      TextView detailsFamilyName = rootView.findViewById(id);
      if (detailsFamilyName == null) {
        break missingId;
      }

      // Typed as View, so any widget with the details_line ID passes this step; only its absence
      // stops the bind.
      id = R.id.details_line;
      missingName = "detailsLine";
      View detailsLine = rootView.findViewById(id);
      if (detailsLine == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      missingName = "relativeLayout";
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of another type fails this cast even when all four
      // children were found.
      return new DetailsAdapterLayoutBinding((FrameLayout) rootView, accountMember,
          detailsFamilyName, detailsLine, relativeLayout);
    }
    // Names the first missing field in lookup order, e.g. "relativeLayout" if only relative_layout
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

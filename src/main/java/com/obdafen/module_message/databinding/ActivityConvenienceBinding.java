/*
 * Gives typed access to the views of the activity_convenience layout. Both inflate overloads build
 * the tree and pass its root to bind, which finds each child by ID and stores all five in final
 * public fields. Callers then use getRoot for the whole tree and the fields for the two
 * JustifyTextView texts, the two plain TextViews and the RecyclerView.
 */
package com.obdafen.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.textview.JustifyTextView;
import com.obdafen.module_message.R;

public final class ActivityConvenienceBinding implements ViewBinding {
  /**
   * This is the same object bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JustifyTextView detailsContextText;

  @NonNull
  public final TextView detailsTime;

  @NonNull
  public final JustifyTextView detailsTitle;

  @NonNull
  public final TextView detailsType;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityConvenienceBinding(@NonNull LinearLayout rootView,
      @NonNull JustifyTextView detailsContextText, @NonNull TextView detailsTime,
      @NonNull JustifyTextView detailsTitle, @NonNull TextView detailsType,
      @NonNull RecyclerView recyclerView) {
    // The constructor is private, so every instance comes from bind with each view already checked
    // for null.
    this.rootView = rootView;
    this.detailsContextText = detailsContextText;
    this.detailsTime = detailsTime;
    this.detailsTitle = detailsTitle;
    this.detailsType = detailsType;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvenienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout parameters declared on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvenienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; otherwise it would return the parent instead of the
    // layout root, and bind would search the wrong view. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_convenience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvenienceBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    // Each failed lookup breaks out of this labelled block with missingId set, which skips the
    // constructor and reaches the throw. Only a full pass returns.
    missingId: {
      missingId = "detailsContextText";
      JustifyTextView detailsContextText = rootView.findViewById(R.id.details_context_text);
      if (detailsContextText == null) {
        break missingId;
      }

      missingId = "detailsTime";
      TextView detailsTime = rootView.findViewById(R.id.details_time);
      if (detailsTime == null) {
        break missingId;
      }

      missingId = "detailsTitle";
      JustifyTextView detailsTitle = rootView.findViewById(R.id.details_title);
      if (detailsTitle == null) {
        break missingId;
      }

      missingId = "detailsType";
      TextView detailsType = rootView.findViewById(R.id.details_type);
      if (detailsType == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityConvenienceBinding((LinearLayout) rootView, detailsContextText,
          detailsTime, detailsTitle, detailsType, recyclerView);
    }
    // For example, if details_time is absent, the message ends in "detailsTime" and the views
    // after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

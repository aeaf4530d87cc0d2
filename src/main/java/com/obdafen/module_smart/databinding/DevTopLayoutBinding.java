/*
 * Binds the dev_top_layout, a LinearLayout root holding three TextViews, two ImageViews, two
 * LinearLayouts, a RelativeLayout and a plain View. inflate creates the tree from the layout
 * resource, optionally adds it to a parent, and passes the root to bind. bind resolves the nine
 * children by ID in field-name order and constructs the holder only when none is missing;
 * otherwise it throws naming the first absent one. getRoot returns the same LinearLayout bind was
 * given.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class DevTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout title2Lay;

  @NonNull
  public final LinearLayout titleLay;

  @NonNull
  public final View titleLine;

  @NonNull
  public final LinearLayout topBack;

  @NonNull
  public final ImageView topBackImg;

  @NonNull
  public final TextView topBtn;

  @NonNull
  public final ImageView topRecord;

  @NonNull
  public final TextView topSecondTitle;

  @NonNull
  public final TextView topTitle;

  /**
   * Takes the root and nine children already checked by bind; this is the only place the fields
   * are set, and they never change afterward.
   */
  private DevTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout title2Lay,
      @NonNull LinearLayout titleLay, @NonNull View titleLine, @NonNull LinearLayout topBack,
      @NonNull ImageView topBackImg, @NonNull TextView topBtn, @NonNull ImageView topRecord,
      @NonNull TextView topSecondTitle, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.title2Lay = title2Lay;
    this.titleLay = titleLay;
    this.titleLine = titleLine;
    this.topBack = topBack;
    this.topBackImg = topBackImg;
    this.topBtn = topBtn;
    this.topRecord = topRecord;
    this.topSecondTitle = topSecondTitle;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, for a view that the caller attaches or shows itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root parent-based layout params while
    // still returning the layout root for bind.
    View root = inflater.inflate(R.layout.dev_top_layout, parent, false);
    if (attachToParent) {
      // This is the only use of parent when attaching, so attachToParent true with a null parent
      // throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevTopLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the error can report which one is missing.
    int id;
    String missingName;
    // Nine lookups share one failure path; each first records its ID and name, then breaks out on
    // null.
    missingId: {
      id = R.id.title2_lay;
      missingName = "title2Lay";
      RelativeLayout title2Lay = rootView.findViewById(id);
      if (title2Lay == null) {
        break missingId;
      }

      id = R.id.title_lay;
      missingName = "titleLay";
      LinearLayout titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }

      // The title_line view is typed as plain View, so this step only checks that the ID exists,
      // not what kind of view it is.
      id = R.id.title_line;
      missingName = "titleLine";
      View titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.top_back;
      missingName = "topBack";
      LinearLayout topBack = rootView.findViewById(id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.top_back_img;
      missingName = "topBackImg";
      ImageView topBackImg = rootView.findViewById(id);
      if (topBackImg == null) {
        break missingId;
      }

      id = R.id.top_btn;
      missingName = "topBtn";
      TextView topBtn = rootView.findViewById(id);
      if (topBtn == null) {
        break missingId;
      }

      // Example: with top_record absent, the first six lookups succeed, this one returns null, and
      // bind throws "Missing required view with ID: topRecord" without looking up topSecondTitle
      // or topTitle.
      id = R.id.top_record;
      missingName = "topRecord";
      ImageView topRecord = rootView.findViewById(id);
      if (topRecord == null) {
        break missingId;
      }

      id = R.id.top_second_title;
      missingName = "topSecondTitle";
      TextView topSecondTitle = rootView.findViewById(id);
      if (topSecondTitle == null) {
        break missingId;
      }

      id = R.id.top_title;
      missingName = "topTitle";
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      // Every child is non-null at this point; the cast requires the root view to be a
      // LinearLayout.
      return new DevTopLayoutBinding((LinearLayout) rootView, title2Lay, titleLay, titleLine,
          topBack, topBackImg, topBtn, topRecord, topSecondTitle, topTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

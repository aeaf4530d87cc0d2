package com.obdafen.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_message.R;
import com.obdafen.module_message.R;

/**
 * A view binding for the {@code property_detail_item_tab} layout resource.
 */
public final class PropertyDetailItemTabBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts rootView to one before building the
   * binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabItemTv;

  private PropertyDetailItemTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabItemTv) {
    this.rootView = rootView;
    this.tabItemTv = tabItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind viewBinding for {@link PropertyDetailItemTabBinding}.
   * When <code>attachToParent</code> is <code>true</code>, the inflated view is added to
   * <code>parent</code>, which then must not be <code>NULL</code>; otherwise, this will
   * result in a NullPointerException.
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @param parent The view group that these ViewBinding should be attached to
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * parent view group. If false, parent is only used to create the
   * correct subclass of LayoutParams for the root view in the XML.
   */
  @NonNull
  public static PropertyDetailItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the new root, not parent. That root is
    // what bind needs, and addView below attaches it when requested.
    View rootView = inflater.inflate(R.layout.property_detail_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Inflate and bind viewBinding for {@link PropertyDetailItemTabBinding}.
   * The LayoutInflater used to inflate the XML layout.<br/>
   * Call this inflate method will NOT attach the inflated hierarchy into any view
   * group(<code>root</code> in {@link PropertyDetailItemTabBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * is <code>NULL</code> by default).<br/>
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @return The new ViewBinding of type PropertyDetailItemTabBinding that holds a reference on the
   * inflated XML layout into corresponding Java classes.
   */
  @NonNull
  public static PropertyDetailItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no LayoutParams from inflation. This suits views
    // that a list or tab container will add and lay out itself.
    return inflate(inflater, null, false);
  }

  /**
   * Bind the viewBinding class
   * {@link PropertyDetailItemTabBinding} to an inflated view hierarchy,
   * specifically the {@code property_detail_item_tab} layout resource.
   * @param rootView The view hierarchy to bind the corresponding views data in,
   * usually inflated via {@link PropertyDetailItemTabBinding#inflate(LayoutInflater)} and any of
   * the overload methods.
   * @return A new viewBinding of type PropertyDetailItemTabBinding that holds an inflated
   * view hierarchy.
   * @throws NullPointerException if any required views are missing in the provided view hierarchy
   */
  @NonNull
  public static PropertyDetailItemTabBinding bind(@NonNull View rootView) {
    // Reports the binding field name of the first view that is missing.
    String missingId;
    // The label lets a single throw cover every lookup. With one required view here, a missing
    // tab_item_tv gives the message with "tabItemTv".
    missingId: {
      missingId = "tabItemTv";
      TextView tabItemTv = rootView.findViewById(R.id.tab_item_tv);
      if (tabItemTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than the
      // NullPointerException used for missing views.
      return new PropertyDetailItemTabBinding((LinearLayout) rootView, tabItemTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

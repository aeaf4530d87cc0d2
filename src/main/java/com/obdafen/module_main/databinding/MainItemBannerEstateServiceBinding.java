/*
 * Holds typed references to the button and three text views of one banner card layout, so callers
 * look each view up only once. Both inflate methods build the view tree from the layout resource
 * and pass its root to bind, and callers that already have a root can call bind directly. bind
 * finds every child, then either returns an unchangeable holder or throws.
 */
package com.obdafen.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_main.R;
import com.obdafen.module_main.R;

public final class MainItemBannerEstateServiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final TextView tvContentOne;

  @NonNull
  public final TextView tvContentSecond;

  @NonNull
  public final TextView tvContentThird;

  private MainItemBannerEstateServiceBinding(@NonNull CardView rootView, @NonNull Button btnGet,
      @NonNull TextView tvContentOne, @NonNull TextView tvContentSecond,
      @NonNull TextView tvContentThird) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.tvContentOne = tvContentOne;
    this.tvContentSecond = tvContentSecond;
    this.tvContentThird = tvContentThird;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemBannerEstateServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemBannerEstateServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so parent only supplies layout
    // params and the returned view is the inflated root, not parent.
    View root = inflater.inflate(R.layout.main_item_banner_estate_service, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemBannerEstateServiceBinding bind(@NonNull View rootView) {
    // This is set only on the failure path: the labeled block either returns a binding or breaks
    // out with the name of the first missing view.
    String missingId;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if tv_content_second and
      // tv_content_third are both absent, only tvContentSecond is reported.
      Button btnGet = (Button) rootView.findViewById(R.id.btn_get);
      if (btnGet == null) {
        missingId = "btnGet";
        break missingId;
      }
      TextView tvContentOne = (TextView) rootView.findViewById(R.id.tv_content_one);
      if (tvContentOne == null) {
        missingId = "tvContentOne";
        break missingId;
      }
      TextView tvContentSecond = (TextView) rootView.findViewById(R.id.tv_content_second);
      if (tvContentSecond == null) {
        missingId = "tvContentSecond";
        break missingId;
      }
      TextView tvContentThird = (TextView) rootView.findViewById(R.id.tv_content_third);
      if (tvContentThird == null) {
        missingId = "tvContentThird";
        break missingId;
      }
      // The layout root must be a CardView, or this cast throws ClassCastException.
      return new MainItemBannerEstateServiceBinding((CardView) rootView, btnGet, tvContentOne,
          tvContentSecond, tvContentThird);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the adapter_append_gateway layout: a RelativeLayout root with two
 * ImageViews, a TextView and a nested RelativeLayout. Both inflate overloads lead to bind, which
 * looks up each child by ID and either builds the holder or throws, so a returned instance has
 * every field set.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class AdapterAppendGatewayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gatewayIcon;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvToConnect;

  private AdapterAppendGatewayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gatewayIcon, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvName, @NonNull ImageView tvToConnect) {
    this.rootView = rootView;
    this.gatewayIcon = gatewayIcon;
    this.relativeLayout = relativeLayout;
    this.tvName = tvName;
    this.tvToConnect = tvToConnect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppendGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have nothing to resolve against
    // and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppendGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_append_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppendGatewayBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the error can report which one is missing.
    int id;
    String missingName;
    // Lookups run in a fixed order and stop at the first null, so if both tvName and tvToConnect
    // were absent the message would name only tvName.
    missingId: {
      id = R.id.gateway_icon;
      missingName = "gatewayIcon";
      ImageView gatewayIcon = rootView.findViewById(id);
      if (gatewayIcon == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      missingName = "relativeLayout";
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_to_connect;
      missingName = "tvToConnect";
      ImageView tvToConnect = rootView.findViewById(id);
      if (tvToConnect == null) {
        break missingId;
      }

      // The cast assumes bind got a RelativeLayout root; any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new AdapterAppendGatewayBinding((RelativeLayout) rootView, gatewayIcon,
          relativeLayout, tvName, tvToConnect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

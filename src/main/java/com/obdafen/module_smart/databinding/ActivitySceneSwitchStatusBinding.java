/*
 * Wraps the activity_scene_switch_status layout, whose root is a ConstraintLayout, with a
 * RecyclerView, a Button and a plain View as final fields. Inflation goes through bind, which
 * finds the three children in order. It throws naming the first absent one, and otherwise builds
 * the binding.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class ActivitySceneSwitchStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView sceneSwitchDeviceRv;
    @NonNull
    public final Button sceneSwitchSaveBtn;
    /**
     * Typed as View, so any view class under scene_update_top_margin_view is accepted.
     */
    @NonNull
    public final View sceneUpdateTopMarginView;

    private ActivitySceneSwitchStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView sceneSwitchDeviceRv, @NonNull Button sceneSwitchSaveBtn,
            @NonNull View sceneUpdateTopMarginView) {
        this.rootView = rootView;
        this.sceneSwitchDeviceRv = sceneSwitchDeviceRv;
        this.sceneSwitchSaveBtn = sceneSwitchSaveBtn;
        this.sceneUpdateTopMarginView = sceneUpdateTopMarginView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySceneSwitchStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySceneSwitchStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the layout root for bind; parent, when given,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.activity_scene_switch_status, parent, false);
        // Requires a non-null parent when true; calling addView on null throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySceneSwitchStatusBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it needs, so the first missing one is reported.
        String missingId;
        // The return at the end is the only normal exit, and a break lands on the throw. If only
        // the Button is absent, the message ends in sceneSwitchSaveBtn.
        missingId: {
            missingId = "sceneSwitchDeviceRv";
            RecyclerView sceneSwitchDeviceRv = (RecyclerView) rootView.findViewById(R.id.scene_switch_device_rv);
            if (sceneSwitchDeviceRv == null) {
                break missingId;
            }

            missingId = "sceneSwitchSaveBtn";
            Button sceneSwitchSaveBtn = (Button) rootView.findViewById(R.id.scene_switch_save_btn);
            if (sceneSwitchSaveBtn == null) {
                break missingId;
            }

            missingId = "sceneUpdateTopMarginView";
            // No cast here, so only absence can fail this lookup, never the view's class.
            View sceneUpdateTopMarginView = rootView.findViewById(R.id.scene_update_top_margin_view);
            if (sceneUpdateTopMarginView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all three children were found.
            return new ActivitySceneSwitchStatusBinding((ConstraintLayout) rootView,
                    sceneSwitchDeviceRv, sceneSwitchSaveBtn, sceneUpdateTopMarginView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

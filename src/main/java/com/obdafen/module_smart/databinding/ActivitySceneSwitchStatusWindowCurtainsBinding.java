/*
 * Wraps the activity_scene_switch_status_window_curtains layout with the same three child fields,
 * IDs and root type as ActivitySceneSwitchStatusBinding. inflate builds the root and defers to
 * bind. bind checks the children in order before the private constructor stores them.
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

/**
 * Its fields match ActivitySceneSwitchStatusBinding, but the two classes share no type besides
 * ViewBinding, so one cannot stand in for the other.
 */
public final class ActivitySceneSwitchStatusWindowCurtainsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView sceneSwitchDeviceRv;
    @NonNull
    public final Button sceneSwitchSaveBtn;
    @NonNull
    public final View sceneUpdateTopMarginView;

    private ActivitySceneSwitchStatusWindowCurtainsBinding(@NonNull ConstraintLayout rootView,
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
    public static ActivitySceneSwitchStatusWindowCurtainsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySceneSwitchStatusWindowCurtainsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the curtains layout resource. The IDs looked up in bind are resolved only inside
        // this inflated tree, so reusing the same IDs in the status layout causes no clash.
        View root = inflater.inflate(R.layout.activity_scene_switch_status_window_curtains, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySceneSwitchStatusWindowCurtainsBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it needs, so the first missing one is reported.
        String missingId;
        // Exits normally only through the return at its end; a break skips straight to the throw.
        // With the RecyclerView absent, the message ends in sceneSwitchDeviceRv and the later
        // lookups never run.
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
            // Accepted as any View subclass, since no cast is applied.
            View sceneUpdateTopMarginView = rootView.findViewById(R.id.scene_update_top_margin_view);
            if (sceneUpdateTopMarginView == null) {
                break missingId;
            }

            // A root other than a ConstraintLayout fails this cast with ClassCastException.
            return new ActivitySceneSwitchStatusWindowCurtainsBinding((ConstraintLayout) rootView,
                    sceneSwitchDeviceRv, sceneSwitchSaveBtn, sceneUpdateTopMarginView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

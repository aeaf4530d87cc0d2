/*
 * Wraps the activity_scene_switche_cmd2 layout, exposing only its ConstraintLayout root and no
 * child views.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class ActivitySceneSwitcheCmd2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivitySceneSwitcheCmd2Binding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySceneSwitcheCmd2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySceneSwitcheCmd2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot false so bind receives the layout root; attaching, if asked for,
        // happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_scene_switche_cmd2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySceneSwitcheCmd2Binding bind(@NonNull View rootView) {
        // With no child lookups to fail first, this check is what rejects a null root. Casting
        // null would succeed, and the constructor would then store it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root that is not a ConstraintLayout throws ClassCastException here.
        return new ActivitySceneSwitcheCmd2Binding((ConstraintLayout) rootView);
    }
}

/*
 * Wraps the activity_scene_manage layout, whose root is a FrameLayout, with final typed fields for
 * ten of its child views. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each child by ID, stops at the first absent one, and only then calls the
 * private constructor. Callers that already hold an inflated root can call bind directly and get
 * the same result.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

/**
 * The constructor is private, so every instance comes from bind and holds only non-null views of
 * the expected classes.
 */
public final class ActivitySceneManageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView mySceneTv;
    @NonNull
    public final RelativeLayout sceneAddTvLinear;
    @NonNull
    public final LinearLayout sceneDefaultManageLinear;
    @NonNull
    public final RecyclerView sceneDefaultManageRv;
    @NonNull
    public final TextView sceneEmptyAdd;
    @NonNull
    public final LinearLayout sceneEmptyLinear;
    @NonNull
    public final LinearLayout sceneManageLinear;
    @NonNull
    public final RecyclerView sceneManageRv;
    @NonNull
    public final LinearLayout scroll;
    @NonNull
    public final TextView someId;

    /**
     * Stores references only; every null check and type check has already happened in bind.
     */
    private ActivitySceneManageBinding(@NonNull FrameLayout rootView, @NonNull TextView mySceneTv,
            @NonNull RelativeLayout sceneAddTvLinear, @NonNull LinearLayout sceneDefaultManageLinear,
            @NonNull RecyclerView sceneDefaultManageRv, @NonNull TextView sceneEmptyAdd,
            @NonNull LinearLayout sceneEmptyLinear, @NonNull LinearLayout sceneManageLinear,
            @NonNull RecyclerView sceneManageRv, @NonNull LinearLayout scroll, @NonNull TextView someId) {
        this.rootView = rootView;
        this.mySceneTv = mySceneTv;
        this.sceneAddTvLinear = sceneAddTvLinear;
        this.sceneDefaultManageLinear = sceneDefaultManageLinear;
        this.sceneDefaultManageRv = sceneDefaultManageRv;
        this.sceneEmptyAdd = sceneEmptyAdd;
        this.sceneEmptyLinear = sceneEmptyLinear;
        this.sceneManageLinear = sceneManageLinear;
        this.sceneManageRv = sceneManageRv;
        this.scroll = scroll;
        this.someId = someId;
    }

    /**
     * Returns the FrameLayout type rather than View, so callers can use layout methods on the root
     * without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySceneManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySceneManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root, not the
        // parent. The parent is still used to build layout params, and attaching is left to the
        // next step.
        View root = inflater.inflate(R.layout.activity_scene_manage, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySceneManageBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it needs, so the first missing one is reported.
        String missingId;
        // The only normal exit is the return at the end of this block; any break skips it and
        // falls to the throw below. For example, if my_scene_tv is found but scene_add_tv_linear
        // is not, the exception message ends in sceneAddTvLinear.
        missingId: {
            missingId = "mySceneTv";
            // findViewById searches rootView and its descendants. A view with this ID but of
            // another class makes the cast throw ClassCastException before the null check runs.
            TextView mySceneTv = (TextView) rootView.findViewById(R.id.my_scene_tv);
            if (mySceneTv == null) {
                break missingId;
            }

            missingId = "sceneAddTvLinear";
            RelativeLayout sceneAddTvLinear = (RelativeLayout) rootView.findViewById(R.id.scene_add_tv_linear);
            if (sceneAddTvLinear == null) {
                break missingId;
            }

            missingId = "sceneDefaultManageLinear";
            LinearLayout sceneDefaultManageLinear = (LinearLayout) rootView.findViewById(R.id.scene_default_manage_linear);
            if (sceneDefaultManageLinear == null) {
                break missingId;
            }

            missingId = "sceneDefaultManageRv";
            RecyclerView sceneDefaultManageRv = (RecyclerView) rootView.findViewById(R.id.scene_default_manage_rv);
            if (sceneDefaultManageRv == null) {
                break missingId;
            }

            missingId = "sceneEmptyAdd";
            TextView sceneEmptyAdd = (TextView) rootView.findViewById(R.id.scene_empty_add);
            if (sceneEmptyAdd == null) {
                break missingId;
            }

            missingId = "sceneEmptyLinear";
            LinearLayout sceneEmptyLinear = (LinearLayout) rootView.findViewById(R.id.scene_empty_linear);
            if (sceneEmptyLinear == null) {
                break missingId;
            }

            missingId = "sceneManageLinear";
            LinearLayout sceneManageLinear = (LinearLayout) rootView.findViewById(R.id.scene_manage_linear);
            if (sceneManageLinear == null) {
                break missingId;
            }

            missingId = "sceneManageRv";
            RecyclerView sceneManageRv = (RecyclerView) rootView.findViewById(R.id.scene_manage_rv);
            if (sceneManageRv == null) {
                break missingId;
            }

            missingId = "scroll";
            LinearLayout scroll = (LinearLayout) rootView.findViewById(R.id.scroll);
            if (scroll == null) {
                break missingId;
            }

            missingId = "someId";
            TextView someId = (TextView) rootView.findViewById(R.id.some_id);
            if (someId == null) {
                break missingId;
            }

            // The root cast needs the layout root to be a FrameLayout; any other root class throws
            // ClassCastException here, after all ten children were found.
            return new ActivitySceneManageBinding((FrameLayout) rootView, mySceneTv, sceneAddTvLinear,
                    sceneDefaultManageLinear, sceneDefaultManageRv, sceneEmptyAdd, sceneEmptyLinear,
                    sceneManageLinear, sceneManageRv, scroll, someId);
        }
        // Reached only through a break, so missingId always names the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

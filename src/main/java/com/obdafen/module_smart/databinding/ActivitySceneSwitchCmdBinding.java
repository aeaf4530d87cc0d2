/*
 * Wraps the activity_scene_switch_cmd layout, whose root is a RelativeLayout, with final typed
 * fields for eighteen child views. These are four image views, four RelativeLayout rows, one
 * LinearLayout and nine text views, including the one with the scene_cmd_save_btn ID. Either
 * inflate overload produces the root and calls bind. bind looks the children up in a fixed order
 * and constructs the binding only when all of them exist.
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

/**
 * No public constructor exists, so a caller holding an instance knows all eighteen views were
 * found and cast successfully.
 */
public final class ActivitySceneSwitchCmdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final LinearLayout linear1;
    @NonNull
    public final TextView optional;
    @NonNull
    public final TextView optional1;
    @NonNull
    public final TextView optional2;
    @NonNull
    public final TextView optional3;
    @NonNull
    public final RelativeLayout rela1;
    @NonNull
    public final RelativeLayout rela2;
    @NonNull
    public final RelativeLayout rela3;
    @NonNull
    public final RelativeLayout rela4;
    @NonNull
    public final TextView sceneCmdSaveBtn;
    @NonNull
    public final TextView switchTv1;
    @NonNull
    public final TextView switchTv2;
    @NonNull
    public final TextView switchTv3;
    @NonNull
    public final TextView switchTv4;

    /**
     * Assigns in parameter order. bind must pass its arguments in the same order, because several
     * neighbouring parameters share a type and a swap would still compile.
     */
    private ActivitySceneSwitchCmdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
            @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
            @NonNull LinearLayout linear1, @NonNull TextView optional, @NonNull TextView optional1,
            @NonNull TextView optional2, @NonNull TextView optional3, @NonNull RelativeLayout rela1,
            @NonNull RelativeLayout rela2, @NonNull RelativeLayout rela3,
            @NonNull RelativeLayout rela4, @NonNull TextView sceneCmdSaveBtn,
            @NonNull TextView switchTv1, @NonNull TextView switchTv2, @NonNull TextView switchTv3,
            @NonNull TextView switchTv4) {
        this.rootView = rootView;
        this.iv = iv;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.linear1 = linear1;
        this.optional = optional;
        this.optional1 = optional1;
        this.optional2 = optional2;
        this.optional3 = optional3;
        this.rela1 = rela1;
        this.rela2 = rela2;
        this.rela3 = rela3;
        this.rela4 = rela4;
        this.sceneCmdSaveBtn = sceneCmdSaveBtn;
        this.switchTv1 = switchTv1;
        this.switchTv2 = switchTv2;
        this.switchTv3 = switchTv3;
        this.switchTv4 = switchTv4;
    }

    /**
     * Covariant return type: the root comes back as a RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySceneSwitchCmdBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving the caller to add the root to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySceneSwitchCmdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so its return value is the layout root itself, which
        // is what bind expects. The parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_scene_switch_cmd, parent, false);
        if (attachToParent) {
            // parent cannot be null on this branch, or addView throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySceneSwitchCmdBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it needs, so the first missing one is reported.
        String missingId;
        // A break anywhere in this block jumps past the return to the throw; reaching the end of
        // the block means all eighteen lookups succeeded. Lookups run top to bottom, so if both
        // iv2 and rela3 are missing, only iv2 is reported.
        missingId: {
            missingId = "iv";
            // A view found under this ID that is not an ImageView makes the cast fail with
            // ClassCastException, which is thrown before the null test.
            ImageView iv = (ImageView) rootView.findViewById(R.id.iv);
            if (iv == null) {
                break missingId;
            }

            missingId = "iv1";
            ImageView iv1 = (ImageView) rootView.findViewById(R.id.iv1);
            if (iv1 == null) {
                break missingId;
            }

            missingId = "iv2";
            ImageView iv2 = (ImageView) rootView.findViewById(R.id.iv2);
            if (iv2 == null) {
                break missingId;
            }

            missingId = "iv3";
            ImageView iv3 = (ImageView) rootView.findViewById(R.id.iv3);
            if (iv3 == null) {
                break missingId;
            }

            missingId = "linear1";
            LinearLayout linear1 = (LinearLayout) rootView.findViewById(R.id.linear1);
            if (linear1 == null) {
                break missingId;
            }

            missingId = "optional";
            TextView optional = (TextView) rootView.findViewById(R.id.optional);
            if (optional == null) {
                break missingId;
            }

            missingId = "optional1";
            TextView optional1 = (TextView) rootView.findViewById(R.id.optional1);
            if (optional1 == null) {
                break missingId;
            }

            missingId = "optional2";
            TextView optional2 = (TextView) rootView.findViewById(R.id.optional2);
            if (optional2 == null) {
                break missingId;
            }

            missingId = "optional3";
            TextView optional3 = (TextView) rootView.findViewById(R.id.optional3);
            if (optional3 == null) {
                break missingId;
            }

            // rela1 through rela4 are read as RelativeLayout, so each of those IDs must belong to
            // a RelativeLayout or one of its subclasses.
            missingId = "rela1";
            RelativeLayout rela1 = (RelativeLayout) rootView.findViewById(R.id.rela1);
            if (rela1 == null) {
                break missingId;
            }

            missingId = "rela2";
            RelativeLayout rela2 = (RelativeLayout) rootView.findViewById(R.id.rela2);
            if (rela2 == null) {
                break missingId;
            }

            missingId = "rela3";
            RelativeLayout rela3 = (RelativeLayout) rootView.findViewById(R.id.rela3);
            if (rela3 == null) {
                break missingId;
            }

            missingId = "rela4";
            RelativeLayout rela4 = (RelativeLayout) rootView.findViewById(R.id.rela4);
            if (rela4 == null) {
                break missingId;
            }

            missingId = "sceneCmdSaveBtn";
            TextView sceneCmdSaveBtn = (TextView) rootView.findViewById(R.id.scene_cmd_save_btn);
            if (sceneCmdSaveBtn == null) {
                break missingId;
            }

            missingId = "switchTv1";
            TextView switchTv1 = (TextView) rootView.findViewById(R.id.switch_tv1);
            if (switchTv1 == null) {
                break missingId;
            }

            missingId = "switchTv2";
            TextView switchTv2 = (TextView) rootView.findViewById(R.id.switch_tv2);
            if (switchTv2 == null) {
                break missingId;
            }

            missingId = "switchTv3";
            TextView switchTv3 = (TextView) rootView.findViewById(R.id.switch_tv3);
            if (switchTv3 == null) {
                break missingId;
            }

            missingId = "switchTv4";
            TextView switchTv4 = (TextView) rootView.findViewById(R.id.switch_tv4);
            if (switchTv4 == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout last, so a wrongly typed root is detected only
            // after every child lookup passes.
            return new ActivitySceneSwitchCmdBinding((RelativeLayout) rootView, iv, iv1, iv2, iv3,
                    linear1, optional, optional1, optional2, optional3, rela1, rela2, rela3, rela4,
                    sceneCmdSaveBtn, switchTv1, switchTv2, switchTv3, switchTv4);
        }
        // missingId holds the name set just before the failing lookup, for example switchTv4 when
        // only switch_tv4 is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

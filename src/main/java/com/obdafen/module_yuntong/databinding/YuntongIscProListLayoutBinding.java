/*
 * Binds the views of the yuntong_isc_pro_list_layout layout, an EditText, a LinearLayout and a
 * RecyclerView under a LinearLayout root, to typed final fields. inflate builds the tree and calls
 * bind, which looks up each id below the root, casts the root and builds the holder. If an id is
 * absent, bind throws a NullPointerException naming the field, so a constructed instance never
 * holds a null view.
 */
package com.obdafen.module_yuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_yuntong.R;
import com.obdafen.module_yuntong.R;

public final class YuntongIscProListLayoutBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText iscLiveSearchEt;

    @NonNull
    public final LinearLayout iscLiveSearchLayout;

    @NonNull
    public final RecyclerView iscLiveSearchRecycleView;

    private YuntongIscProListLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull EditText iscLiveSearchEt, @NonNull LinearLayout iscLiveSearchLayout,
            @NonNull RecyclerView iscLiveSearchRecycleView) {
        this.rootView = rootView;
        this.iscLiveSearchEt = iscLiveSearchEt;
        this.iscLiveSearchLayout = iscLiveSearchLayout;
        this.iscLiveSearchRecycleView = iscLiveSearchRecycleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YuntongIscProListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YuntongIscProListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies layout params here. Attaching is done
        // separately by addView, so it can be skipped when attachToParent is false.
        View root = inflater.inflate(R.layout.yuntong_isc_pro_list_layout, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YuntongIscProListLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its view name first so a missing view can be reported.
        String missingId;
        // Reaching the end of this block means all three views exist. Any break skips the return
        // and lands on the throw below, with missingId holding the last name assigned. For
        // example, if only the list is absent, the message ends in "iscLiveSearchRecycleView".
        missingId: {
            missingId = "iscLiveSearchEt";
            EditText iscLiveSearchEt = rootView.findViewById(R.id.isc_live_search_et);
            if (iscLiveSearchEt == null) {
                break missingId;
            }

            missingId = "iscLiveSearchLayout";
            LinearLayout iscLiveSearchLayout = rootView.findViewById(R.id.isc_live_search_layout);
            if (iscLiveSearchLayout == null) {
                break missingId;
            }

            missingId = "iscLiveSearchRecycleView";
            RecyclerView iscLiveSearchRecycleView = rootView.findViewById(R.id.isc_live_search_recycle_view);
            if (iscLiveSearchRecycleView == null) {
                break missingId;
            }

            // Throws ClassCastException when the view passed to bind is not a LinearLayout.
            return new YuntongIscProListLayoutBinding((LinearLayout) rootView, iscLiveSearchEt,
                    iscLiveSearchLayout, iscLiveSearchRecycleView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

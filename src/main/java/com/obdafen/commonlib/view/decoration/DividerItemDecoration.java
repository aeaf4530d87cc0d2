package com.obdafen.commonlib.view.decoration;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Dividers of a vertical list: height in px, colour from a colour resource.
 */
public class DividerItemDecoration {

    public static RecycleViewDivider create(Context context, int height, int colorRes) {
        return new RecycleViewDivider(context, LinearLayoutManager.VERTICAL, height, ContextCompat.getColor(context, colorRes));
    }
}

/*
 * Gives every RecyclerView item a left offset of spacing pixels and no other offset. In a
 * horizontal list this also insets the first item from the left edge.
 */
package com.obdafen.picturelib.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 类描述：
 *
 */

public class LineaLayoutSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public LineaLayoutSpacingItemDecoration(int space) {
        this.spacing = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        outRect.left = spacing;
    }
}

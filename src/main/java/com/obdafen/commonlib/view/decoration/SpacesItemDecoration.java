/*
 * Adds space pixels under each item except the last, by comparing the view's adapter position with
 * the item count of the current layout state.
 */
package com.obdafen.commonlib.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap (px) below every item but the last.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // With a count of 3, positions 0 and 1 get space and position 2 gets 0.
        outRect.bottom = position < count - 1 ? space : 0;
    }
}

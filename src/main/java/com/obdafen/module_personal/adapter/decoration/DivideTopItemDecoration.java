/*
 * Gives the first two adapter positions of a RecyclerView a top gap of dividerHeight pixels, and
 * paints a full-width bar of that height under the second attached child. getItemOffsets reserves
 * the space during layout, and onDraw, which runs before the item views are drawn, fills the bar
 * with dividerPaint.
 */
package com.obdafen.module_personal.adapter.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.commonlib.utils.LogUtils;

public class DivideTopItemDecoration extends RecyclerView.ItemDecoration {
    private int dividerHeight;
    private Paint dividerPaint = new Paint();

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view that is being removed reports NO_POSITION (-1), which falls into the else branch
        // and gets no offset.
        int index = parent.getChildAdapterPosition(view);
        if (index == 0 || index == 1) {
            outRect.bottom = 0;
            outRect.top =  dividerHeight;
        } else {
            outRect.bottom = 0;
            outRect.top = 0;
        }
        LogUtils.debug("DivideTopItemDecoration", "getItemOffsets --- parent.getChildCount():" +  parent.getChildCount());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = 0;
        int right = parent.getWidth();
        // With fewer than two attached children there is no view at index 1 to anchor the bar, so
        // nothing is drawn.
        if (parent.getChildCount() < 2) {
            return;
        }
        // Index 1 counts attached views, not adapter positions. After scrolling, the bar therefore
        // sits under whichever item is second on screen.
        View child = parent.getChildAt(1);
        int top = child.getBottom();
        int bottom = top + dividerHeight;
        c.drawRect(left, top, right, bottom, dividerPaint);
        LogUtils.debug("DivideTopItemDecoration", "getItemOffsets --- parent.getChildCount():" +  parent.getChildCount());

    }
}

/*
 * Draws a one-pixel strip under each visible RecyclerView item, inset 15dp from both sides.
 * getItemOffsets reserves the space below every item and onDraw fills it with the shared paint;
 * setDividerColor updates that paint's color and returns this for chaining.
 */
package com.obdafen.commonlib.view.recycleview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.util.DensityUtil;

public class DivideItemDecoration extends RecyclerView.ItemDecoration {
    private int dividerHeight = 1;//分割线高度
    private int paddingLeft = DensityUtil.dp2px(15.0F);//分割线左间距
    private int paddingRight = DensityUtil.dp2px(15.0F);//分割线右间距
    int dividerColor = Color.parseColor("#EDEFF2");//分割线颜色
    private int excludedPosition = -1;//控制不需要绘制的分隔线
    private Paint paint = new Paint();

    public DivideItemDecoration() {
        paint.setColor(dividerColor);
    }

    public DivideItemDecoration setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        paint.setColor(dividerColor);
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom is set, so the strip sits in space added under each item, including an
        // item whose strip onDraw skips.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int left = paddingLeft;
        int right = parent.getWidth() - paddingRight;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            int bottom = child.getBottom() + dividerHeight;

            int position = parent.getChildAdapterPosition(child);
            // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a child with no
            // current adapter position, so with the default -1 such children get no strip.
            if (excludedPosition != position) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}

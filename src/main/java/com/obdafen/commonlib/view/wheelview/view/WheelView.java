/*
 * Draws the adapter's items as rows of itemHeight pixels around the view's middle, with the row at
 * currentItem centred between the divider lines. A drag builds up dragOffset in pixels, which
 * onDraw turns into a whole-row shift plus a smaller remainder. On release or cancel, settle
 * converts the offset into a new currentItem, resets the offset to 0 and notifies the listener.
 * setCurrentItem moves the wheel without notifying anyone, so only a finished gesture reaches the
 * listener.
 */
package com.obdafen.commonlib.view.wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.obdafen.commonlib.view.picker.listener.OnItemSelectedListener;
import com.obdafen.commonlib.view.picker.model.PickerItem;
import com.obdafen.commonlib.view.wheelview.adapter.WheelAdapter;

/**
 * A vertical wheel of texts: the item in the middle band (between the two divider lines) is the
 * selected one. Dragging moves the items; on release the nearest item comes to the middle and the
 * listener is told. Cyclic wheels wrap around at both ends.
 */
public class WheelView extends View {
    private final Paint paintOut = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private final GestureDetector gestureDetector;

    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    /**
     * Index into the adapter, kept within 0..count-1 by clamp; it is 0 while there is no adapter
     * or the adapter is empty.
     */
    private int currentItem;
    private boolean cyclic;
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 1.8f;
    private String label;
    /**
     * Pixels the rows are moved from their rest position; the value is positive when dragged down,
     * which brings earlier items toward the middle.
     */
    private float dragOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        paintOut.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOut.setTextSize(18 * density);
        paintCenter.setTextSize(18 * density);
        paintOut.setColor(0xFFA8A8A8);
        paintCenter.setColor(0xFF2A2A2A);
        paintDivider.setColor(0xFFD5D5D5);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // About a tenth of a second of travel at the release speed.
                dragOffset += velocityY / 10f;
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A new adapter may be shorter, so the current index is clamped to the new item count.
        currentItem = clamp(currentItem);
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int item) {
        currentItem = clamp(item);
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        paintOut.setTextSize(px);
        paintCenter.setTextSize(px);
        requestLayout();
    }

    public void setTextColorOut(int color) {
        paintOut.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        // An odd count keeps the selected item in the middle.
        itemsVisible = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int item) {
        int n = count();
        if (n == 0) {
            return 0;
        }
        if (cyclic) {
            // Wraps negative values too: with 12 items, -1 gives 11 and 13 gives 1.
            return ((item % n) + n) % n;
        }
        return Math.max(0, Math.min(n - 1, item));
    }

    private float itemHeight() {
        // For 18 sp at scaled density 2 the text is 36 px, so a row is 36 × 1.8 = 64.8 px.
        return paintCenter.getTextSize() * lineSpacingMultiplier;
    }

    /**
     * The text an item shows: a picker item's own text, anything else as text, plus the label.
     */
    public String getContentText(Object item) {
        String text = item instanceof PickerItem ? ((PickerItem) item).getPickerViewText() : String.valueOf(item);
        return label == null ? text : text + label;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for itemsVisible rows; the width fills what the parent offers, or six text
        // sizes when the parent sets no limit.
        int height = (int) (itemHeight() * itemsVisible);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) (paintCenter.getTextSize() * 6);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paintDivider);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paintDivider);
        if (n == 0) {
            return;
        }
        // Splits the offset into whole rows passed and the remaining pixels, which stay within
        // half a row of zero. With h 40 and an offset of 90, shift is 2 and rest is 10.
        int shift = Math.round(dragOffset / h);
        float rest = dragOffset - shift * h;
        // Draws one row beyond each half of the visible count, so rows sliding in at the edges are
        // already drawn: 7 visible rows give i from -4 to 4.
        int half = itemsVisible / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem - shift + i;
            // A wheel that is not cyclic leaves rows before the first and after the last item
            // blank; a cyclic one wraps the index instead.
            if (!cyclic && (index < 0 || index >= n)) {
                continue;
            }
            index = ((index % n) + n) % n;
            float y = centerY + i * h + rest;
            Paint paint = i == 0 && Math.abs(rest) < h / 2 ? paintCenter : paintOut;
            // Ascent is negative, so this baseline centres the text's height on y.
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(getContentText(adapter.getItem(index)), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector runs first, so on the release that ends a fling, onFling has already added
        // its distance before settle reads dragOffset.
        gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                break;
            default:
                break;
        }
        return true;
    }

    private void settle() {
        int moved = Math.round(dragOffset / itemHeight());
        // Dragging down by whole rows moves the selection back: with h 40, offset 90 and
        // currentItem 5, moved is 2 and the new item is 3, wrapped or held at the ends by clamp.
        int selected = clamp(currentItem - moved);
        dragOffset = 0;
        currentItem = selected;
        invalidate();
        // The listener hears every settled gesture, even when the item did not change.
        if (listener != null) {
            listener.onItemSelected(selected);
        }
    }
}

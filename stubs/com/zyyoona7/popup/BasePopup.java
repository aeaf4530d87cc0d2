// Stand-in for EasyPopup (com.zyyoona7.popup), which no registry serves: a builder around an
// android.widget.PopupWindow. apply() inflates the content layout once and hands it to the
// OnViewListener; showAtLocation() measures the content, reports its size to the
// OnRealWHAlreadyListener and shows the window shifted by the x offset set.
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public abstract class BasePopup<T extends BasePopup<T>> {

    private Context context;
    private int layoutId;
    private View contentView;
    private PopupWindow popupWindow;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean focusAndOutsideEnable = true;
    private int offsetX;
    private OnViewListener<T> onViewListener;
    private OnRealWHAlreadyListener onRealWHAlreadyListener;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setContext(Context context) {
        this.context = context;
        return self();
    }

    public T setContentView(int layoutId) {
        this.layoutId = layoutId;
        this.contentView = null;
        return self();
    }

    public T setWidth(int width) {
        this.width = width;
        return self();
    }

    public T setHeight(int height) {
        this.height = height;
        return self();
    }

    /** true: the window takes focus, and a touch outside it dismisses it. */
    public T setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutsideEnable = enable;
        return self();
    }

    public T setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return self();
    }

    public T setOnViewListener(OnViewListener<T> listener) {
        this.onViewListener = listener;
        return self();
    }

    public T setOnRealWHAlreadyListener(OnRealWHAlreadyListener listener) {
        this.onRealWHAlreadyListener = listener;
        return self();
    }

    public T apply() {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        }
        if (popupWindow == null) {
            popupWindow = new PopupWindow(context);
        }
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (onViewListener != null) {
            onViewListener.initViews(contentView, self());
        }
        return self();
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (popupWindow == null) {
            apply();
        }
        // WRAP_CONTENT and MATCH_PARENT are both negative, so measureSpec measures both
        // UNSPECIFIED, and a MATCH_PARENT popup reports its content's natural size rather than the
        // parent's; EasyPopup itself reports the size the popup has after it is laid out.
        contentView.measure(measureSpec(width), measureSpec(height));
        if (onRealWHAlreadyListener != null) {
            onRealWHAlreadyListener.onRealWHAlready(this, contentView.getMeasuredWidth(),
                    contentView.getMeasuredHeight(), parent.getWidth(), parent.getHeight());
        }
        popupWindow.showAtLocation(parent, gravity, x + offsetX, y);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private static int measureSpec(int size) {
        return size >= 0
                ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    public interface OnViewListener<T> {
        void initViews(View view, T popup);
    }

    /** The popup's measured size and its anchor's size, before it shows. */
    public interface OnRealWHAlreadyListener {
        void onRealWHAlready(BasePopup basePopup, int popWidth, int popHeight, int anchorW, int anchorH);
    }
}

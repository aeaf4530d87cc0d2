/*
 * Edit text that shows a tinted clear icon as its right compound drawable while it is focused and
 * non-empty, and clears the text when that icon area is tapped. It can also draw a current/max
 * length counter in the bottom-right corner. It registers itself as its own touch, focus and
 * text-change listener. The public touch and focus setters only store outside listeners, which its
 * own handlers call after their work.
 */
package com.obdafen.commonlib.view.editview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.obdafen.commonlib.R;

/**
 * 带删除图标的EditText
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher, View.OnTouchListener {
    /**
     * 表示清理Drawable的变量
     */
    private Drawable clearDrawable;

    private OnClearListener clearListener;
    /**
     * 焦点变更监听器
     **/
    private OnFocusChangeListener externalFocusListener;
    /**
     * 触摸监听器
     **/
    private OnTouchListener externalTouchListener;

    /**
     * 最大输入个数
     */
    private int maxLength;
    /**
     * 是否显示字符数
     */
    private boolean showCount;
    /**
     * 字符数颜色
     */
    private int countColor;
    /**
     * 当前文字长度
     */
    private int currentLength;
    /**
     * 字符数画笔
     */
    private Paint countPaint;
    /**
     * 字符数包裹范围
     */
    private Rect countBounds;
    /**
     * 字符数距离右侧的间距
     */
    private int countPadding;

    public ClearEditText(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText, defStyle, 0);
        // Used only for the counter text in onDraw; the default is 150.
        maxLength = typedArray.getInt(R.styleable.ClearEditText_max_edit_length, 150);
        showCount = typedArray.getBoolean(R.styleable.ClearEditText_edit_count_visible, false);
        countColor = typedArray.getColor(R.styleable.ClearEditText_edit_right_bottom_color, ContextCompat.getColor(getContext(), R.color.common_text_hint_color));
        typedArray.recycle();

        countPaint = new Paint();
        countPaint.setColor(countColor);
        countPaint.setAntiAlias(true);
        // The counter text is 12dp, converted to pixels once here.
        countPaint.setTextSize(DensityUtil.dp2px(12.f));
        countPadding = DensityUtil.dp2px(5.f);
        countBounds = new Rect();

        //使用默认的清除图标,创建时默认为不可见的
        Drawable temp = ContextCompat.getDrawable(context, R.drawable.ic_edit_clear);
        temp = DrawableCompat.wrap(temp);
        DrawableCompat.setTint(temp, getCurrentHintTextColor());
        clearDrawable = temp;
        // setCompoundDrawables uses the drawable's existing bounds, so they are set here. Both
        // sides use the intrinsic height, which gives a square.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicHeight(), clearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        //设置监听器
        super.setOnTouchListener(this);
        // Registered through super because the overridden setters in this class only store
        // external listeners and would never install this instance.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Only while focused, so text set programmatically on an unfocused field leaves the icon
        // hidden.
        if (isFocused()) {
            setClearIconVisible(charSequence.length() > 0 ? true : false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // onDraw reads this count, and it is refreshed after every edit.
        currentLength = getText().length();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showCount) {
            // For example, 12 characters with the default limit gives "12/150".
            String count = currentLength + "/" + maxLength;
            float countWidth = countPaint.measureText(count);
            int width = getWidth();
            int height = getHeight();
            Paint.FontMetricsInt fontMetricsInt = countPaint.getFontMetricsInt();
            int bottom = fontMetricsInt.bottom;
            int top = fontMetricsInt.top;
            countPaint.getTextBounds(count, 0, count.length(), countBounds);
            // The text starts countPadding left of the right edge, and its baseline sits one
            // text-height above the bottom. With width 600, text width 40 and padding 5, it starts
            // at x 555.
            canvas.drawText(count, width - countBounds.width() - countPadding, height - countBounds.height(), countPaint);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // Gaining focus shows the icon only for non-empty text, while losing focus always
            // hides it; the outside listener is told afterwards.
            setClearIconVisible(getText().length() > 0 ? true : false);
        } else {
            setClearIconVisible(false);
        }
        if (externalFocusListener != null) {
            externalFocusListener.onFocusChange(view, hasFocus);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //clearDrawable是个Right,所以是当Touch点的X坐标大于getWidth()-getPaddingRight()-clearDrawable的getIntrinsicWidth时返回true
        boolean touchActule = (int) event.getX() > (getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth());
        // The hit area is every x past the icon's left edge: with width 400, right padding 10 and
        // a 48-wide icon, any x above 342 counts. Down and move events there are consumed too, so
        // only the up event clears, and the outside listener never sees those events.
        if (clearDrawable.isVisible() && touchActule) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (clearListener != null) {
                    clearListener.onClear(v);
                }
                // The error is cleared before the text. setText then fires onTextChanged, which
                // hides the icon while focused.
                this.setError(null);
                setText("");
            }
            return true;
        }
        // Without an outside listener this returns false, leaving normal editing to handle the
        // touch.
        return externalTouchListener != null && externalTouchListener.onTouch(v, event);
    }

    public void setClearIconVisible(boolean visible) {
        clearDrawable.setVisible(visible, false);
        Drawable[] compoundDrawables = getCompoundDrawables();
        // Only the right drawable changes; left, top and bottom stay as they were.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], visible ? clearDrawable : null, compoundDrawables[3]);
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // Redraws the counter with the new limit.
        postInvalidate();
    }

    /**
     * 设置焦点变更监听器
     *
     * @param focusListener 焦点监听器
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener focusListener) {
        // Not registered with the view; onFocusChange forwards to it after updating the icon.
        this.externalFocusListener = focusListener;
    }

    /**
     * 设置触摸监听器
     *
     * @param touchListener 触摸监听器
     */
    @Override
    public void setOnTouchListener(View.OnTouchListener touchListener) {
        this.externalTouchListener = touchListener;
    }

    public interface OnClearListener {
        void onClear(View v);
    }
}

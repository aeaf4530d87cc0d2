/*
 * A single-line TextView that keeps a file name's extension visible when the name is too long.
 * When the layout has ellipsized the text and it ends in one of a fixed list of extensions, onDraw
 * skips the normal drawing. Instead it draws its own cut-down string: a prefix of the name, two
 * dots, then the extension. isEllipsized reads the parent TextView's layout through reflection to
 * decide this. drawEllipsizedText measures with the paint set up in each constructor, which is the
 * view's own text paint from getPaint.
 */
package com.obdafen.module_renovation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.lang.reflect.Field;

public class FileTextView extends TextView {
    /**
     * The width left for text inside the horizontal padding. It is recomputed on every custom
     * draw.
     */
    private int availableWidth = 0;
    private Paint paint;

    public FileTextView(Context context) {
        super(context);
        initPaint();
    }

    public FileTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public FileTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(1);
        paint = getPaint();
        paint.setTextSize(getTextSize());
        paint.setColor(getCurrentTextColor());
        paint.setAntiAlias(true); // 去除锯齿

        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Custom drawing happens only when the text exists and the layout has actually ellipsized
        // it. Every other case draws as a plain TextView.
        if (getText() != null && isEllipsized()) {
            // ".docx" does not end with ".doc", and ".xlsx" does not end with ".xls", so each
            // extension is matched on its own.
            if (getText().toString().endsWith(".zip") ||
                    getText().toString().endsWith(".doc") ||
                    getText().toString().endsWith(".jpg") ||
                    getText().toString().endsWith(".pdf") ||
                    getText().toString().endsWith(".rar") ||
                    getText().toString().endsWith(".png") ||
                    getText().toString().endsWith(".docx") ||
                    getText().toString().endsWith(".xlsx") ||
                    getText().toString().endsWith(".xls") ||
                    getText().toString().endsWith(".jpeg")) {

                drawEllipsizedText(canvas);
            } else {
                super.onDraw(canvas);
            }
        } else {
            super.onDraw(canvas);
        }
    }

    // Truncates the file name but keeps its extension visible after the dots
    private void drawEllipsizedText(Canvas canvas) {
        String originalText = getText().toString();
        availableWidth = getMeasuredWidth() - getPaddingLeft()
                - getPaddingRight();
        if (paint.measureText(originalText) > availableWidth) {
            // This is the width of the suffix that will be drawn. A ".jpeg" name is measured as
            // "..jpg", which matches the text appended below.
            float ellipsisWidth = 0;
            if (originalText.endsWith(".zip")) {
                ellipsisWidth = paint.measureText("..zip");//.zip后挂上省略号
            } else if (originalText.endsWith(".doc")) {
                ellipsisWidth = paint.measureText("..doc");
            } else if (originalText.endsWith(".jpg") || originalText.endsWith(".jpeg")) {
                ellipsisWidth = paint.measureText("..jpg");
            } else if (originalText.endsWith(".pdf")) {
                ellipsisWidth = paint.measureText("..pdf");
            } else if (originalText.endsWith(".rar")) {
                ellipsisWidth = paint.measureText("..rar");
            } else if (originalText.endsWith(".png")) {
                ellipsisWidth = paint.measureText("..png");
            } else if (originalText.endsWith(".docx")) {
                ellipsisWidth = paint.measureText("..docx");
            } else if (originalText.endsWith(".xlsx")) {
                ellipsisWidth = paint.measureText("..xlsx");
            } else if (originalText.endsWith(".xls")) {
                ellipsisWidth = paint.measureText("..xls");
            }
            // The width budget for the name prefix. For example, with availableWidth 200 and
            // "..pdf" measuring 40, the prefix must fit in 160.
            float originalTextWidth = availableWidth - ellipsisWidth;

            CharSequence cut = originalText;
            int index = 0;
            // The prefix grows one character at a time. At the first prefix that overflows the
            // budget, the loop steps back one character and appends the suffix. For example, if 9
            // characters measure 165 against a budget of 160, the first 8 characters are kept.
            while (index < originalText.length()) {
                // The pre-increment makes index the length of the prefix being measured. The
                // --index below restores the last length that fit.
                if (paint.measureText(originalText.substring(0, ++index)) > originalTextWidth) {
                    if (originalText.endsWith(".zip")) {
                        cut = originalText.substring(0, --index) + "..zip";
                    } else if (originalText.endsWith(".doc")) {
                        cut = originalText.substring(0, --index) + "..doc";
                    } else if (originalText.endsWith(".jpg") || originalText.endsWith(".jpeg")) {
                        cut = originalText.substring(0, --index) + "..jpg";
                    } else if (originalText.endsWith(".pdf")) {
                        cut = originalText.substring(0, --index) + "..pdf";
                    } else if (originalText.endsWith(".rar")) {
                        cut = originalText.substring(0, --index) + "..rar";
                    } else if (originalText.endsWith(".png")) {
                        cut = originalText.substring(0, --index) + "..png";
                    } else if (originalText.endsWith(".docx")) {
                        cut = originalText.substring(0, --index) + "..docx";
                    } else if (originalText.endsWith(".xlsx")) {
                        cut = originalText.substring(0, --index) + "..xlsx";
                    } else if (originalText.endsWith(".xls")) {
                        cut = originalText.substring(0, --index) + "..xls";
                    }

                    break;
                }
            }
            // The baseline is placed a fixed 13 pixels above the bottom padding edge.
            float y = getMeasuredHeight() - getPaddingBottom() - 13;
            // Appending "" turns the CharSequence into the String passed to drawText.
            canvas.drawText(cut + "", getPaddingLeft(), y, paint);
        }
    }

    // Reads TextView's private layout to check whether the first line was ellipsized
    public boolean isEllipsized() {
        // For a FileTextView instance, getClass().getSuperclass() is TextView, whose private
        // mLayout field holds the text layout. The method returns false when there is no layout
        // yet or when a reflection exception is caught.
        boolean ellipsized = false;
        try {
            Class<?> superClass = getClass().getSuperclass();
            Field mLayoutField = superClass.getDeclaredField("mLayout");
            mLayoutField.setAccessible(true);
            Object mLayout = mLayoutField.get(this);
            if (mLayout == null) {
                return false;
            }
            Layout layout = (Layout) mLayout;
            if (layout.getEllipsisCount(0) > 0) {
                ellipsized = true;
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return ellipsized;
    }
}

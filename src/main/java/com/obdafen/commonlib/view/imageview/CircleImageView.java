/*
 * Draws its image as a circle filled by a BitmapShader, with an optional stroked border ring
 * around it, and can also fetch the image from a URL. Every image setter turns its input into a
 * Bitmap and calls initShader. initShader builds the shader and paints and computes the circle
 * geometry from the current view size, and updateShaderMatrix then scales and centers the bitmap
 * the way CENTER_CROP does. onSizeChanged and setBorderWidth rerun the same build, and onDraw only
 * draws two circles from the stored radii. Calls that arrive while the superclass constructor is
 * still running are deferred through isReady and pendingInit until this constructor finishes.
 */
package com.obdafen.commonlib.view.imageview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.obdafen.commonlib.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class CircleImageView extends AppCompatImageView {
    /**
     * 头像的缩放方式，目前只支持CENTER_CROP
     */
    private static final ScaleType SCALE_TYPE = ScaleType.CENTER_CROP;

    /**
     * bitmap的配置，通常为ARGB_8888可以显示更多的颜色
     */
    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    /**
     * 实际显示在ui上的的区域，就是 去掉边框的区域
     */
    private final RectF imageRect = new RectF();

    /**
     * 边框的矩形区域
     */
    private final RectF borderRect = new RectF();

    /**
     * 绘制背景的shader，头像图片的填充
     */
    private BitmapShader shader;

    /**
     * 边框宽度，单位px
     */
    private int borderWidth = 0;

    /**
     * 边框颜色
     */
    private int borderColor = Color.WHITE;

    /**
     * 绘制头像的画笔
     */
    private final Paint imagePaint = new Paint();

    /**
     * 画边框的画笔
     */
    private final Paint borderPaint = new Paint();

    /**
     * 画头像是的大小缩放配置
     */
    private final Matrix shaderMatrix = new Matrix();

    /**
     * 边框圆的半径
     */
    private float borderRadius;

    /**
     * 头像圆的半径
     */
    private float imageRadius;

    /**
     * 头像的原型bitmap
     */
    private Bitmap bitmap;

    /**
     * 头像的原型bitmap宽度和高度
     */
    private int bitmapWidth;
    private int bitmapHeight;

    /**
     * 是否渲染构造完成
     */
    private boolean isReady;

    /**
     * 是否有等待构造完成后执行的初始化
     */
    private boolean pendingInit;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(SCALE_TYPE);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonCircleImageView, defStyleAttr, 0);
        // Border width is read as whole pixels and defaults to 0, in which case imageRect covers
        // the whole view.
        borderWidth = typedArray.getDimensionPixelSize(R.styleable.CommonCircleImageView_border_width, 0);
        borderColor = typedArray.getColor(R.styleable.CommonCircleImageView_border_color, Color.WHITE);
        typedArray.recycle();

        // The superclass constructor can call the overridden image setters before this point.
        // initShader sees isReady as false then and only sets pendingInit, so the shader is built
        // here, once the border attributes are known.
        isReady = true;
        if (pendingInit) {
            initShader();
            pendingInit = false;
        }
    }

    /**
     * Rebuilds everything drawing depends on from bitmap, borderWidth, borderColor and the current
     * view size, then requests a redraw. It returns without changes before the constructor has
     * finished, marking pendingInit instead, or when no bitmap is set.
     */
    private void initShader() {
        if (!isReady) {
            pendingInit = true;
            return;
        }

        // With a null bitmap the previous shader, paints and radii stay as they were.
        if (bitmap == null) {
            return;
        }

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        borderRect.set(0, 0, getWidth(), getHeight());
        // The stroke is centered on its radius, so half the border width is taken off each side.
        // For a 120x120 view with borderWidth 10, borderRadius is min(110, 110) / 2 = 55, and the
        // ring spans radii 50 to 60, touching the view edge.
        borderRadius = Math.min((borderRect.height() - borderWidth) / 2.0f, (borderRect.width() - borderWidth) / 2.0f);

        // The image area is inset by the full border width on every side. In the same 120x120
        // example imageRect is (10, 10, 110, 110) and imageRadius is 50, which meets the inner
        // edge of the ring.
        imageRect.set(borderWidth, borderWidth, borderRect.width() - borderWidth, borderRect.height() - borderWidth);
        imageRadius = Math.min(imageRect.height() / 2.0f, imageRect.width() / 2.0f);

        updateShaderMatrix();
        invalidate();
    }

    /**
     * Computes a center-crop transform. The bitmap is scaled uniformly so it covers imageRect in
     * both directions, and the overflowing dimension is shifted so its middle lands in the middle
     * of the rect. For example, a 400x200 bitmap in a 100x100 imageRect takes the first branch
     * with scale 100 / 200 = 0.5, giving 200x100 and dx = (100 - 200) * 0.5 = -50.
     */
    private void updateShaderMatrix() {
        final float scale;
        float dx;
        float dy;

        // 初始的matrix,构造头像矩阵
        shaderMatrix.set(null);
        // Comparing cross products instead of the two aspect ratios avoids a division. True means
        // the bitmap is relatively wider than imageRect, so height decides the scale and the width
        // overflows.
        if (bitmapWidth * imageRect.height() > imageRect.width() * bitmapHeight) {
            // 比较用户设置和实际尺寸的比值，以最小值为准
            scale = imageRect.height() / (float) bitmapHeight;
            dx = (imageRect.width() - bitmapWidth * scale) * 0.5f;
            dy = 0;
        } else {
            scale = imageRect.width() / (float) bitmapWidth;
            dx = 0;
            dy = (imageRect.height() - bitmapHeight * scale) * 0.5f;
        }
        // 换算缩放尺寸比例，和x与y的轴的偏移，以便展示头像可以有范围限制
        shaderMatrix.setScale(scale, scale);
        // Offsets are rounded by adding 0.5 and truncating toward zero, then shifted by
        // borderWidth because imageRect starts at that inset. In the example above, (int) (-49.5)
        // is -49, and with a border of 10 the final x offset is -39.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);
        shader.setLocalMatrix(shaderMatrix);
    }


    public int getBorderColor() {
        return borderColor;
    }


    public int getBorderWidth() {
        return borderWidth;
    }


    public ScaleType getScaleType() {
        return SCALE_TYPE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn while no drawable is set, even if a shader was built earlier. Both
        // circles are centered by integer division of the view size, so a width of 121 gives a
        // center x of 60.
        if (getDrawable() == null) {
            return;
        }
        //画头像
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, imageRadius, imagePaint);
        //画一个圆圈
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // initShader reads getWidth and getHeight, so every size change rebuilds the rects, the
        // radii and the shader matrix.
        initShader();
    }

    /**
     * @param borderColor 边框颜色
     */
    public void setBorderColor(int borderColor) {
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        // Only the paint color depends on the border color, so a redraw is enough and the geometry
        // is not rebuilt.
        borderPaint.setColor(borderColor);
        invalidate();
    }

    /**
     * @param borderWidth 边框宽度
     */
    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        // Width affects both radii, the image inset and the shader offset, so the full build runs.
        // If no bitmap is set yet, the new width is kept and used on the next build.
        initShader();
    }


    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // The bitmap is kept in its own field because initShader builds the shader from this
        // field, not from the drawable.
        this.bitmap = bitmap;

        initShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A drawable that is not a BitmapDrawable is rasterized into a new bitmap before the
        // shader is built.
        this.bitmap = drawableToBitmap(drawable);

        initShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // The superclass resolves the resource first, so the resulting drawable is read back and
        // converted.
        this.bitmap = drawableToBitmap(getDrawable());

        initShader();
    }

    /**
     * 在子线程中下载图片，成功后交给handler显示
     */
    public void setImageUrl(final String url) {
        // Downloads on a new background thread, since the network calls block. The decoded bitmap
        // is sent to handler with what 1, so setImageBitmap runs on the thread that created this
        // view.
        new Thread() {
            public void run() {
                try {
                    URL picurl = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) picurl.openConnection();
                    try {
                        conn.setRequestMethod("GET");
                        conn.setConnectTimeout(5000);
                        // Only an HTTP 200 response is decoded; any other status sends nothing and
                        // leaves the current image in place.
                        if (conn.getResponseCode() == 200) {
                            InputStream inStream = conn.getInputStream();
                            Bitmap bitmap;
                            try {
                                // Data that cannot be decoded yields null. That null is still
                                // sent, and initShader then stops at its null check.
                                bitmap = BitmapFactory.decodeStream(inStream);
                            } finally {
                                inStream.close();
                            }
                            Message msg = Message.obtain();
                            msg.what = 1;
                            msg.obj = bitmap;

                            handler.sendMessage(msg);
                        }
                    } finally {
                        conn.disconnect();
                    }
                } catch (Exception e) {
                    // Any failure, such as a malformed URL or a timeout, is only printed, and the
                    // view keeps its current image.
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 只支持CENTER_CROP模式，其他模式抛出异常
     */
    public void setScaleType(ScaleType scaleType) {
        // Any scale type other than CENTER_CROP throws. CENTER_CROP itself is accepted and has no
        // effect, since the constructor already set it through the superclass.
        if (scaleType != SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    /**
     * 转换drawable为bitmap，方便更新头像
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable hands back its own bitmap. Any other drawable is drawn into a new
        // ARGB_8888 bitmap of its intrinsic size.
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        try {
            Bitmap bitmap;
            // A ColorDrawable, or any drawable without an intrinsic size, gets one pixel. The
            // shader matrix stretches it over the whole circle.
            if (drawable instanceof ColorDrawable
                    || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                bitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                        BITMAP_CONFIG);
            }
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            // If the bitmap cannot be allocated, null is returned and initShader skips the
            // rebuild.
            return null;
        }
    }

    /**
     * Created while this view is constructed, so it handles messages on the constructing thread's
     * looper. What 1 carries a Bitmap for setImageBitmap, and what 2 and 3 each carry an Integer
     * resource id that is applied as the background.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Bitmap bitmap = (Bitmap) msg.obj;
                    CircleImageView.this.setImageBitmap(bitmap);
                    break;

                case 2:
                    int resID2 = (Integer) msg.obj;
                    CircleImageView.this.setBackgroundResource(resID2);
                    break;

                case 3:
                    int resID3 = (Integer) msg.obj;
                    CircleImageView.this.setBackgroundResource(resID3);
                    break;
            }
        }
    };
}

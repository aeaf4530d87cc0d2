/*
 * Static helpers for unit conversion, resource lookup, view inflation and screen width, mostly
 * resolved through BaseApplication's context. The overloads taking a Context use that context
 * instead.
 */
package com.obdafen.commonlib.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.obdafen.commonlib.app.BaseApplication;

public class ResourceUtils {

        public static int dp2px( float dp) {
            final float scale = getAppContext().getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncation rounds to nearest; e.g. 10dp at density 2.75 gives 27.5
            // + 0.5 = 28px.
            return (int) (dp * scale + 0.5f);
        }

        /**
         * dp in pixels of the given context's screen (DensityUtils, DisplayUtils and ScreenUtils
         * callers use this one).
         */
        public static int dp2px(Context context, float dp) {
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        }

        public static int px2sp(float pxValue) {
            final float fontScale = getAppContext().getResources().getDisplayMetrics().scaledDensity;
            // Uses scaledDensity, which includes the user's font scale; e.g. 42px at 3.0 gives
            // 14.5, truncated to 14.
            return (int) (pxValue / fontScale + 0.5f);
        }

        public static View inflateView(int viewId) {
            // No parent is given, so the root's layout params from XML are dropped.
            return View.inflate(getAppContext(), viewId, null);
        }

        public static float sp2px(int i) {
            // Returns a float with the 0.5 added but not truncated; e.g. 14 at 3.0 gives 42.5.
            return i * getAppContext().getResources().getDisplayMetrics().scaledDensity + 0.5f;
        }

    public static Context getAppContext() {
        return BaseApplication.getInstance();
    }

    public static Resources getResources() {
        return getAppContext().getResources();
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(getAppContext(), id);
    }

    public static String getString(int id) {
        return getResources().getString(id);
    }

    /**
     * The id of the resource named name of the given type, or defaultId when there is none.
     */
    public static int getIdentifier(Context context, String name, String type, int defaultId) {
        int id = context.getResources().getIdentifier(name, type, context.getPackageName());
        // getIdentifier returns 0 for an unknown name, which is replaced by defaultId.
        return id != 0 ? id : defaultId;
    }

    public static Drawable getDrawableByName(String imgName) {
        int resID = getResources().getIdentifier(imgName, "drawable", getAppContext().getPackageName());

        // An unknown name gives id 0, and getDrawable then throws Resources.NotFoundException.
        return getResources().getDrawable(resID);
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (null != wm){
            Point point = new Point();
            if (Build.VERSION.SDK_INT >= 17) {
                // getRealSize reports the full display including system bars; getSize on older
                // versions excludes some decoration.
                wm.getDefaultDisplay().getRealSize(point);
            } else {
                wm.getDefaultDisplay().getSize(point);
            }
            return point.x;
        }else {
            // Without a WindowManager, the width comes from the resources' display metrics.
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            return dm.widthPixels ;
        }
    }
}

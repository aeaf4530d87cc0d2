/*
 * Turns touches on rating-bar PartialView cells into rating values: isClickEvent tells a tap from
 * a drag, calculateRating maps a touch X to a rating snapped to a step, and adjustToStep clamps
 * and snaps a value. calculateRating rounds through the one DecimalFormat that getDecimalFormat
 * creates lazily and keeps in a static field.
 */
package com.obdafen.commonlib.view.ratingbar;

import android.view.MotionEvent;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 用以处理评分的工具类
 */
class RatingHelper {

    private static DecimalFormat decimalFormat;

    /*
     * 该方法用以判断事件是点击还是滑动，
     * 当点击任一模块时会有一个ACTION_DOWN，一个ACTION_UP，所以可以先获取Down时的坐标，然后在获取UP时的坐标，进行比较。
     */
    static boolean isClickEvent(float startX, float startY, MotionEvent event) {
        float mOffsetX = Math.abs(startX - event.getX());
        float mOffsetY = Math.abs(startY - event.getY());

        //时间限制200毫秒
        if (event.getEventTime() - event.getDownTime() > 200) {
            return false;
        }

        //距移差距限制5像素
        if (mOffsetX > 5 || mOffsetY > 5) {
            return false;
        }
        return true;
    }


    /**
     * 计算选中数量
     *
     * @param view   目标view
     * @param step   步长
     * @param touchX 手指滑动坐标
     * @return 根据步长计算后的选中数量
     */
    static float calculateRating(PartialView view, float step, float touchX) {
        DecimalFormat decimalFormat = getDecimalFormat();
        float ratio = (touchX - view.getLeft()) / view.getWidth();
        float formattedRatio = Float.parseFloat(decimalFormat.format(ratio));
        // Example: left 100, width 50, touchX 130 and step 0.5 give ratio 0.6, round(1.2) = 1 and
        // raw 0.5; with Integer tag 3, the next line returns 3 - (1 - 0.5) = 2.5.
        float raw = (float) Math.round(formattedRatio / step) * step;
        raw = Float.parseFloat(decimalFormat.format(((int) view.getTag() - (1 - raw))));

        return raw;
    }

    /**
     * 格式化内容
     *
     * @return 使用英文小数点、最多保留两位小数的格式
     */
    static DecimalFormat getDecimalFormat() {
        if (null == decimalFormat) {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
            // English symbols keep '.' as the separator, so Float.parseFloat can read the
            // formatted text back.
            symbols.setDecimalSeparator('.');

            decimalFormat = new DecimalFormat("#.##", symbols);
        }
        return decimalFormat;
    }

    /**
     * 将具有小数信息的rating转化为步长倍数
     *
     * @param rati 初始结果
     * @return 符合步长基数的值
     */
    static float adjustToStep(float rati, int stepSize, float step) {
        if (rati < 0) {
            rati = 0;
        }
        if (rati > stepSize) {
            rati = stepSize;
        }

        // Example: 3.7 with step 0.5 leaves 0.2, so it rounds 7.4 to 7 and returns 3.5; a value
        // that is already a multiple is returned unchanged.
        if (rati % step == 0) {
            return rati;
        } else {
            return (float) Math.round(rati / step) * step;
        }
    }
}

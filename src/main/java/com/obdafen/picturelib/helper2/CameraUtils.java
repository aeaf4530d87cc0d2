/*
 * Converts dp to pixels and picks a camera preview size whose shape matches the screen.
 */
package com.obdafen.picturelib.helper2;

import android.content.Context;
import android.hardware.Camera;

import java.util.List;

public class CameraUtils {

    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 rounds to the nearest pixel: 7dp at density 1.5 is 10.5, which gives 11px
        // rather than 10.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The supported preview size {width, height} closest to the screen's aspect, the largest of
     * those.
     */
    @SuppressWarnings("deprecation")
    public static int[] getPreviewSize(Context context, Camera camera) {
        int screenW = context.getResources().getDisplayMetrics().widthPixels;
        int screenH = context.getResources().getDisplayMetrics().heightPixels;
        // Long side over short side, so portrait and landscape give the same ratio.
        float target = (float) Math.max(screenW, screenH) / Math.min(screenW, screenH);
        List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
        Camera.Size best = sizes.get(0);
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float diff = Math.abs((float) size.width / size.height - target);
            // Ratios within 0.01 count as equal, and then the wider size wins. On a 1080 × 1920
            // screen, 1280 × 720 and 1920 × 1080 both differ by 0, so 1920 × 1080 is kept, while
            // 1440 × 1080 differs by about 0.44.
            if (diff < bestDiff - 0.01f || (Math.abs(diff - bestDiff) <= 0.01f && size.width > best.width)) {
                best = size;
                bestDiff = diff;
            }
        }
        return new int[]{best.width, best.height};
    }
}

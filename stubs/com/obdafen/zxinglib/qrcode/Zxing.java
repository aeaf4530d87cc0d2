/*
 * Stand-in for the QR code drawing of com.obdafen.zxinglib (the project's renamed zxing module, not in this tree).
 * The build has no QR encoder (com.google.zxing:core would do the work and is not in the pom), so no code image is
 * made: createQRCode answers null, which AutoOpenDoorActivity treats as "no image".
 */
package com.obdafen.zxinglib.qrcode;

import android.graphics.Bitmap;

public class Zxing {

    public static Bitmap createQRCode(String content, int width, int height, Bitmap logo) {
        return null;
    }
}

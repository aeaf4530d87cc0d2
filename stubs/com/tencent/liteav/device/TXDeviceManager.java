/*
 * Plain stand-in for Tencent LiteAV's device manager: no camera is driven; it only remembers
 * which one is chosen.
 */
package com.tencent.liteav.device;

public class TXDeviceManager {
    private boolean frontCamera = true;

    public int switchCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        return 0;
    }
}

/*
 * Stand-in for the QR scanner library's settings (com.obdafen.zxinglib, a renamed zxing scanner module that is not in
 * this tree): the options MyMiniDeviceActivity sets, handed to CaptureActivity as the extra "zxingConfig".
 */
package com.obdafen.zxinglib.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {

    private boolean showbottomLayout = true;
    private boolean playBeep = true;
    private boolean shake = true;

    public void setShowbottomLayout(boolean showbottomLayout) {
        this.showbottomLayout = showbottomLayout;
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }
}

/*
 * Plain stand-in for Tencent TRTC (com.tencent.trtc): the room events an app may override.
 */
package com.tencent.trtc;

import android.os.Bundle;

public abstract class TRTCCloudListener {
    /** result > 0: the room was entered after that many ms; below 0: an error code. */
    public void onEnterRoom(long result) {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }
}

/*
 * Plain stand-in for Tencent TRTC (com.tencent.trtc): the room parameters and scene constant used.
 */
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTC_APP_SCENE_VIDEOCALL = 0;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public int roomId;
        public String userSig;
    }
}

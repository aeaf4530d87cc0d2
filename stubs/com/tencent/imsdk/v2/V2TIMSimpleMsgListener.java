/* Stand-in for the Tencent IM SDK's V2TIMSimpleMsgListener (see V2TIMManager). */
package com.tencent.imsdk.v2;

public abstract class V2TIMSimpleMsgListener {
    public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
    }
}

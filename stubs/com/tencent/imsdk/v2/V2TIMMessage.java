/* Stand-in for the Tencent IM SDK's V2TIMMessage (see V2TIMManager): a sent C2C text message. */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    V2TIMMessage() {
    }
}

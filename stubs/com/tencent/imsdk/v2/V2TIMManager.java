/*
 * Plain stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native code cannot load on
 * the JVM: there is no IM server, so nobody is ever logged in (getLoginUser() is null).
 */
package com.tencent.imsdk.v2;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public String getLoginUser() {
        return null;
    }
}

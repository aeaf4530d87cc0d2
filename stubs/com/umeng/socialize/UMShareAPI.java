/*
 * Plain stand-in for Umeng share (com.umeng.socialize): third-party sign-in (WeChat, QQ, Weibo) is
 * a sign-in service and is not rebuilt, so every sign-in reports onStart and then onError to its
 * listener.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        listener.onError(platform, 0, new UnsupportedOperationException(platform + " sign-in is not available"));
    }

    /** No platform app is ever started, so no result belongs to this SDK. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

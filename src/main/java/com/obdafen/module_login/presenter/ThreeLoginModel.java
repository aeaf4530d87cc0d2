/*
 * Fetches a user's profile from a social platform through UMShareAPI.getPlatformInfo and copies
 * the returned map into a single ThreeParty held by the model. Only a completed request reaches
 * the listener; the start, error and cancel callbacks only log, so the caller hears nothing on
 * failure or cancellation. The same ThreeParty instance is overwritten on every completed login,
 * and getUserInfo returns that instance.
 */
package com.obdafen.module_login.presenter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obdafen.commonlib.utils.EmojiUtils;
import com.obdafen.module_login.bean.ThreeParty;

import java.util.Map;

public class ThreeLoginModel {
    /**
     * A single instance is reused across logins, so anyone holding a reference sees the newest
     * profile.
     */
    private ThreeParty userInfo = new ThreeParty();

    public interface ThreeLoginListener {
        void onLoginComplete(SHARE_MEDIA share, ThreeParty threeParty);
    }

    public ThreeParty getUserInfo() {
        return userInfo;
    }

    public void login(Context context, Activity activity, SHARE_MEDIA plat, ThreeLoginListener listener) {
        UMShareAPI.get(context).getPlatformInfo(activity, plat, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.e("ComModelThreeLogin","");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Log.e("ComModelThreeLogin","");
                // Keys missing from the map become null fields, because Map.get returns null for
                // them.
                userInfo.setUid(data.get("uid"));
                userInfo.setOpenid(data.get("openid"));
                userInfo.setUnionid(data.get("unionid"));
                userInfo.setAccess_token(data.get("access_token"));
                userInfo.setRefresh_token(data.get("refresh_token"));
                // A name that contains emoji is stored with the emoji removed; otherwise the name
                // is stored as received.
                if (EmojiUtils.containsEmoji(data.get("name"))) {
                    EmojiUtils.removeEmoji(data.get("name"));
                    userInfo.setName(EmojiUtils.removeEmoji(data.get("name")));
                } else {
                    userInfo.setName(data.get("name"));
                }
                userInfo.setIconurl(data.get("iconurl"));
                userInfo.setGender(data.get("gender"));
                // The listener receives the shared userInfo object, not a copy.
                listener.onLoginComplete(platform, userInfo);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
                Log.e("ComModelThreeLogin","");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Log.e("ComModelThreeLogin","");
            }
        });
    }
}

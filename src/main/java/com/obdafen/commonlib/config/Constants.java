package com.obdafen.commonlib.config;

import android.app.Activity;

/**
 * Values shared across modules: the phone last used to log in, push and face-library flags, and
 * the codes of the authorization and scene screens.
 */
public class Constants {

    /** Phone number typed on the login screens. */
    public static String loginPhone = "";
    /** Set when a "webPublish" push arrives. */
    public static boolean publishFlag;
    /** Face library in manage (delete) mode. */
    public static boolean isManageMode;

    /** Sub-account authorization actions (the screens toast 1, 2 授权成功, 3 拒绝授权, 4 取消授权). */
    public static final int AUTHORIZE_TYPE_AGREE = 1;
    public static final int AUTHORIZE_TYPE_REAUTHORIZE = 2;
    public static final int REFUSE_TYPE = 3;
    public static final int AUTH_ACTION_CANCEL = 4;

    /** Result codes of the smart-home scene screens. */
    public static final int RESULT_OK = Activity.RESULT_OK;
    public static final int SCENE_APPEND_RESULT_CODE = 101;
    public static final int SCENE_UPDATE_RESULT_CODE = 102;
    public static final int SCENE_STATUS_RESULT_CODE = 103;
}

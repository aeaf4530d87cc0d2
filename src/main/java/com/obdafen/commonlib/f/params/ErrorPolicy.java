/*
 * Decides whether an error code is surfaced to the user: 0 and 303 are suppressed, all others
 * shown.
 */
package com.obdafen.commonlib.f.params;

public class ErrorPolicy {

    /**
     * 判断错误码的统一处理
     */
    public static boolean shouldShowError(int errorCode) {
        switch (errorCode) {
            case 0:
            case 303:
                return false;
            default:
                return true;
        }
    }

}

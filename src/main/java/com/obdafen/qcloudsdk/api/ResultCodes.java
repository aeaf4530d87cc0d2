/*
 * Treats every result code except 0 and 303 as success, e.g. 200.
 */
package com.obdafen.qcloudsdk.api;

public class ResultCodes {
    public static boolean isSuccessCode(int code) {
        return code != 0 && code != 303;
    }
}

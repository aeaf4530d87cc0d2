/*
 * Callback pair: a string result on success, or the exception on failure.
 */
package com.obdafen.commonlib.http;

public interface ResultCallback {

    void onSuccess(String helloResult);

    void onFailure(Exception e);
}

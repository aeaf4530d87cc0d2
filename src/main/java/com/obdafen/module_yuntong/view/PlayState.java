/*
 * Enumerates playback states, from idle and loading through pause, failure, exception and finish.
 */
package com.obdafen.module_yuntong.view;

/**
 * 播放状态
 */
public enum PlayState {
    IDLE,
    LOADING,
    SUCCESS,
    STOPPING,
    FAILED,
    EXCEPTION,
    ONPAUSE,
    FINISH
}

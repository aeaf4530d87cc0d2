/*
 * Stand-in for AndPermission 1.x: handed to a RationaleListener; the app answers with resume() to
 * ask the system, or cancel() to give up (reported as failed).
 */
package com.yanzhenjie.permission;

public interface Rationale {
    void cancel();

    void resume();
}

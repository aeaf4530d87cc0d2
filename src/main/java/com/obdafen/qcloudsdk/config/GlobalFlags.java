/*
 * Holds one process-wide switch, enabled, which starts false.
 */
package com.obdafen.qcloudsdk.config;

public class GlobalFlags {
    public static boolean enabled = false;
}

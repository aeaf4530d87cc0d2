/*
 * The constructor takes a host and an SSL flag; the class keeps no fields.
 */
package com.obdafen.commonlib.event;

public class ConnectionOptions {

    public ConnectionOptions(String host, boolean useSSL) {
    }
}

/*
 * Serializable request base whose public token string subclasses inherit.
 */
package com.obdafen.qcloudsdk.net.req;

import java.io.Serializable;

public class BaseRequest implements Serializable {
    public String token;
}

/*
 * Adds a public result string to the fields inherited from ServerTip.
 */
package com.obdafen.qcloudsdk.net.resp;

public class BaseResult extends ServerTip {

    public String result;
}

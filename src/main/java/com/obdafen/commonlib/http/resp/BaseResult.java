/*
 * Response model that adds a string result field to the fields inherited from ServerTip.
 */
package com.obdafen.commonlib.http.resp;

public class BaseResult extends ServerTip {

    public String result;
}

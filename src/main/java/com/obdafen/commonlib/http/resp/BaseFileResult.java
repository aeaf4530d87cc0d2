/*
 * Response model that adds a string data payload to the ServerFileTip status fields.
 */
package com.obdafen.commonlib.http.resp;

public class BaseFileResult extends ServerFileTip {

    public String data;
}

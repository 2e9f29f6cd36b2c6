/*
 * Server response with a success flag that defaults to false, plus a code and a message.
 */
package com.netease.mpay.server.response;

public class CodeResp extends ServerResponse {
    public boolean success = false;
    public int code;
    public String message;
}

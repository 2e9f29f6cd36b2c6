/*
 * Holds result flags with explicit defaults: not verified, code -1, no update, not forced, and
 * null message and URL.
 */
package com.netease.mpay.server.response;

public class ResultFlags extends ServerResponse {
    public boolean verified = false;
    public int code = -1;
    public boolean needUpdate = false;
    public boolean forced = false;
    public String message = null;
    public String url = null;
}

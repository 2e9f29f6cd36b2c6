/*
 * Wraps a single nullable Boolean flag as a server response.
 */
package com.netease.mpay.server.response;

public class BoolResponse extends ServerResponse {
    public Boolean flag;

    public BoolResponse(Boolean flag) {
        this.flag = flag;
    }
}

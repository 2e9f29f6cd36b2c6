/*
 * Server response wrapping one long time value set at construction.
 */
package com.netease.mpay.server.response;

public class TimeResp extends ServerResponse {
    public long time;

    public TimeResp(long time) {
        this.time = time;
    }
}

/*
 * Holds an integer min and max pair as a server response.
 */
package com.netease.mpay.server.response;

public class RangeInfo extends ServerResponse {
    public int min;
    public int max;

    public RangeInfo(int min, int max) {
        this.min = min;
        this.max = max;
    }
}

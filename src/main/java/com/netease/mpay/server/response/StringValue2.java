package com.netease.mpay.server.response;

public class StringValue2 extends Response2 {
    public String value;

    /**
     * Holds one string, possibly null.
     */
    public StringValue2(String value) {
        this.value = value;
    }
}

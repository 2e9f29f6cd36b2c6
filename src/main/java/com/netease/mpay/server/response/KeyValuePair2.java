package com.netease.mpay.server.response;

public class KeyValuePair2 extends Response2 {
    public String key;
    public String value;

    /**
     * Both values are stored as given and may be null.
     */
    public KeyValuePair2(String key, String value) {
        this.key = key;
        this.value = value;
    }
}

/*
 * Holds four string fields (name, token, data, extra), which are set through setters; the token is
 * the only one that can be read back.
 */
package com.netease.mpay.bridge.model;

public class BridgeArgs {
    private String name;
    private String token;
    private String data;
    private String extra;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setName(String name) {
        this.name = name;
    }
}

package com.netease.mpay.server.response;

// The account's real-name status as the server reports it: whether a real name is set.
public class RealnameStatusResponse extends ServerResponse {
    public boolean realnameSet;
    // The user's point balance, when the answer carries one.
    public int balance;

    public RealnameStatusResponse(boolean realnameSet) {
        this.realnameSet = realnameSet;
    }
}

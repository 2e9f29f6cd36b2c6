package com.netease.mpay.server.response;

// What the server adds to a user answer that needs a confirmation: a key/value pair, the message
// to show and the page to open.
public class UserStateExtraInfo {
    public String key;
    public String value;
    public String message;
    public String url;
}

package com.netease.mpay.config;

// The app's distribution channel as the login requests send it (app_channel, channel name and code).
public class ChannelInfo {
    public String channel;
    public String channelName;
    public String channelCode;
}

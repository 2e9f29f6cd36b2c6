package com.netease.mpay.server.response;

/**
 * Fields start at Java defaults, so channelType reads 0 until it is set.
 */
public class ChannelResp extends Response2 {
    public String channelId;
    public String channelName;
    public int channelType;
}

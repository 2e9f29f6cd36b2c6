/*
 * Server response fields for one channel: an id, a name and a numeric type.
 */
package com.netease.mpay.server.response;

public class ChannelResp extends ServerResponse {
    public String channelId;
    public String channelName;
    public int channelType;
}

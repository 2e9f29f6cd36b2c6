/*
 * Holds the list of channels sent by the server and finds one by its integer code. The list starts
 * as an empty ArrayList but is public, so it can be replaced, even with null.
 */
package com.netease.mpay.server.response;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class ServerChannels extends ServerResponse {
    public ArrayList<Channel> channels = new ArrayList<>();

    /**
     * Returns the first non-null channel whose code matches, so when codes repeat the earliest one
     * wins; a null list or no match gives null.
     */
    @Nullable
    public Channel findChannel(int code) {
        if (null != channels) {
            for (Channel channel : channels) {
                if (channel != null && channel.code == code) {
                    return channel;
                }
            }
        }
        return null;
    }

    /**
     * Holds one channel's code, name, icon URL and the available and recommended flags, all set
     * through the constructor.
     */
    public static class Channel {
        public int code;
        public String name;
        public String iconUrl;
        public boolean available;
        public boolean recommended;

        public Channel(int code, String name, String iconUrl, boolean available, boolean recommended) {
            this.code = code;
            this.name = name;
            this.iconUrl = iconUrl;
            this.available = available;
            this.recommended = recommended;
        }
    }
}

/*
 * Reads the channel info a game keeps in its login preferences, building a ChannelInfo from three
 * string entries only when the channel entry is present.
 */
package com.netease.mpay.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.mpay.config.ChannelInfo;
import com.netease.mpay.storage.LoginPrefs;

// A game's channel info in its login preferences; null when none is stored.
public class ChannelStore {
    private final LoginPrefs prefs;

    public ChannelStore(Context context, String gameId) {
        this.prefs = new LoginPrefs(context, gameId);
    }

    public ChannelInfo getChannel() {
        SharedPreferences sp = prefs.getPrefs();
        // Only app_channel decides presence; when it exists, a missing name or code is simply left
        // null in the result.
        if (!sp.contains("app_channel")) {
            return null;
        }
        ChannelInfo info = new ChannelInfo();
        info.channel = sp.getString("app_channel", null);
        info.channelName = sp.getString("channel_name", null);
        info.channelCode = sp.getString("channel_code", null);
        return info;
    }
}

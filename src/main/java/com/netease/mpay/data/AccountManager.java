package com.netease.mpay.data;

import android.content.Context;

import com.netease.mpay.core.cache.ResourceCache;
import com.netease.mpay.data.cache.GuestStore;

// The stores of one game (gameId) on the device: its accounts, its guest, and its account config.
public class AccountManager {
    private final Context context;
    private final String gameId;

    public AccountManager(Context context, String gameId) {
        this.context = context;
        this.gameId = gameId;
    }

    public AccountStore getAccountStore() {
        return new AccountStore(context, gameId);
    }

    public AccountStore accounts() { return getAccountStore(); }

    public GuestStore guests() {
        return new GuestStore(context, gameId, false);
    }

    public AccountConfigStore getAccountConfigStore() {
        return new AccountConfigStore(context, gameId);
    }

    public ConfigStore getConfigStore() {
        return new ConfigStore(context, gameId);
    }

    public ResourceCache getResourceCache() {
        return new ResourceCache(context, gameId);
    }

    public ChannelStore getChannelStore() {
        return new ChannelStore(context, gameId);
    }

    public PlayTimeStore getPlayTimeStore() {
        return new PlayTimeStore(context, gameId);
    }

    public com.netease.mpay.data.cache.ApiResponse getCaches() { return new com.netease.mpay.data.cache.ApiResponse(context, gameId); }

    public com.netease.mpay.data.cache.NetTestRecordStore getNetTestStore() { return new com.netease.mpay.data.cache.NetTestRecordStore(context, gameId); }

    // The game's settings store: its login config (get()) and the device info sent with logins.
    public ConfigStore config() { return getConfigStore(); }

    // The per-user records (play time) and the per-account history (bind and token info) of the game.
    public PlayTimeStore records() { return getPlayTimeStore(); }

    public ConfigStore histories() { return getConfigStore(); }

    // The game's kept settings: the related login's counters and the roles last uploaded per user.
    public ConfigStore settings() { return getConfigStore(); }

    public ConfigStore roles() { return getConfigStore(); }

    public com.netease.mpay.widget.device.DeviceInfo getDeviceInfo() { return new com.netease.mpay.widget.device.DeviceInfo(); }
}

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
}

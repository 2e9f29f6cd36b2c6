package com.netease.mpay.data;

import android.content.Context;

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
}

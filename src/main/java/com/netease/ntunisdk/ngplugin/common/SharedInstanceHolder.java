package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class SharedInstanceHolder {
    /**
     * Being volatile makes a value set by one thread visible to others without locking.
     */
    public static volatile SharedInstance sharedInstance;
}

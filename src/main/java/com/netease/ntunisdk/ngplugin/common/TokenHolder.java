package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

public final class TokenHolder {
    /**
     * volatile, so a new instance written on one thread is seen by other threads.
     */
    public static volatile TokenHolder instance = null;

    @NonNull
    public String token = "";

    // Base url of the client-log server; set from the SDK config (setClientLogUrl).
    @NonNull
    public String serverUrl = "";
}

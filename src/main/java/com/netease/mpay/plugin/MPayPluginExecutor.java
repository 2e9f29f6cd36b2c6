package com.netease.mpay.plugin;

// A login or pay executor that an outside plugin registers with the SDK (MPayBridge.registerExecutor).
public interface MPayPluginExecutor {
    Action getAction();

    String getExtraDataSync(String key);

    boolean isSupport();

    // Hands the executor a request (JSON text); it answers through the callback.
    void execute(String params, Callback callback);
}

package com.netease.mpay.plugin;

// A login or pay executor that an outside plugin registers with the SDK (MPayBridge.registerExecutor).
public interface MPayPluginExecutor {
    Action getAction();

    String getExtraDataSync(String key);

    boolean isSupport();
}

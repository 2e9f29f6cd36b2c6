package com.netease.mpay.bridge;

import android.content.Context;

import org.json.JSONObject;

// A cloud-game handler MPayBridge keeps by name: a loaded CloudGame (CloudGameWrapper) or the plugin executors (PluginExecutorHandler).
public interface CloudGameApi {
    boolean isEnable2();

    String getDeviceInfo2();

    void init2(Context context, CloudGameResultCallback callback);

    boolean execute2(Context context, int action, JSONObject param, CloudGameResultCallback callback);
}

package com.netease.mpay.plugin;

import android.content.Context;

import org.json.JSONObject;

// A cloud-game implementation that the host app names by class (MPayBridge.registerCloudGame); CloudGameWrapper loads it.
public interface CloudGame {
    void init(Context context, CloudCallBack callBack);

    boolean execute(Context context, int action, JSONObject param, CloudCallBack callBack);

    String getDeviceInfo();

    String getKey();

    boolean isEnable();
}

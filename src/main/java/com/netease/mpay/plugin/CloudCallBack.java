package com.netease.mpay.plugin;

import org.json.JSONObject;

// Result of a cloud-game implementation's init or execute call.
public interface CloudCallBack {
    void onSuccess(JSONObject data);

    void onFailed(int code, String errorMsg, JSONObject reason);
}

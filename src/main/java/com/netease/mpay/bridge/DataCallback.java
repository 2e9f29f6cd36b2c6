package com.netease.mpay.bridge;

import org.json.JSONObject;

// Result of MPayBridge.payCloudGame: the returned data, or code, message and data on failure.
public interface DataCallback {
    void onSuccess(JSONObject data);

    void onFailure(int code, String message, JSONObject data);
}

package com.netease.mpay.bridge;

import org.json.JSONObject;

// Receives the JSON result of a cloud-game plugin call (null when there is none).
public interface CloudGameResultCallback {
    void onResult(JSONObject result);
}

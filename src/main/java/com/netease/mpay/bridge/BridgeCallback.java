package com.netease.mpay.bridge;

// Result of MPayBridge.loginCloudGame: the cloud game's uid, token and extra, or an error.
public interface BridgeCallback {
    void onError(int code, String reason);

    void onSuccess(String uid, String token, String extra);
}

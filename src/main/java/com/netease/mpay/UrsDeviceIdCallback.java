package com.netease.mpay;

// The callback for a device id request: the product and its device id, or the failure.
public interface UrsDeviceIdCallback {
    void onSuccess(String product, String id);

    void onFailure(int code, String message);
}

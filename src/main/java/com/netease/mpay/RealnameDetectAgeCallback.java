package com.netease.mpay;

// The game's callback for a real-name age detection: the age information, or the failure code
// and message.
public interface RealnameDetectAgeCallback {
    void onResult(String info);

    void onError(int code, String message);
}

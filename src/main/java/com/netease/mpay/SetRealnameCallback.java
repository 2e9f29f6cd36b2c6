package com.netease.mpay;

// The game's callback for setting the real name: its result code.
public interface SetRealnameCallback {
    void onFinish(int result);
}

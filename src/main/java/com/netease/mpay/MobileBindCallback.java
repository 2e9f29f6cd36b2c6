package com.netease.mpay;

// The game's callback for binding a mobile number: the user it ends with.
public interface MobileBindCallback {
    void onFinish(User user);
}

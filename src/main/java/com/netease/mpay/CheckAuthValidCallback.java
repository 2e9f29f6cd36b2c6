package com.netease.mpay;

// The game's callback for checking a third-party authorization: a status code and whether it is valid.
public interface CheckAuthValidCallback {
    void isAuthValid(int status, boolean valid);
}

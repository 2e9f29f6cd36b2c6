package com.netease.mpay;

// The host's hook that records a user's agreement to the user protocol, by user id.
public interface UserProtocolCallback {
    void saveConfirmByUid(String uid);
}

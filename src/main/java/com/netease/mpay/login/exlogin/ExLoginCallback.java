/*
 * Receives the outcome of an external login or guest recovery: a guest udid with optional user
 * state, or a numeric code with a message.
 */
package com.netease.mpay.login.exlogin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.server.response.UserStateResp;

public interface ExLoginCallback {
    void onSuccess(@NonNull String guestUdid, @Nullable UserStateResp userState);
    void onFailure(int serverCode, @NonNull String detailMessage);
}

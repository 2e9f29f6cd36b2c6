package com.netease.mpay;

import java.util.Map;

// The game's callback for third-party credentials: the values, or the reason none came.
public interface GetCredentialsCallback {
    void onSuccess(Map<String, String> values);

    void onFail(GetCredentialsErrCode errCode);
}

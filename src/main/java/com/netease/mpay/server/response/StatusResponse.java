/*
 * Reads an integer status: 0, 6 and 7 all count as success, 6 and 7 also need verification, and 4
 * means locked; errorMsg and errorCode may be null.
 */
package com.netease.mpay.server.response;

import androidx.annotation.Nullable;

public class StatusResponse extends ServerResponse {
    public int status;
    @Nullable
    public String errorMsg;
    @Nullable
    public Integer errorCode;
    public String token;
    public boolean needRetry;

    public boolean isSuccess() {
        return 0 == status || 6 == status || 7 == status;
    }

    public boolean needsVerification() {
        return 6 == status || 7 == status;
    }

    public boolean isLocked() {
        return 4 == status;
    }
}

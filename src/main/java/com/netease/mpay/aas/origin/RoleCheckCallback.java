package com.netease.mpay.aas.origin;

import androidx.annotation.Nullable;

// Result of AasManager.checkRole: connected is false when the check went through, true with the
// HTTP code, status and message of a failed check.
public interface RoleCheckCallback {

    void onCheckResult(boolean connected, int httpCode, int status, @Nullable String message);
}

/*
 * Receives real-name verification results: success with its token, plain failure, or a failed face
 * check.
 */
package com.netease.mpay.realname;

import androidx.annotation.NonNull;

public interface RealNameCallback {

    void onSuccess(@NonNull String token);

    void onFailure(int code, @NonNull String reason);

    void onFaceFailure(@NonNull String token, int code, @NonNull String reason);
}

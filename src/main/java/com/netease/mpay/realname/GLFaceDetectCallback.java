/*
 * Reports a face check as one of these codes, with an optional detector code and extra text.
 */
package com.netease.mpay.realname;

import androidx.annotation.Nullable;

public interface GLFaceDetectCallback {

    int SUCCESS = 0;
    int ERR_NOT_SUPPORT = 1;
    int ERR_GET_TOKEN = 2;
    int ERR_GL_FACE_DETECT = 3;
    int ERR_USER_ERROR = 4;

    int ERR_UNKNOWN = 9999;

    void onFinish(int err, @Nullable Integer glFaceErr, @Nullable String extra);
}

// Stand-in for the face-detect SDK com.netease.glfacedetect.GLFaceDetectSDK (external SDK, served by
// no registry). There is no camera or face service here: start answers, on the main thread, as a
// user cancelling the detection: not passed, code -1, "cancelled".
package com.netease.glfacedetect;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.netease.glfacedetect.bean.FaceDetectData;
import com.netease.glfacedetect.utils.GLFaceDetectProfile;

public final class GLFaceDetectSDK {
    private static final int RET_CANCELLED = -1;
    private static volatile boolean initialized;

    private GLFaceDetectSDK() {
    }

    public static void init(Activity activity) {
        initialized = activity != null;
    }

    public static void start(Activity activity, FaceDetectData data,
                             final GLFaceDetectProfile.FaceDetectResultCallBack callback, int mode) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(RET_CANCELLED, false, "cancelled");
            }
        });
    }
}

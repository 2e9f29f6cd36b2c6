// Stand-in for the face-detect SDK's com.netease.glfacedetect.utils.GLFaceDetectProfile (external SDK,
// served by no registry): only its result callback.
package com.netease.glfacedetect.utils;

public final class GLFaceDetectProfile {
    private GLFaceDetectProfile() {
    }

    public interface FaceDetectResultCallBack {
        void onResult(int retCode, boolean pass, String extra);
    }
}

// Stand-in for the face-detect SDK's com.netease.glfacedetect.bean.FaceDetectData (external SDK,
// served by no registry): the token a detection runs with, made through its Builder.
package com.netease.glfacedetect.bean;

public class FaceDetectData {
    private final String token;

    private FaceDetectData(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public static class Builder {
        private String token;

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public FaceDetectData build() {
            return new FaceDetectData(token);
        }
    }
}

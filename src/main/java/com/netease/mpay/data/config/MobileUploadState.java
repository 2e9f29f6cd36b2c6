package com.netease.mpay.data.config;

// Whether the mobile number of the one-pass login was uploaded for the server's current upload
// flag: a new non-zero flag asks for one upload again.
public class MobileUploadState {
    public int flag;
    public boolean uploaded;

    public boolean shouldUpload(int serverFlag) {
        if (serverFlag != flag) {
            flag = serverFlag;
            uploaded = false;
        }
        return flag != 0 && !uploaded;
    }

    public void markUploaded() {
        uploaded = true;
    }
}

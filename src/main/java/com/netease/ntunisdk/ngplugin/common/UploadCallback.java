package com.netease.ntunisdk.ngplugin.common;

public abstract class UploadCallback implements FailureCallback {
    /**
     * Reports progress as length so far against totalLength. Failures arrive through onFailure(code, msg); the uploaded url through
     * onSuccess.
     */
    public abstract void onProgress(long length, long totalLength);

    public abstract void onSuccess(String url);
}

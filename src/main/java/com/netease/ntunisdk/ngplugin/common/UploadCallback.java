package com.netease.ntunisdk.ngplugin.common;

public abstract class UploadCallback implements FailureCallback {
    /**
     * Reports progress as length so far against totalLength. Failures arrive as a String, not an
     * exception.
     */
    public abstract void onProgress(long length, long totalLength);

    public abstract void onFailure(String exception);
}

package com.netease.ntunisdk.ngplugin.common;

// Posted by UploadThread when an upload is cancelled: reports the code to the callback's onFailure.
public final class HighlightFadeTask implements Runnable {
    public final FailureCallback target;
    public final int code;

    public HighlightFadeTask(FailureCallback target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public final void run() {
        target.onFailure(code, "upload cancelled");
    }
}

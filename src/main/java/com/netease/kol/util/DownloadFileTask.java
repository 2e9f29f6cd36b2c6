/*
 * Adds optional completion and progress callbacks to WriteFileAsyncTask; the setters return this
 * so both can be chained before the task is started.
 */
package com.netease.kol.util;

import androidx.arch.core.util.Function;

public class DownloadFileTask extends  WriteFileAsyncTask {

    Function<Boolean, Void> callBack;
    Function<Float, Void> progressCallBack;
    public DownloadFileTask setOnPostExecute(Function<Boolean,Void> callBack) {
        this.callBack = callBack;
        return this;
    }
    public DownloadFileTask setOnProgressUpdate(Function<Float,Void> progressCallBack) {
        this.progressCallBack = progressCallBack;
        return this;
    }

    @Override
    protected void onProgressUpdate(Float... values) {
        // Only the first progress value is forwarded, and with no callback set, progress is
        // ignored.
        if (progressCallBack != null) {
            progressCallBack.apply(values[0]);
        }
    }

    @Override
    protected void onPostExecute(Boolean isSuccess) {
        // The callback's Void return is discarded; with no callback set, the result is dropped.
        if (callBack != null) {
            callBack.apply(isSuccess);
        }
    }
}

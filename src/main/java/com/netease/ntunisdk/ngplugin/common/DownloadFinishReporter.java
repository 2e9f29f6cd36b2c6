/*
 * Handles the end of a download pass. It stamps the current task's finish time, and only once
 * every file counts as finished does it record the HTTP failure count, optionally tear down the
 * thread pool, task executor and handler thread, clean up, send an end-of-download progress
 * callback, log totals and speed, and save and upload stats and logs. Its inputs are static
 * counters in DownloadFiles and the current task held by the DownloadManager singleton, so these
 * must be filled before reportFinish runs.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.HandlerThread;

import java.util.concurrent.ExecutorService;

public final class DownloadFinishReporter implements DownloadListener2 {
    public final void reportFinish() {
        PharosQosProxy.logInfo("DownloadListenerCore [start] finish, report finish, callback to user");
        PharosQosProxy.logInfo("DownloadListenerCore [start] mHasFinishFileCount=" + DownloadFiles.finishedFileCount + ", mTotalFileCount=" + DownloadFiles.totalFileCount);
        // Stamped on every call, even while files remain, and stamped again after cleanup once all
        // files have finished.
        DownloadManager.getInstance().getCurrentTask().finishTime = System.currentTimeMillis();
        // Equal counts mean every file has ended; otherwise the method returns right after the
        // stamp above.
        if (DownloadFiles.finishedFileCount == DownloadFiles.totalFileCount) {
            final DownloadManager manager = DownloadManager.getInstance();
            final long httpFailCount = DownloadFiles.httpFailCount;
            // The fail count goes into the manager's map under key 12 while the manager's lock is
            // held, so it cannot interleave with other code that locks the same manager.
            synchronized (manager) {
                PharosQosProxy.logInfo("TaskHandleOp [addHttpFailCountToMap] start");
                manager.taskHandleOp.httpFailCountMap.put(12, httpFailCount);
            }
            TaskRegistry.getInstance().listener = null;
            if (DownloadManager.getInstance().getCurrentTask().freeThreadPool) {
                PharosQosProxy.logInfo("DownloadAllProxy [start] freeThreadPool");
                ThreadPoolManager threadPoolManager = ThreadPoolManager.getInstance();
                PharosQosProxy.logInfo("DownloadAllProxy \u7ec8\u6b62\u7ebf\u7a0b\u6c60");
                ExecutorService executor = threadPoolManager.executor;
                // Only a live executor is shut down, and the field is nulled so a later check
                // finds no pool.
                if (executor != null && !executor.isShutdown()) {
                    threadPoolManager.executor.shutdownNow();
                    threadPoolManager.executor = null;
                }
                TaskExecutor.getInstance().shutdown();
                ProxyManager.getInstance();
                // Double-checked creation makes sure the holder singleton exists before its static
                // thread field is read and quit.
                if (HandlerThreadHolder.instance == null) {
                    synchronized (HandlerThreadHolder.class) {
                        if (HandlerThreadHolder.instance == null) {
                            HandlerThreadHolder.instance = new HandlerThreadHolder();
                        }
                    }
                }
                HandlerThread handlerThread = HandlerThreadHolder.handlerThread;
                if (handlerThread != null) {
                    handlerThread.quit();
                    HandlerThreadHolder.handlerThread = null;
                }
                ProxyManager.instance = null;
            }
            DownloadCleaner.clean();
            DownloadFiles.finishAll();
            DownloadFiles.getInstance().notifyProgress(0, 0L, 0L, "__DOWNLOAD_END__", "__DOWNLOAD_END__", "".getBytes(), DownloadManager.getInstance().getCurrentTask().callbackContext, DownloadManager.getInstance().getCurrentTask().callbackTag);
            final long downCost = System.currentTimeMillis() - DownloadManager.getInstance().getCurrentTask().downloadStartTime;
            // Gives bytes per millisecond; e.g. 6,000,000 bytes over 3,000 ms gives 2000, and a
            // zero or negative cost gives -1 instead of dividing.
            final long downSpeed = downCost > 0 ? DownloadFiles.downloadedBytes / downCost : -1;
            PharosQosProxy.logInfo("[ORBIT] Finish " +
                    "Count=" + DownloadFiles.totalFileCount + " " +
                    "Bytes=" + DownloadFiles.totalBytes + " " +
                    "Success=" + (DownloadFiles.totalFileCount - DownloadFiles.failedFileCount) + " " +
                    "DownBytes=" + DownloadFiles.downloadedBytes + " " +
                    "DownCost=" + downCost + " " +
                    "DownSpeed=" + downSpeed);
            PharosQosProxy.logInfo("[ORBIT] Log upload=true");
            // Stamped again so the saved stats include the time spent on cleanup and on the end
            // callback.
            DownloadManager.getInstance().getCurrentTask().finishTime = System.currentTimeMillis();
            DownloadManager.getInstance().getCurrentTask().saveStats();
            DownloadManager.getInstance().uploadLog();
            ReportUploader.getInstance().upload();
        }
    }
}

/*
 * On each timer tick, reads the owner's current writer and starts a new thread running a
 * LogWriterTask on it, keeping that work off the timer thread.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.TimerTask;

public final class RefreshTimerTask extends TimerTask {
    public final LogUploader owner;

    public RefreshTimerTask(LogUploader logUploader) {
        this.owner = logUploader;
    }

    @Override
    public final void run() {
        LogWriter logWriter = this.owner.writer;
        logWriter.getClass();
        new Thread(new LogWriterTask(logWriter)).start();
    }
}

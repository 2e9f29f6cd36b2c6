/*
 * Runnable that runs one of three fixed actions on its target, chosen by taskType: type 2 stops a
 * HandlerThread, type 8 reports card exposure on a course center fragment, and any other type
 * resets a record list to page 1 and requests a page.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.HandlerThread;

public final class MainThreadTask implements Runnable {
    public final int taskType;
    public final Object target;

    public MainThreadTask(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 2:
                ((HandlerThread) this.target).quitSafely();
                return;
            case 8:
                CourseCenterFragment courseCenterFragment = (CourseCenterFragment) this.target;
                courseCenterFragment.reportCardExposure(1);
                courseCenterFragment.reportCardExposure(0);
                return;
            default:
                // The target must match the class its type expects; type 5 with a HandlerThread
                // target throws ClassCastException here.
                RecordListFragment pendingTaskQueue = (RecordListFragment) this.target;
                pendingTaskQueue.pageIndex = 1;
                pendingTaskQueue.loadedItems.clear();
                pendingTaskQueue.requestLastPage();
                return;
        }
    }
}

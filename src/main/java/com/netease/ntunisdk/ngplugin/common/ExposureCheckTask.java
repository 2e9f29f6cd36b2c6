/*
 * Checks one list item's visibility when run and updates the tracker's exposure state. A visible
 * item produces a timestamped record that goes to the general exposure callback each time. It goes
 * to the first-exposure callback only when its key has not been seen before. An item that is not
 * visible is stored in the tracker's pending items under its position.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.SystemClock;
import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 曝光检查任务
 */
public final class ExposureCheckTask implements Runnable {
    public final ExposureTracker tracker;
    public final View itemView;
    public final int position;

    public ExposureCheckTask(ExposureTracker exposureTracker, View itemView, int position) {
        this.tracker = exposureTracker;
        this.itemView = itemView;
        this.position = position;
    }

    /**
     * 可见时上报曝光（同一 key 只触发一次首次曝光回调），不可见时记录为待曝光
     */
    @Override
    public final void run() {
        ExposureTracker tracker = this.tracker;
        View itemView = this.itemView;
        // The tracker decides what counts as visible.
        boolean visible = tracker.isViewVisible(itemView);
        int position = this.position;
        if (visible) {
            // The timestamp is elapsed realtime, so it is not affected by changes to the wall
            // clock.
            PositionViewExposeItem record = new PositionViewExposeItem(position, SystemClock.elapsedRealtime());
            List<PositionViewExposeItem> list = Collections.singletonList(record);
            Function1<List<PositionViewExposeItem>, Unit> exposureCallback = tracker.getOnExposure();
            if (exposureCallback != null) {
                // This callback fires on every visible check, including repeats for the same
                // position.
                exposureCallback.invoke(list);
            }
            // For example, prefix "feed_" and position 4 give key "feed_4".
            String key = tracker.getKeyPrefix() + position;
            HashMap<String, PositionViewExposeItem> exposedRecords = tracker.getReportedKeys();
            // Only the first exposure of a key is stored and reported to onNewExposure, so later
            // visible checks leave the stored first record unchanged.
            if (exposedRecords.get(key) == null) {
                exposedRecords.put(key, record);
                Function1<List<PositionViewExposeItem>, Unit> firstExposureCallback = tracker.getOnNewExposure();
                if (firstExposureCallback != null) {
                    firstExposureCallback.invoke(list);
                }
            }
            Logger3.i("postExposetCallback....attach...visible:" + position + "....");
        } else {
            Logger3.i("postExposetCallback....attach...NOTvisible:" + position + "....");
            // A hidden item is kept with its view for a later check.
            tracker.getPendingItems().put(position, new PositionViewItem(position, itemView));
        }
    }
}

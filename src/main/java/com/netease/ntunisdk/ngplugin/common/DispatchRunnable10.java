/*
 * Runnable that carries one target object and an integer selector, so a single class can post
 * several unrelated actions: a static call on a dialog, releasing an event controller's
 * dispatcher, counting down a codec flush, setting a worker state, or resetting the tab of the
 * current post-detail page. The target's runtime type must match the selector, otherwise the cast
 * in run throws ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.activity.ComponentDialog;

import com.netease.kolcommunity.activity.CommunityPostDetailActivity;

// Runs one of several actions on the target object, chosen by type.
public final class DispatchRunnable10 implements Runnable {

    public final Object target;

    /**
     * 0 to 3 pick a fixed case; any other value falls through to the post-detail default.
     */
    public final int type;

    public DispatchRunnable10(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        if (type != 0) {
            switch (type) {
                case 1:
                    Controller controller = (Controller) this.target;
                    // Dispatches event 1028 stamped with the current event time, then releases the
                    // dispatcher.
                    PlayerEventListener.EventTime eventTime = controller.currentEventTime();
                    controller.dispatch(eventTime, 1028, new MultiCallback2(eventTime, 5));
                    controller.dispatcher.release();
                    return;
                case 2:
                    MediaCodecAsyncCallback mediaCodecAsyncCallback = (MediaCodecAsyncCallback) this.target;
                    synchronized (mediaCodecAsyncCallback.lock) {
                        if (!mediaCodecAsyncCallback.flushed) {
                            // Counts pending work down under the lock, skipped once flushed: from
                            // 1 it reaches 0 and flush runs; from 0 it reaches -1 and an
                            // IllegalStateException is stored instead.
                            long remaining = mediaCodecAsyncCallback.pendingTimeUs - 1;
                            mediaCodecAsyncCallback.pendingTimeUs = remaining;
                            if (remaining <= 0) {
                                if (remaining < 0) {
                                    IllegalStateException illegalStateException = new IllegalStateException();
                                    synchronized (mediaCodecAsyncCallback.lock) {
                                        mediaCodecAsyncCallback.pendingException = illegalStateException;
                                    }
                                } else {
                                    mediaCodecAsyncCallback.flush();
                                }
                            }
                        }
                    }
                    return;
                case 3:
                    ((WorkerHolder) this.target).setState(2);
                    return;
                default:
                    CommunityPostDetailActivity communityPostDetailActivity = (CommunityPostDetailActivity) this.target;
                    // Takes the fragment for the pager's current position from itemList and resets
                    // it to tab 0.
                    Object currentPage = communityPostDetailActivity.itemList.get(communityPostDetailActivity.binding.commentViewPager.getCurrentItem());
                    ((BasePostDetailFragment) currentPage).setTabIndex(0);
                    return;
            }
        } else {
            ComponentDialog.oOoooO((ComponentDialog) this.target);
        }
    }
}

/*
 * Defers one of several actions on a single untyped target, with the case index deciding which
 * type the target is cast to and what runs on it.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

import okhttp3.internal.ws.RealWebSocket;

/**
 * Runs one of several deferred actions on the given target, selected by the case index.
 */
public final class SwitchRunnable2 implements Runnable {

    public final int $switch;

    /**
     * The target must match the case index, or the cast in run throws ClassCastException.
     */
    public final Object runnable;

    public SwitchRunnable2(final Object runnable, final int caseIndex) {
        this.$switch = caseIndex;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        switch (this.$switch) {
            case 0:
                ImageCaptureHolder holder = (ImageCaptureHolder) runnable;
                // The lock and the closed flag make this teardown happen once, even if this task
                // runs more than once.
                synchronized(holder.lock) {
                    if(!holder.closed) {
                        holder.imageReader.clearOnImageAvailableListener();
                        holder.imageReader.close();
                        holder.writer.release();
                        holder.resource.close();
                        holder.closed = true;
                    }
                    return;
                }
            // Any index other than 0 to 3 lands here, whatever the order of the labels, and hands
            // the target to RealWebSocket.oOoooO.
            default:
                RealWebSocket.oOoooO((RealWebSocket) this.runnable);
                return;
            case 1:
                AndroidComposeViewAccessibilityDelegateCompat.oooOoo((AndroidComposeViewAccessibilityDelegateCompat) this.runnable);
                return;
            case 2:
                SsMediaSource mediaSource = (SsMediaSource) runnable;
                int ignored = SsMediaSource.y;
                mediaSource.p();
                return;
            case 3:
                ((MainTabFragment) runnable).binding.tabLayout.setRefreshing(false);
                return;
        }
    }
}

/*
 * Passes a skip-silence flag, fixed at construction, to the oooOoo listener of the given
 * dispatcher when run, so the change can be queued as a Runnable and delivered later.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class SkipSilenceRunnable implements Runnable {
    public final com.google.android.exoplayer2.audio.a.oOoooO eventDispatcher;
    public final boolean skipSilenceEnabled;

    public SkipSilenceRunnable(final com.google.android.exoplayer2.audio.a.oOoooO eventDispatcher, boolean skipSilenceEnabled) {
        this.eventDispatcher = eventDispatcher;
        this.skipSilenceEnabled = skipSilenceEnabled;
    }

    @Override
    public final void run() {
        this.eventDispatcher.oooOoo.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }
}

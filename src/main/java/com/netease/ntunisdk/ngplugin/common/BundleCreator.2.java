package com.netease.ntunisdk.ngplugin.common;

import android.os.Bundle;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;

/**
 * kind picks what oooooO builds from a bundle: 0 gives ExoPlaybackException, and any other value a
 * plain PlaybackException.
 */
public final class BundleCreator implements com.google.android.exoplayer2.e.oOoooO, SentryEventListener {
    public final int kind;

    public BundleCreator(int i) {
        this.kind = i;
    }

    @Override
    public final void onEvent(io.sentry.e event) {
        event.clear();
    }

    @Override
    public final com.google.android.exoplayer2.e oooooO(Bundle bundle) {
        switch (this.kind) {
            case 0:
                return ExoPlaybackException.oOoooO(bundle);
            default:
                return new PlaybackException(bundle);
        }
    }
}

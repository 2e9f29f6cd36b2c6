/*
 * Holds a per-renderer track selection: renderers and selections are indexed by renderer, with
 * length taken from renderers, alongside tracks and an optional info object.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.google.android.exoplayer2.util.Util;

import androidx.annotation.Nullable;

public final class TrackSelectionResult {
    public final int length;
    public final RendererConfiguration[] renderers;
    public final TrackSelection[] selections;
    public final com.google.android.exoplayer2.e0 tracks;
    @Nullable
    public final Object info;

    public TrackSelectionResult(
            RendererConfiguration[] renderers,
            TrackSelection[] selections,
            com.google.android.exoplayer2.e0 tracks,
            @Nullable ValueSource.Info info) {
        this.renderers = renderers;
        // selections is cloned, so later writes to the caller's array leave this result unchanged;
        // renderers is kept as passed.
        this.selections = selections.clone();
        this.tracks = tracks;
        this.info = info;
        length = renderers.length;
    }

    public final boolean isRendererEnabled(int index) {
        // A null configuration at an index means that renderer is disabled.
        return renderers[index] != null;
    }

    public final boolean isEquivalent(@Nullable TrackSelectionResult other, int index) {
        if (other == null) {
            return false;
        }

        // Compares one index in a null-safe way; both results need at least index + 1 entries, or
        // an ArrayIndexOutOfBoundsException is thrown.
        return Util.areEqual(renderers[index], other.renderers[index])
                && Util.areEqual(selections[index], other.selections[index]);
    }
}

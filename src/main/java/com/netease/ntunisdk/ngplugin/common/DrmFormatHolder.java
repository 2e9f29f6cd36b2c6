/*
 * Mutable holder for a nullable DRM session and format, filled through MediaSampleStream.readData;
 * reset sets both fields back to null.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSession;

public final class DrmFormatHolder {
    @Nullable
    public DrmSession drmSession;

    @Nullable
    public com.google.android.exoplayer2.Format format;

    public final void reset() {
        this.drmSession = null;
        this.format = null;
    }
}

package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;

/**
 * Has one abstract method, so a lambda can implement it.
 */
public interface MetadataDecoder3 {

    /**
     * Decodes the given input into {@link Metadata}; may return {@code null}.
     */
    @Nullable
    Metadata decode(com.google.android.exoplayer2.metadata.MetadataInputBuffer inputBuffer);
}

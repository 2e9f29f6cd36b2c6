/*
 * Renderer contract for the name, capabilities and per-format support, with static helpers for
 * flag bits. flagBit40 and flagBit80 keep only bit 64 or bit 128. combineFlags ORs three values
 * and always sets 128, so combineFlags(4, 8, 0) returns 140.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.annotation.SuppressLint;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface RendererSupport {

    @SuppressLint("WrongConstant")
    static int flagBit40(int flags) {
        return flags & 64;
    }

    static int combineFlags(int flags, int flags1, int flags2) {
        return flags | flags1 | flags2 | 0 | 128;
    }

    @SuppressLint("WrongConstant")
    static int flagBit80(int flags) {
        return flags & 128;
    }

    int getCapabilities() throws ExoPlaybackException;

    String getName();

    int supportsFormat(com.google.android.exoplayer2.Format format) throws ExoPlaybackException;
}

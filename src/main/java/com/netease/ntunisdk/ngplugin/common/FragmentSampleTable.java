/*
 * Mutable holder for one fragment's sample data: counts, byte offsets, an optional encryption box,
 * defaults, and parallel per-sample arrays of sizes, flags, times, sync and encryption markers.
 * The constructor starts every array at length zero and creates the scratch buffer once. Nothing
 * here ties sampleCount to the array lengths, so code that fills the table must keep them in step.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.util.ParsableByteArray;

import androidx.annotation.Nullable;

public final class FragmentSampleTable {
    /**
     * May be null when the fragment carries no encryption information.
     */
    @Nullable
    public EncryptionBox encryptionBox;
    public int sampleCount;
    public FragmentHeader header;
    public long baseOffset;
    public long runDataOffset;
    public long auxiliaryDataPosition;
    public long[] runSizes;
    public int[] sampleSizes;
    public int[] sampleFlags;
    public long[] sampleTimes;
    public boolean[] syncSampleFlags;
    public boolean[] encryptedFlags;
    public boolean hasRunEntries;
    public boolean hasDefaultFlags;
    public boolean hasSampleEncryption;
    public int defaultSampleFlags;
    /**
     * Final, so the same buffer is reused for the table's whole life.
     */
    public final ParsableByteArray scratchBuffer;

    public FragmentSampleTable() {
        runSizes = new long[0];
        sampleSizes = new int[0];
        sampleFlags = new int[0];
        sampleTimes = new long[0];
        syncSampleFlags = new boolean[0];
        encryptedFlags = new boolean[0];
        scratchBuffer = new ParsableByteArray();
    }
}

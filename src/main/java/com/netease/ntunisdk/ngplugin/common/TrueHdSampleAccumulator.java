package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import java.io.IOException;

/** Accumulates TrueHD samples and creates the corresponding samples to append to the track. */
public final class TrueHdSampleAccumulator {

  public final byte[] headerBuffer;

  public boolean headerFound;
  public int sampleCount;
  public int sampleSize;
  public int nextSampleOffset;
  public long sampleTimeUs;
  public int sampleFlags;

  public TrueHdSampleAccumulator() {
    headerBuffer = new byte[10];
  }

  /**
   * Attempts to peek a TrueHD major sync header at the current offset, setting {@code headerFound}
   * if no header is currently found and {@code headerBuffer} holds a major sync header.
   */
  public final void peekHeader(ExtractorInput input) throws IOException {
    // Once a header is found, no further peeking happens for this accumulator.
    if (headerFound) {
      return;
    }
    input.peekFully(headerBuffer, /* offset= */ 0, 10);
    // The peek leaves the read position unchanged, so the caller still reads the header bytes.
    input.resetPeekPosition();

    int syncframeSampleCount = 0;
    // Only bytes 4 to 6 equal to F8 72 6F, with byte 7 equal to BA or BB, count as a major sync.
    if (headerBuffer[4] == (byte) 0xF8 && headerBuffer[5] == 0x72 && headerBuffer[6] == 0x6F) {
      byte formatByte = headerBuffer[7];
      if ((formatByte & 0xFE) == 0xBA) {
        boolean isMlp = (formatByte & 0xFF) == 0xBB;
        // Example: a high nibble of 2 (masked to 3 bits) gives 40 << 2 = 160 samples.
        syncframeSampleCount = 40 << ((headerBuffer[isMlp ? 9 : 8] >> 4) & 0x07);
      }
    }

    if (syncframeSampleCount == 0) {
      return;
    }

    headerFound = true;
  }

  /**
   * Outputs the pending samples to the given {@link TrackOutput}, resets sampleCount to 0, and
   * clears the pending sample. No-op if no samples are pending.
   */
  public final void outputPendingSamples(
      TrackOutput trackOutput, @Nullable TrackOutput.CryptoData cryptoData) {
    if (sampleCount > 0) {
      trackOutput.sampleMetadata(sampleTimeUs, sampleFlags, sampleSize, nextSampleOffset, cryptoData);
      sampleCount = 0;
    }
  }

  /**
   * Appends a sample to the pending sample data. If {@code sampleCount} reaches the limit for a
   * chunk, {@linkplain #outputPendingSamples(TrackOutput, TrackOutput.CryptoData) outputs} the
   * pending chunk.
   *
   * <p>The samples should be contiguous in the input stream.
   */
  public final void appendSample(
      TrackOutput trackOutput,
      long sampleTimeUs,
      int sampleFlags,
      int size,
      int offset,
      @Nullable TrackOutput.CryptoData cryptoData) {
    // Checked before headerFound, so out-of-order samples throw even while samples are being
    // dropped.
    if (nextSampleOffset > offset + size) {
      throw new IllegalStateException(
          "TrueHD chunk samples must be contiguous in the sample queue.");
    }
    // Samples before the first major sync header are dropped.
    if (!headerFound) {
      return;
    }
    // The first sample of a chunk fixes the chunk's time and flags and starts its size from 0.
    if (sampleCount++ == 0) {
      this.sampleTimeUs = sampleTimeUs;
      this.sampleFlags = sampleFlags;
      sampleSize = 0;
    }
    sampleSize += size;
    // Holds the offset of the most recent sample, which becomes the offset argument when the chunk
    // is output.
    nextSampleOffset = offset;

    // a chunk holds at most 16 samples
    if (sampleCount >= 16) {
      outputPendingSamples(trackOutput, cryptoData);
    }
  }
}

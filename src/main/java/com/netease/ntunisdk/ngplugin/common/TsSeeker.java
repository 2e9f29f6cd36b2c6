package com.netease.ntunisdk.ngplugin.common;
import com.google.android.exoplayer2.extractor.ts.TsUtil;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.util.ParsableByteArray;

import com.google.android.exoplayer2.C;

import java.io.IOException;

/**
 * Seeker that supports seeking within TS streams using PCR values.
 */
public final class TsSeeker extends BinarySeeker {

  /**
   * @param timestampAdjuster The timestamp adjuster.
   * @param durationUs The duration in microseconds.
   * @param inputLength The length of the stream in bytes.
   * @param pcrPid The PID of the PCR stream.
   * @param timestampSearchBytes The number of bytes to search to find a timestamp.
   */
  public TsSeeker(
      TimestampAdjuster timestampAdjuster, long durationUs, long inputLength,
      int pcrPid, int timestampSearchBytes) {
    // 188 bytes is one TS packet and 940 is five packets. The upper time bound is one microsecond
    // past the duration.
    super(
        new SeekTimestampConverter(),
        new TsTimestampSearcher(pcrPid, timestampAdjuster, timestampSearchBytes),
        durationUs,
        durationUs + 1L,
        0L,
        inputLength,
        188L,
        940);
  }

  public static final class TsTimestampSearcher implements TimestampSearcher {

    public final TimestampAdjuster timestampAdjuster;
    public final ParsableByteArray packetBuffer;
    public final int pid;
    public final int maxSearchBytes;

    public TsTimestampSearcher(
        int pcrPid, TimestampAdjuster timestampAdjuster, int timestampSearchBytes) {
      this.pid = pcrPid;
      this.timestampAdjuster = timestampAdjuster;
      this.maxSearchBytes = timestampSearchBytes;
      this.packetBuffer = new ParsableByteArray();
    }

    @Override
    public final SeekResult searchForTimestamp(ExtractorInput input, long targetTimestamp)
        throws IOException {
      long inputPosition = input.position;
      // Clamped to the bytes left in the stream, so the int cast cannot overflow past
      // maxSearchBytes.
      int bytesToSearch = (int) Math.min(maxSearchBytes, input.length - inputPosition);
      packetBuffer.reset(bytesToSearch);
      input.peekFully(packetBuffer.data, 0, bytesToSearch, false);
      return searchForPcrValueInBuffer(packetBuffer, targetTimestamp, inputPosition);
    }

    @Override
    public final void reset() {
      // Points the buffer at an empty array so the last peeked data is released.
      byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
      packetBuffer.reset(emptyBytes.length, emptyBytes);
    }

    private SeekResult searchForPcrValueInBuffer(
        ParsableByteArray packetBuffer, long targetPcrTimeUs, long bufferStartOffset) {
      // -1 and TIME_UNSET mean that no packet with a PCR for this pid has been seen yet.
      long startOfLastPacketPosition = -1L;
      long endOfLastPacketPosition = -1L;
      long pcrTimeUsBeforeTarget = C.TIME_UNSET;
      int limit = packetBuffer.limit;
      // 188 is the TS packet size, 71 (0x47) the TS sync byte.
      while (packetBuffer.limit - packetBuffer.position >= 188) {
        byte[] data = packetBuffer.data;
        int searchStartPosition = packetBuffer.position;
        // Skips bytes until a sync byte, so scanning can resync after stray data.
        while (searchStartPosition < limit && data[searchStartPosition] != 71) {
          searchStartPosition++;
        }

        int startOfPacketPosition = searchStartPosition;
        int endOfPacketPosition = searchStartPosition + 188;

        // A packet cut off at the buffer end is not parsed, which ends the scan.
        if (endOfPacketPosition > limit) {
          break;
        }

        long pcrValue = TsUtil.readPcrFromPacket(startOfPacketPosition, pid, packetBuffer);
        if (pcrValue != C.TIME_UNSET) {
          long pcrTimeUs = timestampAdjuster.adjustTsTimestamp(pcrValue);
          if (pcrTimeUs > targetPcrTimeUs) {
            if (pcrTimeUsBeforeTarget == C.TIME_UNSET) {
              // The first pcr value in the buffer is already past the one we're looking for,
              // so the target lies before this buffer
              return new SeekResult(-1, pcrTimeUs, bufferStartOffset);
            } else {
              // We can place the position before the pcr value we're looking for so that the extractor
              // doesn't enter a loop
              return SeekResult.seekToPosition(bufferStartOffset + startOfLastPacketPosition);
            }
          } else if (pcrTimeUs + 100000L > targetPcrTimeUs) {
            // Found a pcr time that is less than but within the threshold of the pcr we're looking for
            // let the extractor process from this packet
            return SeekResult.seekToPosition(bufferStartOffset + startOfPacketPosition);
          }
          // Keeps the latest PCR that is still below the target and where its packet starts.
          pcrTimeUsBeforeTarget = pcrTimeUs;
          startOfLastPacketPosition = startOfPacketPosition;
        }
        // Advances past the packet whether or not it carried a PCR for this pid.
        packetBuffer.setPosition(endOfPacketPosition);
        endOfLastPacketPosition = endOfPacketPosition;
      }
      if (pcrTimeUsBeforeTarget != C.TIME_UNSET) {
        // No packet in the desired time range or end of buffer reached.
        return new SeekResult(
            -2, pcrTimeUsBeforeTarget, bufferStartOffset + endOfLastPacketPosition);
      } else {
        // No PCR for this pid was found anywhere in the searched bytes.
        return SeekResult.NO_TIMESTAMP_IN_RANGE_RESULT;
      }
    }
  }
}

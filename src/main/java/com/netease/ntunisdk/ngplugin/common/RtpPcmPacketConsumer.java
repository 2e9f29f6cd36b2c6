/*
 * Consumes RTP packets that carry raw PCM audio and writes each one to a single track output as
 * one sample. A packet's presentation time is its RTP timestamp minus the start timestamp, scaled
 * from the clock rate to microseconds, plus an offset; seek and discardTo set those two values.
 * readSampleData must run first, since it creates the track output that every packet is written
 * to. Gaps in sequence numbers only produce a warning.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class RtpPcmPacketConsumer implements SampleSink {

  public final TrackFormat2 sink;
  public TrackSampleOutput trackOutput;
  public long startTimestampUs;
  public long timestampOffsetUs;
  public int lastSequenceNumber;

  public RtpPcmPacketConsumer(TrackFormat2 trackFormat2) {
    sink = trackFormat2;
    // The start timestamp and offset stay at these values until seek or discardTo sets them.
    startTimestampUs = -Long.MAX_VALUE;
    timestampOffsetUs = 0;
    lastSequenceNumber = -1;
  }

  @Override
  public final void readSampleData(ExtractorOutput2 extractorOutput, int trackId) {
    trackOutput = extractorOutput.track(trackId, 1);
    trackOutput.setFormat(sink.format);
  }

  @Override
  public final void writeSampleMetadata(
      int sequenceNumber, long timestamp, PacketData data, boolean rtpMarker) {
    // -1 means no packet has arrived yet, so the first packet is never checked.
    if (lastSequenceNumber != -1) {
      int expectedSequenceNumber = RtpSequenceNumbers.next(lastSequenceNumber);
      if (sequenceNumber != expectedSequenceNumber) {
        MediaLog.warn("RtpPcmReader", MediaUtil.formatInvariant(
                "Received RTP packet with unexpected sequence number. Expected: %d; received: %d.",
                expectedSequenceNumber, sequenceNumber));
      }
    }

    // Converts RTP clock ticks to microseconds: with clockRate 48000, a timestamp 960 ticks past
    // the start gives 20000 us, which is then added to the offset.
    long elapsedSampleTimestampUs =
        MediaUtil.scaleLargeTimestamp(timestamp - startTimestampUs, 1000000L, sink.clockRate);
    long presentationTimeUs = timestampOffsetUs + elapsedSampleTimestampUs;
    // The sample is the packet's remaining bytes, from position to limit.
    int sampleSize = data.limit - data.position;
    trackOutput.appendSampleData(sampleSize, data);
    // Each packet is committed as one sample with flag 1 and no encryption data.
    trackOutput.commitSample(presentationTimeUs, 1, sampleSize, 0, null);

    lastSequenceNumber = sequenceNumber;
  }

  @Override
  public final void seek(long timeUs, long timestampOffsetUs) {
    // Sets both values used by writeSampleMetadata, so timing after a seek is measured from timeUs
    // and shifted by the new offset.
    this.startTimestampUs = timeUs;
    this.timestampOffsetUs = timestampOffsetUs;
  }

  @Override
  public final void discardTo(long timeUs) {
    startTimestampUs = timeUs;
  }
}

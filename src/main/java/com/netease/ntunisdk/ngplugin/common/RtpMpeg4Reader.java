/*
 * Turns RTP packets carrying MPEG-4 Part 2 video into samples on a single video track.
 * createTracks must run first to set trackOutput. writeSampleMetadata then passes each packet's
 * payload on and adds fragments to one sample until a packet with the RTP marker bit ends it; at
 * that point it reports the sample time, key-frame flag and total size. Sample times are 90 kHz
 * RTP ticks converted to microseconds from a reference timestamp, plus the offset set by seek; the
 * reference is either the first marker packet's timestamp or the value seek stored.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Reads MPEG4 Part 2 byte streams carried over RTP.
 */
public final class RtpMpeg4Reader implements RtpPayloadReader {

    public final TrackFormat2 trackFormat;

    /**
     * Set only by createTracks; writeSampleMetadata fails while it is unset.
     */
    public TrackOutput trackOutput;
    public long firstTimestamp;
    public long timeOffset;
    public int sampleSize;
    public int keyFrameFlag;
    public int lastSequenceNumber;

    /**
     * Constructs an instance.
     *
     * @param trackFormat The {@link TrackFormat2} of the payload contained in the packets.
     */
    public RtpMpeg4Reader(TrackFormat2 trackFormat) {
        this.trackFormat = trackFormat;
        // Timestamp not set yet.
        firstTimestamp = -9223372036854775807L;
        lastSequenceNumber = -1;
        sampleSize = 0;
    }

    @Override
    public void writeSampleMetadata(
            int sequenceNumber, long timestamp, ParsableByteArray data, boolean rtpMarker) {
        Assertions.checkInitialized(trackOutput);
        int previousSequenceNumber = lastSequenceNumber;
        // -1 means no packet has been seen yet, so the first packet is not checked.
        if (previousSequenceNumber != -1) {
            int expectedSequenceNumber = RtpPacket.nextSequenceNumber(previousSequenceNumber);
            if (sequenceNumber != expectedSequenceNumber) {
                LogUtils.printDebug(
                        "RtpMpeg4Reader",
                        Util.formatInvariant(
                                "Received RTP packet with unexpected sequence number. Expected: %d;"
                                        + " received: %d. Dropping packet.",
                                expectedSequenceNumber, sequenceNumber));
            }
        }
        // The payload is the bytes between position and limit, measured before they are handed to
        // sampleData.
        int fragmentSize = data.limit - data.position;
        trackOutput.sampleData(fragmentSize, data);
        // Only the first fragment of a sample decides its key-frame flag; later fragments just add
        // to sampleSize.
        if (sampleSize == 0) {
            byte[] buffer = data.data;
            byte[] netByteArray = {0x00, 0x00, 0x01, (byte) 0xB6};
            NotNullChecks.checkNotNull(buffer, "array");
            // Position of the first 00 00 01 B6 start code in the buffer, or -1 if there is none.
            int index = -1;
            // Scans the whole backing array from index 0 for the VOP start code 00 00 01 B6.
            search:
            for (int start = 0; start < buffer.length - netByteArray.length + 1; start++) {
                for (int offset = 0; offset < netByteArray.length; offset++) {
                    if (buffer[start + offset] != netByteArray[offset]) {
                        continue search;
                    }
                }
                index = start;
                break;
            }
            if (index != -1) {
                data.setPosition(index + netByteArray.length);
                // The top two bits of the byte after the start code are the VOP coding type, where
                // 0 is an intra-coded VOP; for example, 0x12 >> 6 = 0 gives a key frame, while
                // 0x52 >> 6 = 1 does not.
                int vopCodingType = data.readUnsignedByte() >> 6;
                // 1 marks a key frame.
                keyFrameFlag = vopCodingType == 0 ? 1 : 0;
            } else {
                keyFrameFlag = 0;
            }
        }
        sampleSize += fragmentSize;
        // The marker bit ends the sample, so metadata is written only here, and sampleSize
        // restarts at zero for the next sample.
        if (rtpMarker) {
            if (firstTimestamp == -9223372036854775807L) {
                firstTimestamp = timestamp;
            }
            // For example, timestamp 99000 with firstTimestamp 90000 and an offset of 0 gives 9000
            // ticks * 1000000 / 90000 = 100000 us.
            long sampleTimeUs = timeOffset + Util.scaleLargeTimestamp(timestamp - firstTimestamp, 1000000L, 90000);
            trackOutput.sampleMetadata(sampleTimeUs, keyFrameFlag, sampleSize, 0, null);
            sampleSize = 0;
        }
        lastSequenceNumber = sequenceNumber;
    }

    @Override
    public void seek(long timeUs, long timeOffset) {
        // Drops any partly collected sample and sets the reference timestamp and offset used for
        // later sample times.
        firstTimestamp = timeUs;
        this.timeOffset = timeOffset;
        sampleSize = 0;
    }

    @Override
    public void createTracks(ExtractorOutput2 extractorOutput, int trackId) {
        // 2 is the video track type.
        trackOutput = extractorOutput.track(trackId, 2);
        // Declares the track format once, before writeSampleMetadata can write any sample.
        trackOutput.format(trackFormat.format);
    }

    @Override
    public void consume(long timestamp) {
        // Do nothing.
    }
}

/*
 * Immutable packet header record built from a mutable Builder, with value equality over the header
 * fields and a formatted string for logging. The payload array is carried along but takes no part
 * in equals or hashCode.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

public final class RtpPacket {

    public static final byte[] EMPTY = new byte[0];
    public final boolean marker;
    public final byte payloadType;
    public final int sequenceNumber;
    public final long timestamp;
    public final int ssrc;
    /**
     * Holds the builder's array reference itself, so later changes to that array show through
     * here.
     */
    public final byte[] payloadCopy;

    public RtpPacket(Builder builder) {
        this.marker = builder.marker;
        this.payloadType = builder.payloadType;
        this.sequenceNumber = builder.sequenceNumber;
        this.timestamp = builder.timestamp;
        this.ssrc = builder.ssrc;
        int length = builder.payload.length;
        int lengthExcludeZeroBytes = length / 4;
        this.payloadCopy = builder.payloadCopy;
    }

    /**
     * Returns the next sequence number after the provided value.
     *
     * @param current The current sequence number.
     * @return The next sequence number.
     */
    public static int nextSequenceNumber(int current) {
        return UnsignedShortUtil.toUnsignedShort(current + 1);
    }

    public static final class Builder {
        public byte payloadType;
        public int sequenceNumber;
        public boolean marker;
        public long timestamp;
        public int ssrc;
        public byte[] payload;
        /**
         * Both payload and payloadCopy start as the shared zero-length EMPTY array, so a builder
         * whose payload is never set carries no null payload.
         */
        public byte[] payloadCopy = payload = EMPTY;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RtpPacket that = (RtpPacket) o;
        // Two packets with equal header fields are equal even when their payloads differ.
        return this.payloadType == that.payloadType && this.sequenceNumber == that.sequenceNumber
                && this.marker == that.marker && this.timestamp == that.timestamp
                && this.ssrc == that.ssrc;
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + payloadType;
        result = 31 * result + sequenceNumber;
        result = 31 * result + (marker ? 1 : 0);
        // The long timestamp is folded to an int by XOR of its high and low 32 bits.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + ssrc;
        return result;
    }

    @Override
    public String toString() {
        // ssrc is printed in hexadecimal and the other numbers in decimal.
        return com.google.android.exoplayer2.util.Util.formatInvariant(
                "RtpPacket(payloadType=%d, seq=%d, timestamp=%d, ssrc=%x, marker=%b)",
                payloadType, sequenceNumber, timestamp, ssrc, marker);
    }
}

/*
 * Holds state for reading timestamps from a byte stream: three timestamp fields that start at the
 * same constant, a data buffer and three flags. parseTimestamp peeks at a 9-byte header without
 * moving the buffer. readInt32 decodes a big-endian int, and readPayload appends a fixed block of
 * bytes to the buffer and rewinds the caller's read position.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class SeiTimestampReader {

    public final TimestampShifter timestampBuffer = new TimestampShifter(0L);

    public long firstTimestamp = -9223372036854775807L;

    public long lastTimestamp = -9223372036854775807L;

    public long pendingTimestamp = -9223372036854775807L;

    public final ByteArray dataBuffer = new ByteArray();

    public boolean hasVideoFrame;

    public boolean hasSeiHeader;

    public boolean isSeekable;

    public static long parseTimestamp(ByteArray byteArray) {
        int position = byteArray.position;
        if (byteArray.limit - position < 9) {
            return -9223372036854775807L;
        }
        byte[] bytes = new byte[9];
        byteArray.readBytes(bytes, 0, 9);
        // The position is restored so that parsing only peeks; the buffer position is the same
        // whether or not a timestamp is found.
        byteArray.setPosition(position);
        byte first = bytes[0];
        boolean valid = false;
        // Marker bits must be set for the header to hold a timestamp
        if (((first & 196) == 68 && (bytes[2] & 4) == 4 && (bytes[4] & 4) == 4 && (bytes[5] & 1) == 1 && (bytes[8] & 3) == 3 ? 1 : 0) != 0) {
            valid = true;
        }
        if (!valid) {
            return -9223372036854775807L;
        }
        // Bits from bytes 0 to 4 are joined into a value up to 33 bits wide, whose top three bits
        // come from bits 3 to 5 of byte 0.
        return (((long) (first & 3)) << 28) | ((((long) (first & 56)) >> 3) << 30) | (((long) (bytes[1] & 255)) << 20) | (((((long) bytes[2]) & 248) >> 3) << 15) | ((((long) bytes[2]) & 3) << 13) | (((long) (bytes[3] & 255)) << 5) | ((((long) bytes[4]) & 248) >> 3);
    }

    public static int readInt32(int offset, byte[] bytes) {
        // Big-endian: bytes 0, 0, 1, 2 at the offset give 258; offset + 3 must lie inside the
        // array.
        return (bytes[offset + 3] & 255) | (bytes[offset + 2] & 255) << 8 | (bytes[offset] & 255) << 24 | (bytes[offset + 1] & 255) << 16;
    }

    public final void readPayload(ReadPosition readPosition) {
        byte[] bytes = ConstantsHolder.DEFAULT_BYTES;
        ByteArray byteArray = this.dataBuffer;
        byteArray.append(bytes.length, bytes);
        this.hasSeiHeader = true;
        readPosition.position = 0;
    }
}

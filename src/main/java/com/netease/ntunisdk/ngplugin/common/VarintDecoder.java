package com.netease.ntunisdk.ngplugin.common;

import java.io.IOException;

/**
 * Decodes variable-length integers. The first byte's leading zero bits plus one give the byte
 * count, from 1 to 8, which matches the 8-byte buffer.
 */
public final class VarintDecoder {

    /** Bitmasks for determining varint length from the first byte.
     *  VARINT_MASKS[i] = (0x80 >> i) represents a varint of length i+1 bytes
     *  Example: VARINT_MASKS[0] = 0x80 represents a 1-byte long varint
     *           VARINT_MASKS[1] = 0x40 represents a 2-byte long varint */
    public static final long[] VARINT_MASKS = {0x80,0x40,0x20,0x10,0x08,0x04,0x02,0x01};
    public final byte[] buffer;

    public int length;
    public int state;

    public VarintDecoder() {
        buffer = new byte[8];
    }

    public final long readVarint(
            com.google.android.exoplayer2.extractor.ExtractorInput input, boolean allowEndOfInput, boolean stripLengthBits, int maxLength)
            throws IOException {
        // state 0 means the first byte is still unread. state 1 means the length is known, so if
        // reading the rest throws, the next call skips the first byte.
        if (state == 0) {
            // We're reading the first byte.
            if (!input.readFully(buffer, 0, 1, allowEndOfInput)) {
                // -1 is returned only when input ends before the first byte and allowEndOfInput is
                // true.
                return -1;
            }
            // The number of bytes in the varint is equal to the number of zeroes preceding the
            // first one bit plus one. Loop through to find that number.
            int firstBits = buffer[0] & 0xff;

            int decodedLength = -1;
            for (int length = 0; length < VARINT_MASKS.length; length++) {
                if ((firstBits & VARINT_MASKS[length]) != 0) {
                    decodedLength = length + 1;
                    break;
                }
            }
            // A first byte of 0x00 has no set bit and cannot be decoded.
            if (decodedLength == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            length = decodedLength;
            state = 1;
        }
        // The remaining bytes of an over-long value are not consumed.
        if (length > maxLength) {
            // Longer than allowed: reset the state and signal it with -2.
            state = 0;
            return -2;
        }
        if (length != 1) {
            // Read the remaining length - 1 bytes.
            input.readFully(buffer, 1, length - 1, false);
        }
        state = 0;
        return decodeVarint(buffer, length, stripLengthBits);
    }

    /**
     * Example: bytes 0x40 0x05 with length 2 give 5 with the mask removed, and 0x4005 = 16389
     * without it.
     */
    public static long decodeVarint(byte[] varintBytes, int length, boolean removeLengthMask) {
        long varint = varintBytes[0] & 0xFF;
        if (removeLengthMask) {
            varint &= ~VARINT_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            varint = (varint << 8) | (varintBytes[i] & 0xFF);
        }
        return varint;
    }


}

/*
 * Reads bits and bytes from a byte array, taking the most significant bit of each byte first. The
 * position is byteOffset plus bitOffset, which runs from 0 to 7, and byteLimit marks the end of
 * readable data. Every move calls assertInvariants, which fails once the position passes
 * byteLimit. Several byte-level calls require bitOffset to be 0 first, and setBuffer swaps in new
 * data and rewinds to the start.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.google.android.exoplayer2.util.Util;

public final class BitStream {
    public byte[] buffer;
    public int byteOffset;
    public int bitOffset;
    public int byteLimit;
    public BitStream() { buffer = Util.EMPTY_BYTES; }
    public BitStream(byte[] data, int limit) {
        this.buffer = data;
        this.byteLimit = limit;
    }

    public void setBitPosition(int position) {
        this.byteOffset = position / 8;
        this.bitOffset = position - (this.byteOffset * 8);
        assertInvariants();
    }

    public void advanceBit() {
        ++bitOffset;
        if (bitOffset == 8) {
            bitOffset = 0;
            ++byteOffset;
        }
        assertInvariants();
    }

    public void skipBits(int numBits) {
        int numBytes = numBits / 8;
        byteOffset += numBytes;
        // Carries when the bit part overflows: at bit 6, skipping 5 bits gives bitOffset 11, which
        // ends at the next byte, bit 3.
        bitOffset += numBits - (numBytes * 8);
        if (bitOffset > 7) {
            byteOffset++;
            bitOffset -= 8;
        }
        assertInvariants();
    }

    public void skipBytes(int bytes) {
        Assertions.checkState(bitOffset == 0);
        byteOffset += bytes;
        assertInvariants();
    }

    public int getBitPosition() {
        return (byteOffset * 8) + bitOffset;
    }

    public int getBytePosition() {
        Assertions.checkState(bitOffset == 0);
        return byteOffset;
    }

    public void assertInvariants() {
        // The position may equal byteLimit only at bit 0, exactly at the end; a read that leaves
        // the stream further along fails here, after the read has happened.
        Assertions.checkState(byteOffset >= 0 && (byteOffset < byteLimit
                || (byteOffset == byteLimit && bitOffset == 0)));
    }

    public void setBuffer(int limit, byte[] dataNew) {
        this.buffer = dataNew;
        byteOffset = 0;
        bitOffset = 0;
        this.byteLimit = limit;
    }

    public boolean readBoolean() {
        boolean returnValue = (buffer[byteOffset] & (0x80 >> bitOffset)) != 0;
        advanceBit();
        return returnValue;
    }

    public int readBits(int numBits) {
        // The early return matters: with numBits 0 the mask shift below would be 32, which Java
        // treats as 0, leaving the value unmasked.
        if (numBits == 0) {
            return 0;
        }
        int returnValue = 0;
        bitOffset += numBits;
        // Gathers whole source bytes while the end lies beyond the current byte. For example, at
        // bit 6, reading 5 bits takes the low 2 bits of this byte shifted up by 3, then the top 3
        // bits of the next byte.
        while (bitOffset > 8) {
            bitOffset -= 8;
            returnValue |= (buffer[byteOffset++] & 0xFF) << bitOffset;
        }
        returnValue |= (buffer[byteOffset] & 0xFF) >> (8 - bitOffset);

        returnValue &= 0xFFFFFFFF >>> (32 - numBits);
        // A read that ends exactly on a byte boundary is normalised to the next byte at bit 0.
        if (bitOffset == 8) {
            bitOffset = 0;
            ++byteOffset;
        }
        assertInvariants();
        return returnValue;
    }

    public int getRemainingBits() { return (byteLimit - byteOffset) * 8 - bitOffset; }
    /**
     * length counts bits, not bytes. length 12 copies one whole byte, then packs the remaining 4
     * bits into the high bits of buffer[1] while keeping that byte's low bits.
     */
    public void readBytesUnaligned(byte[] buffer, int length) {
        int bytes = (length >> 3) + 0;
        for (int i = 0; i < bytes; i++) {
            buffer[i] = (byte) (this.buffer[byteOffset++] << bitOffset);
            buffer[i] = (byte) ((this.buffer[byteOffset] & 0xFF) >> (8 - bitOffset) | buffer[i]);
        }
        int lastBitsInByte = length & 0x7;
        if (lastBitsInByte == 0) {
            return;
        }
        buffer[bytes] = (byte) (buffer[bytes] & (0xFF >> lastBitsInByte));
        if (bitOffset + lastBitsInByte > 8) {
            buffer[bytes] = (byte) (buffer[bytes] | (this.buffer[byteOffset++] & 0xFF) << bitOffset);
            bitOffset -= 8;
        }
        bitOffset += lastBitsInByte;
        buffer[bytes] = (byte) (buffer[bytes] | ((this.buffer[byteOffset] & 0xFF) >> (8 - bitOffset)) << (8 - lastBitsInByte));

        if (bitOffset == 8) {
            bitOffset = 0;
            byteOffset++;
        }
        assertInvariants();
    }

    public void readBytesAligned(byte[] buffer, int length) {
        Assertions.checkState(bitOffset == 0);
        System.arraycopy(this.buffer, byteOffset, buffer, 0, length);
        byteOffset += length;
        assertInvariants();
    }

    public void alignToByte() {
        if (bitOffset == 0) {
            return;
        }
        bitOffset = 0;
        byteOffset++;
        assertInvariants();
    }

}

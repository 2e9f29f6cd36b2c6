/*
 * Reads big-endian bit fields and Exp-Golomb codes from a byte array, skipping each 0x03 byte that
 * follows two zero bytes when the position crosses into it. The position is the pair bytePos and
 * bitOffset, shared by every read method. Each move ends in checkBounds, which throws through
 * Assertions.checkState when a read runs past the end. hasMoreBits and canSkipBits look ahead
 * without moving.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.util.Assertions;

// Reads bits from NAL unit data, skipping emulation prevention bytes (0x00 0x00 0x03).
public final class BitReader {
    public byte[] data;
    public int bytePos;
    /**
     * Compared against byte indices throughout, so it acts as the exclusive end byte index.
     */
    public int bitLimit;
    /**
     * Bit index within data[bytePos], counted from the most significant bit, 0 to 7.
     */
    public int bitOffset;

    public BitReader(byte[] data, int bytePos, int bitLimit) {
        this.data = data;
        this.bytePos = bytePos;
        this.bitLimit = bitLimit;
        bitOffset = 0;
        checkBounds();
    }

    public final boolean readBit() {
        boolean rv = (data[bytePos] & 0xFF & (128 >> bitOffset)) != 0;
        advanceBit();
        return rv;
    }

    public final boolean hasMoreBits() {
        // Counts zero bits up to the next 1, then restores the position and checks that the whole
        // code of prefix*2+1 bits fits.
        int oldPos = bytePos, oldOffset = bitOffset, prefix = 0;
        while (bytePos < bitLimit && !readBit()) {
            prefix++;
        }
        boolean reachedLimit = bytePos == bitLimit;
        bytePos = oldPos;
        bitOffset = oldOffset;
        return !reachedLimit && canSkipBits(prefix * 2 + 1);
    }

    public final boolean isEmulationPrevention(int bytePos) {
        return 2 <= bytePos && bytePos < bitLimit && data[bytePos] == 3 && data[bytePos - 2] == 0
                && data[bytePos - 1] == 0;
    }

    public final void advanceBit() {
        if (++bitOffset == 8) {
            bitOffset = 0;
            // Example: after bytes 00 00, a 03 at the next index is skipped and reading resumes
            // one byte later.
            bytePos += isEmulationPrevention(bytePos + 1) ? 2 : 1;
        }
        checkBounds();
    }

    public final void skipBits(int n) {
        int oldPos = bytePos;

        bytePos += n / 8;
        bitOffset += n - n / 8 * 8;
        if (bitOffset > 7) {
            bytePos++;
            bitOffset -= 8;
        }
        for (int tmp = oldPos + 1; tmp <= bytePos; tmp++) {
            if (isEmulationPrevention(tmp)) {
                bytePos++;
                tmp += 2;
            }
        }
        checkBounds();
    }

    public final int readBits(int numBits) {
        int tmpOffset;
        int tmpByte = 0;
        bitOffset += numBits;
        while (bitOffset > 8) {
            bitOffset -= 8;
            tmpByte |= (data[bytePos] & 0xFF) << bitOffset;
            bytePos += isEmulationPrevention(bytePos + 1) ? 2 : 1;
        }
        tmpOffset = bitOffset;
        // Example: bitOffset 3 and numBits 7 make bitOffset 10, so the loop shifts the first byte
        // left 2 and moves on; the top 2 bits of the next byte fill the rest, and the mask 0x7F
        // keeps 7 bits.
        tmpByte = (tmpByte | ((data[bytePos] & 0xFF) >> (8 - bitOffset)))
                & (-1 >>> (Integer.SIZE - numBits));
        if (tmpOffset == 8) {
            bitOffset = 0;
            bytePos += isEmulationPrevention(bytePos + 1) ? 2 : 1;
        }
        checkBounds();
        return tmpByte;
    }

    public final void checkBounds() {
        Assertions.checkState(bytePos >= 0 && (bytePos < bitLimit || (bytePos == bitLimit && bitOffset == 0)));
    }

    public final int readUnsignedExpGolomb() {
        int golombBits = readExpGolomb();
        // Maps code k = 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2, so even codes give the negative half.
        return (golombBits % 2 == 0 ? -1 : 1) * ((golombBits + 1) / 2);
    }

    public final boolean canSkipBits(int n) {
        int oldByteOffset = bytePos;
        int newByteOffset = bytePos + n / 8;
        int newBitOffset = bitOffset + n - n / 8 * 8;
        if (newBitOffset > 7) {
            newByteOffset++;
            newBitOffset -= 8;
        }
        int nalUnitLength = newByteOffset;
        for (int i = oldByteOffset + 1; i <= nalUnitLength; i++) {
            if (nalUnitLength >= bitLimit) {
                break;
            }
            if (isEmulationPrevention(i)) {
                nalUnitLength++;
                i += 2;
            }
        }
        return nalUnitLength < bitLimit || (nalUnitLength == bitLimit && newBitOffset == 0);
    }

    public final int readExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        // Example: bits 00101 give 2 leading zeros, then reading 01 yields (1<<2)-1+1 = 4.
        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }
}

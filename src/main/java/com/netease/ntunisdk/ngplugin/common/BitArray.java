/*
 * Builds a packed bit sequence in an int array, where bit n sits at bit (n mod 32) of word n/32.
 * Appends call ensureCapacity before writing. size counts the bits written, which can be fewer
 * than the array holds. equals and hashCode use size plus the whole backing array.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Arrays;

public final class BitArray implements Cloneable {
    public static final int[] EMPTY_BITS = new int[0];
    public int[] bits;
    public int size;

    public BitArray() {
        bits = EMPTY_BITS;
        size = 0;
    }

    public boolean getBit(int index) {
        // index / 32 picks the word and index & 0x1F picks the bit, so index 37 reads word 1, bit
        // 5. The index is not checked against size, and an index past the array throws.
        return (bits[index / 32] & (1 << (index & 0x1F))) != 0;
    }

    public BitArray(int size, int[] bits) {
        this.bits = bits;
        this.size = size;
    }

    public void ensureCapacity(int size) {
        if (size > bits.length * 32) {
            // Grows with spare room: size 33 in a one-word array gives ceil(44) + 31 = 75, then 75
            // / 32 = 2 words.
            int newBitsLength = ((int) Math.ceil((size / 0.75f)) + 31) / 32;
            int[] newBits = new int[newBitsLength];
            System.arraycopy(bits, 0, newBits, 0, bits.length);
            bits = newBits;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return new BitArray(this.size, bits.clone());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitArray)) {
            return false;
        }
        BitArray other = (BitArray) o;
        return size == other.size && Arrays.equals(bits, other.bits);
    }

    @Override
    public int hashCode() {
        return 31 * size + Arrays.hashCode(bits);

    }

    public void appendBit(boolean bit) {
        ensureCapacity(size + 1);
        if (bit) {
            bits[size / 32] |= 1 << (size & 0x1F);
        }
        ++size;
    }

    public void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        int nextSize = size;
        ensureCapacity(nextSize + numBits);
        // Writes the low numBits of value from the most significant bit down, so value 0b110 with
        // numBits 3 appends 1, 1, 0. Only ones are ORed in, so slots at and past size must already
        // be zero.
        for (int numBitsLeft = numBits; numBitsLeft > 0; nextSize++, --numBitsLeft) {
            if ((value & (1 << (numBitsLeft - 1))) != 0) {
                bits[nextSize / 32] |= 1 << (nextSize & 0x1F);
            }
        }
        size = nextSize;
    }


    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(size + (size / 8) + 1);
        for (int i = 0; i < size; i++) {
            if ((i & 0x07) == 0) {
                result.append(' ');
            }
            result.append(getBit(i) ? 'X' : '.');
        }
        return result.toString();
    }
}

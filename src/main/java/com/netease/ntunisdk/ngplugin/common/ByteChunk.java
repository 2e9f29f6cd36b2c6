/*
 * Pairs a byte array with an int offset, both fixed at construction.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class ByteChunk {

    public final byte[] data;
    public final int offset;

    public ByteChunk(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}

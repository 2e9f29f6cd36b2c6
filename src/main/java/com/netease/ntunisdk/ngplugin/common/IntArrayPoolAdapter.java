/*
 * Describes int arrays to an array pool: the tag names the pool, newArray allocates, and the byte
 * size is length times 4, e.g. an int[256] counts as 1024 bytes.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class IntArrayPoolAdapter implements ArrayPoolAdapter<int[]> {
    @Override
    public final String getTag() {
        return "IntegerArrayPool";
    }

    @Override
    public final int[] newArray(int i) {
        return new int[i];
    }

    @Override
    public final int getElementSizeInBytes() {
        return 4;
    }

    @Override
    public final int getArrayLength(int[] array) {
        return array.length;
    }
}

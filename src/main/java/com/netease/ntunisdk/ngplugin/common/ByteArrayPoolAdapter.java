/*
 * Tells a generic array pool how to create and measure byte arrays: each element is one byte, so
 * an array's size equals its length.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class ByteArrayPoolAdapter implements ArrayPoolAdapter<byte[]> {
    @Override
    public final String getTag() {
        return "ByteArrayPool";
    }

    @Override
    public final Object newArray(int length) {
        return new byte[length];
    }

    @Override
    public final int getElementSize() {
        return 1;
    }

    @Override
    public final int sizeOf(Object array) {
        return ((byte[]) array).length;
    }
}

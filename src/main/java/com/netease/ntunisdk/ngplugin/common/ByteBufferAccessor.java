/*
 * Reads typed values at byte offsets of a buffer, and exposes the buffer's limit and its raw byte
 * array.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface ByteBufferAccessor {

    byte get(int index);

    short getShort(int index);

    int getInt(int index);

    long getLong(int index);

    float getFloat(int index);

    double getDouble(int index);

    String getString(int offset, int length);

    int limit();

    byte[] data();

}

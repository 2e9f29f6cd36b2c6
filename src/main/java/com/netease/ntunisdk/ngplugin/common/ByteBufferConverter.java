/*
 * Turns a byte array into a ByteBuffer for the byte-array loader; ByteBuffer.wrap shares the array
 * rather than copying it.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.nio.ByteBuffer;

public final class ByteBufferConverter implements ByteArrayLoader.Converter<ByteBuffer> {
    @Override
    public final Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public final ByteBuffer convert(byte[] model) {
        return ByteBuffer.wrap(model);
    }
}

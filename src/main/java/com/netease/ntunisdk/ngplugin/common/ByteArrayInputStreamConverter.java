/*
 * Turns a byte array into an InputStream for the byte-array loader by wrapping it in a
 * ByteArrayInputStream, which reads the array directly.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class ByteArrayInputStreamConverter implements ByteArrayLoader.Converter<InputStream> {
    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public final InputStream convert(byte[] model) {
        return new ByteArrayInputStream(model);
    }
}

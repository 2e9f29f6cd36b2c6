/*
 * Reads a content length stored under the "exo_len" metadata key as a big-endian 8-byte long,
 * returning -1 when the key is missing; the reader must be a ByteMapData.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.nio.ByteBuffer;

public interface ContentLengthReader {
    static long getStoredContentLength(ContentLengthReader reader) {
        byte[] bytes = ((ByteMapData) reader).metadata.get("exo_len");
        if (bytes != null) {
            return ByteBuffer.wrap(bytes).getLong();
        }
        return -1L;
    }
}

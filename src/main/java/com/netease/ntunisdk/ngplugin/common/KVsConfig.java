/*
 * Abstract base for byte buffers over mapped memory, adding the native page size and a debug
 * string.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.bilibili.lib.blkv.internal.NativeBridge;

import java.io.Closeable;

public abstract class KVsConfig extends AbstractByteBuffer implements Closeable {

    /**
     * Read once from the native bridge when the class loads.
     */
    public static final int pageSize = NativeBridge.pageSize();

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MapByteBuffer(offset=").append(this.initialCapacity).append(", size=").append(this.capacity).append(", readOnly=");
        // toString assumes the instance is a MappedNativeByteBuffer, taking its readOnly and
        // shared flags from the wrapped buffer; initialCapacity prints as offset and capacity as
        // size.
        MappedNativeByteBuffer mappedNativeByteBuffer = (MappedNativeByteBuffer) this;
        StringBuilder append = sb.append(mappedNativeByteBuffer.buffer.readOnly).append(", shared=").append(mappedNativeByteBuffer.buffer.shared).append(", mark=").append(this.mark).append(", position=").append(this.position).append(", limit=");
        return StringHelper.appendIntChar(append, this.limit, ')');
    }

    protected KVsConfig() {
        super(0, 0);
    }

    protected KVsConfig(int initialCapacity, int capacity) {
        super(initialCapacity, capacity);
    }
}

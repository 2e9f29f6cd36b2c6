/*
 * Contract for a byte store that is read at an offset, written to, sized, closed and marked
 * complete, with failures reported as ProxyCacheException.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.danikula.videocache.ProxyCacheException;

public interface ProxyCacheSource {
    void close() throws ProxyCacheException;

    int read(byte[] buffer, long offset) throws ProxyCacheException;

    void write(int length, byte[] data) throws ProxyCacheException;

    long available() throws ProxyCacheException;

    void complete() throws ProxyCacheException;

    boolean isCompleted();
}

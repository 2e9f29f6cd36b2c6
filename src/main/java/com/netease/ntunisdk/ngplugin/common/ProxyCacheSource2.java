/*
 * Abstracts a seekable byte source for a proxy cache, offering length, seek, read into a buffer
 * and close; each may throw ProxyCacheException.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.danikula.videocache.ProxyCacheException;

public interface ProxyCacheSource2 {
    void close() throws ProxyCacheException;

    long length() throws ProxyCacheException;

    void seek(long offset) throws ProxyCacheException;

    int read(byte[] buffer) throws ProxyCacheException;
}

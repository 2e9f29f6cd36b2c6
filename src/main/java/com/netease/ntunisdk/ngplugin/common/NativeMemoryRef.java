/*
 * Owns a block of native memory, either allocated natively or mapped from a file, and uses its
 * address to tell whether it is still open. A zero address means closed: getAddress then throws
 * and close does nothing. close frees the memory when there is no file descriptor and otherwise
 * unmaps size bytes, then zeroes the address.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.system.ErrnoException;
import android.system.Os;

import com.bilibili.lib.blkv.internal.NativeBridge;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.IOException;

public final class NativeMemoryRef implements Closeable {
    public long address;
    public final int size;
    public final FileDescriptor fd;
    public final int offset;
    public final boolean readOnly;
    public final boolean shared;

    public NativeMemoryRef(long address, int size, FileDescriptor fd, int offset, boolean readOnly, boolean shared) {
        this.address = address;
        this.size = size;
        this.fd = fd;
        this.offset = offset;
        this.readOnly = readOnly;
        this.shared = shared;
    }

    public final long getAddress() {
        if(this.address == 0L) {
            // The IOException is thrown without being declared, so callers of getAddress get it
            // without a throws clause.
            throw sneakyThrow(new IOException("Closed"));
        }

        return this.address;
    }

    @Override
    public final void close() throws IOException {
        if(this.address == 0L) {
            return;
        }

        // Mapped memory is unmapped; heap memory is freed natively.
        if(this.fd == null) {
            NativeBridge.free(this.address);
        }
        else if(this.address != 0L) {
            try {
                Os.munmap(this.address, this.size);
            } catch (ErrnoException e) {
                // If unmapping fails, the address stays non-zero, so the ref still counts as open
                // and close can run again.
                throw new IOException(e);
            }
        }

        this.address = 0L;
    }

    @Override
    public final String toString() {
        return "NativeRef(_address=" + this.address + ", size=" + this.size + ", fd=" + this.fd + ", offset=" + this.offset + ", readOnly=" + this.readOnly + ", shared=" + this.shared + ')';
    }

    /** Rethrows the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

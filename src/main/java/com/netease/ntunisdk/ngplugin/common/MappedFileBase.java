/*
 * Maps a preallocated file into memory with Os.mmap and wraps the resulting address in a
 * MappedNativeByteBuffer.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.IOException;

public abstract class MappedFileBase implements Closeable {

    public final boolean readOnly;

    public MappedFileBase(String str, boolean z) {
        this.readOnly = z;
    }

    public static MappedNativeByteBuffer mapFile(PreallocatedFile preallocatedFile, int i) {
        boolean z;
        int i2;
        int i3;
        try {
            // A writable file gets PROT_READ|PROT_WRITE with MAP_SHARED so writes reach the file;
            // a read-only one gets PROT_READ with MAP_PRIVATE. The same flag is recorded as shared
            // in the NativeMemoryRef.
            if (!preallocatedFile.readOnly) {
                z = true;
            } else {
                z = false;
            }
            FileDescriptor fd = preallocatedFile.file.getFD();
            long j = (long) 0;
            long j2 = (long) i;
            if (preallocatedFile.readOnly) {
                i2 = OsConstants.PROT_READ;
            } else {
                i2 = OsConstants.PROT_READ | OsConstants.PROT_WRITE;
            }
            if (z) {
                i3 = OsConstants.MAP_SHARED;
            } else {
                i3 = OsConstants.MAP_PRIVATE;
            }
            try {
                // Address 0 lets the kernel pick the location; i bytes are mapped from file offset
                // 0, and an ErrnoException becomes an IOException.
                j = Os.mmap(j, j2, i2, i3, fd, 0);
            } catch (Exception e) {
                if (e instanceof ErrnoException) {
                    throw new IOException(e);
                }
                throw e;
            }
            return new MappedNativeByteBuffer(new NativeMemoryRef(j, i, fd, 0, preallocatedFile.readOnly, z));
        } catch (Throwable th) {
            // IOException and other checked exceptions leave mapFile unwrapped, even though its
            // signature declares none.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

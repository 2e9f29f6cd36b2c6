/*
 * Wraps a RandomAccessFile and can reserve disk space for a byte range, either through the
 * platform Os.posix_fallocate or through a native bridge. Failures are rethrown without being
 * declared, and the platform ErrnoException is turned into IOException. Closing releases the file
 * and its channel, and finalization also closes.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.internal.Intrinsics;

import android.system.ErrnoException;
import android.system.Os;

import com.bilibili.lib.blkv.internal.NativeBridge;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;

/**
 * 基于 RandomAccessFile 的文件，支持预分配磁盘空间。
 */
public final class PreallocatedFile extends MappedFileBase {
    public final RandomAccessFile file;

    public PreallocatedFile(RandomAccessFile file, String str, boolean z) {
        super(str, z);
        this.file = file;
    }

    /**
     * Example: preallocate(0, 4096, true) asks the OS to reserve bytes 0 to 4095. The int
     * arguments are widened to long for the platform call.
     */
    public final void preallocate(int offset, int length, boolean usePosixFallocate) {
        try {
            FileDescriptor fd = file.getFD();
            Intrinsics.checkNotNullExpressionValue(fd, "file.fd");
            if (usePosixFallocate) {
                try {
                    Os.posix_fallocate(fd, (long) offset, (long) length);
                } catch (Exception error) {
                    if (error instanceof ErrnoException) {
                        throw new IOException(error);
                    }
                    throw error;
                }
            } else {
                NativeBridge.posix_fallocate(fd, offset, length);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        IoUtils.closeQuietly(this.file);
        FileChannel channel = this.file.getChannel();
        Intrinsics.checkNotNullExpressionValue(channel, "file.channel");
        IoUtils.closeQuietly(channel);
    }

    @Override
    public final void finalize() {
        close();
    }

    // 不声明受检异常，原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

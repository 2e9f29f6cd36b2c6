/*
 * Gives static byte-level access to memory by address plus offset through sun.misc.Unsafe, which
 * is fetched once by reflection. It also offers page size, freeing and file preallocation. Each
 * peek and poke adds the int offset to the long address and reads or writes that spot directly.
 * The bulk copies move count bytes between that address and a byte array.
 */
package com.bilibili.lib.blkv.internal;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Field;

import sun.misc.Unsafe;

// Reads and writes raw memory at mapped addresses for the KV store's buffers, written from its callers
public final class NativeBridge {
    private static final Unsafe UNSAFE;

    static {
        try {
            // theUnsafe is a static field, which is why it is read with a null instance.
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // If the lookup fails, class initialisation fails with ExceptionInInitializerError,
            // and later uses of the class get NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * All members are static, so no instance is ever needed.
     */
    private NativeBridge() {
    }

    public static int pageSize() {
        return UNSAFE.pageSize();
    }

    public static void free(long address) {
        UNSAFE.freeMemory(address);
    }

    public static void posix_fallocate(FileDescriptor fd, long offset, long length) throws IOException {
        try {
            Os.posix_fallocate(fd, offset, length);
        } catch (ErrnoException e) {
            // The ErrnoException is wrapped so callers deal with IOException alone.
            throw new IOException(e);
        }
    }

    public static byte peekByte(long address, int offset) {
        return UNSAFE.getByte(address + offset);
    }

    public static int peekInt(long address, int offset) {
        return UNSAFE.getInt(address + offset);
    }

    public static long peekLong(long address, int offset) {
        return UNSAFE.getLong(address + offset);
    }

    public static void peekBytes(long address, int offset, byte[] dst, int dstOffset, int count) {
        // The array side is addressed as the byte-array base offset plus dstOffset, so dstOffset 4
        // fills dst[4] onward. The null source object makes address + offset an absolute address.
        UNSAFE.copyMemory(null, address + offset, dst, Unsafe.ARRAY_BYTE_BASE_OFFSET + dstOffset, count);
    }

    public static void pokeByte(long address, int offset, byte value) {
        UNSAFE.putByte(address + offset, value);
    }

    public static void pokeShort(long address, int offset, short value) {
        UNSAFE.putShort(address + offset, value);
    }

    public static void pokeInt(long address, int offset, int value) {
        UNSAFE.putInt(address + offset, value);
    }

    public static void pokeLong(long address, int offset, long value) {
        UNSAFE.putLong(address + offset, value);
    }

    public static void pokeBytes(long address, int offset, byte[] src, int srcOffset, int count) {
        // This is the mirror of peekBytes: the array is the source at srcOffset, and the absolute
        // address + offset is the destination.
        UNSAFE.copyMemory(src, Unsafe.ARRAY_BYTE_BASE_OFFSET + srcOffset, null, address + offset, count);
    }
}

/*
 * Reads and writes primitives directly in native memory held by a NativeMemoryRef, through
 * NativeBridge peek/poke calls. Relative accessors take their offsets from the base class's
 * position helpers. Absolute accessors use explicit indexes after checkIndex. resize keeps a file
 * mapping and replaces it with one of a new length: it unmaps the tail to shrink, or maps the file
 * again to grow. It returns a new wrapper, so callers must switch to the returned buffer. close
 * and finalize both release the underlying ref.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import com.bilibili.lib.blkv.internal.NativeBridge;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * Every read and write is relative to buffer.getAddress(), so it uses whatever address the ref
 * currently holds.
 */
public final class MappedNativeByteBuffer extends KVsConfig {
    /**
     * Owns the native region; close, finalize and resize all act on this ref.
     */
    public final NativeMemoryRef buffer;

    public MappedNativeByteBuffer(NativeMemoryRef buffer) {
        // The ref's offset and size are handed to the base class, which uses them for position and
        // bounds tracking.
        super(buffer.offset, buffer.size);
        this.buffer = buffer;
    }

    @Override
    public final boolean getBoolean() {
        // Any nonzero byte reads as true; putBoolean writes only 1 or 0.
        return getByte() != 0;
    }

    @Override
    public final byte getByte() {
        // getAndAdvance supplies the index of this one byte and moves the position past it.
        return NativeBridge.peekByte(buffer.getAddress(), getAndAdvance());
    }

    @Override
    public final float getFloat() {
        // Floats are stored as raw int bits, so a value written by putFloat reads back bit for
        // bit.
        return Float.intBitsToFloat(getInt());
    }

    @Override
    public final int getInt() {
        // advancePosition(4) yields the index for this 4-byte read and moves the position forward
        // by 4.
        return NativeBridge.peekInt(buffer.getAddress(), advancePosition(4));
    }

    @Override
    public final long getLong() {
        return NativeBridge.peekLong(buffer.getAddress(), advancePosition(8));
    }

    /**
     * Returns a buffer over a mapping of the given size; I/O errors are thrown unchecked.
     */
    public final MappedNativeByteBuffer resize(int aSize) {
        try {
            MappedNativeByteBuffer byteBuffer;
            // A request for the current capacity returns this object, with no native calls.
            if (aSize != capacity) {
                NativeMemoryRef oldBuffer = buffer;
                FileDescriptor fd = oldBuffer.fd;
                // Only a mapping made from a file descriptor can be remapped, so memory with no fd
                // is rejected.
                if (fd == null) throw new UnsupportedOperationException("Can't resize on non-map memory.");
                NativeMemoryRef newBuffer = oldBuffer;
                if (aSize < oldBuffer.size) {
                    // Shrink
                    newBuffer = shrinkTo(aSize);
                } else if (aSize > oldBuffer.size) {
                    int offset = oldBuffer.offset;
                    boolean readOnly = oldBuffer.readOnly;
                    boolean shared = oldBuffer.shared;
                    long newAddress;
                    try {
                        // Grows by mapping the same fd and offset again at the full new length,
                        // with the old protection and sharing mode; address 0 lets the kernel
                        // choose where.
                        newAddress = Os.mmap(0, aSize, readOnly ? OsConstants.PROT_READ : OsConstants.PROT_READ | OsConstants.PROT_WRITE, shared ? OsConstants.MAP_SHARED : OsConstants.MAP_PRIVATE, fd, offset);
                    } catch (Exception e) {
                        if (e instanceof ErrnoException) {
                            // An errno failure from mmap becomes an IOException, which the outer
                            // catch rethrows unchecked.
                            throw new IOException(e);
                        }
                        throw e;
                    }
                    NativeMemoryRef temp = new NativeMemoryRef(newAddress, aSize, fd, offset, readOnly, shared);
                    // The old ref is closed only after the new mapping succeeds, so a failed mmap
                    // leaves the old buffer usable.
                    IoUtils.closeQuietly(oldBuffer);
                    newBuffer = temp;
                }
                // A new wrapper is built around the new ref, and this wrapper keeps pointing at
                // the old ref.
                byteBuffer = new MappedNativeByteBuffer(newBuffer);
            } else {
                byteBuffer = this;
            }
            return byteBuffer;
        } catch (Throwable t) {
            // sneakyThrow rethrows checked exceptions such as IOException without declaring them.
            throw sneakyThrow(t);
        }
    }

    private NativeMemoryRef shrinkTo(int aSize) throws IOException, ErrnoException {
        NativeMemoryRef oldBuffer = buffer;
        long oldAddress = oldBuffer.getAddress();
        // The tail starts aSize bytes into the mapping. For example, with size 8192 and aSize
        // 4096, 4096 bytes are unmapped from address+4096. munmap needs a page-aligned start, so
        // aSize must be a multiple of the page size.
        long baseAddress = oldAddress + aSize;
        int unmapSize = oldBuffer.size - aSize;
        try {
            if (baseAddress != 0) {
                Os.munmap(baseAddress, unmapSize);
            }
        } catch (Exception e) {
            if (e instanceof ErrnoException) {
                throw new IOException(e);
            } else {
                throw e;
            }
        }
        // The head that stays mapped at oldAddress now belongs only to the returned ref, so the
        // old ref's address is zeroed.
        oldBuffer.address = 0L;
        return new NativeMemoryRef(oldAddress, aSize, oldBuffer.fd, oldBuffer.offset, oldBuffer.readOnly, oldBuffer.shared);
    }

    @Override
    public final long getAlignedLong() {
        long baseAddress = buffer.getAddress();
        // Reads at fixed index 8 whatever the position, pairing with putAlignedLong.
        int index = 8;
        checkIndex(index, 8);
        return NativeBridge.peekLong(baseAddress, index);
    }

    @Override
    public final int getIntAt(int index) {
        long baseAddress = buffer.getAddress();
        // An absolute read: it checks 4 bytes at index and leaves the position unchanged.
        checkIndex(index, 4);
        return NativeBridge.peekInt(baseAddress, index);
    }

    @Override
    public final AbstractByteBuffer putBoolean(boolean value) {
        putByte(value ? (byte) 1 : (byte) 0);
        return this;
    }

    @Override
    public final AbstractByteBuffer putByte(byte value) {
        NativeBridge.pokeByte(buffer.getAddress(), getAndAdvance(), value);
        return this;
    }

    @Override
    public final synchronized void close() throws IOException {
        buffer.close();
    }

    @Override
    public final AbstractByteBuffer putDouble(double value) {
        // Doubles are stored as raw long bits, so NaN payloads are kept unchanged.
        putLong(Double.doubleToRawLongBits(value));
        return this;
    }

    @Override
    public final void finalize() throws IOException {
        // Releases the native ref when the wrapper is garbage-collected without an explicit close.
        close();
    }

    @Override
    public final AbstractByteBuffer putFloat(float value) {
        putInt(Float.floatToRawIntBits(value));
        return this;
    }

    @Override
    public final AbstractByteBuffer putInt(int value) {
        NativeBridge.pokeInt(buffer.getAddress(), advancePosition(4), value);
        return this;
    }

    @Override
    public final AbstractByteBuffer putLong(long value) {
        NativeBridge.pokeLong(buffer.getAddress(), advancePosition(8), value);
        return this;
    }

    @Override
    public final AbstractByteBuffer putShort(short value) {
        NativeBridge.pokeShort(buffer.getAddress(), advancePosition(2), value);
        return this;
    }

    @Override
    public final AbstractByteBuffer putIntAt(int index, int value) {
        long baseAddress = buffer.getAddress();
        checkIndex(index, 4);
        NativeBridge.pokeInt(baseAddress, index, value);
        return this;
    }

    @Override
    public final AbstractByteBuffer getBytes(byte[] dst) {
        int length = dst.length;
        // Fills all of dst from index 0 and advances the position by dst.length.
        NativeBridge.peekBytes(buffer.getAddress(), advancePosition(length), dst, 0, length);
        return this;
    }

    @Override
    public final String toString() {
        return "NativeByteBuffer(ref=" + this.buffer + ") " + super.toString();
    }

    @Override
    public final AbstractByteBuffer putBytes(byte[] dst) {
        putBytes(dst, dst.length);
        return this;
    }

    @Override
    public final AbstractByteBuffer putBytes(byte[] dst, int length) {
        // Writes the first length bytes of dst; the position advances by length.
        NativeBridge.pokeBytes(buffer.getAddress(), advancePosition(length), dst, 0, length);
        return this;
    }

    public final AbstractByteBuffer putAlignedLong(long src) {
        long baseAddress = buffer.getAddress();
        // Writes at the same fixed index 8 that getAlignedLong reads, independent of the position.
        int index = 8;
        checkIndex(index, 8);
        NativeBridge.pokeLong(baseAddress, index, src);
        return this;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

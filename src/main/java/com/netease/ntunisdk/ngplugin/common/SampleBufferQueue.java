/*
 * Stores sample bytes in a linked chain of fixed-size segments, each covering an absolute byte
 * range and backed by a chunk borrowed from a DefaultAllocator pool, and reads samples back out of
 * that chain. Writers call preAppend to make sure the write segment has a chunk and to learn how
 * many bytes fit. Readers pass a starting segment to the static read methods, which walk the chain
 * and return the segment to continue from. discardDownstreamTo and recycleSegments hand chunks
 * back to the pool under the allocator's lock, keeping pooledCount and reservedBlocks in step.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.util.ParsableByteArray;

import android.media.MediaCodec;
import android.os.Build;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SampleBufferQueue {

    public Segment firstSegment;
    public Segment readSegment;
    public Segment writeSegment;
    /**
     * Absolute position that preAppend uses to measure the room left in the write segment.
     */
    public long readPosition;
    public final Allocator allocator;
    public final int allocationLength;
    public final ParsableByteArray scratch;

    public SampleBufferQueue(Allocator allocator) {
        this.allocator = allocator;
        // The allocator must be a DefaultAllocator, because it is cast here and in each pool
        // operation; any other Allocator fails with ClassCastException.
        allocationLength = ((DefaultAllocator)allocator).individualAllocationLength;
        scratch = new ParsableByteArray(32);
        // The chain starts with one chunkless segment at position 0; preAppend attaches a chunk on
        // the first write.
        Segment initialSegment = new Segment(0L, allocationLength);
        firstSegment = initialSegment;
        writeSegment = readSegment = initialSegment;
    }

    public final void discardDownstreamTo(long absolutePosition) {
        if (absolutePosition == -1) {
            return;
        }
        // Every segment whose end is at or before the position is released. With 100-byte segments
        // and position 250, [0,100) and [100,200) go back to the pool and [200,300) becomes first.
        while (absolutePosition >= firstSegment.endPosition) {
            ByteChunk chunk = firstSegment.data;
            DefaultAllocator defaultAllocator = (DefaultAllocator)allocator;
            synchronized (defaultAllocator) {
                // The chunk is pushed on top of the pool stack and one reservation is released;
                // notifyAll wakes any thread waiting on the allocator's monitor.
                defaultAllocator.pool[defaultAllocator.pooledCount++] = chunk;
                defaultAllocator.reservedBlocks--;
                defaultAllocator.notifyAll();
            }
            Segment first = firstSegment;
            first.data = null;
            Segment next = first.next;
            first.next = null;
            firstSegment = next;
        }
        // A read segment behind the new first segment would point at released data, so it is moved
        // up.
        if (readSegment.startPosition < firstSegment.startPosition) {
            readSegment = firstSegment;
        }
    }

    /**
     * Copies one sample, starting at readState.offset, into the buffer by following the chain from
     * segment, and returns the segment holding the next unread byte.
     */
    public static Segment readSampleData(Segment segment, DecoderInputBuffer buffer,
                                         SampleQueue.ReadState readState, ParsableByteArray scratch) {
        // Encrypted flag
        if (buffer.getFlag(1073741824)) {
            // The encryption header bytes come first, so they are consumed before the sample; this
            // advances readState.offset and reduces readState.size.
            segment = readEncryptionData(segment, buffer, readState, scratch);
        }

        Segment segment1;
        // Supplemental data flag
        if (buffer.getFlag(268435456)) {
            // Read the supplemental data size.
            scratch.reset(4);
            // Supplemental data is laid out as a 4-byte size, then that many sample bytes into
            // buffer.data, then everything left into supplementalData. With readState.size 100 and
            // a size field of 60, the header leaves 96, 60 bytes go to data and the last 36 go to
            // supplementalData.
            segment = readToArray(segment, readState.offset, scratch.data, 4);
            int supplementalDataSize = scratch.readUnsignedIntToInt();
            readState.offset += 4;
            readState.size -= 4;

            // Write the sample data.
            buffer.ensureSpaceForWrite(supplementalDataSize);
            segment = readToBuffer(segment, readState.offset, buffer.data, supplementalDataSize);
            readState.offset += supplementalDataSize;
            readState.size -= supplementalDataSize;
            int res = readState.size;
            // An existing supplementalData buffer is cleared and reused when it can hold the rest;
            // otherwise a new one of exactly that size is allocated.
            if(buffer.supplementalData != null && buffer.supplementalData.capacity() >= res) {
                buffer.supplementalData.clear();
            } else {
                buffer.supplementalData = ByteBuffer.allocate(res);
            }
            segment1 = readToBuffer(segment, readState.offset, buffer.supplementalData, readState.size);
        } else {
            // Write the sample data.
            buffer.ensureSpaceForWrite(readState.size);
            segment1 = readToBuffer(segment, readState.offset, buffer.data, readState.size);
        }
        return segment1;
    }

    private static Segment readEncryptionData(Segment segment, DecoderInputBuffer buffer,
                                              SampleQueue.ReadState readState, ParsableByteArray scratch) {
        long offset = readState.offset;

        // Read the signal byte.
        scratch.reset(1);
        segment = readToArray(segment, offset, scratch.data, 1);
        offset++;
        byte signalByte = scratch.data[0];
        // The signal byte's top bit selects subsample encryption and its low seven bits give the
        // IV length, so 0x88 means subsamples with an 8-byte IV.
        boolean subsampleEncryption = (signalByte & 0x80) != 0;
        int ivSize = signalByte & 0x7F;

        // Read the initialization vector.
        CryptoInfo cryptoInfo = buffer.cryptoInfo;
        byte[] iv = cryptoInfo.iv;
        // The IV array is reused after zeroing, or a 16-byte one is created. Only ivSize bytes are
        // filled, so a shorter IV is zero-padded, and ivSize must not exceed the array length.
        if (iv == null) {
            cryptoInfo.iv = new byte[16];
        } else {
            Arrays.fill(iv, (byte) 0);
        }
        segment = readToArray(segment, offset, cryptoInfo.iv, ivSize);
        offset += ivSize;

        // Read the subsample count, if present.
        int subsampleCount;
        if (subsampleEncryption) {
            scratch.reset(2);
            segment = readToArray(segment, offset, scratch.data, 2);
            offset += 2;
            subsampleCount = scratch.readUnsignedShort();
        } else {
            subsampleCount = 1;
        }

        // Prepare the the cryptoInfo.numBytesOfClearData.
        int[] clearDataSizes = cryptoInfo.numBytesOfClearData;
        // Existing size arrays are reused when long enough, so they may be longer than
        // subsampleCount.
        if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
            clearDataSizes = new int[subsampleCount];
        }

        // Prepare the cryptoInfo.numBytesOfEncryptedData.
        int[] encryptedDataSizes = cryptoInfo.numBytesOfEncryptedData;
        if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
            encryptedDataSizes = new int[subsampleCount];
        }

        // Read the subsample sizes.
        if (subsampleEncryption) {
            // Each subsample entry is 6 bytes, a 2-byte clear size then a 4-byte encrypted size,
            // so 3 subsamples need 18 bytes.
            int subsampleDataLength = 6 * subsampleCount;
            scratch.reset(subsampleDataLength);
            segment = readToArray(segment, offset, scratch.data, subsampleDataLength);
            offset += subsampleDataLength;
            scratch.setPosition(0);
            for (int i = 0; i < subsampleCount; i++) {
                clearDataSizes[i] = scratch.readUnsignedShort();
                encryptedDataSizes[i] = scratch.readUnsignedIntToInt();
            }
        } else {
            clearDataSizes[0] = 0;
            // The single subsample is fully encrypted and covers everything after the header read
            // so far. With size 500, after a signal byte and an 8-byte IV, 491 bytes are
            // encrypted.
            encryptedDataSizes[0] = readState.size - (int) (offset - readState.offset);
        }

        // Populate the cryptoInfo.
        TrackOutput.CryptoData cryptoData = readState.cryptoData;
        byte[] realKey = cryptoData.key;
        byte[] realIv = cryptoInfo.iv;
        cryptoInfo.numSubSamples = subsampleCount;
        cryptoInfo.numBytesOfClearData = clearDataSizes;
        cryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
        cryptoInfo.key = realKey;
        cryptoInfo.iv = realIv;
        int cryptoMode = cryptoInfo.cryptoMode = cryptoData.cryptoMode;
        int encryptedBlocks = cryptoInfo.encryptedBlocks = cryptoData.encryptedBlocks;
        int clearBlocks = cryptoInfo.clearBlocks = cryptoData.clearBlocks;
        // The same arrays, key and IV are mirrored onto the platform MediaCodec.CryptoInfo.
        MediaCodec.CryptoInfo frameworkCryptoInfo = cryptoInfo.frameworkCryptoInfo;
        frameworkCryptoInfo.numSubSamples = subsampleCount;
        frameworkCryptoInfo.numBytesOfClearData = clearDataSizes;
        frameworkCryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
        frameworkCryptoInfo.key = realKey;
        frameworkCryptoInfo.iv = realIv;
        frameworkCryptoInfo.mode = cryptoMode;
        // The encryption pattern is set only on API level 24 (N) and above.
        if (ConstantsHolder.sdkInt >= Build.VERSION_CODES.N) {
            CryptoInfo.PatternHolder patternHolder = cryptoInfo.patternHolder;
            MediaCodec.CryptoInfo.Pattern pattern = patternHolder.pattern;
            pattern.set(encryptedBlocks, clearBlocks);
            patternHolder.frameworkCryptoInfo.setPattern(pattern);
        }

        // Adjust the offset and size to take into account the bytes read.
        int bytesRead = (int) (offset - readState.offset);
        readState.offset += bytesRead;
        readState.size -= bytesRead;
        return segment;
    }

    /**
     * Copies length bytes from an absolute offset into target, splitting the copy at segment ends.
     * With 100-byte segments, offset 150 and length 80, 50 bytes come from [100,200) and 30 from
     * [200,300). It returns the segment holding the next byte, so reads can chain.
     */
    public static Segment readToBuffer(Segment segment, long offset, ByteBuffer target, int length) {
        // 找到开始读的segment
        while (offset >= segment.endPosition) {
            segment = segment.next;
        }
        while (length > 0) {
            int bytesToCopy = Math.min(length, (int) (segment.endPosition - offset));
            ByteChunk chunk = segment.data;
            // chunk.offset is added because a chunk's bytes may start partway into its backing
            // array.
            target.put(chunk.data, (int) (offset - segment.startPosition) + chunk.offset, bytesToCopy);
            length -= bytesToCopy;
            offset += bytesToCopy;
            if (offset == segment.endPosition) {
                segment = segment.next;
            }
        }
        return segment;
    }

    public static Segment readToArray(Segment segment, long offset, byte[] target, int length) {
        // 找到开始读的segment
        while (offset >= segment.endPosition) {
            segment = segment.next;
        }

        int remaining = length;
        while (remaining > 0) {
            int bytesToCopy = Math.min(remaining, (int) (segment.endPosition - offset));
            ByteChunk chunk = segment.data;
            int start = (int) (offset - segment.startPosition) + chunk.offset;
            System.arraycopy(chunk.data, start, target, length - remaining, bytesToCopy);
            remaining -= bytesToCopy;
            offset += bytesToCopy;
            if (offset == segment.endPosition) {
                segment = segment.next;
            }
        }
        return segment;
    }

    /**
     * Ensures the write segment has a chunk and returns how many of length bytes fit, measured
     * from readPosition to the segment's end. With end 200, readPosition 170 and length 50, it
     * returns 30.
     */
    public final int preAppend(int length) {
        Segment writeSegment = this.writeSegment;
        if (writeSegment.data == null) {
            DefaultAllocator defaultAllocator = (DefaultAllocator)allocator;
            ByteChunk chunk;
            synchronized (defaultAllocator) {
                int reserved = ++defaultAllocator.reservedBlocks;
                int pooledCount = defaultAllocator.pooledCount;
                // When the pool has chunks, the top one is popped and its slot cleared; otherwise
                // a new chunk of individualAllocationLength bytes is created.
                if (pooledCount > 0) {
                    ByteChunk[] pool = defaultAllocator.pool;
                    pooledCount--;
                    defaultAllocator.pooledCount = pooledCount;
                    chunk = pool[pooledCount];
                    defaultAllocator.pool[defaultAllocator.pooledCount] = null;
                } else {
                    chunk = new ByteChunk(new byte[defaultAllocator.individualAllocationLength], 0);
                    ByteChunk[] pool = defaultAllocator.pool;
                    // Grow the pool so every reserved chunk can be returned to it
                    if (reserved > pool.length) {
                        defaultAllocator.pool = Arrays.copyOf(pool, pool.length * 2);
                    }
                }
            }
            // The next segment starts exactly at this one's end, ready for the following write.
            Segment next = new Segment(this.writeSegment.endPosition, allocationLength);
            writeSegment.data = chunk;
            writeSegment.next = next;
        }
        return Math.min(length, (int) (this.writeSegment.endPosition - readPosition));
    }

    /**
     * Returns the chunk of unused and then of each following segment to the pool, stopping at the
     * first segment without a chunk; if unused itself has no chunk, nothing happens.
     */
    public final void recycleSegments(Segment unused) {
        if (unused.data == null) {
            // Nothing to recycle.
            return;
        }
        DefaultAllocator defaultAllocator = (DefaultAllocator)allocator;
        synchronized (defaultAllocator) {
            Segment current = unused;
            while (current != null) {
                ByteChunk chunk = current.data;
                ByteChunk[] pool = defaultAllocator.pool;
                int i = defaultAllocator.pooledCount++;
                pool[i] = chunk;
                defaultAllocator.reservedBlocks--;
                current = current.next;
                if(current != null && current.data != null) {
                    continue;
                }
                current = null;
            }
            defaultAllocator.notifyAll();
        }
        unused.data = null;
        unused.next = null;
    }

    public static final class Segment {
        public long startPosition;
        public long endPosition;
        @Nullable
        public ByteChunk data;
        @Nullable
        public Segment next;

        public Segment(long startPosition, int allocationLength) {
            Assertions.checkState(data == null);
            this.startPosition = startPosition;
            // A segment spans allocationLength bytes from its start: start 200 with length 100
            // ends at 300, exclusive.
            this.endPosition = startPosition + allocationLength;
        }

    }
}

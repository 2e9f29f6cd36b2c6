/*
 * Keeps eight fixed-size blocks in a memory-mapped file behind one header page. The header holds a
 * four-byte signature, a write cursor at offset 4 and a recycle cursor at offset 8. The
 * constructor grows and maps the file, then queues the blocks from the write cursor up to the
 * recycle cursor as free; when the two cursors match, all eight are free. It passes the remaining
 * blocks back to the scheduler. scheduleWrite saves the write cursor and hands a block to the
 * scheduler, while recycle saves the recycle cursor, empties the block and requeues it. Both
 * cursors sit in the mapped header, so a new instance over the same file rebuilds both sets from
 * them.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.internal.Intrinsics;

import com.bilibili.lib.blkv.internal.NativeBridge;

import java.io.File;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;

/** A ring of eight fixed-size blocks kept in a memory-mapped file. */
public final class BlockRingFile {
    public static final byte[] MAGIC = {(byte) 66, (byte) 76, (byte) 79, (byte) 71};
    public static final int headerSize = MapByteBuffer.PAGE_SIZE;
    /**
     * A block spans four header-sized pages, so block k starts at k * blockSize + headerSize;
     * block 3, for example, begins 13 pages into the file.
     */
    public static final int blockSize = headerSize * 4;
    /**
     * Eight blocks plus the header page; shorter files are grown to this length before mapping.
     */
    public static final int fileSize = blockSize * 8 + headerSize;
    public final Predicate<BlockRingFile, Block, Future<?>> scheduler;
    public final MappedNativeByteBuffer storage;
    public final LinkedBlockingDeque<Block> freeBlocks;

    @SuppressWarnings("unchecked")
    public BlockRingFile(File file, boolean preallocatedHint,
            Predicate<? super BlockRingFile, ? super Block, ? extends Future<?>> scheduler) {
        try {
            this.scheduler = (Predicate<BlockRingFile, Block, Future<?>>) (Predicate) scheduler;
            int index = 0;
            PreallocatedFile preallocatedFile = IoUtilsJvm.open(false, file);
            MappedNativeByteBuffer mapped;
            try {
                int currentLength = (int) preallocatedFile.file.length();
                int size = fileSize;
                if (currentLength < size) {
                    // Only the missing tail is preallocated; a file already at full size is left
                    // as it is.
                    preallocatedFile.preallocate(currentLength, size - currentLength, preallocatedHint);
                }
                mapped = MappedBuffers.map(preallocatedFile, size);
            } finally {
                StreamUtils.closeSilently(preallocatedFile);
            }
            this.storage = mapped;
            this.freeBlocks = new LinkedBlockingDeque<>();
            // Reset position, limit and mark before writing the header.
            this.storage.position = 0;
            this.storage.limit = this.storage.capacity;
            this.storage.mark = -1;
            this.storage.put(MAGIC, 4);
            // Stored cursors hold the id of the next block. A value of 8, written after block 7,
            // falls outside 0..7 and wraps back to 0 here.
            int writeCursor = this.storage.getIntAt(4);
            if (writeCursor < 0 || 8 <= writeCursor) {
                writeCursor = 0;
            }
            int recycleCursor = this.storage.getIntAt(8);
            if (recycleCursor < 0 || 8 <= recycleCursor) {
                // An invalid recycle cursor falls back to the stored write cursor, which makes
                // both cursors equal and marks every block free.
                recycleCursor = this.storage.getIntAt(4);
                if (recycleCursor < 0 || 8 <= recycleCursor) {
                    recycleCursor = 0;
                }
            }
            // Equal cursors mean nothing is pending, so all eight blocks are queued free, starting
            // at the write cursor.
            if (writeCursor == recycleCursor) {
                for (; index < 8; index++) {
                    int blockId = (index + writeCursor) % 8;
                    this.freeBlocks.offer(new Block(blockId, blockId * blockSize + headerSize, this.storage));
                }
            } else {
                // With writeCursor 5 and recycleCursor 2, blocks 5, 6, 7, 0 and 1 become free, and
                // blocks 2, 3 and 4 are rescheduled below.
                int blockId = writeCursor;
                do {
                    this.freeBlocks.offer(new Block(blockId, blockId * blockSize + headerSize, this.storage));
                    blockId++;
                    blockId %= 8;
                } while (blockId != recycleCursor);
                // Blocks written but not yet recycled are handed to the scheduler again.
                do {
                    this.scheduler.invoke(this, new Block(recycleCursor, recycleCursor * blockSize + headerSize, this.storage));
                    recycleCursor++;
                    recycleCursor %= 8;
                } while (recycleCursor != writeCursor);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Future<?> scheduleWrite(Block block) {
        // The write cursor is saved before scheduling, so on reopen this block lies between the
        // cursors and is handed to the scheduler again.
        this.storage.putIntAt(4, block.blockId + 1);
        return this.scheduler.invoke(this, block);
    }

    public final void recycle(Block block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // Storing the next id marks this block as consumed; its length field and writePos are then
        // reset so a reopen sees it empty.
        this.storage.putIntAt(8, block.blockId + 1);
        block.writePos = 8;
        block.buffer.putIntAt(block.offset + 4, 0);
        this.freeBlocks.offer(block);
    }

    /** Rethrows the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A view of one block: an int marker at offset, a payload length at offset + 4, and the
     * payload from offset + 8. writePos counts from offset and includes those 8 header bytes.
     */
    public static final class Block {
        public final int blockId;
        public final int offset;
        public final MapByteBuffer buffer;
        public int writePos;

        public Block(int blockId, int offset, MapByteBuffer buffer) {
            Intrinsics.checkNotNullParameter(buffer, "buffer");
            this.blockId = blockId;
            this.offset = offset;
            this.buffer = buffer;
            this.writePos = 8;
            buffer.putIntAt(offset, 1);
            // A stored length outside 0..blockSize - 8 is cleared; otherwise writing resumes after
            // the saved payload, so a length of 100 gives writePos 108.
            int storedLength = buffer.getIntAt(offset + 4);
            int maxLength = blockSize - 8;
            if (storedLength < 0 || maxLength < storedLength) {
                this.writePos = 8;
                buffer.putIntAt(offset + 4, 0);
            } else {
                this.writePos += storedLength;
            }
        }

        public final int write(byte[] b, int start, int length) {
            Intrinsics.checkNotNullParameter(b, "b");
            // Copies at most the space left, so the result can be smaller than length and is 0
            // once the block is full.
            int count = Math.min(blockSize - this.writePos, length);
            if (count > 0) {
                int position = this.offset + this.writePos;
                MappedNativeByteBuffer mapped = (MappedNativeByteBuffer) this.buffer;
                long address = mapped.nativeRef.getAddress();
                mapped.checkBounds(position, count);
                NativeBridge.pokeBytes(address, position, b, start, count);
                this.writePos += count;
                // The length field is rewritten after each copy so the payload size is kept in the
                // mapping.
                this.buffer.putIntAt(this.offset + 4, this.writePos - 8);
            }
            return count;
        }

        public final byte[] toByteArray() {
            // Returns a copy of only the payload written so far, without the 8 header bytes.
            int length = this.writePos - 8;
            byte[] bytes = new byte[length];
            int position = this.offset + 8;
            MappedNativeByteBuffer mapped = (MappedNativeByteBuffer) this.buffer;
            long address = mapped.nativeRef.getAddress();
            mapped.checkBounds(position, length);
            NativeBridge.peekBytes(address, position, bytes, 0, length);
            return bytes;
        }

        @Override
        public final String toString() {
            return "Block(id=" + this.blockId + ",remain=" + (blockSize - this.writePos) + ')';
        }
    }

}

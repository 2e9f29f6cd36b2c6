/*
 * Decodes GIF frames one at a time into bitmaps from a parsed header and the raw file bytes,
 * optionally downsampling by a power of two. The constructor fixes the canvas size and borrows
 * index and pixel buffers from the provider's pools. advance moves framePointer, which starts at
 * -1, so advance must come before the first getNextFrame; getNextFrame then picks the frame's
 * color table and calls renderFrame. renderFrame applies the previous frame's disposal to the
 * shared pixels canvas, LZW-decodes the frame into pixelIndices, maps indices to colors on the
 * canvas and copies the result into a pooled bitmap. clear hands the buffers back to the pools.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Iterator;

public final class GifFrameDecoder implements FrameSequenceDecoder {
    private static final String TAG = "xc3";
    /**
     * Holds one data sub-block of up to 255 bytes; it is borrowed lazily in getNextFrame and
     * returned in clear.
     */
    public byte[] chunkBuffer;
    @ColorInt
    public int[] activeColorTable;
    /**
     * Canvas snapshot used by frames that restore to previous (tileMode 3); it is only saved when
     * hasDisposalRestore is set.
     */
    public Bitmap previousBitmap;
    public int downsampledHeight;
    public int downsampledWidth;
    /**
     * Set in the constructor when any frame has tileMode 3, which makes renderFrame save the
     * canvas.
     */
    public boolean hasDisposalRestore;
    @NonNull
    public Bitmap.Config bitmapConfig;
    public final FrameSequenceDecoder.TransitionListener provider;
    public IndicatorStyle header;
    /**
     * LZW output holding one color index per pixel at full frame resolution; it is reused across
     * frames and grown when too small.
     */
    public byte[] pixelIndices;
    @ColorInt
    public int[] pixels;
    /**
     * Index of the current frame; it stays at -1 until the first advance.
     */
    public int framePointer;
    public ByteBuffer rawData;
    /**
     * A power of two; each output pixel covers a block of sampleSize by sampleSize source pixels.
     */
    public int sampleSize;
    /**
     * prefixTable, suffixTable and pixelStack form the LZW dictionary and output stack, each
     * allocated once for 4096 codes.
     */
    public short[] prefixTable;
    public byte[] suffixTable;
    public byte[] pixelStack;
    /**
     * Set to 0 by a usable getNextFrame call, to 1 when there are no frames, no frame is selected
     * or no color table exists, and to 3 on a malformed LZW stream. A value of 1 or 2 makes
     * getNextFrame return null.
     */
    public int status;
    @Nullable
    public Boolean hasTransparency;

    /** Copy of the active color table in which the transparent entry is cleared. */
    @ColorInt
    public final int[] localColorTable;

    public GifFrameDecoder(@NonNull SourcePair sourcePair, IndicatorStyle iy, ByteBuffer byteBuffer, int i) {
        this.localColorTable = new int[256];
        this.bitmapConfig = Bitmap.Config.ARGB_8888;
        this.provider = sourcePair;
        this.header = new IndicatorStyle();
        // Setup runs under the instance lock, as does getNextFrame.
        synchronized (this) {
            // Rejects zero or negative sample sizes; any positive value is rounded down to a power
            // of two, so 3 becomes 2 and 5 becomes 4.
            if (i <= 0) {
                throw new IllegalArgumentException(
                        "Sample size must be >=0, not: " + i);
            }
            int highestOneBit = Integer.highestOneBit(i);
            this.status = 0;
            this.header = iy;
            this.framePointer = -1;
            // The read-only view shares the bytes but keeps its own position, so decoding never
            // moves the caller's buffer. Multi-byte GIF fields are read little-endian.
            ByteBuffer asReadOnlyBuffer = byteBuffer.asReadOnlyBuffer();
            this.rawData = asReadOnlyBuffer;
            ((Buffer) asReadOnlyBuffer).position(0);
            this.rawData.order(ByteOrder.LITTLE_ENDIAN);
            this.hasDisposalRestore = false;
            // Scans the frames for tileMode 3 and stops at the first one found.
            Iterator<GradientParams> it = iy.items.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (it.next().tileMode == 3) {
                        this.hasDisposalRestore = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            this.sampleSize = highestOneBit;
            // Worked example: padding 100, gravity 60 and sample size 3 give sampleSize 2, a 50 by
            // 30 canvas, a 6000-byte index buffer and a 1500-int pixel array.
            this.downsampledWidth = iy.padding / highestOneBit;
            this.downsampledHeight = iy.gravity / highestOneBit;
            int fullSize = iy.padding * iy.gravity;
            ArrayBufferPool arrayPool = ((SourcePair) this.provider).arrayPool;
            // The index buffer matches the full padding by gravity size, since LZW output is not
            // downsampled; the provider's pool is used when present.
            this.pixelIndices = arrayPool == null ? new byte[fullSize] : arrayPool.get(fullSize, byte[].class);
            int downsampledSize = this.downsampledWidth * this.downsampledHeight;
            arrayPool = ((SourcePair) this.provider).arrayPool;
            this.pixels = arrayPool == null ? new int[downsampledSize] : arrayPool.get(downsampledSize, int[].class);
        }
    }

    @Override
    public final int getCurrentFrameDuration() {
        IndicatorStyle iy = this.header;
        int i = iy.count;
        // Returns 0 when there are no frames or before the first advance, -1 for a pointer past
        // the frame count, and otherwise the current entry's startY.
        if (i <= 0) {
            return 0;
        }
        int i2 = this.framePointer;
        if (i2 < 0) {
            return 0;
        }
        if (i2 < 0 || i2 >= i) {
            return -1;
        }
        return ((GradientParams) iy.items.get(i2)).startY;
    }

    @Override
    public final int getFrameCount() {
        return this.header.count;
    }

    public final void setBitmapConfig(@NonNull Bitmap.Config config) {
        // Only ARGB_8888 and RGB_565 are accepted, and the choice only takes effect for frames
        // known to have no transparency (see createBitmap).
        if (config != Bitmap.Config.ARGB_8888 && config != Bitmap.Config.RGB_565) {
            throw new IllegalArgumentException("Unsupported format: " + config
                    + ", must be one of " + Bitmap.Config.ARGB_8888 + " or " + Bitmap.Config.RGB_565);
        }
        this.bitmapConfig = config;
    }

    /**
     * Renders a single frame into a bitmap, handling disposal transitions and LZW decompression.
     *
     * @param current  parsed frame header.
     * @param previous previous frame header, or null for the first frame.
     * @return rendered bitmap for this frame.
     */
    public final Bitmap renderFrame(GradientParams current,
                                    GradientParams previous) {
        int[] commonPixels = this.pixels;
        FrameSequenceDecoder.TransitionListener provider = this.provider;

        // No previous frame means the sequence is starting over, so the saved snapshot is dropped
        // and the canvas is cleared to transparent.
        if (previous == null) {
            Bitmap bitmap = this.previousBitmap;
            if (bitmap != null) {
                ((SourcePair) provider).bitmapPool.release(bitmap);
            }
            this.previousBitmap = null;
            Arrays.fill(commonPixels, 0);
        }
        // Restore-to-previous without a snapshot falls back to a cleared canvas.
        if (previous != null && previous.tileMode == 3
                && this.previousBitmap == null) {
            Arrays.fill(commonPixels, 0);
        }
        if (previous != null) {
            int disposal = previous.tileMode;
            if (disposal > 0) {
                // Disposal 2 clears the previous frame's rectangle. The fill is 0 when the current
                // frame has the filled flag, or when it carries its own colors and header.height
                // equals its startX; otherwise it is header.color.
                if (disposal == 2) {
                    int fillColor;
                    if (!current.filled) {
                        IndicatorStyle header = this.header;
                        fillColor = header.color;
                        if (current.colors != null
                                && header.height
                                == current.startX) {
                            fillColor = 0;
                        }
                    } else {
                        fillColor = 0;
                    }
                    int sampleSize = this.sampleSize;
                    // The rectangle is computed in canvas units. Example: sampleSize 2, previous
                    // radius 10, strokeWidth 4, endX 20 and endY 6 on a 50-wide canvas give start
                    // 105 and end 255, so the rows at 105, 155 and 205 each get 10 pixels.
                    int frameHeight = previous.endY / sampleSize;
                    int frameTop = previous.strokeWidth / sampleSize;
                    int frameWidth = previous.endX / sampleSize;
                    int frameLeft = previous.radius / sampleSize;
                    int width = this.downsampledWidth;
                    int start = frameTop * width + frameLeft;
                    int end = frameHeight * width + start;
                    for (; start < end && start < commonPixels.length; start += this.downsampledWidth) {
                        // Each row is clipped to the array end, so a rectangle past the canvas
                        // bottom cannot overrun.
                        int rowEnd = Math.min(start + frameWidth, commonPixels.length);
                        for (int p = start; p < rowEnd; p++) {
                            commonPixels[p] = fillColor;
                        }
                    }
                } else if (disposal == 3) {
                    // Disposal 3 copies the saved snapshot back over the whole canvas.
                    Bitmap bitmap2 = this.previousBitmap;
                    if (bitmap2 != null) {
                        int downsampledWidth = this.downsampledWidth;
                        bitmap2.getPixels(commonPixels, 0, downsampledWidth, 0, 0, downsampledWidth,
                                this.downsampledHeight);
                    }
                }
            }
        }

        ((Buffer) this.rawData).position(current.centerX);
        // Reading starts at the frame's image data offset (centerX). dataSize counts
        // full-resolution pixels, so a 20 by 6 frame needs 120 indices.
        int dataSize = current.endX * current.endY;

        byte[] indices = this.pixelIndices;
        // The index buffer is only replaced when too small, so it can stay larger than the current
        // frame.
        if (indices == null || indices.length < dataSize) {
            ArrayBufferPool arrayPool = ((SourcePair) provider).arrayPool;
            this.pixelIndices = arrayPool == null ? new byte[dataSize] : arrayPool.get(dataSize, byte[].class);
        }

        byte[] array = this.pixelIndices;
        if (this.prefixTable == null) {
            this.prefixTable = new short[4096];
        }
        short[] prefixTable = this.prefixTable;
        if (this.suffixTable == null) {
            this.suffixTable = new byte[4096];
        }
        byte[] suffixTable = this.suffixTable;
        // Has one slot more than the code table, so a full-length string plus the pushed first
        // byte still fit.
        if (this.pixelStack == null) {
            this.pixelStack = new byte[4097];
        }
        byte[] pixelStack = this.pixelStack;

        // The first byte is the minimum code size; missing data yields 12, which fails the check
        // below.
        int codeSize = this.rawData.hasRemaining() ? this.rawData.get() & 0xFF : 12;
        // The code table holds 4096 entries, so the initial code size is at most 11 bits.
        boolean validCodeSize = codeSize < 12;
        if (!validCodeSize) {
            this.status = 3;
        }
        // Example: code size 8 gives clear code 256, end code 257, first free code 258 and a 9-bit
        // initial width with mask 511.
        int clearCode = 1 << codeSize;
        int endOfInformation = clearCode + 1;
        int firstAvailableCode = clearCode + 2;
        int initialCodeSize = codeSize + 1;
        int initialCodeMask = (1 << initialCodeSize) - 1;

        // Seeds the literal entries: each code below clearCode stands for itself with no prefix.
        for (int code = 0; validCodeSize && code < clearCode; code++) {
            prefixTable[code] = 0;
            suffixTable[code] = (byte) code;
        }

        byte[] block = this.chunkBuffer;
        int codeBits = initialCodeSize;
        int pixelCount = 0;
        int pixelIndex = 0;
        int blockSize = 0;
        int blockPos = 0;
        int bitCount = 0;
        int bits = 0;
        int first = 0;
        int stackTop = 0;
        int available = firstAvailableCode;
        int codeMask = initialCodeMask;
        int oldCode = -1;

        // Runs until every pixel has an index or a sub-block cannot be read.
        while (validCodeSize && pixelCount < dataSize) {
            // Data comes in sub-blocks, each led by a length byte. A length of 0, or no bytes
            // remaining, marks the stream malformed and stops decoding.
            if (blockSize == 0) {
                blockSize = this.rawData.hasRemaining() ? this.rawData.get() & 0xFF : 0;
                if (blockSize > 0) {
                    ByteBuffer rawData = this.rawData;
                    // Copies at most what remains, so a truncated file does not underflow the
                    // buffer.
                    rawData.get(this.chunkBuffer, 0, Math.min(blockSize, rawData.remaining()));
                }
                if (blockSize <= 0) {
                    this.status = 3;
                    break;
                }
                blockPos = 0;
            }
            // Bytes are packed least-significant bit first, so each new byte sits above the bits
            // still pending.
            bits += (block[blockPos] & 0xFF) << bitCount;
            bitCount += 8;
            blockPos++;
            blockSize--;
            // Extracts codes for as long as enough bits are pending for the current width.
            while (bitCount >= codeBits && pixelCount < dataSize) {
                int code = bits & codeMask;
                bits >>= codeBits;
                bitCount -= codeBits;
                if (code == clearCode) {
                    // Reset the code table.
                    available = firstAvailableCode;
                    codeMask = initialCodeMask;
                    codeBits = initialCodeSize;
                    oldCode = -1;
                    continue;
                }
                // The end code only leaves this inner loop; the outer loop keeps reading while
                // pixels remain.
                if (code == endOfInformation) {
                    break;
                }
                if (oldCode != -1) {
                    int inCode;
                    // A code not yet in the table stands for the previous string plus its own
                    // first byte. So first is pushed and the previous code is expanded instead.
                    if (code >= available) {
                        pixelStack[stackTop] = (byte) first;
                        stackTop++;
                        inCode = oldCode;
                    } else {
                        inCode = code;
                    }
                    // Walks the prefix chain, pushing suffixes in reverse order; the stack bound
                    // stops a chain that never reaches a literal.
                    for (; inCode >= clearCode && stackTop < pixelStack.length - 1; inCode = prefixTable[inCode]) {
                        pixelStack[stackTop] = suffixTable[inCode];
                        stackTop++;
                    }
                    first = suffixTable[inCode] & 0xFF;
                    byte firstByte = (byte) first;
                    pixelStack[stackTop] = firstByte;
                    stackTop++;
                    // Popping reverses the stack into pixel order, capped at dataSize.
                    while (stackTop > 0 && pixelIndex < dataSize) {
                        stackTop--;
                        array[pixelIndex] = pixelStack[stackTop];
                        pixelIndex++;
                        pixelCount++;
                    }
                    stackTop = 0;
                    // The new entry is the previous string plus this string's first byte. The
                    // width grows when the count reaches a power of two, up to 12 bits: for
                    // example, available 512 with mask 511 gives 10 bits and mask 1023.
                    if (available < 4096) {
                        prefixTable[available] = (short) oldCode;
                        suffixTable[available] = firstByte;
                        available++;
                        if ((available & codeMask) == 0 && available < 4096) {
                            codeBits++;
                            codeMask += available;
                        }
                    }
                } else {
                    // The first code after a clear is a literal and is written directly.
                    array[pixelIndex] = suffixTable[code];
                    pixelIndex++;
                    pixelCount++;
                    first = code;
                }
                oldCode = code;
            }
        }

        // Pixels the stream did not reach get index 0.
        Arrays.fill(array, pixelIndex, dataSize, (byte) 0);

        // Fast path for a non-interlaced frame at full scale, where frame rows map one to one onto
        // canvas rows.
        if (!current.useCenter && this.sampleSize == 1) {
            int[] dest = this.pixels;
            int frameHeight = current.endY;
            int frameTop = current.strokeWidth;
            int frameWidth = current.endX;
            int frameLeft = current.radius;
            boolean isFirstFrame = this.framePointer == 0;
            int width = this.downsampledWidth;
            byte[] source = this.pixelIndices;
            int[] colorTable = this.activeColorTable;
            byte transparentColorIndex = -1;
            for (int row = 0; row < frameHeight; row++) {
                if (row + frameTop >= this.downsampledHeight) {
                    break;
                }
                // Rows below the canvas are dropped, and each row is clipped at the canvas edge.
                // Example: on a 25-wide canvas, a frame with left 10, width 20 and top 5 covers
                // 135 to 150 on row 0, drawing 15 pixels.
                int lineStart = (row + frameTop) * width;
                int dx = lineStart + frameLeft;
                int dlim = dx + frameWidth;
                int lineEnd = lineStart + width;
                if (lineEnd < dlim) {
                    dlim = lineEnd;
                }
                // The source index restarts at each frame row, so clipped pixels are skipped
                // rather than shifted into the next row.
                int sx = current.endX * row;
                for (; dx < dlim; dx++) {
                    byte byteColorIndex = source[sx];
                    int colorIndex = byteColorIndex & 0xFF;
                    // Color 0 is transparent, so the canvas keeps what earlier frames or disposal
                    // left there.
                    if (colorIndex != transparentColorIndex) {
                        int color = colorIndex < colorTable.length ? colorTable[colorIndex] : 0;
                        if (color != 0) {
                            dest[dx] = color;
                        } else {
                            transparentColorIndex = byteColorIndex;
                        }
                    }
                    sx++;
                }
            }
            Boolean previousTransparency = this.hasTransparency;
            // Once true, it stays true. Otherwise it becomes true only when still unset on frame 0
            // with a transparent index seen, and false in every other case.
            this.hasTransparency = previousTransparency != null && previousTransparency
                    || this.hasTransparency == null && isFirstFrame && transparentColorIndex != -1;
        } else {
            // General path for interlaced frames or downsampling, where sizes and offsets are
            // divided by sampleSize.
            int[] dest = this.pixels;
            int sampleSize = this.sampleSize;
            int frameHeight = current.endY / sampleSize;
            int frameTop = current.strokeWidth / sampleSize;
            int frameWidth = current.endX / sampleSize;
            int frameLeft = current.radius / sampleSize;
            boolean isFirstFrame = this.framePointer == 0;
            int width = this.downsampledWidth;
            int height = this.downsampledHeight;
            byte[] source = this.pixelIndices;
            int[] colorTable = this.activeColorTable;
            Boolean firstFrameTransparent = this.hasTransparency;
            int decodeStep = 8;
            int row = 0;
            int line = 0;
            int pass = 1;
            while (row < frameHeight) {
                int nextLine;
                // Interlaced rows come in four passes: from 0 step 8, from 4 step 8, from 2 step
                // 4, then from 1 step 2. For 10 rows, the target lines are 0, 8, 4, 2, 6, 1, 3, 5,
                // 7, 9.
                if (current.useCenter) {
                    // Interlaced rows are stored in four passes.
                    if (line >= frameHeight) {
                        pass++;
                        if (pass != 2) {
                            if (pass != 3) {
                                if (pass == 4) {
                                    line = 1;
                                    decodeStep = 2;
                                }
                            } else {
                                decodeStep = 4;
                                line = 2;
                            }
                        } else {
                            line = 4;
                        }
                    }
                    nextLine = line + decodeStep;
                } else {
                    // Non-interlaced rows map straight through, with line taking row's value.
                    nextLine = line;
                    line = row;
                }
                int y = line + frameTop;
                boolean notDownsampling = sampleSize == 1;
                if (y < height) {
                    int lineStart = y * width;
                    int dx = lineStart + frameLeft;
                    int dlim = dx + frameWidth;
                    int lineEnd = lineStart + width;
                    if (lineEnd < dlim) {
                        dlim = lineEnd;
                    }
                    // Takes every sampleSize-th source row; for example, output row 3 at
                    // sampleSize 2 starts at source row 6.
                    int sx = row * sampleSize * current.endX;
                    if (notDownsampling) {
                        for (; dx < dlim; dx++) {
                            int sourceIndex = source[sx] & 0xFF;
                            int color = sourceIndex < colorTable.length ? colorTable[sourceIndex] : 0;
                            if (color != 0) {
                                dest[dx] = color;
                            } else if (isFirstFrame && firstFrameTransparent == null) {
                                firstFrameTransparent = Boolean.TRUE;
                            }
                            sx += sampleSize;
                        }
                    } else {
                        // Limits reads to the source span that covers this output row.
                        int maxPositionInSource = (dlim - dx) * sampleSize + sx;
                        for (; dx < dlim; dx++) {
                            // Average the colors of the sampled block.
                            int sourceWidth = current.endX;
                            int alphaSum = 0;
                            int redSum = 0;
                            int greenSum = 0;
                            int blueSum = 0;
                            int totalAdded = 0;
                            for (int p = sx; p < this.sampleSize + sx; p++) {
                                byte[] indexBytes = this.pixelIndices;
                                if (p >= indexBytes.length || p >= maxPositionInSource) {
                                    break;
                                }
                                int colorIndex = indexBytes[p] & 0xFF;
                                int color = colorIndex < this.activeColorTable.length
                                        ? this.activeColorTable[colorIndex] : 0;
                                if (color != 0) {
                                    alphaSum += color >> 24 & 0xFF;
                                    redSum += color >> 16 & 0xFF;
                                    greenSum += color >> 8 & 0xFF;
                                    blueSum += color & 0xFF;
                                    totalAdded++;
                                }
                            }
                            int p;
                            int nextRowStart = p = sourceWidth + sx;
                            for (; p < this.sampleSize + nextRowStart; p++) {
                                byte[] indexBytes = this.pixelIndices;
                                if (p >= indexBytes.length || p >= maxPositionInSource) {
                                    break;
                                }
                                int colorIndex = indexBytes[p] & 0xFF;
                                int color = colorIndex < this.activeColorTable.length
                                        ? this.activeColorTable[colorIndex] : 0;
                                if (color != 0) {
                                    alphaSum += color >> 24 & 0xFF;
                                    redSum += color >> 16 & 0xFF;
                                    greenSum += color >> 8 & 0xFF;
                                    blueSum += color & 0xFF;
                                    totalAdded++;
                                }
                            }
                            int averageColor;
                            if (totalAdded == 0) {
                                averageColor = 0;
                            } else {
                                averageColor = alphaSum / totalAdded << 24 | redSum / totalAdded << 16
                                        | greenSum / totalAdded << 8 | blueSum / totalAdded;
                            }
                            // A transparent result leaves the canvas pixel alone and, on frame 0,
                            // marks transparency.
                            if (averageColor != 0) {
                                dest[dx] = averageColor;
                            } else if (isFirstFrame && firstFrameTransparent == null) {
                                firstFrameTransparent = Boolean.TRUE;
                            }
                            sx += sampleSize;
                        }
                    }
                }
                row++;
                line = nextLine;
            }
            // Set only if still unset, so the first rendered frame decides.
            if (this.hasTransparency == null) {
                this.hasTransparency = firstFrameTransparent == null ? false : firstFrameTransparent.booleanValue();
            }
        }

        // When some frame restores to previous, each frame with disposal 0 or 1 saves the finished
        // canvas as the snapshot to restore.
        if (this.hasDisposalRestore) {
            int disposal = current.tileMode;
            if (disposal == 0 || disposal == 1) {
                if (this.previousBitmap == null) {
                    this.previousBitmap = createBitmap();
                }
                Bitmap bitmap3 = this.previousBitmap;
                int width = this.downsampledWidth;
                bitmap3.setPixels(commonPixels, 0, width, 0, 0, width, this.downsampledHeight);
            }
        }

        // Every call hands out a new pooled bitmap, while the canvas itself stays with the
        // decoder.
        Bitmap bitmap = createBitmap();
        int width = this.downsampledWidth;
        bitmap.setPixels(commonPixels, 0, width, 0, 0, width, this.downsampledHeight);
        return bitmap;
    }

    @Override
    public final void clear() {
        this.header = null;
        byte[] pixelIndices = this.pixelIndices;
        FrameSequenceDecoder.TransitionListener provider = this.provider;
        if (pixelIndices != null) {
            ArrayBufferPool arrayPool = ((SourcePair) provider).arrayPool;
            if (arrayPool != null) {
                arrayPool.put(pixelIndices);
            }
        }
        int[] pixels = this.pixels;
        if (pixels != null) {
            ArrayBufferPool arrayPool = ((SourcePair) provider).arrayPool;
            if (arrayPool != null) {
                arrayPool.put(pixels);
            }
        }
        Bitmap bitmap = this.previousBitmap;
        if (bitmap != null) {
            ((SourcePair) provider).bitmapPool.release(bitmap);
        }
        this.previousBitmap = null;
        this.rawData = null;
        this.hasTransparency = null;
        byte[] bArr = this.chunkBuffer;
        if (bArr != null) {
            ArrayBufferPool arrayPool = ((SourcePair) provider).arrayPool;
            if (arrayPool != null) {
                arrayPool.put(bArr);
            }
        }
    }

    @Override
    @NonNull
    public final ByteBuffer getData() {
        return this.rawData;
    }

    @Override
    public final int getCurrentFrameIndex() {
        return this.framePointer;
    }

    @Override
    @Nullable
    public final synchronized Bitmap getNextFrame() {

        // No frames, or no advance yet, sets status 1, and status 1 or 2 returns null. Otherwise
        // status resets to 0, so a 3 from a bad frame does not block later frames.
        if (this.header.count <= 0 || this.framePointer < 0) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Unable to decode frame, frameCount=" + this.header.count
                        + ", framePointer=" + this.framePointer);
            }
            this.status = 1;
        }
        int currentStatus = this.status;
        if (currentStatus == 1 || currentStatus == 2) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Unable to decode frame, status=" + this.status);
            }
            return null;
        }
        this.status = 0;

        // 255 bytes fits the largest sub-block, whose length is a single byte.
        if (this.chunkBuffer == null) {
            ArrayBufferPool arrayPool = ((SourcePair) this.provider).arrayPool;
            this.chunkBuffer = arrayPool == null ? new byte[255] : arrayPool.get(255, byte[].class);
        }
        GradientParams frameHeader = (GradientParams) this.header.items.get(this.framePointer);
        int prevIndex = this.framePointer - 1;
        // Frame 0 gets a null previous header, which makes renderFrame clear the canvas.
        GradientParams prevFrameHeader = prevIndex >= 0 ? (GradientParams) this.header.items.get(prevIndex) : null;
        // The frame's own color table wins over the header's; with neither, the frame cannot be
        // colored and status becomes 1.
        int[] activeColorTable = frameHeader.colors;
        if (activeColorTable == null) {
            activeColorTable = this.header.colors;
        }
        this.activeColorTable = activeColorTable;
        if (activeColorTable == null) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "No valid color table found for frame #" + this.framePointer);
            }
            this.status = 1;
            return null;
        }
        // For frames with the filled flag, the table is copied so that zeroing the transparent
        // entry (index startX) leaves the shared table intact.
        if (frameHeader.filled) {
            System.arraycopy(activeColorTable, 0, this.localColorTable, 0,
                    Math.min(activeColorTable.length, this.localColorTable.length));
            this.activeColorTable = this.localColorTable;
            int transPixelIndex = frameHeader.startX;
            if (transPixelIndex >= 0 && transPixelIndex < this.activeColorTable.length) {
                this.activeColorTable[transPixelIndex] = 0;
            }
            // A first frame with disposal 2 counts as transparent, since that disposal clears its
            // area.
            if (frameHeader.tileMode == 2 && this.framePointer == 0) {
                this.hasTransparency = true;
            }
        }
        return renderFrame(frameHeader, prevFrameHeader);
    }

    /**
     * Creates a bitmap with optimal configuration for rendering.
     */
    public final Bitmap createBitmap() {
        // bitmapConfig is used only when hasTransparency is FALSE; an unknown or true value falls
        // back to ARGB_8888.
        Bitmap.Config config = Boolean.FALSE.equals(this.hasTransparency)
                ? this.bitmapConfig : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = ((SourcePair) this.provider).bitmapPool
                .obtain(this.downsampledWidth, this.downsampledHeight, config);

        bitmap.setHasAlpha(true);
        return bitmap;
    }

    @Override
    public final void advance() {
        // Wraps to 0 after the last frame; with 3 frames, -1 goes to 0, then 1, 2 and back to 0.
        this.framePointer = (this.framePointer + 1) % this.header.count;
    }

    @Override
    public final int getSizeInBytes() {
        // Sums the raw data, the index bytes and 4 bytes per canvas int; for example, limit 10000
        // with 6000 indices and 1500 pixels gives 22000.
        return this.rawData.limit()
                + this.pixelIndices.length
                + (this.pixels.length * 4);
    }
}

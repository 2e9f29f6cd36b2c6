/*
 * Decodes a buffer of graphic subtitle segments into bitmap cues. Input whose first byte is 120 is
 * first inflated with a reused Inflater; then each call clears the shared PgsState and walks
 * segments made of a one-byte type and a two-byte length. Palette, bitmap and window segments fill
 * PgsState, and an end segment turns a complete state into one positioned Cue and clears the state
 * again. All cues found are returned together, in order, as a StaticSubtitle.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.util.ParsableByteArray;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

public final class PgsDecoder extends SubtitleDecoderBase {

    /**
     * Scratch state gathered across the segments of one display set; decodeSubtitle clears it at
     * the start of every call and after each end segment.
     */
    public static final class PgsState {

        public final ParsableByteArray bitmapData;
        public final int[] palette;
        public boolean hasPalette;
        public int videoWidth;
        public int videoHeight;
        public int windowX;
        public int windowY;
        public int bitmapWidth;
        public int bitmapHeight;


        {
            bitmapData = new ParsableByteArray();
            // One ARGB colour per possible 8-bit palette index, so any unsigned byte from the
            // bitmap data can index it.
            palette = new int[256];
        }

        public PgsState() {
        }
    }

    public final ParsableByteArray buffer = new ParsableByteArray();
    public final ParsableByteArray inflatedBuffer = new ParsableByteArray();
    public final PgsDecoder.PgsState state = new PgsDecoder.PgsState();

    @Nullable
    public Inflater inflater;


    @Override
    public SubtitleData decodeSubtitle(
            byte[] data, int size, boolean reset)
            throws SubtitleDecoderException {
        final ParsableByteArray buffer = this.buffer;

        buffer.resetData(size, data);
        // Inflate zlib-compressed input.
        if (buffer.limit - buffer.position > 0 && buffer.peekUnsignedByte() == 120) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            Inflater inflater = this.inflater;
            ParsableByteArray inflatedBuffer = this.inflatedBuffer;

            // If inflation fails the buffer keeps the raw bytes and is parsed as is; on success it
            // is re-pointed at the inflated data and its limit.
            boolean inflated = Util.inflate(buffer, inflatedBuffer, inflater);
            if (inflated) {
                byte[] inflatedData = inflatedBuffer.data;
                buffer.resetData(inflatedBuffer.limit, inflatedData);
            }
        }


        final PgsDecoder.PgsState state = this.state;
        // Clearing here means segments never carry over from one call to the next; a display set
        // split across calls yields no cue.
        state.videoWidth = 0;
        state.videoHeight = 0;
        state.windowX = 0;
        state.windowY = 0;
        state.bitmapWidth = 0;
        state.bitmapHeight = 0;
        state.bitmapData.reset(0);
        state.hasPalette = false;


        ArrayList<Cue> cues = new ArrayList<>();
        while (true) {
            final int limit = buffer.limit;
            // Fewer than three bytes cannot hold a segment header, so decoding ends and the
            // collected cues are returned.
            if (limit - buffer.position < 3) {
                return new StaticSubtitle(Collections.unmodifiableList(cues));
            }


            final int segmentType = buffer.readUnsignedByte();
            final int segmentSize = buffer.readUnsignedShort();
            int segmentEnd = buffer.position + segmentSize;
            Cue cue = null;
            // A segment claiming more bytes than remain moves the position to the limit, so the
            // next check ends the loop; cues already built are kept.
            if (segmentEnd > limit) {
                buffer.setPosition(limit);
            } else {
                final int[] palette = state.palette;
                final ParsableByteArray bitmapData = state.bitmapData;
                switch (segmentType) {
                    case 20:
                        // The size must be two header bytes plus whole five-byte entries: size 12
                        // gives 12 / 5 = 2 entries after the skipped 2 bytes.
                        if (segmentSize % 5 == 2) {
                            //读取调色板
                            buffer.skipBytes(2);
                            // Indices not listed in this segment stay 0, which is fully
                            // transparent.
                            Arrays.fill(palette, 0);
                            final int entryCount = segmentSize / 5;
                            for (int j = 0; j < entryCount; j++) {
                                final int index = buffer.readUnsignedByte();
                                final int y = buffer.readUnsignedByte();
                                final int Cr = buffer.readUnsignedByte();
                                final int Cb = buffer.readUnsignedByte();
                                final int crOffset = Cr - 128;
                                final int cbOffset = Cb - 128;

                                // Luma and chroma are converted to RGB and each channel clamped to
                                // 0..255; for example Y=235 with Cr=Cb=128 gives offsets 0 and
                                // R=G=B=235.
                                final int R = (int) ((y) + (1.402 * crOffset));
                                final int G = (int) ((y) - (0.34414 * cbOffset) - (0.71414 * crOffset));
                                final int B = (int) ((y) + (1.772 * cbOffset));

                                // The fifth byte of the entry becomes alpha in the top 8 bits, so
                                // the example above with alpha 255 stores 0xFFEBEBEB.
                                palette[index] = ((buffer.readUnsignedByte() & 0xFF) << 24)
                                        | (Util.constrainValue(R, 0, 0xFF) << 16)
                                        | (Util.constrainValue(G, 0, 0xFF) << 8)
                                        | Util.constrainValue(B, 0, 0xFF);
                            }
                            state.hasPalette = true;
                        }
                        break;
                    case 21:
                        if (segmentSize >= 4) {
                            // Collect the bitmap data, possibly spread over several segments.
                            buffer.skipBytes(3);
                            final int flags = buffer.readUnsignedByte();
                            // Bit 0x80 marks the first fragment, which alone carries the total
                            // size and dimensions; later fragments only append data.
                            final boolean firstInSequence = (flags & 0x80) != 0;
                            int remainingSegmentLength = segmentSize - 4;
                            if (firstInSequence) {
                                if (remainingSegmentLength >= 7) {
                                    // The 24-bit total counts the 4 width and height bytes, so a
                                    // total of 1004 reserves 1000 bytes of pixel data; totals
                                    // under 4 drop the segment.
                                    final int totalBitmapSize = buffer.readUnsignedInt24();
                                    if (totalBitmapSize < 4) {
                                        break;
                                    }
                                    state.bitmapWidth = buffer.readUnsignedShort();
                                    state.bitmapHeight = buffer.readUnsignedShort();
                                    bitmapData.reset(totalBitmapSize - 4);
                                    remainingSegmentLength -= 7;
                                } else {
                                    break;
                                }
                            }
                            // Copies at most the space left in bitmapData, appending after earlier
                            // fragments; excess segment bytes are skipped by the setPosition after
                            // the switch.
                            int position = bitmapData.position;
                            final int limit2 = bitmapData.limit;
                            if (position < limit2 && remainingSegmentLength > 0) {
                                final int bytesToRead = Math.min(remainingSegmentLength, limit2 - position);
                                buffer.readBytes(bitmapData.data, position, bytesToRead);
                                bitmapData.setPosition(position + bytesToRead);
                            }
                        }
                        break;
                    case 22:
                        // Needs 19 bytes: width and height (4), 11 skipped, then window x and y
                        // (4).
                        if (segmentSize < 19) {
                            break;
                        }
                        state.videoWidth = buffer.readUnsignedShort();
                        state.videoHeight = buffer.readUnsignedShort();
                        buffer.skipBytes(11);
                        state.windowX = buffer.readUnsignedShort();
                        state.windowY = buffer.readUnsignedShort();
                        break;
                    case 128:
                        // A cue needs video and bitmap sizes, a palette, and pixel data whose
                        // fragments filled the buffer exactly; the long product rejects sizes such
                        // as 65535 by 65535, whose int product would overflow.
                        if (state.videoWidth != 0
                                && state.videoHeight != 0
                                && state.bitmapWidth != 0
                                && state.bitmapHeight != 0
                                && bitmapData.limit != 0
                                && bitmapData.position == bitmapData.limit
                                && (long) state.bitmapWidth * state.bitmapHeight <= Integer.MAX_VALUE
                                && state.hasPalette) {
                            bitmapData.setPosition(0);
                            final int[] argbBitmapData =
                                    new int[state.bitmapWidth * state.bitmapHeight];
                            int argbBitmapDataIndex = 0;
                            while (argbBitmapDataIndex < argbBitmapData.length
                                    && bitmapData.limit - bitmapData.position > 0) {
                                final int colorIndex = bitmapData.readUnsignedByte();
                                // A nonzero byte is one pixel of that palette colour.
                                if (colorIndex != 0) {
                                    argbBitmapData[argbBitmapDataIndex++] = palette[colorIndex];
                                } else {
                                    final int switchBits = bitmapData.readUnsignedByte();
                                    // After a 0 byte, a switch byte of 0 writes nothing; otherwise
                                    // bit 0x40 selects a 14-bit length completed by the next byte,
                                    // and bit 0x80 reads a colour index, else the run uses colour
                                    // 0 (transparent). For example 00 83 07 fills 3 pixels with
                                    // palette[7].
                                    if (switchBits != 0) {
                                        final int runLength =
                                                (switchBits & 0x40) == 0
                                                        ? (switchBits & 0x3F)
                                                        : ((switchBits & 0x3F) << 8) | bitmapData.readUnsignedByte();
                                        final int color =
                                                (switchBits & 0x80) == 0 ? 0 : palette[bitmapData.readUnsignedByte()];
                                        // Runs are clipped at the end of the array, and the index
                                        // still advances by the full length, which ends the loop.
                                        Arrays.fill(
                                                argbBitmapData,
                                                /* fromIndex= */ argbBitmapDataIndex,
                                                /* toIndex= */ Math.min(argbBitmapDataIndex + runLength, argbBitmapData.length),
                                                /* val= */ color);
                                        argbBitmapDataIndex += runLength;
                                    }
                                }
                            }

                            final Bitmap bitmap =
                                    Bitmap.createBitmap(
                                            argbBitmapData, state.bitmapWidth, state.bitmapHeight, Bitmap.Config.ARGB_8888);

                            Cue.TextSpanParams params = new Cue.TextSpanParams();
                            params.bitmap = bitmap;
                            // Position, line and size are fractions of the video size: windowX 480
                            // in a 1920-wide video gives position 0.25.
                            params.position = (float) state.windowX / state.videoWidth;
                            params.positionAnchor = 0;
                            params.line = (float) state.windowY / state.videoHeight;
                            params.lineType = 0;
                            params.lineAnchor = 0;
                            params.size = (float) state.bitmapWidth / state.videoWidth;
                            params.bitmapHeight = (float) state.bitmapHeight / state.videoHeight;

                            cue = params.build();
                        }
                        // Reset the state.
                        state.videoWidth = 0;
                        state.videoHeight = 0;
                        state.windowX = 0;
                        state.windowY = 0;
                        state.bitmapWidth = 0;
                        state.bitmapHeight = 0;
                        bitmapData.reset(0);
                        state.hasPalette = false;
                        break;
                    default:
                        break;
                }
                // Always continues at the declared segment end, whatever the case consumed, so
                // unknown types and short or padded segments are skipped.
                buffer.setPosition(segmentEnd);
            }

            if (cue != null) {
                cues.add(cue);
            }
        }


    }
}

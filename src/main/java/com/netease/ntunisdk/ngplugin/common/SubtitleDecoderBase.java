/*
 * Base for subtitle decoders. It allocates two text input buffers and two text output buffers,
 * then decodes each input by handing its raw bytes to the subclass parse method and storing the
 * result in the output buffer. Parse failures are returned rather than thrown.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.nio.ByteBuffer;

public abstract class SubtitleDecoderBase extends BufferDecoder<TextInputBuffer, TextOutputBuffer, SubtitleDecoderException> implements SubtitleDecoderListener {
    /**
     * Receives the input's backing array and its limit as the count of valid bytes; the boolean is
     * forwarded unchanged from decode.
     */
    public abstract SubtitleData parse(byte[] bArr, int i, boolean z) throws SubtitleDecoderException;

    public SubtitleDecoderBase() {
        super(new TextInputBuffer[2], new TextOutputBuffer[2]);
        // Confirms that the input buffer count equals the array length, two, before each input
        // buffer receives c(1024).
        ArgumentChecks.require(this.inputBufferCount == this.inputBuffers.length);
        for (DecoderInputBuffer decoderInputBuffer : this.inputBuffers) {
            decoderInputBuffer.c(1024);
        }
    }

    /**
     * Ignores the position.
     */
    @Override
    public final void setPosition(long j) {
    }

    @Override
    @Nullable
    public final SubtitleDecoderException decode(DecoderInputBuffer decoderInputBuffer, TimedUpdatable outputBuffer, boolean z) {
        TextInputBuffer subtitleInputBuffer = (TextInputBuffer) decoderInputBuffer;
        TextOutputBuffer subtitleOutputBuffer = (TextOutputBuffer) outputBuffer;
        try {
            ByteBuffer byteBuffer = subtitleInputBuffer.a;
            byteBuffer.getClass();
            SubtitleData subtitleData = parse(byteBuffer.array(), byteBuffer.limit(), z);
            subtitleOutputBuffer.setContent(subtitleInputBuffer.c, subtitleData, subtitleInputBuffer.offsetUs);
            // Clears only the top bit of oooooO and keeps the rest, e.g. 0x80000005 becomes 5.
            subtitleOutputBuffer.oooooO &= Integer.MAX_VALUE;
            return null;
        } catch (SubtitleDecoderException e) {
            // The exception is handed back as the decode result instead of propagating to the
            // caller.
            return e;
        }
    }
}

/*
 * Decodes subtitle samples whose payload is a marshalled Parcel holding a Bundle of cues, using
 * one input buffer and a pool of two output buffers. The state field drives the cycle: in state 0
 * dequeueInputBuffer hands out the input buffer and moves to 1, queueInputBuffer moves from 1 to
 * 2, and dequeueOutputBuffer in state 2 turns the queued input into an output buffer and goes back
 * to 0.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class CueListDecoder
        implements SubtitleDecoderListener {
    /**
     * Set by release; the dequeue, queue and flush methods check that it is false before doing
     * anything.
     */
    public boolean released;
    public int state;

    public final ArrayDeque outputBuffers;
    public final EmptyStubB2 parser;
    public final TextInputBuffer inputBuffer;

    public CueListDecoder() {
        this.parser = new EmptyStubB2();
        this.inputBuffer = new TextInputBuffer();
        this.outputBuffers = new ArrayDeque<>();
        int i = 0;
        while (i < 2) {
            // Output buffer that returns itself to the pool when released
            class CueSubtitleOutputBuffer extends TextOutputBuffer {

                @Override
                public final void release() {
                    ArrayDeque deque = CueListDecoder.this.outputBuffers;
                    boolean z = true;
                    // A buffer may only return while the pool holds fewer than two and does not
                    // already contain it, so releasing the same buffer twice fails the second
                    // check.
                    Checks.checkState(deque.size() < 2);
                    if (deque.contains(this)) {
                        z = false;
                    }
                    Checks.checkArgument(z);
                    this.flags = 0;
                    this.data = null;
                    deque.addFirst(this);
                }

            }
            this.outputBuffers.addFirst(new CueSubtitleOutputBuffer());
            i++;
        }
        this.state = 0;
    }

    @Nullable
    @Override
    public final TextInputBuffer dequeueInputBuffer() throws DecoderException {
        TextInputBuffer subtitleInputBuffer;
        Checks.checkState(!this.released);
        // Gives null while the single input buffer is handed out or queued.
        if (this.state != 0) {
            subtitleInputBuffer = null;
        } else {
            this.state = 1;
            subtitleInputBuffer = this.inputBuffer;
        }
        return subtitleInputBuffer;
    }

    @Nullable
    @Override
    public final TextOutputBuffer dequeueOutputBuffer() throws DecoderException {
        Checks.checkState(!this.released);
        // Gives null unless input is queued and a pooled buffer is free; the state stays at 2, so
        // the call can be retried.
        if (this.state != 2 || this.outputBuffers.isEmpty()) {
            return null;
        }
        TextOutputBuffer subtitleOutputBuffer = (TextOutputBuffer) this.outputBuffers.removeFirst();
        TextInputBuffer subtitleData = this.inputBuffer;
        // With input flag 4 set, only that flag is copied and no payload is parsed.
        if (subtitleData.isFlagSet(4)) {
            subtitleOutputBuffer.setFlags(4);
        } else {
            long eventTime = subtitleData.timeUs;
            ByteBuffer data = subtitleData.data;
            // getClass on a null reference throws NullPointerException, so these calls stop on a
            // missing payload or cue list.
            data.getClass();
            byte[] bytes = data.array();
            this.parser.getClass();

            // The whole backing array is unmarshalled from position 0, and the list under key "c"
            // is rebuilt into cues through TextCue.CREATOR.
            Parcel obtain = Parcel.obtain();
            obtain.unmarshall(bytes, 0, bytes.length);
            obtain.setDataPosition(0);
            Bundle bundle = obtain.readBundle(Bundle.class.getClassLoader());
            obtain.recycle();
            ArrayList parcelableArrayList = bundle.getParcelableArrayList("c");
            parcelableArrayList.getClass();
            ImmutableList cues = BundleLists.fromBundleList(TextCue.CREATOR, parcelableArrayList);
            CueSubtitle cueSubtitle = new CueSubtitle(eventTime, cues);
            subtitleOutputBuffer.setContent(subtitleData.timeUs, cueSubtitle, 0L);
        }
        // Clearing the input and returning to state 0 lets the next dequeueInputBuffer succeed.
        subtitleData.clear();
        this.state = 0;
        return subtitleOutputBuffer;
    }

    @Override
    public final void flush() {
        // Drops pending input and restarts at state 0; output buffers already handed out are not
        // touched.
        Checks.checkState(!this.released);
        this.inputBuffer.clear();
        this.state = 0;
    }

    @Override
    public final void queueInputBuffer(TextInputBuffer inputBuffer) throws DecoderException {
        Checks.checkState(!this.released);
        Checks.checkState(this.state == 1);
        Checks.checkArgument(this.inputBuffer == inputBuffer);
        this.state = 2;
    }

    @Override
    public final void release() {
        this.released = true;
    }

    @Override
    public final void seekToUs(long l) {
    }

    /**
     * Holds a single event, and its cues apply from timeUs on: with timeUs 1000, getCues(999) is
     * empty and getCues(1000) returns the list.
     */
    public static final class CueSubtitle
            implements SubtitleData {
        public final long timeUs;
        public final ImmutableList<TextCue> cues;

        public CueSubtitle(long timeUs, ImmutableList<TextCue> cues) {
            this.timeUs = timeUs;
            this.cues = cues;
        }

        @Override
        public final long getEventTime(int index) {
            Checks.checkArgument(index == 0);
            return this.timeUs;
        }

        @Override
        public final int getEventTimeCount() {
            return 1;
        }

        @Override
        public final List<TextCue> getCues(long timeUs) {
            return timeUs >= this.timeUs ? this.cues : ImmutableList.of();
        }

        @Override
        public final int getNextEventTimeIndex(long timeUs) {
            // Gives 0 while the event is still ahead, else -1: for timeUs 1000, a query at 999
            // gives 0 and a query at 1000 gives -1.
            int i = this.timeUs > timeUs ? 0 : -1;
            return i;
        }

    }
}

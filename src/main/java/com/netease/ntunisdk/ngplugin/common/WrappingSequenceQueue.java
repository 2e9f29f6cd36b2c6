/*
 * Buffers RTP packets in a TreeSet ordered by MultiComparator(0) and releases them one at a time
 * from the front. add records the latest sequence number as lastAdded and inserts the packet. poll
 * removes the first entry only when it carries the next number after lastPolled or when its time
 * has come. Every method that touches state is synchronized on the instance, and clear resets both
 * counters to -1. wrappedDistance gives a signed gap between sequence numbers that wrap at 65536.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.util.TreeSet;

public final class WrappingSequenceQueue {
    @GuardedBy("this")
    public final TreeSet<QueuedItem> queue = new TreeSet<>(new MultiComparator(0));
    @GuardedBy("this")
    public boolean hasPending;
    @GuardedBy("this")
    public int lastAdded;
    @GuardedBy("this")
    public int lastPolled;

    public static final class QueuedItem {
        public final long timeUs;
        public final RtpPacket value;

        public QueuedItem(RtpPacket rtpPacket, long j) {
            this.value = rtpPacket;
            this.timeUs = j;
        }
    }

    public WrappingSequenceQueue() {
        clear();
    }

    /**
     * Distance across the wrap, e.g. (5, 65530) gives 11 and (65530, 5) gives -11.
     */
    public static int wrappedDistance(int i, int i2) {
        int i3 = i - i2;
        if (Math.abs(i3) > 1000) {
            int min = (Math.min(i, i2) - Math.max(i, i2)) + 65536;
            i3 = min < 1000 ? i >= i2 ? -min : min : i3;
        }
        return i3;
    }

    public final synchronized void clear() {
        this.queue.clear();
        this.hasPending = false;
        // -1 marks that nothing has been polled yet; RtpPacket.nextSequenceNumber(-1) then gives
        // the first number poll accepts without waiting for its time.
        this.lastPolled = -1;
        this.lastAdded = -1;
    }

    @Nullable
    public final synchronized RtpPacket poll(long j) {
        if (this.queue.isEmpty()) {
            return null;
        }
        QueuedItem first = this.queue.first();
        int i = RtpPacket.nextSequenceNumber(this.lastPolled);
        int i2 = first.value.sequenceNumber;
        // A packet is released either because it is the expected next number or because the
        // caller's time j has reached its timeUs, so a gap holds later packets back until the
        // head's time passes.
        if (i2 == i || j >= first.timeUs) {
            this.queue.pollFirst();
            this.lastPolled = i2;
            return first.value;
        }
        return null;
    }

    public final synchronized void add(QueuedItem queuedItem) {
        // lastAdded follows the most recent call, not the highest number seen.
        this.lastAdded = queuedItem.value.sequenceNumber;
        // TreeSet.add ignores an item the comparator reports equal to one already queued, but
        // lastAdded has already been updated by then.
        this.queue.add(queuedItem);
    }
}

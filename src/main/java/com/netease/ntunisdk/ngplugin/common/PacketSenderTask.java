/*
 * Each timer tick flushes a reliable channel over UDP, first pacing itself against a flush
 * deadline. It then packs pending ack headers, probe headers and data segments into the shared
 * buffer, sending whenever the next item would not fit in 1400 bytes. New segments move from the
 * send queue to the in-flight list within the smallest of the send, peer and congestion windows.
 * In-flight segments are sent on first send, timeout or enough skips, and the tick ends by
 * shrinking the congestion window after any loss. All state lives on the owning channel.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimerTask;

/**
 * Periodic flush of the reliable UDP channel: sends pending acks, window probes
 * and new or due segments, then updates the congestion window.
 */
public final class PacketSenderTask extends TimerTask {

    public final UdpReporter owner;

    public PacketSenderTask(final UdpReporter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        // clock keeps this tick's time for the probe timer below.
        final long now = System.currentTimeMillis();
        final UdpReporter channel = this.owner;
        channel.clock = now;

        // On the first run the flush deadline starts at now.
        if(channel.nackCount == 0L) {
            channel.nackCount = 1L;
            channel.maxRetryDelay = now;
        }

        int nowDelayGap = (int) (now - channel.maxRetryDelay);
        // A gap of more than 10 seconds either way, such as after a clock jump, resets the
        // deadline instead of waiting or catching up.
        if(nowDelayGap >= 10000 || nowDelayGap < -10000) {
            channel.maxRetryDelay = now;
            nowDelayGap = 0;
        }

        // A negative gap means the next flush deadline has not arrived yet, so nothing is sent
        // this tick.
        if(nowDelayGap < 0) {
            return;
        }

        // The deadline moves one retryDelay forward. If it is still not ahead of now, it is
        // resynced to now plus retryDelay so that missed ticks are not flushed in a burst.
        channel.maxRetryDelay += channel.retryDelay;
        int delayFactor = (int) (now - channel.maxRetryDelay);
        if(delayFactor >= 0) {
            channel.maxRetryDelay = now + channel.retryDelay;
        }

        if(channel.nackCount == 0) {
            return;
        }

        // One header object is reused for every ack and control header, with only seq, sendTime
        // and type changed between writes.
        final ReliableChannel.Packet outPacket = channel.new Packet(0);
        outPacket.connId = channel.connId;
        outPacket.type = 0x52L;
        // The advertised window is the free room in recvWindow: for example, 32 minus 5 ready
        // packets gives 27, and it is 0 once the queue is full.
        outPacket.window = channel.readyQueue.size() < channel.recvWindow
                ? (int) (channel.recvWindow - channel.readyQueue.size()) : 0;
        outPacket.timestamp = channel.nextSeq;

        // Pending acks are stored as (seq, sendTime) pairs.
        ArrayList<Long> pendingTemp = channel.pendingAcks;
        int offset = 0;
        for(int i = 0; i < pendingTemp.size() / 2; ++i) {
            // The buffer is sent first when 24 more bytes would pass 1400, for example at an
            // offset of 1392.
            if(offset + 24 > 1400L) {
                channel.send(offset, channel.buffer);
                offset = 0;
            }
            final int idx = i * 2;
            outPacket.seq = pendingTemp.get(0 + idx);
            outPacket.sendTime = pendingTemp.get(1 + idx);
            offset += outPacket.writeHeader(offset, channel.buffer);
        }

        // Each ack is written once, and the list is emptied afterwards.
        pendingTemp.clear();
        // While the peer advertises no room, a timer starts at 7000 ms and grows by half each time
        // it expires: 7000, 10500, 15750, up to 120000. Each expiry sets bit 1 of flags; room on
        // the peer resets the timer.
        if(channel.peerWindow == 0L) {
            if(channel.tick == 0L) {
                channel.tick = 7000L;
                channel.peerTime = channel.clock + channel.tick;
            } else {
                long factor = channel.clock;
                int compare = (int) (factor - channel.peerTime);
                if(compare >= 0) {
                    if(channel.tick < 7000L) {
                        channel.tick = 7000L;
                    }

                    channel.tick += channel.tick / 2L;
                    if(channel.tick > 120000L) {
                        channel.tick = 120000L;
                    }

                    factor = channel.clock;
                    channel.peerTime = factor + channel.tick;
                    channel.flags |= 1L;
                }
            }
        } else {
            channel.peerTime = 0L;
            channel.tick = 0L;
        }

        // Bit 1 adds a header of type 0x53 and bit 2 one of type 0x54, each with the same fit
        // check.
        if((channel.flags & 1L) != 0L) {
            outPacket.type = 0x53L;
            if(offset + 24 > 1400L) {
                channel.send(offset, channel.buffer);
                offset = 0;
            }

            offset += outPacket.writeHeader(offset, channel.buffer);
        }

        if((channel.flags & 2L) != 0L) {
            outPacket.type = 0x54L;
            if(offset + 24 > 1400L) {
                channel.send(offset, channel.buffer);
                offset = 0;
            }

            offset += outPacket.writeHeader(offset, channel.buffer);
        }

        // Flags are cleared so each requested header goes out once.
        channel.flags = 0L;
        // The window for new segments is the smallest of sendWindow, peerWindow and, when
        // resendCount is 0, cwnd. For example, 32, 20 and 8 give 8.
        long factor = channel.sendWindow;
        if(factor > channel.peerWindow) {
            factor = channel.peerWindow;
        }

        if(channel.resendCount == 0L && channel.cwnd <= factor) {
            factor = channel.cwnd;
        }

        int moveCount = 0;
        ArrayList<ReliableChannel.Packet> sendQueue = channel.sendQueue;
        // Segments leave the send queue in order while baseSeq stays below ackedSeq plus the
        // window, and each gets a fresh seq with retries reset to 0.
        for(ReliableChannel.Packet segment : sendQueue) {
            long diff = channel.baseSeq - (channel.ackedSeq + factor);
            if((int)diff >= 0) {
                break;
            }

            segment.connId = outPacket.connId;
            segment.type = 0x51L;
            segment.window = outPacket.window;
            segment.sendTime = now;
            segment.seq = channel.baseSeq;
            segment.timestamp = channel.nextSeq;
            segment.resendTime = now;
            segment.rtoDeadline = channel.rto;
            segment.skipCount = 0L;
            segment.retries = 0L;

            channel.inFlight.add(segment);
            ++channel.baseSeq;
            ++moveCount;
        }

        // Removal from sendQueue waits until after the loop, since removing from an ArrayList
        // during a for-each loop would throw ConcurrentModificationException.
        if(moveCount > 0) {
            ReliableChannel.dropPrefix(sendQueue, moveCount, sendQueue.size());
        }

        moveCount = 0;
        // factor now holds the skip count that triggers an early resend; zero or less disables it.
        factor = channel.dupAckCount;
        if(factor <= 0) {
            factor = Long.MAX_VALUE;
        }

        // When pendingSeq is 0, first sends get an extra rto/8 before their resend time, for
        // example 25 ms for an rto of 200.
        long retDelay = channel.pendingSeq == 0L ? (channel.rto >> 3) : 0L;
        boolean flag1 = false;
        ArrayList<ReliableChannel.Packet> dataTemp = channel.inFlight;
        for(ReliableChannel.Packet seg : dataTemp) {
            boolean flag = false;

            long t = seg.retries;
            // On first send, the resend is scheduled one rto, plus that extra delay, ahead.
            if(t == 0L) {
                ++seg.retries;
                seg.rtoDeadline = channel.rto;
                seg.resendTime = now + seg.rtoDeadline + retDelay;
                flag = true;
            } else {
                // On timeout, the timeout grows by a full rto, or by half an rto when pendingSeq
                // is nonzero (200 becomes 400 or 300), and flag1 marks a loss.
                int tmp = (int) (now - seg.resendTime);
                if(tmp >= 0) {
                    ++seg.retries;
                    if(channel.pendingSeq == 0L) {
                        seg.rtoDeadline += channel.rto;
                    } else {
                        seg.rtoDeadline += channel.rto / 2L;
                    }

                    seg.resendTime = now + seg.rtoDeadline;
                    flag1 = true;
                    flag = true;
                } else if(seg.skipCount >= factor) {
                    ++seg.retries;
                    seg.skipCount = 0L;
                    seg.resendTime = now + seg.rtoDeadline;
                    ++moveCount;
                    flag = true;
                }
            }

            if(flag) {
                seg.sendTime = now;
                seg.window = outPacket.window;
                seg.timestamp = channel.nextSeq;

                // The buffer is sent first if header and payload together would reach 1400 bytes.
                if(seg.payload.length + 24 + offset >= 1400L) {
                    channel.send(offset, channel.buffer);
                    offset = 0;
                }

                offset += seg.writeHeader(offset, channel.buffer);

                if(seg.payload.length > 0) {
                    System.arraycopy(seg.payload, 0, channel.buffer, offset, seg.payload.length);
                    offset += seg.payload.length;
                }
            }
        }

        // Bytes still in the buffer are sent at the end of the tick.
        if(offset > 0) {
            channel.send(offset, channel.buffer);
        }

        long temp = channel.mss;
        // After early resends, ssthresh is half the in-flight count (at least 2) and cwnd is
        // ssthresh plus the skip threshold. For example, 10 in flight with a threshold of 2 gives
        // 5 and 7.
        if(moveCount != 0) {
            channel.ssthresh = (channel.baseSeq - channel.ackedSeq) / 2L;
            if(channel.ssthresh < 2L) {
                channel.ssthresh = 2L;
            }

            channel.cwnd = channel.ssthresh + factor;
            channel.cwndBytes = channel.cwnd * temp;
        }

        // After a timeout, ssthresh is half of cwnd (at least 2) and cwnd drops to one segment.
        if(flag1) {
            channel.ssthresh = channel.cwnd / 2L;
            if(channel.ssthresh < 2L) {
                channel.ssthresh = 2L;
            }

            channel.cwnd = 1L;
            channel.cwndBytes = temp;
        }

        // cwnd never stays below one segment, and cwndBytes is kept at cwnd times mss.
        if(channel.cwnd < 1L) {
            channel.cwnd = 1L;
            channel.cwndBytes = temp;
        }
    }

}

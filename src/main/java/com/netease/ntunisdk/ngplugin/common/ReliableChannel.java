/*
 * Implements a windowed reliable transport over raw datagrams. queueSegments cuts outgoing data
 * into at most 255 fragments on sendQueue. processReceived parses incoming packets with 24-byte
 * headers: it retires acknowledged packets from inFlight, updates RTT and the retransmit timeout,
 * queues acknowledgements in pendingAcks, and reorders data through outOfOrder into readyQueue.
 * readReady then reassembles one message from readyQueue for the caller. Sequence numbers are
 * compared through int-cast differences, so ordering holds across 32-bit wraparound, and no method
 * synchronizes on this shared state.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.ArrayList;

public abstract class ReliableChannel {
    static final long CMD_ACK = 82; //标示ACK包
    static final long CMD_ASK = 84; //标示窗口探测包
    static final long CMD_DATA = 81; //标示报文包
    static final long CMD_TELL = 83; //标示窗口大小告诉包
    /**
     * Caps the computed retransmit timeout, in the same units as clock.
     */
    static final long IKCP_DEADLINK = 60000;

    static final long IKCP_OVERHEAD = 24L; //标示包头部长度
    /**
     * Initial ssthresh: cwnd grows one packet per advance until it reaches 2, then switches to
     * byte-based growth.
     */
    static final long IKCP_THRESH_INIT = 2L;
    static final int IKCP_WND_RCV = 32; //标示最大的本地接收窗口大小，发送确认窗口大小
    static final int IKCP_WND_SND = 32;
    static final long MAX_WND_SIZE = 32; //标示最大窗口尺寸
    static final int MAX_FRAG_NUM = 255; //分片编号位长度为8，所以最多分片为255

    /**
     * With the 24-byte header this leaves mss = 1400 - 24 = 1376 payload bytes per fragment.
     */
    static final long IKCP_MTU_DEF = 1400L;
    public long connId = 0; //用于标示两两通信的连接ID

    public long ackedSeq = 0; //最早未确认的发送序号
    public long baseSeq = 0; //下一个发送序号
    public long nextSeq = 0; //下一个待接收序号

    public long peerTime = 0;

    public long tick = 0;
    public long sendWindow = IKCP_WND_SND;
    public long recvWindow = IKCP_WND_RCV; //接收报文最大窗口大小
    public long peerWindow = MAX_WND_SIZE; //对端窗口大小
    public long cwnd = 0; //拥塞窗口
    public long cwndBytes = 0; //拥塞字节
    public long flags = 0; //标志位

    public final long mss = IKCP_MTU_DEF - IKCP_OVERHEAD;

    /**
     * (1400 + 24) * 3 = 4272 bytes.
     */
    public final byte[] buffer = new byte[(int) (IKCP_MTU_DEF + IKCP_OVERHEAD) * 3];

    /**
     * Received data packets ahead of nextSeq, kept sorted by ascending seq without duplicates
     * until the gap before them fills.
     */
    public final ArrayList<Packet> outOfOrder = new ArrayList<Packet>(IKCP_WND_RCV * 4);

    //已发送待确定队列
    public final ArrayList<Packet> inFlight = new ArrayList<Packet>(IKCP_WND_SND * 4);

    // Packet 就绪队列，即将提供给协议层接收
    public final ArrayList<Packet> readyQueue = new ArrayList<Packet>(IKCP_WND_RCV * 4);

    /**
     * Fragments added by queueSegments, in message order, with no seq assigned there.
     */
    public final ArrayList<Packet> sendQueue = new ArrayList<Packet>(IKCP_WND_RCV * 4);
    /**
     * Flat list of pairs: each accepted data packet adds its seq and then its sendTime.
     */
    public final ArrayList<Long> pendingAcks = new ArrayList<Long>(IKCP_WND_RCV * 4);


    public long srtt = 0; //平滑RTT
    public long rttVar = 0; //RTT方差
    /**
     * Starts at 200 and is recomputed on each ACK, never below minRto and never above
     * IKCP_DEADLINK.
     */
    public long rto = 200; //重传超时时间
    public long minRto = 100;

    /**
     * RTT is taken as clock minus the sendTime an ACK carries, so clock must advance in the units
     * that field uses.
     */
    public long clock = 0; //本地软件时钟
    public long retryDelay = 100;
    public long maxRetryDelay = 100;
    public long pendingSeq = 0;
    public long nackCount = 0;
    public long ssthresh = IKCP_THRESH_INIT; //慢启动阈值
    public long dupAckCount = 0;
    public long resendCount = 0;

    public ReliableChannel(long connId) {
        this.connId = connId;
    }

    /**
     * 将数据切分为分片加入发送队列
     *
     * @param buffer 需要发送的数据
     */

    public final void queueSegments(byte[] buffer) {
        if (buffer.length == 0)
            return;

        // Ceiling division by mss: 3000 bytes give (3000 + 1375) / 1376 = 3 fragments, and input
        // shorter than mss gives 1.
        int fragCount =
                (buffer.length < mss ? 1 : (int) (buffer.length + mss - 1) / (int) mss);

        // A message needing more than 255 fragments (over 350880 bytes) is not queued, and the
        // method returns normally.
        if (fragCount > MAX_FRAG_NUM) {
            return;
        }
        if (fragCount == 0)
            fragCount = 1;
        long remaining = buffer.length;
        int offset = 0;
        for (int i = 0; i < fragCount; i++) {
            // Every fragment takes mss bytes except the last, which takes what is left: 3000 bytes
            // give 1376, 1376 and 248.
            long size = remaining > mss ? mss : remaining;
            Packet packet = new Packet((int) size);
            System.out.printf("the size is %d\n", packet.payload.length);
            System.out.printf("the offset is %d\n", offset);
            System.out.printf("the buffer is %d\n", buffer.length);
            System.arraycopy(buffer, offset, packet.payload, 0, (int) size);
            offset += size;
            // flag counts the fragments still to follow, so 3000 bytes get flags 2, 1, 0.
            // readReady uses the 0 to find a message's end.
            packet.flag = fragCount - i - 1;
            sendQueue.add(packet);
            if (remaining > mss)
                remaining -= mss;
        }
    }

    /**
     * 解析收到的数据包，更新确认、RTT、接收缓存和拥塞窗口
     *
     * @param data 字节条包
     */
    public final void processReceived(byte[] data) {
        // Snapshot used so the congestion window grows only if this call advanced ackedSeq.
        long prev_una = ackedSeq;
        Packet pkt;
        if (data.length < (int) IKCP_OVERHEAD)
            return;
        int offset = 0;
        // One datagram may hold several packets back to back, each a 24-byte header followed by
        // len payload bytes.
        while (data.length - offset >= (int) IKCP_OVERHEAD) {
            long connId = readUInt32(offset, data);
            offset += 4;
            // A packet for another connection ends parsing of the whole datagram and also skips
            // the congestion update below.
            if (this.connId != connId)
                return;
            pkt = new Packet(0);
            pkt.connId = connId;
            pkt.type = data[offset + 0];
            offset += 1;
            pkt.flag = data[offset + 0] & 0xFF;
            offset += 1;

            // The window is a 16-bit little-endian field, while the 32-bit fields use readUInt32.
            pkt.window = ((data[offset + 1] & 0xFF) << 8) | data[offset + 0] & 0xFF;
            offset += 2;
            pkt.sendTime = readUInt32(offset, data);
            offset += 4;
            pkt.seq = readUInt32(offset, data);
            offset += 4;
            pkt.timestamp = readUInt32(offset, data);
            offset += 4;
            long len = readUInt32(offset, data);
            offset += 4;
            // A truncated payload or an unknown type abandons the rest of the datagram.
            if ((data.length - offset < len)
                    || (pkt.type != CMD_DATA && pkt.type != CMD_ACK && pkt.type != CMD_ASK && pkt.type != CMD_TELL)) {
                return;
            }
            int payloadPos = offset;
            offset += (int) len;

            this.peerWindow = pkt.window;
            int nRem = 0;
            // timestamp carries the peer's cumulative acknowledgement. In-flight packets with seq
            // below it are counted from the front, stopping at the first one not covered, which
            // relies on inFlight being in ascending seq order. For example, timestamp 12 over seqs
            // 10, 11, 12 removes two packets.
            for (int index = 0; index < inFlight.size(); index++) {
                Packet p = inFlight.get(index);
                long nOffset = pkt.timestamp - p.seq;
                if ((int) nOffset <= 0)
                    break;
                nRem++;
            }
            if (nRem > 0) {
                dropPrefix(inFlight, nRem, inFlight.size());
            }

            if (inFlight.size() > 0)
                ackedSeq = inFlight.get(0).seq;
            else
                ackedSeq = baseSeq;

            // RTT计算
            if (CMD_ACK == pkt.type) {
                // Round trip measured in clock units; a negative value leaves srtt, rttVar and rto
                // unchanged.
                int nRTT = (int) (clock - pkt.sendTime);
                if (nRTT >= 0) {
                    // srtt of 0 means no sample yet, so the first sample sets srtt to itself and
                    // rttVar to half of it.
                    if (0 == srtt) {
                        srtt = nRTT;
                        rttVar = (nRTT / 2);
                    } else {
                        int delta = (int) (nRTT - srtt);
                        if (delta < 0)
                            delta = -delta;

                        // Later samples blend in with weight 1/4 for the deviation and 1/8 for
                        // srtt, using integer arithmetic.
                        this.rttVar = (3 * rttVar + delta) / 4;

                        this.srtt = (7 * srtt + nRTT) / 8;
                        if (srtt < 1)
                            srtt = 1;
                    }
                    // rto = max(minRto, srtt + max(1, 4 * rttVar)), capped at IKCP_DEADLINK. A
                    // first sample of 80 gives srtt 80, rttVar 40 and rto 80 + 160 = 240.
                    long var = (1 >= rttVar * 4 ? 1 : rttVar * 4);
                    int rto = (int) (var + srtt);

                    long nNewRto = (minRto < rto ? rto : minRto);
                    if (nNewRto > IKCP_DEADLINK)
                        nNewRto = IKCP_DEADLINK;
                    this.rto = nNewRto;
                }

                // A selective ACK applies only if its seq lies in [ackedSeq, baseSeq). The
                // matching packet leaves inFlight, and each earlier packet passed over has its
                // skipCount raised.
                if ((int) (pkt.seq - ackedSeq) >= 0 && (int) (pkt.seq - baseSeq) < 0) {
                    int i = 0;
                    for (i = 0; i < inFlight.size(); ++i) {
                        Packet p = inFlight.get(i);
                        if (pkt.seq == p.seq) {
                            inFlight.remove(i);
                            break;
                        }
                        p.skipCount++;
                    }
                }

                if (inFlight.size() > 0)
                    ackedSeq = inFlight.get(0).seq;
                else
                    ackedSeq = baseSeq;
            } else if (CMD_DATA == pkt.type) {
                // Data at or beyond nextSeq + recvWindow is skipped without an ack entry, and
                // parsing moves on to the next packet.
                if ((int) (pkt.seq - (nextSeq + recvWindow)) >= 0)
                    continue;
                pendingAcks.add(pkt.seq);
                pendingAcks.add(pkt.sendTime);
                // Only packets not yet delivered (seq at or after nextSeq) are copied and kept;
                // older ones still got an ack entry above.
                if ((int) (pkt.seq - nextSeq) >= 0) {
                    Packet seg = new Packet((int) len);
                    seg.connId = pkt.connId;
                    seg.type = pkt.type;
                    seg.flag = pkt.flag;
                    seg.window = pkt.window;
                    seg.sendTime = pkt.sendTime;
                    seg.seq = pkt.seq;
                    seg.timestamp = pkt.timestamp;
                    if (len > 0)
                        System.arraycopy(data, payloadPos, seg.payload, 0, (int) len);

                    boolean found = false;
                    if ((int) (seg.seq - (nextSeq + recvWindow)) < 0
                            && (int) (seg.seq - nextSeq) >= 0) {
                        // Scans from the tail for the insert point, so an arrival above every held
                        // seq stops at the first comparison and is appended. An equal seq marks a
                        // duplicate, which is not stored.
                        if (!outOfOrder.isEmpty()) {
                            int i = outOfOrder.size() - 1;
                            long repeat = 0;
                            for (; i >= 0; i--) {
                                repeat = outOfOrder.get(i).seq;
                                if (repeat == seg.seq) {
                                    found = true;
                                    break;
                                } else if ((int) (seg.seq - repeat) > 0)
                                    break;
                            }

                            if (!found)
                                outOfOrder.add(i + 1, seg);
                        } else {
                            // 当前为空，直接添加
                            outOfOrder.add(0, seg);
                        }

                        // Moves the run of consecutive seqs starting at nextSeq into readyQueue,
                        // stopping at a gap or once readyQueue holds recvWindow packets.
                        int count = 0;
                        for (Packet ready : outOfOrder) {

                            if (ready.seq == nextSeq && readyQueue.size() < recvWindow) {
                                readyQueue.add(ready);
                                nextSeq++;
                                count++;
                            } else {
                                break;
                            }
                        }
                        if (count > 0)
                            dropPrefix(outOfOrder, count, outOfOrder.size());

                    }
                }
            } else if (CMD_TELL == pkt.type) {
                // Sets bit value 2 in flags; readReady raises the same bit.
                flags |= 2;
            } else if (CMD_ASK == pkt.type) {
                // 窗口探测包无需处理
            } else {
                return;
            }

        }

        // The window grows once per call, and only when cumulative acknowledgement advanced and
        // cwnd is below the peer window.
        if ((int) (ackedSeq - prev_una) > 0) {
            if (cwnd < peerWindow) {
                long mss_ = this.mss;
                // Below ssthresh, cwnd grows one packet per advance. Otherwise cwndBytes grows by
                // mss*mss/cwndBytes + mss/16 and cwnd follows it. For example, cwnd 2 with
                // cwndBytes 2752 adds 688 + 86 to reach 3526, still under 3 * 1376 = 4128, so cwnd
                // stays 2.
                if (cwnd < ssthresh) {
                    cwnd++;
                    cwndBytes += mss_;
                } else {
                    if (cwndBytes < mss_)
                        cwndBytes = mss_;
                    cwndBytes += (mss_ * mss_) / cwndBytes + (mss_ / 16);
                    if ((cwnd + 1) * mss_ <= cwndBytes)
                        cwnd++;
                }
                // Growth never leaves cwnd above the peer's advertised window.
                if (cwnd > peerWindow) {
                    cwnd = peerWindow;
                    cwndBytes = peerWindow * mss_;
                }
            }
        }
    }

    /**
     * 从就绪报文字符队列中提取出一个完整报文包，供协议层使用，供用户使用
     *
     * @param data 空字节数组
     * @return 报文包长度；队列为空返回-1，分片不完整返回-2，缓冲区不足返回-3
     */
    public final int readReady(byte[] data) {
        int pos = 0;
        if (this.readyQueue.isEmpty()) return -1;
        int nPktSize = -1;
        Packet first = readyQueue.get(0);  //获取第一个分片
        // flag 0 on the first packet means a single-fragment message. Otherwise its flag says how
        // many fragments follow, and all of them must already be in readyQueue: flags 2, 1, 0 need
        // three packets.
        if (0 == first.flag) {
            nPktSize = first.payload.length;
        } else if (readyQueue.size() >= first.flag + 1) {
            nPktSize = 0;
            for (Packet seg : readyQueue) {
                nPktSize += seg.payload.length;           // 获取所有分片的总长度
                if (0 == seg.flag)
                    break;
            }
        }
        if (nPktSize < 0)
            return -2;
        // On -2 or -3 nothing is consumed, so the same message stays first and a later call with a
        // larger buffer can read it.
        if (nPktSize > data.length) //用户的缓冲区比包还小，自然塞不进去
            return -3;
        // Records whether readyQueue was full before this read, so the flags bit is raised once
        // room opens.
        boolean recover = readyQueue.size() >= recvWindow;
        int count = 0;

        for (Packet seg : this.readyQueue) {
            System.arraycopy(seg.payload, 0, data, pos, seg.payload.length);
            pos += seg.payload.length;
            count++;
            if (0 == seg.flag)
                break;
        }

        if (count > 0) {
            dropPrefix(readyQueue, count, readyQueue.size());
        }

        count = 0;
        // Room freed in readyQueue lets packets waiting in outOfOrder move up, by the same rule
        // processReceived uses.
        for (Packet seg : outOfOrder) {
            if (seg.seq == nextSeq && readyQueue.size() < recvWindow) {
                readyQueue.add(seg);
                nextSeq++;
                count++;
            } else {
                break;
            }
        }

        if (count > 0) {
            dropPrefix(outOfOrder, count, outOfOrder.size());
        }

        if (readyQueue.size() < recvWindow && recover) {
            flags |= 2;
        }
        return pos;
    }

    /**
     * Removes the first n elements by shifting later ones down and then removing n from the tail;
     * every call here passes list.size() as size. For example, [a,b,c,d,e] with n 2 becomes
     * [c,d,e,d,e] after the shifts and [c,d,e] after index 3 is removed twice.
     */
    public static void dropPrefix(ArrayList list, int n, int size) {
        int total = list.size();
        for (int i = 0; i < total; i++) {
            if (i < size - n) {
                list.set(i, list.get(i + n));
            } else {
                list.remove(size - n);
            }
        }
    }

    /**
     * Reads four bytes from offset as an unsigned little-endian 32-bit value. Masking with 0xFFL
     * stops sign extension of byte values above 127.
     */
    public static long readUInt32(int offset, byte[] bbuf) {
        return ((bbuf[offset + 3] & 0xFFL)<< 24)
                | ((bbuf[offset + 2] & 0xFFL)<< 16)
                | ((bbuf[offset + 1] & 0xFFL)<< 8)
                | (bbuf[offset + 0] & 0xFFL);
    }

    /**
     * Inverse of readUInt32: stores the low 32 bits of val little-endian and drops any higher
     * bits.
     */
    public static void writeUInt32(byte[] buffer, int pos, long val) {
        buffer[pos + 3] = (byte) (val >> 24);
        buffer[pos + 2] = (byte) (val >> 16);
        buffer[pos + 1] = (byte) (val >> 8);
        buffer[pos + 0] = (byte) (val >> 0);
    }

    /**
     * Inner class, so instances are created through a ReliableChannel; it holds one packet's
     * header fields and a payload fixed in size at construction.
     */
    public final class Packet {
        public long connId = 0L;  //标示 Conv的包头
        public long type = 0L;      //包类型
        public long flag = 0L;      //剩余分片数
        public long window = 0L;    //标示窗口大小
        public long sendTime = 0L;    //标示发送时间
        public long seq = 0L;    //包序号
        public long timestamp = 0L;    //对端确认到的序号
        public long resendTime = 0L;
        public long rtoDeadline = 0L;
        /**
         * Raised by processReceived each time a later packet is selectively acknowledged ahead of
         * this one.
         */
        public long skipCount = 0L;
        public long retries = 0L;
        public final byte[] payload;

        public Packet(int payloadLen) {
            payload = new byte[payloadLen];
        }


        /**
         * Writes the 24-byte header at start in the layout processReceived reads, using
         * payload.length as the length field, and returns 24. The payload itself is not written,
         * and data needs 24 free bytes from start.
         */
        public final int writeHeader(int start, byte[] data) {
            int offset = start;
            writeUInt32(data, offset, connId);
            offset += 4;
            data[offset + 0] = (byte) type;
            offset += 1;
            data[offset + 0] = (byte) flag;
            offset += 1;
            // Only the low 16 bits of window survive, written little-endian.
            data[offset + 0] = (byte) (window >> 0);
            data[offset + 1] = (byte) (window >> 8);
            offset += 2;
            writeUInt32(data, offset, sendTime);
            offset += 4;
            writeUInt32(data, offset, seq);
            offset += 4;
            writeUInt32(data, offset, timestamp);
            offset += 4;
            writeUInt32(data, offset, payload.length);
            offset += 4;
            return offset - start;
        }
    }
}

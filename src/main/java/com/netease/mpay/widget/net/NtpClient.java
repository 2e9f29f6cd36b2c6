/*
 * Asks an NTP server over UDP port 123 for the current time and returns that time in Unix
 * milliseconds, corrected by the computed clock offset. queryNtpTime sends a 48-byte client packet
 * stamped with the local time and measures the round trip with the elapsed-realtime clock. Before
 * trusting the reply it checks root delay, root dispersion, mode, stratum, leap indicator,
 * round-trip delay and the echoed origin time. A failed check, a lookup failure or a socket
 * timeout all surface as IOException, and the method is synchronized, so queries on one instance
 * run one at a time.
 */
package com.netease.mpay.widget.net;

import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class NtpClient {
    /**
     * Limits in milliseconds: a root delay or root dispersion above 100 ms, or a round trip of 750
     * ms or more, rejects the reply.
     */
    private static float rootDelayMax = 100.0F;
    private static float rootDispersionMax = 100.0F;
    private static int serverResponseDelayMax = 750;

    /**
     * Converts the NTP 16.16 fixed-point seconds format to milliseconds; 65536 units make one
     * second, so 0x00010000 (65536) becomes 1000 ms.
     */
    private double fixedPointToMillis(long fixedPoint) {
        return (double) fixedPoint / 65.536D;
    }

    /**
     * Reads four bytes big-endian into a long so values above 2^31 stay positive; the bytes FF FF
     * FF FF give 4294967295.
     */
    private long readUnsignedInt(byte[] buffer, int offset) {
        byte b0 = buffer[offset];
        byte b1 = buffer[offset + 1];
        byte b2 = buffer[offset + 2];
        byte b3 = buffer[offset + 3];
        long ib0 = (long) toUnsigned(b0) << 24;
        long ib1 = (long) toUnsigned(b1) << 16;
        long ib2 = (long) toUnsigned(b2) << 8;
        long ib3 = (long) toUnsigned(b3);
        return ib0 + ib1 + ib2 + ib3;
    }

    private int toUnsigned(byte b) {
        // Masks off sign extension, so byte -1 becomes 255.
        return b & 255;
    }

    private long correctedTime(long[] result) {
        // Adds the offset to fields[3], the local receive time, which gives server time at the
        // moment the reply arrived.
        long offset = this.computeOffset(result);
        return result[3] + offset;
    }

    public synchronized long queryNtpTime(String host) throws IOException {
        DatagramSocket socket = null;
        try {
            // Slots: 0 originate, 1 server receive, 2 server transmit, 3 local receive, 4 root
            // delay, 5 root dispersion, 6 stratum, 7 elapsed realtime at reply. Only slots 0 to 3
            // feed the result.
            long[] fields = new long[8];
            byte[] message = new byte[48];
            InetAddress address = InetAddress.getByName(host);
            DatagramPacket data = new DatagramPacket(message, message.length, address, 123);
            this.setRequestHeader(message);
            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();
            // The send time goes in the transmit field at offset 40; per NTP the server echoes it
            // in the originate field at 24, which the later origin check compares with the current
            // clock.
            this.writeTimestamp(message, 40, requestTime);
            socket = new DatagramSocket();
            socket.setSoTimeout(3000);
            socket.send(data);
            // The reply is read into the same buffer, overwriting the request bytes.
            DatagramPacket response = new DatagramPacket(message, message.length);
            socket.receive(response);
            long responseTicks = SystemClock.elapsedRealtime();
            fields[7] = responseTicks;
            // The wall-clock receive time is rebuilt from the request time plus a monotonic
            // interval, so a clock change during the query does not shift it.
            long responseTime = requestTime + (responseTicks - requestTicks);
            long originate = this.readTimestamp(message, 24);
            long receive = this.readTimestamp(message, 32);
            long transmit = this.readTimestamp(message, 40);
            long responseReceived = responseTime;
            fields[0] = originate;
            fields[1] = receive;
            fields[2] = transmit;
            fields[3] = responseReceived;
            long rootDelay = this.readUnsignedInt(message, 4);
            fields[4] = rootDelay;
            if (this.fixedPointToMillis(rootDelay) > (double) rootDelayMax) {
                throw new IOException("Invalid NTP response: rootDelay > rootDelayMax");
            } else {
                long rootDispersion = this.readUnsignedInt(message, 8);
                fields[5] = rootDispersion;
                if (this.fixedPointToMillis(rootDispersion) > (double) rootDispersionMax) {
                    throw new IOException("Invalid NTP response: rootDispersion > rootDispersionMax");
                } else {
                    // The low three bits hold the mode, where 4 is server and 5 is broadcast. A
                    // stratum of 1 to 15 marks a synchronized server, so 0 and 16 or above are
                    // rejected.
                    byte mode = (byte) (message[0] & 7);
                    if (mode == 4 || mode == 5) {
                        int stratum = message[1] & 255;
                        fields[6] = (long) stratum;
                        if (stratum >= 1 && stratum <= 15) {
                            // The top two bits hold the leap indicator, and 3 means the server
                            // clock is not synchronized.
                            byte leap = (byte) (message[0] >> 6 & 3);
                            if (leap == 3) {
                                throw new IOException("Invalid response from NTP server: unsynchronized");
                            } else {
                                // This is the round trip minus server processing time. For
                                // originate 1000, receive 1500, transmit 1510 and local receive
                                // 1100, the delay is |1100 - 1000 - 10| = 90 ms, which is under
                                // the 750 ms limit.
                                double delay = (double) (Math.abs(responseReceived - originate - (transmit - receive)));
                                if (delay >= (double) serverResponseDelayMax) {
                                    throw new IOException("Invalid NTP response: delay >= serverResponseDelayMax");
                                } else if (Math.abs(originate - System.currentTimeMillis()) >= 10000L) {
                                    throw new IOException("Invalid NTP response: time elapsed");
                                } else {
                                    return this.correctedTime(fields);
                                }
                            }
                        } else {
                            throw new IOException("Invalid response from NTP server: mode stratum");
                        }
                    } else {
                        throw new IOException("Invalid NTP response: mode invalid");
                    }
                }
            }
        } finally {
            if (socket != null) {
                socket.close();
            }

        }
    }

    /**
     * Converts a 64-bit NTP timestamp to Unix milliseconds. 2208988800 is the number of seconds
     * from the NTP epoch of 1900 to the Unix epoch of 1970, and the fraction is in units of 1/2^32
     * s, so a fraction of 2147483648 adds 500 ms.
     */
    private long readTimestamp(byte[] message, int offset) {
        long seconds = this.readUnsignedInt(message, offset);
        long fraction = this.readUnsignedInt(message, offset + 4);
        return (seconds - 2208988800L) * 1000L + (fraction * 1000L / 4294967296L);
    }

    private long computeOffset(long[] result) {
        // The standard NTP offset ((receive - originate) + (transmit - localReceive)) / 2. With
        // the numbers traced above, ((1500 - 1000) + (1510 - 1100)) / 2 = 455, so the result is
        // 1100 + 455 = 1555.
        return (result[1] - result[0] + (result[2] - result[3])) / 2L;
    }

    private void setRequestHeader(byte[] message) {
        // 27 is 0x1B, which encodes leap indicator 0, version 3 and mode 3 (client).
        message[0] = 27;
    }

    private void writeTimestamp(byte[] message, int offset, long time) {
        // Writes the NTP seconds and a 32-bit fraction, high byte first; 500 ms gives a fraction
        // of 2147483648. The lowest fraction byte is random, which moves the stamp by less than
        // 1/2^24 s.
        long seconds = time / 1000L;
        long milliseconds = time - seconds * 1000L;
        seconds += 2208988800L;
        int index = offset + 1;
        message[offset] = (byte) ((int) (seconds >> 24));
        message[index++] = (byte) ((int) (seconds >> 16));
        message[index++] = (byte) ((int) (seconds >> 8));
        message[index++] = (byte) ((int) (seconds >> 0));
        long fraction = milliseconds * 4294967296L / 1000L;
        message[index++] = (byte) ((int) (fraction >> 24));
        message[index++] = (byte) ((int) (fraction >> 16));
        message[index++] = (byte) ((int) (fraction >> 8));
        message[index] = (byte) ((int) (Math.random() * 255.0D));
    }
}

package com.netease.ntunisdk.core.network;

import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Sends one SNTP query and validates the reply before turning it into a corrected wall-clock time.
 */
public class SntpClient {
    /**
     * NTP server default.
     */
    public final static String NTP_SERVER = "time.google.com";
    /**
     * This is the index of the current time stamp in the internal timestamp array.
     */
    public static final int RESPONSE_INDEX_RESPONSE_TIME = 3;

    /**
     * This is the index of the originate time in the internal timestamp array.
     */
    public static final int RESPONSE_INDEX_ORIGINATE_TIME = 0;

    /**
     * This is the index of the receive time in the internal timestamp array.
     */
    public static final int RESPONSE_INDEX_RECEIVE_TIME = 1;

    /**
     * This is the index of the transmit time in the internal timestamp array.
     */
    public static final int RESPONSE_INDEX_TRANSMIT_TIME = 2;

    /**
     * This is the index of the root delay in the internal timestamp array.
     */
    public static final int RESPONSE_INDEX_ROOT_DELAY = 4;

    /**
     * This is the index of the root dispersion in the internal timestamp array.
     */
    public static final int RESPONSE_INDEX_DISPERSION = 5;

    /**
     * This is the index of the stratum in the internal timestamp array.
     */
    public static final int RESPONSE_INDEX_STRATUM = 6;

    /**
     * This is the index of the current time ticks in the internal timestamp array.
     */
    public static final int RESPONSE_INDEX_RESPONSE_TICKS = 7;

    /**
     * This is our internal array size
     */
    public static final int RESPONSE_INDEX_SIZE = 8;


    /**
     * Reads a 64 bit NTP time stamp (UINT32 seconds and UINT32 fraction) in the buffer
     * and returns it as milliseconds since 1970.
     *
     * @param index the index to start reading at
     * @return a long value of the time stamp in milliseconds
     */
    private static long readTimestamp(byte[] buffer, int index) {
        // NTP counts seconds from 1900; 2208988800 is the number of seconds from 1900 to the 1970
        // Unix epoch.
        long seconds = readUint32(buffer, index);

        // The fraction is in units of 1/2^32 seconds, so 0x80000000 gives (0x80000000 * 1000) /
        // 2^32 = 500 ms.
        long fraction = readUint32(buffer, index + 4);

        return ((seconds - 2208988800L) * 1000) + ((fraction * 1000L) / 0x100000000L);
    }

    /**
     * Reads UINT32 in the buffer at the index given
     *
     * @param index the index to start reading the bytes
     * @return a long value of the time
     */
    private static long readUint32(byte[] buffer, int index) {
        // The mask stops Java from sign-extending the byte, so byte -1 reads as 255 rather than
        // -1.
        long b0 = buffer[index] & 0xFF;
        long b1 = buffer[index + 1] & 0xFF;
        long b2 = buffer[index + 2] & 0xFF;
        long b3 = buffer[index + 3] & 0xFF;

        return (b0 << 24) + (b1 << 16) + (b2 << 8) + b3;
    }

    /**
     * Synchronized so one instance never has two queries sharing its state at once; the socket is
     * always closed in finally, and any failure is thrown as an exception.
     */
    public synchronized long requestNtpTime() throws IOException {
        long requestNtpTime = 0;
        DatagramSocket socket = null;
        try {
            final String ntpServerHost = NTP_SERVER;
            byte[] ntpMessage = new byte[48];
            InetAddress host = InetAddress.getByName(ntpServerHost);
            DatagramPacket request = new DatagramPacket(ntpMessage, ntpMessage.length, host, 123);
            // First byte: leap 0, version 3, mode 3 (client), i.e. 27.
            ntpMessage[0] = (3 << 3) | 3;
            long requestTicks = System.currentTimeMillis();
            // The monotonic clock is sampled alongside the wall clock, so the reply time is
            // measured without being affected by wall-clock changes during the wait.
            long requestTime = SystemClock.elapsedRealtime();
            long seconds = requestTicks / 1000;
            long fraction = requestTicks - seconds * 1000;

            // Converts milliseconds to a 1/2^32 fraction, e.g. 500 ms becomes 0x80000000.
            fraction = (fraction * 0x100000000L) / 1000L;
            seconds += 2208988800L;
            ntpMessage[40] = (byte) (seconds >> 24);
            ntpMessage[41] = (byte) (seconds >> 16);
            ntpMessage[42] = (byte) (seconds >> 8);
            ntpMessage[43] = (byte) (seconds >> 0);
            ntpMessage[44] = (byte) (fraction >> 24);
            ntpMessage[45] = (byte) (fraction >> 16);
            ntpMessage[46] = (byte) (fraction >> 8);
            // Only the top three fraction bytes carry the time; the lowest byte is filled with a
            // random value.
            ntpMessage[47] = (byte) (Math.random() * 0xff);
            socket = new DatagramSocket();
            // A reply that takes longer than 30 s makes receive throw.
            socket.setSoTimeout(30 * 1000);
            socket.send(request);
            long[] timeStamps = new long[RESPONSE_INDEX_SIZE];
            // The reply is read into the same 48-byte buffer, so every read below sees server
            // data, not the request.
            DatagramPacket response = new DatagramPacket(ntpMessage, ntpMessage.length);

            socket.receive(response);

            timeStamps[RESPONSE_INDEX_RESPONSE_TICKS] = SystemClock.elapsedRealtime();

            long originateTime = readTimestamp(ntpMessage, 24);
            long receiveTime = readTimestamp(ntpMessage, 32);
            long transmitTime = readTimestamp(ntpMessage, 40);
            // Reply time = wall clock at send plus monotonic time elapsed until the reply arrived.
            long responseTime = requestTicks + (timeStamps[RESPONSE_INDEX_RESPONSE_TICKS] - requestTime);
            timeStamps[RESPONSE_INDEX_ORIGINATE_TIME] = originateTime;
            timeStamps[RESPONSE_INDEX_RECEIVE_TIME] = receiveTime;
            timeStamps[RESPONSE_INDEX_TRANSMIT_TIME] = transmitTime;
            timeStamps[RESPONSE_INDEX_RESPONSE_TIME] = responseTime;
            // Root delay and dispersion are 16.16 fixed-point seconds; dividing the raw value by
            // 65.536 gives ms, e.g. 65536 becomes 1000 ms. Either one above 100 ms is rejected.
            timeStamps[RESPONSE_INDEX_ROOT_DELAY] = readUint32(ntpMessage, 4);

            double rootDelay = timeStamps[RESPONSE_INDEX_ROOT_DELAY] / 65.536;

            if (rootDelay > 100) {
                throw new IOException("Invalid NTP response: rootDelay > rootDelayMax");
            }
            timeStamps[RESPONSE_INDEX_DISPERSION] = readUint32(ntpMessage, 8);

            double rootDispersion = timeStamps[RESPONSE_INDEX_DISPERSION] / 65.536;

            if (rootDispersion > 100) {
                throw new IOException("Invalid NTP response: rootDispersion > rootDispersionMax");
            }
            byte mode = (byte) (ntpMessage[0] & 0x7);

            // Only server (4) or broadcast (5) replies are accepted.
            if (mode != 4 && mode != 5) {
                throw new IOException("Invalid NTP response: mode invalid");
            }
            timeStamps[RESPONSE_INDEX_STRATUM] = ntpMessage[1] & 0xff;

            // A stratum outside 1..15 is rejected.
            if (timeStamps[RESPONSE_INDEX_STRATUM] <= 0 || timeStamps[RESPONSE_INDEX_STRATUM] > 15) {
                throw new IOException("Invalid response from NTP server: mode stratum");
            }
            // check for leap indicator
            byte leap = (byte) ((ntpMessage[0] >> 6) & 0x3);
            // Leap indicator 3 means the server clock is not synchronized.
            if (leap == 0x3) {
                throw new IOException("Invalid response from NTP server: unsynchronized");
            }

            // Network delay = (T4 - T1) - (T3 - T2). With T1=1000, T2=1100, T3=1102 and T4=1010,
            // it is 10 - 2 = 8 ms. Results of 750 ms or more are rejected.
            long delay = ((timeStamps[RESPONSE_INDEX_RESPONSE_TIME] - timeStamps[RESPONSE_INDEX_ORIGINATE_TIME])
                    - (timeStamps[RESPONSE_INDEX_TRANSMIT_TIME] - timeStamps[RESPONSE_INDEX_RECEIVE_TIME]));

            double serverResponseDelayMax = 750;
            if (Math.abs(delay) >= serverResponseDelayMax) {
                throw new IOException("Invalid NTP response: delay >= serverResponseDelayMax");
            }

            // The server echoes our transmit time as the originate time; requiring it to be within
            // 10 s of now rejects replies that do not belong to this request.
            if (Math.abs(originateTime - System.currentTimeMillis()) >= 10 * 1000) {
                throw new IOException("Invalid NTP response: time elapsed");
            }
            // clock offset between server and local time
            long roundTripTime = ((timeStamps[RESPONSE_INDEX_RECEIVE_TIME] - timeStamps[RESPONSE_INDEX_ORIGINATE_TIME])
                    + (timeStamps[RESPONSE_INDEX_TRANSMIT_TIME] - timeStamps[RESPONSE_INDEX_RESPONSE_TIME])) / 2;
            // roundTripTime holds ((T2 - T1) + (T3 - T4)) / 2. With the numbers above it is (100 +
            // 92) / 2 = 96, so the result is T4 + 96 ms.
            requestNtpTime = responseTime + roundTripTime;
        } catch (Exception e) {
            throw e;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
        return requestNtpTime;
    }

}

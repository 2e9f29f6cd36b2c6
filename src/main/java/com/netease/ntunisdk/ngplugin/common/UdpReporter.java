/*
 * Sends byte buffers as single UDP datagrams to a fixed host on port 9997 through one socket
 * opened in the constructor. Send failures are printed and swallowed, so callers get no error
 * signal.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public final class UdpReporter extends ReliableChannel {

    public DatagramSocket socket = null;
    public InetAddress address = null;
    public final int port;

    public UdpReporter(long store) throws IOException {
        super(store);
        socket = new DatagramSocket();
        address = InetAddress.getByName("203.0.113.10");
        port = 9997;
    }

    public final void send(int len, byte[] buf) {
        // Only the first len bytes are sent. A len larger than buf.length makes this constructor
        // throw IllegalArgumentException, outside the try.
        DatagramPacket pkg = new DatagramPacket(buf, len, this.address, this.port);
        try {
            this.socket.send(pkg);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

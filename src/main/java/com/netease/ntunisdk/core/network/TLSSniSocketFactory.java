/*
 * Wraps the platform's default SSL factory. Only the layered createSocket, which builds TLS over
 * an already connected plain socket, changes anything: it takes the name from the connection's
 * "host" request property, or the host argument if that property is unset, and sets it as the one
 * SNI server name. The other creation methods hand their arguments straight to the default
 * factory, so they send no such name.
 */
package com.netease.ntunisdk.core.network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Collections;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/** SSL socket factory for a connection made to an IP: the TLS handshake names the connection's "host" header (SNI). */
public class TLSSniSocketFactory extends SSLSocketFactory {
    private final HttpsURLConnection conn;
    /**
     * Read once, when the factory is built.
     */
    private final SSLSocketFactory base = HttpsURLConnection.getDefaultSSLSocketFactory();

    public TLSSniSocketFactory(HttpsURLConnection conn) {
        this.conn = conn;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return base.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return base.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket plainSocket, String host, int port, boolean autoClose) throws IOException {
        // For a request sent to an IP with its host header set to the service's name, this yields
        // that name, not the IP.
        String peerHost = conn.getRequestProperty("host");
        if (peerHost == null) {
            peerHost = host;
        }
        // The chosen name is also passed on to the default factory as the socket's host.
        SSLSocket ssl = (SSLSocket) base.createSocket(plainSocket, peerHost, port, autoClose);
        SSLParameters params = ssl.getSSLParameters();
        // Replaces any server names the default parameters held with this single name.
        params.setServerNames(Collections.singletonList(new SNIHostName(peerHost)));
        ssl.setSSLParameters(params);
        return ssl;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return base.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return base.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return base.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return base.createSocket(address, port, localAddress, localPort);
    }
}

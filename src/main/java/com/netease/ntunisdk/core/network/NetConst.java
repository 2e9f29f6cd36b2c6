package com.netease.ntunisdk.core.network;

/** Default timeouts (ms) of a UrlRequest made without explicit ones. */
public class NetConst {
    public static final int NETWORK_CONNECTION_TIMEOUT = 10000;
    public static final int NETWORK_SOCKET_TIMEOUT = 10000;
}

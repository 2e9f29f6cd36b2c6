/*
 * Immutable network snapshot: the connection type code and whether it is connected, both fixed in
 * the constructor.
 */
package com.netease.kol.vo;

/**
 * The current network: type is a ConnectivityManager.TYPE_* value.
 */
public class ConnectInfo {
    private final int type;
    private final boolean connected;

    public ConnectInfo(int type, boolean connected) {
        this.type = type;
        this.connected = connected;
    }

    public int getType() {
        return type;
    }

    public boolean isConnected() {
        return connected;
    }
}

/*
 * Lazily built process-wide holder for network state fields; getInstance uses double-checked
 * locking on the volatile field so concurrent callers get one object.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.pharos.network.NetworkType;

import java.util.Timer;

/**
 * 网络状态检测器
 */
public final class NetworkMonitor {
    public static volatile NetworkMonitor instance;
    public boolean ready = false;
    public boolean enabled = false;
    public long lastUpdateTime = 0;
    public NetworkType networkState = NetworkType.INIT;
    public NetworkType networkType;

    public NetworkMonitor() {
        new Timer();
    }

    public static NetworkMonitor getInstance() {
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) {
                    instance = new NetworkMonitor();
                }
            }
        }
        return instance;
    }

    public String getNetworkValue() {
        // Throws NullPointerException until networkType is assigned, since the constructor leaves
        // it null.
        return networkType.value();
    }
}

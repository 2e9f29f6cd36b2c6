/*
 * Runnable that calls refresh on the PharosPolicy instance when run. It keeps the NetConfig it was
 * given in owner.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class SingletonCallRunnable implements Runnable {
    public final NetConfig owner;

    public SingletonCallRunnable(NetConfig config) {
        this.owner = config;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PharosPolicy.getInstance().refresh();
    }
}

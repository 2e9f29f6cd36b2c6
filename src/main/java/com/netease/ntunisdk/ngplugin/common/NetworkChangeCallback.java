/*
 * Logs network availability and link changes while remembering the last network and its link
 * properties. When a change arrives for the same network and its link addresses differ, it runs a
 * NetworkProbeTask built from NetConfig.getInstance().
 */
package com.netease.ntunisdk.ngplugin.common;

import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.os.Looper;

import java.util.List;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public Network network;
    public LinkProperties linkProperties;

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        PharosLog.logInfo("onAvailable netId=" + network);
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        super.onLinkPropertiesChanged(network, linkProperties);
        List<LinkAddress> currentLinkAddresses = linkProperties.getLinkAddresses();
        PharosLog.logInfo("onLinkPropertiesChanged netId=" + network + ", getLinkAddresses=" + currentLinkAddresses);
        // On the first call this.network is null, so the else branch only logs before the values
        // are stored.
        if (this.network != null && this.network.equals(network)) {
            PharosLog.logInfo("onLinkPropertiesChanged 网络连接未发生变化");
            List<LinkAddress> oldLinkAddresses = this.linkProperties.getLinkAddresses();
            // Old [A, B] and new [A, C] have equal size but fail containsAll, so the probe runs.
            if (currentLinkAddresses.size() != oldLinkAddresses.size() || !currentLinkAddresses.containsAll(oldLinkAddresses)) {
                PharosLog.logInfo("onLinkPropertiesChanged 网络连接未发生变化，IP地址发生变化");
                NetworkProbeTask task = new NetworkProbeTask(NetConfig.getInstance());
                // Avoid running the probe on the main thread
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    new Thread(task).start();
                } else {
                    task.run();
                }
            }
        } else {
            PharosLog.logInfo("onLinkPropertiesChanged currentNetwork =" + this.network);
        }
        // Stored on every call, so the next change is compared with this one.
        this.network = network;
        this.linkProperties = linkProperties;
    }
}
